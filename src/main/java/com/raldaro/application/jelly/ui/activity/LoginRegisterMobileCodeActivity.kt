/*
 * Logs a user in with a verification code sent for a mobile number. On start it reads the number
 * and an optional prefilled code from the intent, then requests a code from /tuser/getCode and
 * keeps the returned message id. A successful request starts a 60-second countdown on the shared
 * handler, after which resending is offered. Submitting posts that message id, the typed code and
 * the chat client id to /tuser/validCodeLogin. On success it stores the user, hands uid and token
 * to the chat manager, posts an event and closes.
 */
package com.raldaro.application.jelly.ui.activity

import android.os.Handler
import android.view.View
import cn.brimetec.chat.kit.ChatManagerHolder
import cn.wildfirechat.model.UserInfo
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.widget.dialog.JellyNormalDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.l
import app.databinding.ActivityRegisterMobileCodeBinding
import event.EventBus

class LoginRegisterMobileCodeActivity :
    AndrewActivityDataBindingToolBar<ActivityRegisterMobileCodeBinding>(
        "",
        R.layout.activity_register_mobile_code
    ) {
    /**
     * Shared by every countdown tick so onDestroy can cancel whatever tick is still pending.
     */
    private val handle = Handler()

    /**
     * Stays empty when the intent has no first extra, and is then sent as is to /tuser/getCode.
     */
    private var mobile = ""

    // Message id returned by the code request, sent back when logging in
    private var msgId = ""

    override fun initView() {

        intent.getStringExtra("intentKey1")?.let {
            mobile = it
        }

        // A code passed in through the intent is shown already filled in, but the user still has
        // to press next.
        intent.getStringExtra("intentKey2")?.let {
            bindingView.etvCode.setText(it)
        }

        bindingView.tvNext.setOnClickListener {
            this.validCodeLogin()
        }

        // A code is requested as soon as the screen opens, so the message id is normally set
        // before the user can submit.
        getCode()
    }

    // Counts down once per second, then offers to resend the code
    private fun countDown() {

        // Trace: "60s" is shown at once, and each second shows one less, zero-padded below ten
        // ("09s"). The tick that finds timer at 1 hides the timer and shows resend, about 60
        // seconds after the start.
        var timer = 60
        bindingView.tvTime.text = "${timer}s"
        bindingView.tvReSend.visibility = View.GONE
        bindingView.tvTime.visibility = View.VISIBLE

        handle.postDelayed(object : Runnable {
            override fun run() {

                if (timer > 1) {
                    timer--
                    var time = "${timer}s"
                    if (timer < 10)
                        time = "0${time}"
                    bindingView.tvTime.text = time

                    handle.postDelayed(this, 1000)

                } else {

                    // The resend listener is attached only once the countdown ends, and each click
                    // requests a new code and restarts the countdown.
                    bindingView.tvTime.visibility = View.GONE
                    bindingView.tvReSend.setOnClickListener {
                        getCode()
                    }
                    bindingView.tvReSend.visibility = View.VISIBLE
                }
            }
        }, 1000)
    }

    fun getCode() {

        l {

            val res = Post<String>("/tuser/getCode") {
                s("mobile", mobile)
            }.await()

            // Code 1 means success, and -13 gets a blocking dialog. Any other value only shows the
            // server message as a toast.
            val code = JsonUtils.getInt(res, "code")
            when (code) {

                1 -> {
                    msgId = JsonUtils.getString(res, "data")
                    countDown()
                }

                -13 -> {
                    // The server message is used when present, with a local string resource as the
                    // fallback for an empty one.
                    var msg = JsonUtils.getString(res, "msg")
                    if (msg.isEmpty())
                        msg = resources.getString(R.string.login_off_description)
                    val normalDialog = JellyNormalDialog(
                        this@LoginRegisterMobileCodeActivity,
                        "提示",
                        msg,
                        null,
                        "确定",
                        null,
                        null,
                        false
                    )
                    normalDialog.show()
                }

                else -> {
                    ToastUtils.showShort(JsonUtils.getString(res, "msg"))
                }
            }
        }
    }

    private fun validCodeLogin() {

        val code: String = bindingView.etvCode.text.toString()
        // An empty code is rejected locally, before any client id lookup or network call.
        if (code.isEmpty()) {
            ToastUtils.showShort("请填写验证码")
            return
        }

        var cid = ""
        // If the chat client id cannot be read, login stops after logging, with no request and no
        // message to the user.
        try {
            cid = ChatManagerHolder.gChatManager.clientId
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("IM获取ClientId失败")
            return
        }

        l {

            val data = Post<String>("/tuser/validCodeLogin") {
                // Sends the id kept by the last successful getCode, which is still empty if no
                // code request has succeeded.
                s("msg_id", msgId)
                s("code", code)
                s("clientId", cid)
                s("platform", "2")
            }.await()

            val code = JsonUtils.getInt(data, "code")
            when (code) {

                1 -> {
                    // The user record arrives as a JSON string nested in the data field, so it is
                    // read out and parsed separately.
                    val user = GsonUtils.fromJson(
                        JsonUtils.getString(data, "data"),
                        UserInfo::class.java
                    )

                    user.let {
                        // The user is kept in the session and saved before the chat manager reads
                        // uid and token back from UserSession.user.
                        UserSession.user = user
                        UserSession.saveUserInfo(user)

                        ChatManagerHolder.gChatManager.V1(
                            UserSession.user.uid,
                            UserSession.user.token
                        )

                        EventBus.with<Boolean>("1").postLiveData(true)
                    }
                    // The screen closes only on success, so a failed attempt leaves the entered
                    // code in place for a retry.
                    finish()
                }

                -13 -> {
                    var msg = JsonUtils.getString(data, "msg")
                    if (msg.isEmpty())
                        msg = resources.getString(R.string.login_off_description)
                    val normalDialog = JellyNormalDialog(
                        this@LoginRegisterMobileCodeActivity,
                        "提示",
                        msg,
                        null,
                        "确定",
                        null,
                        null,
                        false
                    )
                    normalDialog.show()
                }

                else -> {
                    ToastUtils.showShort(JsonUtils.getString(data, "msg"))
                }
            }
        }
    }

    override fun onDestroy() {
        // Drops the pending countdown tick so it cannot update views after the activity is gone.
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
