/*
 * Runs WeChat sign-in through JShare and the app backend. getInfo picks a JShare call by action
 * code, and every result arrives at mAuthListener. A completed authorization carrying an
 * AccessTokenInfo passes its token and openid to wechatLogin. That method reads the IM client id,
 * posts all three values to the backend and acts on the returned code: it stores the user and
 * connects IM, opens the mobile-binding screen, or shows the server's message. The only fields are
 * the activity, used for threading, dialogs and navigation, and the shared listener.
 */
package com.raldaro.application.jelly.util

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import cn.jiguang.share.android.api.AuthListener
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.model.AccessTokenInfo
import cn.jiguang.share.android.model.BaseResponseInfo
import cn.jiguang.share.android.model.UserInfo
import cn.jiguang.share.wechat.Wechat
import cn.brimetec.chat.kit.ChatManagerHolder.gChatManager

import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.ui.activity.LoginBindingMobileCodeActivity
import com.raldaro.application.jelly.widget.dialog.JellyNormalDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.l

import event.EventBus

/**
 * 微信获取登录信息
 */
class WxLoginUtil constructor(val fragmentActivity: FragmentActivity) {

    /**
     * Exchanges the WeChat token and openid for an app login. The IM client id is read first, and
     * if that throws, the error is logged and no request is sent.
     */
    private fun wechatLogin(accessToken: String, openId: String) {

        var clientId=""
        try {
            clientId = gChatManager.clientId
        }catch (e:Exception){
            e.printStackTrace()
            LogUtils.e("IM获取ClientId失败")
            return
        }

        // The request and the UI it triggers run inside this main-thread block, and await suspends
        // until the POST returns the raw JSON string.
        fragmentActivity.runOnUiThread {
            fragmentActivity.l {
                val data = Post<String>("/tuser/webchatlogin2") {
                    param("access_token", accessToken)
                    param("open_id", openId)
                    param("clientId", clientId)
                    param("platform", "2")
                }.await()

                // Branches on the server's code, and any value other than -13, 1 or 2 shows the
                // server's msg as a toast.
                when (JsonUtils.getInt(data, "code")) {
                    -13 -> {
                        // When the server sends an empty msg, the dialog falls back to the
                        // login_off_description string.
                        val msg= JsonUtils.getString(data, "msg")
                        JellyNormalDialog(
                            fragmentActivity,
                            "提示",
                            msg.ifEmpty { fragmentActivity.resources.getString(R.string.login_off_description) },
                            rightText = "确定"
                        ).show()
                    }
                    1 -> {
                        // The data field is parsed as the IM library's UserInfo, not the JShare
                        // UserInfo imported above. It must be assigned to UserSession.user before
                        // connect, because connect reads uid and token from that field.
                        val userInfo = GsonUtils.fromJson(JsonUtils.getString(data, "data"), cn.wildfirechat.model.UserInfo::class.java)
                        UserSession.user = userInfo
                        UserSession.saveUserInfo(userInfo)
                        //登录成功 连接IM
                        gChatManager.connect(UserSession.user.uid, UserSession.user.token)

                        EventBus.with<Boolean>("1").postLiveData(true)

                    }
                    2 -> {
                        // Code 2 hands the same token, openid and clientId to the mobile-binding
                        // screen.
                        LoginBindingMobileCodeActivity.goIntent(
                            fragmentActivity, accessToken, openId, clientId
                        )
                    }
                    else -> {
                        ToastUtils.showShort(JsonUtils.getString(data, "msg"))
                    }
                }
            }
        }

    }

    /**
     * Shared by all three JShare calls in getInfo, and its action values 1, 7 and 8 match that
     * dispatch. onComplete only logs its toastMsg, while onError and onCancel also show theirs as
     * a toast.
     */
    private val mAuthListener = object : AuthListener {
        override fun onComplete(platform: Platform, action: Int, data: BaseResponseInfo) {
            val toastMsg: String?
            when (action) {
                // Only AccessTokenInfo data leads to wechatLogin, and other data types are only
                // logged.
                1 -> {
                    //授权
                    if (data is AccessTokenInfo) {
                        //授权资料
                        val token = data.token//token
                        val expiration = data.expiresIn//token有效时间，时间戳
                        val openid = data.openid//openid
                        toastMsg = "授权成功:$data"
                        LogUtils.d("openid:$openid,expiration:$expiration")

                        wechatLogin(token, openid)

                    } else {
                        toastMsg = null
                    }
                }
                7 -> {
                    //删除授权
                    toastMsg = "删除授权成功"
                }
                // A successful profile fetch opens the binding screen with no extras, unlike the
                // code-2 path in wechatLogin, which passes token, openid and clientId.
                8 -> {
                    //获取个人信息 得到微信返回的用户数据
                    if (data is UserInfo) {
                        val openid = data.openid//openid
                        val name = data.name//昵称
                        val headImageUrl = data.imageUrl//头像
                        val gender = data.gender//性别
                        val originData = data.originData

                        toastMsg = "获取个人信息成功:$data"
                        LogUtils.d("openid:$openid,name:$name,gender:$gender,imageUrl:$headImageUrl")
                        LogUtils.d("originData:$originData")
                        //登录微信成功返回 到 输入验证码的界面
                        val intent = Intent(fragmentActivity, LoginBindingMobileCodeActivity::class.java)
                        fragmentActivity.startActivity(intent)
                    } else {
                        toastMsg = null
                    }
                }
                else -> {
                    toastMsg = null
                }
            }
            LogUtils.d("onComplete:$platform,  action:$action,   data:$data,   toastMsg:$toastMsg")
        }

        override fun onError(
            platform: Platform, action: Int, code: Int, error: Throwable
        ) {
            val toastMsg: String?
            when (action) {
                1 -> {
                    toastMsg = "授权失败"
                }
                7 -> {
                    toastMsg = "删除授权失败"
                }
                8 -> {
                    toastMsg = "获取个人信息失败"
                }

                else -> toastMsg = null
            }
            LogUtils.d("onError:$platform,    action:$action,    error:$error,    toastMsg:$toastMsg")
            toastMsg?.let { ToastUtils.showShort(it) }

        }

        // There is no case for action 7 here, so cancelling authorization removal shows no toast.
        override fun onCancel(platform: Platform, action: Int) {
            val toastMsg: String?
            when (action) {
                1 -> {
                    toastMsg = "取消授权"
                }
                8 -> {
                    toastMsg = "取消获取个人信息"
                }

                else -> toastMsg=null
            }
            LogUtils.d("onCancel:$platform,    action:$action,    toastMsg:$toastMsg")
            toastMsg?.let { ToastUtils.showShort(it) }

        }

    }

    /**
     * Any action other than 1 or 7, not just 8, requests the WeChat profile.
     */
    fun getInfo(action: Int) {
        when (action) {
            // 授权
            1 -> JShareInterface.authorize(
                Wechat.Name, mAuthListener
            )
            // 删除授权
            7 -> JShareInterface.removeAuthorize(
                Wechat.Name, mAuthListener

            )
            // 获取个人信息
            else -> JShareInterface.getUserInfo(
                Wechat.Name, mAuthListener
            )
        }
    }


}
