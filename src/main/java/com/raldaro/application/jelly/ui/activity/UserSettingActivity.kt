/*
 * Builds the account settings screen, where each row either opens an agreement page in
 * WebViewActivity, opens the app store listing, or asks for confirmation before logging out or
 * deleting the account. Both confirmations go through a small callback class that holds this
 * activity and calls exit() or logoff(). logoff() posts to the server first and then reuses
 * exit(), so both paths do the same local teardown and end by finishing this screen.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.api.ApiEndpoints
import q0.Callback
import cn.brimetec.chat.kit.ChatManagerHolder
import cn.wildfirechat.model.UserInfo
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.widget.dialog.JellyNormalDialog
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Post
import com.drake.net.utils.l
import app.databinding.UserSettingBinding
import event.EventBus

class UserSettingActivity :
    AndrewActivityDataBindingToolBar<UserSettingBinding>("设置", R.layout.activity_user_setting) {

    /***************************************************************************
     * 成员函数
     **************************************************************************/

    override fun initView() {
        val bv = this.bindingView
        bv.tvA.setOnClickListener {
            WebViewActivity.goIntent(
                this,
                "隐私协议",
                ApiEndpoints.getPrivacyUrl()
            )
        }
        bv.tvB.setOnClickListener {
            WebViewActivity.goIntent(
                this,
                "用户服务协议",
                ApiEndpoints.getAgreementUrl()
            )
        }
        // Prefixes the version name, so a version name of 2.3.1 shows as v2.3.1.
        bv.tvVersionValue.text = "v" + AppUtils.getAppVersionName()
        bv.tvEncourage.setOnClickListener {
            goToMarket()
        }
        bv.tvAboutUs.setOnClickListener {

        }
        // Nothing is torn down here; exit() runs only when the dialog invokes ExitConfirmCallback.
        bv.tvLogout.setOnClickListener {
            JellyNormalDialog(
                this, "提示", "是否退出登录?",
                "否", "是",
                null, ExitConfirmCallback(this)
            )
                .show()
        }
        // Same dialog shape as logout, but its callback leads to logoff(), which contacts the
        // server before any local state is cleared.
        bv.tvLogoff.setOnClickListener {
            JellyNormalDialog(
                this, "提示",
                "请谨慎考虑是否要注销该账号，根据平台管理规则，已注销账号不得再次登录/注册使用。",
                "否", "是", null,
                LogoffConfirmCallback(this)
            )
                .show()
        }
    }

    internal fun exit() {
        ChatManagerHolder.gChatManager.i2(true, false)
        // The user is reset before saveUserInfo so that the save call sees the blank UserInfo
        // rather than the logged-in one.
        UserSession.user = UserInfo()
        UserSession.saveUserInfo()
        EventBus.with<Boolean>("1").postLiveData(false)
        // Finishing comes last, after the event is posted, so the screen stays open until all
        // local teardown steps have run.
        this.finish()
    }

    internal fun logoff() {
        l {
            Post<String>("/tuser/logoff") {
            }.await()
            // Reached only after await() returns; if the request throws, the exception skips this
            // call and the local session stays as it was.
            exit()
        }
    }

    private fun goToMarket() {
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /***************************************************************************
     * 弹窗回调
     **************************************************************************/
    class ExitConfirmCallback(private val activity: UserSettingActivity) :
        Callback<View> {
        /**
         * The view argument may be null and is ignored; only the stored activity is used.
         */
        override fun callback(view: View?) {
            activity.exit()
        }
    }

    class LogoffConfirmCallback(private val activity: UserSettingActivity) :
        Callback<View> {
        override fun callback(view: View?) {
            activity.logoff()
        }
    }

    companion object {
        /***********************************************************
         * 外部接口
         **********************************************************/
        fun goIntent(context: Context) {
            // No extras are added because initView reads none.
            val intent = Intent(
                context,
                UserSettingActivity::class.java
            )
            context.startActivity(intent)
        }
    }
}
