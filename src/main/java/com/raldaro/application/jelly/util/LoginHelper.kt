/*
 * Decides how a user reaches login, and clears the session on logout. When READ_PHONE_STATE is
 * granted, toLogin goes to one-tap login through LoginVerifyUtil. Otherwise it asks for the
 * permission at most once every two days, showing a description dialog through
 * PhoneStatePermissionRequest and handling the answer in PhoneStatePermissionResult, and falls
 * back to LoginRegisterMobileActivity. The last denial time and the don't-ask-again flag are kept
 * in SharedPreferences under the companion keys, which toLogin and both nested classes read or
 * write.
 */
package com.raldaro.application.jelly.util

import android.app.Activity
import androidx.fragment.app.FragmentActivity

import cn.wildfirechat.model.UserInfo

import com.raldaro.application.jelly.ui.activity.LoginRegisterMobileActivity
import com.raldaro.application.jelly.widget.dialog.PermissionDescriptionDialog
import com.blankj.utilcode.util.SPStaticUtils
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import event.EventBus

object LoginHelper {

    fun logout() {
        cn.brimetec.chat.kit.ChatManagerHolder.gChatManager.i2(true, false)
        // The session is reset to a blank UserInfo and saved before the event is posted, so
        // anything reacting to false reads the cleared user.
        UserSession.user = UserInfo()
        UserSession.saveUserInfo()
        EventBus.with<Boolean>("1").postLiveData(false)
    }

    fun toLogin(fragmentActivity: FragmentActivity) {
        if (XXPermissions.isGranted(fragmentActivity, PhoneStatePermissionRequest.phoneStatePermission)) {
            LoginVerifyUtil.loginAuth(fragmentActivity)
        } else {
            //获取读取电话号码权限的间隔为两天
            val requestTime = SPStaticUtils.getLong(PhoneStatePermissionRequest.spKeyPhoneStatePermissionTime, 0L)
            // 2 * 24 * 60 * 60 * 1000 is 172,800,000 ms. With no stored time, the default 0 makes
            // the check pass. After a denial one day ago the gap is about 86,400,000 ms, so the
            // user goes straight to mobile login.
            if (System.currentTimeMillis() - requestTime >= 2 * 24 * 60 * 60 * 1000) {

                val permissionDescriptionDialog = PermissionDescriptionDialog(fragmentActivity,
                    title = "访问电话权限说明",
                    content = "用于本机号码一键登录，不授权该权限不影响app正常使用。"
                )
                XXPermissions.with(fragmentActivity)
                    .permission(PhoneStatePermissionRequest.phoneStatePermission)
                    .interceptor(PhoneStatePermissionRequest(permissionDescriptionDialog))
                    .request(PhoneStatePermissionResult(permissionDescriptionDialog, fragmentActivity))
            } else {
                LoginRegisterMobileActivity.goIntent(fragmentActivity)
            }
        }
    }

    class PhoneStatePermissionRequest(private val permissionDescriptionDialog: PermissionDescriptionDialog) :
        IPermissionInterceptor {

        companion object {
            val phoneStatePermission = android.Manifest.permission.READ_PHONE_STATE

            //不授予读取设备号权限的间隔
            val spKeyPhoneStatePermissionTime = "spKeyPhoneStatePermissionTime"

            //拒绝后是否勾选了不再提醒
            val spKeyPhoneStatePermissionNever = "spKeyPhoneStatePermissionNever"

        }

        override fun launchPermissionRequest(
            activity: Activity,
            allPermissions: MutableList<String>,
            callback: OnPermissionCallback?
        ) {
            super.launchPermissionRequest(activity, allPermissions, callback)
            // The dialog is skipped once a denial was saved with do-not-ask-again set; onGranted
            // clears that flag.
            if (!SPStaticUtils.getBoolean(spKeyPhoneStatePermissionNever, false)) {
                permissionDescriptionDialog.show()
            }
        }

    }

    class PhoneStatePermissionResult(private val permissionDescriptionDialog: PermissionDescriptionDialog, private val ac: FragmentActivity) : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            permissionDescriptionDialog.dismiss()
            LoginVerifyUtil.loginAuth(ac)
            SPStaticUtils.put(PhoneStatePermissionRequest.spKeyPhoneStatePermissionNever, false)
        }

        override fun onDenied(
            permissions: MutableList<String>,
            doNotAskAgain: Boolean
        ) {
            // Both the flag and the time are written on every denial, which starts the two-day
            // wait checked in toLogin.
            SPStaticUtils.put(
                PhoneStatePermissionRequest.spKeyPhoneStatePermissionNever,
                doNotAskAgain
            )
            SPStaticUtils.put(
                PhoneStatePermissionRequest.spKeyPhoneStatePermissionTime,
                System.currentTimeMillis()
            )
            permissionDescriptionDialog.dismiss()
            LoginRegisterMobileActivity.goIntent(ac)
        }
    }

}
