/*
 * Lets a user bind a mobile number by SMS code, using an access token, open id and client id
 * handed over in the launching intent. getCode checks the number, posts it to /tuser/getCode,
 * keeps the returned message id in msgId and starts a countdown on the shared Handler. bindMobile2
 * sends the intent values, the number, msgId and the typed code to /tuser/bindmobile2. On success
 * it stores the user, connects chat, posts true on event channel "1" and closes; code -13 shows a
 * dialog, and any other code toasts the server message.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import app.databinding.ActivityBindingMobileCodeBinding
import cn.brimetec.chat.kit.ChatManagerHolder
import cn.wildfirechat.model.UserInfo
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.widget.dialog.JellyNormalDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import event.EventBus

class LoginBindingMobileCodeActivity : AndrewActivityDataBindingToolBar<ActivityBindingMobileCodeBinding>("", R.layout.activity_binding_mobile_code) {
    /**
     * Runs the countdown ticks; onDestroy clears it so no tick fires after the screen is gone.
     */
    private val handle = Handler()

    /**
     * Stays empty until a getCode response with code 1; bindMobile2 sends whatever it holds at
     * that moment.
     */
    private var msgId = ""  //短信Id

    companion object {
        /**
         * The three values go under intentKey1..3, which bindMobile2 reads back; the keys on both
         * sides must stay in step.
         */
        fun goIntent(context: Context, access_token: String, open_id: String, clientId: String) {
            val intent = Intent(context, LoginBindingMobileCodeActivity::class.java)
            intent.putExtra("intentKey1", access_token)
            intent.putExtra("intentKey2", open_id)
            intent.putExtra("intentKey3", clientId)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        bindingView.tvReSend.setOnClickListener { getCode() }
        bindingView.tvNext.setOnClickListener { bindMobile2() }
    }

    override fun onDestroy() {
        // Removes every pending callback, including the countdown runnable that keeps re-posting
        // itself.
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 发送手机验证码
     */
    private fun getCode() {
        val mobile = bindingView.etvMobile.text.toString()
        if (mobile.isEmpty()) {
            ToastUtils.showShort("请填写手机号码")
            return
        }

        // Only getCode checks the number's format; bindMobile2 only checks that it is non-empty.
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showShort("请正确填写手机号码")
            return
        }

        scopeDialog {
            val s = Post<String>("/tuser/getCode") {
                param("mobile", mobile)
            }.await()
            // Both requests share this shape: -13 opens a dialog that cannot be dismissed by
            // tapping outside, 1 is success, and anything else toasts the "msg" field.
            when (JsonUtils.getInt(s, "code")) {
                -13 -> {
                    val message =
                        JsonUtils.getString(s, "msg")
                    // An empty server message falls back to the login_off_description string
                    // resource.
                    val newMessage =
                        if (message.isEmpty()) resources.getString(R.string.login_off_description) else message
                    JellyNormalDialog(
                        this@LoginBindingMobileCodeActivity,
                        title = "提示",
                        content = newMessage,
                        rightText = "确定",
                        canceledOnTouchOutside = false,
                    ).show()
                }
                1 -> {   //成功
                    // The "data" field is the SMS message id, which bindMobile2 must send with the
                    // code.
                    msgId = JsonUtils.getString(s, "data")
                    countDown()
                }
                else -> {
                    ToastUtils.showShort(JsonUtils.getString(s, "msg"))
                }
            }
        }
    }

    /**
     * 发送手机信息并绑定
     */
    private fun bindMobile2() {
        val mobile = bindingView.etvMobile.text.toString()
        if (mobile.isEmpty()) {
            ToastUtils.showShort("请填写手机号码")
            return
        }

        val code = bindingView.etvCode.text.toString()
        if (code.isEmpty()) {
            ToastUtils.showShort("请填写验证码")
            return
        }
        scopeDialog {
            // These are read only when the user taps next; getStringExtra gives null if the
            // activity was not started through goIntent.
            val access_token = intent.getStringExtra("intentKey1")
            val open_id = intent.getStringExtra("intentKey2")
            val clientId = intent.getStringExtra("intentKey3")

            val s = Post<String>("/tuser/bindmobile2") {
                param("access_token", access_token)
                param("open_id", open_id)
                param("mobile", mobile)
                param("platform", "2")
                param("clientId", clientId)
                param("msg_id", msgId)
                param("code", code)
            }.await()
            when (JsonUtils.getInt(s, "code")) {
                -13 -> {
                    val message =
                        JsonUtils.getString(s, "msg")
                    val newMessage =
                        if (message.isEmpty()) resources.getString(R.string.login_off_description) else message
                    JellyNormalDialog(
                        this@LoginBindingMobileCodeActivity,
                        title = "提示",
                        content = newMessage,
                        rightText = "确定",
                        canceledOnTouchOutside = false,
                    ).show()
                }
                1 -> {   //成功
                    val userInfo: UserInfo = GsonUtils.fromJson(
                        JsonUtils.getString(s, "data"),
                        UserInfo::class.java
                    )
                    // UserSession.user is set before connect because connect reads uid and token
                    // from it.
                    UserSession.user = userInfo
                    UserSession.saveUserInfo(userInfo)
                    ChatManagerHolder.gChatManager.connect(UserSession.user.uid, UserSession.user.token)

                    //标记成功
                    EventBus.with<Boolean>("1").postLiveData(true)

                    // Closing happens only on success; other codes leave the user on this screen
                    // to retry.
                    finish()
                }
                else -> {
                    ToastUtils.showShort(JsonUtils.getString(s, "msg"))
                }
            }

        }
    }

    /**
     * 倒计时
     */
    private fun countDown() {
        // Shows "60s" at once; each tick a second later lowers time by one, so "09s" through "01s"
        // get a leading zero, and the tick after "01s" (60 seconds in) hides the timer and brings
        // back resend.
        var time = 60;
        bindingView.tvTime.text = "${time}s"
        // Hiding the resend button blocks another getCode request while the timer runs.
        bindingView.tvReSend.visibility = View.GONE
        bindingView.tvTime.visibility = View.VISIBLE

        handle.postDelayed(object : Runnable {
            override fun run() {
                if (time > 1) {
                    time--
                    val s = if (time < 10) "0${time}s" else "${time}s"
                    bindingView.tvTime.text = s
                    // Reposts the same runnable, so the chain lasts until the else branch or
                    // onDestroy.
                    handle.postDelayed(this, 1000);
                } else {
                    bindingView.tvTime.visibility = View.GONE
                    bindingView.tvReSend.text = "重新发送"
                    bindingView.tvReSend.visibility = View.VISIBLE
                }
            }

        }, 1000);
    }
}
