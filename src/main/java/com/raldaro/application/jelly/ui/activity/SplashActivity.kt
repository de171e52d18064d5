/*
 * Shows a launch screen whose path depends on a saved privacy-consent flag. If the flag is already
 * set in SharedPreferences (through SPStaticUtils), the screen opens MainActivity after a 2-second
 * delay on its handler. Otherwise it shows a consent dialog with tappable links to the agreement
 * and privacy pages. Agreeing saves the flag, runs AppInitializer and opens MainActivity. Refusing
 * opens a second dialog, which either exits the app or accepts in the same way. onDestroy clears
 * any pending handler callbacks so a delayed jump cannot run after the screen is gone.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import app.api.ApiEndpoints
import com.afollestad.materialdialogs.MaterialDialog
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivity
import com.raldaro.application.jelly.util.AppInitializer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import unnamed.createWebLinkSpan

class SplashActivity() : AndrewActivity(R.layout.activity_splash) {
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that creates the
     * activity.
     */
    private val handle = Handler()

    private fun disAgreeDialog() {

        val spannableString = SpannableStringBuilder()
        spannableString.append("如果您不同意《用户服务协议》和《隐私协议》，很遗憾我们将无法为您提供服务。您需要同意以上协议后，才能使用。\n我们将严格按照法律法规要求和业界成熟的安全标准，采取相应的安全措施来保护您的个人信息。")
        // The spans below end at start + 8 and start + 6 because 《用户服务协议》 has 8 characters and
        // 《隐私协议》 has 6. Both titles must appear in the text exactly as searched, or indexOf gives
        // -1 and the span range is invalid.
        val agreementStart = "如果您不同意《用户服务协议》和《隐私协议》，很遗憾我们将无法为您提供服务。您需要同意以上协议后，才能使用。\n我们将严格按照法律法规要求和业界成熟的安全标准，采取相应的安全措施来保护您的个人信息。".indexOf("《用户服务协议》")
        val privacyStart = "如果您不同意《用户服务协议》和《隐私协议》，很遗憾我们将无法为您提供服务。您需要同意以上协议后，才能使用。\n我们将严格按照法律法规要求和业界成熟的安全标准，采取相应的安全措施来保护您的个人信息。".indexOf("《隐私协议》")
        spannableString.setSpan(
            createWebLinkSpan("《用户服务协议》", ApiEndpoints.getAgreementUrl()),
            agreementStart,
            agreementStart + 8,
            0
        )
        spannableString.setSpan(
            createWebLinkSpan("《隐私协议》", ApiEndpoints.getPrivacyUrl()),
            privacyStart,
            privacyStart + 6,
            0
        )

        // Non-cancelable, so back presses and outside taps cannot dismiss it. The user must pick
        // one of the two buttons.
        MaterialDialog.Builder(this)
            .cancelable(false)
            .title("温馨提示")
            .content(spannableString)
            .negativeText("放弃使用")
            .positiveText("同意并继续")
            .onNegative { dialog, which ->
                super.onBackPressed()
                // super.onBackPressed finishes this screen first, then exitApp closes the app's
                // remaining activities.
                AppUtils.exitApp()
            }
            .onPositive { dialog, which ->
                SPStaticUtils.put("spKeyPrivacyAgree", true)
                // Initialization runs only after the consent flag has been saved.
                AppInitializer(application).init()
                jumpMainActivity()
            }
            .build().show()
    }

    private fun jumpMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = true
        super.onCreate(savedInstanceState)
        // A launcher MAIN intent reaching a non-root splash means the task is already running.
        // Finishing returns the user to that task instead of starting the flow again.
        if (!isTaskRoot) {
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                if (Intent.ACTION_MAIN == intent.action) {
                    finish()
                    return
                }
            }
        }
        if (SPStaticUtils.getBoolean("spKeyPrivacyAgree", false)) {
            // The 2000 ms delay keeps the splash visible. onDestroy cancels the delayed jump if
            // the screen is destroyed first.
            handle.postDelayed({
                jumpMainActivity()
            }, 2000)
        } else {

            val spannableString = SpannableStringBuilder()
            spannableString.append("欢迎使用摘果冻！\n摘果冻（以下或简称我们）是示例开发商的主打产品，我们非常注重保护用户（\"您\")的个人隐私，深知个人信息对您的重要性，并按照法律法规要求和业界成熟的安全标准，采取相应的安全措施来保护您的个人信息。\n为了您正常使用应用软件，我们将会在使用过程中向您申请获取定位、相机、相册、麦克风、通知等权限，点击“同意”即视为您已阅读并同意应用《用户服务协议》和《隐私协议》及上述内容。")
            val agreementStart = "欢迎使用摘果冻！\n摘果冻（以下或简称我们）是示例开发商的主打产品，我们非常注重保护用户（\"您\")的个人隐私，深知个人信息对您的重要性，并按照法律法规要求和业界成熟的安全标准，采取相应的安全措施来保护您的个人信息。\n为了您正常使用应用软件，我们将会在使用过程中向您申请获取定位、相机、相册、麦克风、通知等权限，点击“同意”即视为您已阅读并同意应用《用户服务协议》和《隐私协议》及上述内容。".indexOf(
                "《用户服务协议》"
            )
            val privacyStart = "欢迎使用摘果冻！\n摘果冻（以下或简称我们）是示例开发商的主打产品，我们非常注重保护用户（\"您\")的个人隐私，深知个人信息对您的重要性，并按照法律法规要求和业界成熟的安全标准，采取相应的安全措施来保护您的个人信息。\n为了您正常使用应用软件，我们将会在使用过程中向您申请获取定位、相机、相册、麦克风、通知等权限，点击“同意”即视为您已阅读并同意应用《用户服务协议》和《隐私协议》及上述内容。".indexOf(
                "《隐私协议》"
            )
            spannableString.setSpan(
                createWebLinkSpan("《用户服务协议》", ApiEndpoints.getAgreementUrl()),
                agreementStart,
                agreementStart + 8,
                0
            )
            spannableString.setSpan(
                createWebLinkSpan("《隐私协议》", ApiEndpoints.getPrivacyUrl()),
                privacyStart,
                privacyStart + 6,
                0
            )

            // Refusing here does not exit. It opens disAgreeDialog, which gives a second chance to
            // accept.
            MaterialDialog.Builder(this)
                .cancelable(false)
                .title("个人信息保护指引")
                .content(spannableString)
                .negativeText("不同意")
                .positiveText("同意")
                .onNegative { dialog, which ->
                    disAgreeDialog()
                }
                .onPositive { dialog, which ->
                    SPStaticUtils.put("spKeyPrivacyAgree", true)
                    AppInitializer(application).init()
                    jumpMainActivity()
                }
                .build().show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every callback and message queued on this handler, including the
        // delayed jump.
        handle.removeCallbacksAndMessages(null)
    }
}
