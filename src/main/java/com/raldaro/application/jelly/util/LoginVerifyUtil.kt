/*
 * Runs a one-tap phone login through the JVerification SDK and falls back to the mobile-number
 * screen when that cannot be used or fails. loginAuth checks the phone-state permission and SDK
 * availability, shows a loading dialog, installs the auth page layout built by getPortraitConfig,
 * then starts the SDK. Its callback moves to the UI thread, drops the dialog and routes by result
 * code. On success the token goes to toSuccessActivity, which sends it to the server with the IM
 * client id, stores the returned user and posts true on EventBus key "1". The init block listens
 * on that key and closes the auth page; loadingDialog is the only mutable state.
 */
package com.raldaro.application.jelly.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean
import cn.brimetec.chat.kit.ChatManagerHolder.gChatManager
import cn.wildfirechat.model.UserInfo
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.ui.activity.LoginRegisterMobileActivity
import com.raldaro.application.jelly.widget.dialog.JellyLoadingDialog
import com.raldaro.application.jelly.widget.dialog.JellyNormalDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.s
import app.api.ApiEndpoints
import event.EventBus

object LoginVerifyUtil {

    /**
     * These are compared against the code handed to the loginAuth callback; every other value
     * takes the failure path.
     */
    private const val CODE_LOGIN_SUCCESS = 6000
    private const val CODE_LOGIN_CANCEL = 6002

    /**
     * Set by showLoadingDialog and cleared by dismissLoadingDialog, so at most one dialog is
     * tracked at a time.
     */
    private var loadingDialog: JellyLoadingDialog? = null

    init {
        // Registered when the object is first used; toSuccessActivity posts true here once the
        // server accepts the login, and that closes the SDK's auth page.
        EventBus.with<Boolean>("1").observeForever{
            // A false value is ignored and leaves the auth page open.
            if(it as Boolean){
                JVerificationInterface.dismissLoginAuthActivity()
            }
        }
    }

    /**
     * The reference is cleared even when the dialog is no longer showing (the user cancelled it),
     * so the next login builds its dialog on its own activity.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        loadingDialog = null
    }

    /**
     * Each call builds new TextView and LinearLayout instances bound to the given activity, so two
     * configs built from it share no view objects.
     */
    private fun getPortraitConfig(activity: FragmentActivity): JVerifyUIConfig {
        val uiConfigBuilder = JVerifyUIConfig.Builder()
        uiConfigBuilder.apply {

            //状态栏，导航栏
            setStatusBarColorWithNav(true)
            setStatusBarDarkMode(false)
            setNavTransparent(false)
            setNavColor(activity.resources.getColor(R.color.white))

            //返回键
            setNavReturnImgPath("jverification_demo_btn_back")

            //Logo
            setLogoImgPath("ic_launcher")
            // The vertical offsets stack the page: logo at 103, number at 240, login button from
            // 300 to 345 (height 45), and privacy text at 375, which leaves a gap of 30 below the
            // button.
            setLogoOffsetY(103)
            // 隐藏标语
            setSloganHidden(true)

            //号码
            setNumFieldOffsetY(240)
            setNumberSize(14)
            setNumberColor(activity.resources.getColor(R.color._333333))

            //登录按钮
            setLogBtnImgPath("ic_bg_btn_linear")
            setLogBtnTextColor(activity.resources.getColor(R.color.white))
            setLogBtnText("本机号码一键登录")
            setLogBtnOffsetY(300)
            setLogBtnWidth(300)
            setLogBtnHeight(45)

            //隐私栏
            setPrivacyCheckboxHidden(false)
            // The agreement box starts unchecked; the toast handed to enableHintToast is the SDK's
            // hint for an unticked box.
            setPrivacyState(false)
            setPrivacyCheckboxSize(15)
            setPrivacyMarginL(20)
            setPrivacyMarginR(20)
            setUncheckedImgPath("checkbox_normal_black")
            setCheckedImgPath("checkbox_checked")
            setAppPrivacyColor(
                activity.resources.getColor(R.color._999999),
                activity.resources.getColor(R.color._333333)
            )
            setPrivacyText("我已阅读并同意", "")
            setPrivacyTopOffsetY(375)
            enableHintToast(true,
                Toast.makeText(activity, "请阅读并同意服务与隐私协议", Toast.LENGTH_SHORT))
            //隐私协议名称加书名号
            setPrivacyWithBookTitleMark(true)
            setPrivacyTextCenterGravity(true)
            setPrivacyTextSize(10)

            // Each entry pairs a display name with a URL from ApiEndpoints, and the entries keep
            // the order in which they are added.
            val arrayList = ArrayList<PrivacyBean>()
            arrayList.add(PrivacyBean("用户协议", ApiEndpoints.getAgreementUrl(), ""))
            arrayList.add(PrivacyBean("隐私协议", ApiEndpoints.getPrivacyUrl(), ""))
            setPrivacyNameAndUrlBeanList(arrayList)
            setPrivacyNavColor(activity.resources.getColor(R.color.white))
            setPrivacyNavTitleTextColor(activity.resources.getColor(R.color.black))
            setPrivacyNavReturnBtnPath("icon_app_back")
            setPrivacyStatusBarColorWithNav(true)
            setPrivacyStatusBarDarkMode(false)

            //手机号码登录
            val mobileBtn = TextView(activity).apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    activity.resources.getDrawable(R.mipmap.ic_share_mobile),
                    null,
                    null
                )
                text = "手机号码登录"
                gravity = Gravity.CENTER
                textSize = 10f
                // compoundDrawablePadding is in raw pixels, so the gap between icon and label is
                // 11 px on every screen density.
                compoundDrawablePadding = 11
                setTextColor(activity.resources.getColor(R.color._999999))
                // Opens the mobile-number screen from inside the auth page.
                setOnClickListener {
                    toNativeVerifyActivity(activity)
                }
            }

