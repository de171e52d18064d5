/*
 * Screen for entering a mobile number to register or log in, with WeChat login as an alternative.
 * The Next button is enabled only while the number field has text. Both Next and WeChat require
 * the agreement checkbox to be selected. A valid number is passed on to the code-entry screen. A
 * true value on event "1" closes the verification auth page and this screen.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import app.api.ApiEndpoints
import app.databinding.ActivityRegisterMobileBinding
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.ui.widget.AutoLinkStyleTextView
import com.raldaro.application.jelly.util.WxLoginUtil
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import event.EventBus

class LoginRegisterMobileActivity :
    AndrewActivityDataBindingToolBar<ActivityRegisterMobileBinding>("", R.layout.activity_register_mobile) {

    override fun initView() {
        bindingView.etvMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Enables Next for any non-empty text; the number's format is checked only when
                // Next is pressed.
                bindingView.tvNext.isEnabled = !(p0 == null || p0.isEmpty())
            }
        })
        bindingView.imgChecked.apply {
            // The checkbox starts unselected, so the user must tap it before either path proceeds.
            this.isSelected = false
            this.setOnClickListener { this.isSelected = !this.isSelected }
        }
        bindingView.loginTvPrivacy.setOnClickCallBack(object : AutoLinkStyleTextView.OnClickCallBack {
            override fun onClick(position: Int) {
                // Position 0 opens the user agreement and position 1 the privacy policy; any other
                // position does nothing.
                when (position) {
                    0 -> WebViewActivity.goIntent(
                        this@LoginRegisterMobileActivity, "《用户服务协议》", ApiEndpoints.getAgreementUrl()
                    )

                    1 -> WebViewActivity.goIntent(
                        this@LoginRegisterMobileActivity, "《隐私协议》", ApiEndpoints.getPrivacyUrl()
                    )
                }
            }
        })
        bindingView.tvNext.setOnClickListener { getCode() }
        // Starts disabled because the watcher only fires after the first edit.
        bindingView.tvNext.isEnabled = false
        bindingView.tvWechat.setOnClickListener {
            if (!bindingView.imgChecked.isSelected) {
                ToastUtils.showShort("请阅读并同意《注册协议》, 《隐私政策》")
                return@setOnClickListener
            }
            WxLoginUtil(this@LoginRegisterMobileActivity).getInfo(1)
        }
        // Only a true value dismisses the auth page and finishes this screen; false is ignored.
        EventBus.with<Boolean>("1").observe(this) {
            if (it) {
                JVerificationInterface.dismissLoginAuthActivity()
                finish()
            }
        }
    }

    /**
     * Checks run in order (empty, then RegexUtils.isMobileSimple, then agreement), and the first
     * failure shows its toast and stops, so a malformed number is reported before a missing
     * agreement.
     */
    private fun getCode() {
        val mobile = bindingView.etvMobile.text.toString()
        if (mobile.isEmpty()) {
            ToastUtils.showShort("请填写手机号码")
            return
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showShort("请正确填写手机号码")
            return
        }
        if (!bindingView.imgChecked.isSelected) {
            ToastUtils.showShort("请阅读并同意《注册协议》, 《隐私政策》")
            return
        }
        // The number travels under "intentKey1", which the code-entry screen must read with the
        // same key.
        startActivity(
            Intent(
                this@LoginRegisterMobileActivity, LoginRegisterMobileCodeActivity::class.java
            ).also { it.putExtra("intentKey1", mobile) })
    }

    companion object {
        fun goIntent(context: Context) {
            context.startActivity(Intent(context, LoginRegisterMobileActivity::class.java))
        }
    }
}