            //微信登录
            val wx = TextView(activity).apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    activity.resources.getDrawable(R.mipmap.ic_share_wechat),
                    null,
                    null
                )
                text = "微信登录"
                gravity = Gravity.CENTER
                textSize = 10f
                compoundDrawablePadding = 11
                setTextColor(activity.resources.getColor(R.color._999999))
                setOnClickListener {
                    WxLoginUtil(activity).getInfo(1)
                }
            }

            //自定义布局
            val linearLayout = LinearLayout(activity).apply {
                // The RelativeLayout rules pin the row to the bottom of the page and center it
                // horizontally, with a 10dp gap below; only this margin is converted from dp.
                val lpLayout = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, 0, SizeUtils.dp2px(10F))
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                    addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                    layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
                layoutParams = lpLayout
            }
            val lpTv = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // These are raw pixels: 25 px on each side of each button, so the two buttons sit
                // 50 px apart.
                setMargins(25, 0, 25, 0)
            }
            with(linearLayout) {
                addView(mobileBtn, lpTv)
                addView(wx, lpTv)
            }
            // The click callback is empty because each TextView handles its own click.
            addCustomView(linearLayout, false) { _, _ -> }
        }
        return uiConfigBuilder.build()
    }

    /**
     * The same layout is supplied for both arguments, but it is built twice so that each config
     * gets its own view instances.
     */
    private fun setUIConfig(activity: FragmentActivity) {
        JVerificationInterface.setCustomUIWithConfig(
            getPortraitConfig(activity),
            getPortraitConfig(activity)
        )
    }

    /**
     * 一键登录授权
     *
     * @param fragmentActivity 上下文
     */
    fun loginAuth(fragmentActivity: FragmentActivity) {
        // READ_PHONE_STATE became a runtime permission at API 23 (M), so only devices at or above
        // that level can stop here; this method only checks the permission and never requests it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED)
        {
            ToastUtils.showShort("[2016]," + "msg = 当前缺少权限")
            return
        }

        // 判断是否可用一键认证
        if (!JVerificationInterface.checkVerifyEnable(fragmentActivity)) {
            // When the SDK reports one-tap login as unusable, the user goes straight to the
            // mobile-number screen and no dialog is shown.
            toNativeVerifyActivity(fragmentActivity)
            return
        }
        JVerificationInterface.clearPreLoginCache() //清除预取号缓存
        // The dialog is shown before the SDK call, and every callback path dismisses it first.
        showLoadingDialog(fragmentActivity)
        // The config must be set before loginAuth opens the page, because the page is built from
        // it.
        setUIConfig(fragmentActivity)
        JVerificationInterface.loginAuth(
            fragmentActivity, true,
            { code, content, operator ->
                // 成功时content为登录token，不写入日志
                LogUtils.e("code=" + code + ", content=" + (if (code == CODE_LOGIN_SUCCESS) "***" else content) + ", operator=" + operator)
                // Dismissing the dialog and starting activities touch views, so the result is
                // handled on the UI thread whatever thread the SDK calls back on.
                ThreadUtils.runOnUiThread {
                    dismissLoadingDialog()
                    when (code) {
                        CODE_LOGIN_SUCCESS -> {
                            toSuccessActivity(fragmentActivity, content)
                            LogUtils.e("onResult: loginSuccess")
                        }
                        // Cancelling only removes the loading dialog and leaves the user where
                        // they were.
                        CODE_LOGIN_CANCEL -> {}
                        else -> {
                            LogUtils.e("onResult: loginError")
                            // Every code other than the success and cancel codes falls back to the
                            // mobile-number screen.
                            toFailedActivity(fragmentActivity)
                        }
                    }
                }
            },
            AuthEventLogger()
        )
    }

    /**
     * 显示加载Dialog
     *
     * @param context 上下文
     */
    private fun showLoadingDialog(context: Context) {
        // After this call loadingDialog is always null, so the check below always builds a new
        // dialog on the given context.
        dismissLoadingDialog()
        if (loadingDialog == null) {
            loadingDialog = JellyLoadingDialog(context)
        }
        loadingDialog?.show()
    }

    /**
     * 跳转本机验证界面
     *
     * @param context 上下文
     */
    private fun toNativeVerifyActivity(context: Context) {
        LoginRegisterMobileActivity.goIntent(context)
    }


    /**
     * 验证失败，转到本机验证界面
     *
     * @param context 上下文
     */
    private fun toFailedActivity(context: Context) {
       toNativeVerifyActivity(context)
    }

    private fun toSuccessActivity(context: Context, token: String) {
        // await suspends inside the block passed to s, so the result handling below runs only once
        // the response arrives.
        s {
            // 获取IM的ClientId
            var clientId = ""
            // If reading the IM client id fails, the error is logged and the login continues with
            // clientId at its initial value.
            try {
                clientId = gChatManager.clientId
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(e.message + "IM获取ClientId失败")
            }
            // Sends the SDK token, the IM client id and a fixed platform value; await yields the
            // response body as a string.
            val json = Post<String>("/tuser/onekeylogin") {
                param("loginToken", token)
                param("clientId", clientId)
                param("platform", "2")
            }.await()

            // The outcome is decided by the code field in the body: 1 logs the user in, -13 shows
            // a dialog, and anything else shows msg as a toast.
            when (JsonUtils.getInt(json, "code")) {
                1 -> {
                    val userInfo =
                        GsonUtils.fromJson(JsonUtils.getString(json, "data"), UserInfo::class.java)
                    // The user is stored in memory and persisted before V1 reads uid and token
                    // back from UserSession.user, so this order must stay.
                    UserSession.user = userInfo
                    UserSession.saveUserInfo(userInfo)
                    gChatManager.V1(UserSession.user.uid, UserSession.user.token)
                    // This reaches the init observer, so the auth page is closed only after the
                    // session has been stored.
                    EventBus.with<Boolean>("1").postLiveData(true)
                }
                -13 -> {
                    val message = JsonUtils.getString(json, "msg")
                    // An empty msg falls back to the login_off_description string resource.
                    val dialogMsg = if (message.isEmpty())
                        context.resources.getString(R.string.login_off_description) else message
                    // The dialog uses the context that was passed into loginAuth, so that activity
                    // must still be alive when the response arrives.
                    JellyNormalDialog(context, "提示", dialogMsg, rightText = "确定").show()
                }
                else -> ToastUtils.showShort(JsonUtils.getString(json, "msg"))
            }
        }
    }
}
