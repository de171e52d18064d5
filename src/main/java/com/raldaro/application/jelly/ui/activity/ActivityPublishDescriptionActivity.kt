/*
 * Lets the user edit one piece of text and hands it back to the screen that opened it. initView
 * sets up a live character counter and a save button, then calls initData to fill the field from
 * the incoming intent. The save button returns the trimmed text as the "intentKey1" extra with
 * RESULT_OK, so the caller sends and receives the text under the same key.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.databinding.ActivityPublishDescriptionBinding
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.util.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog

class ActivityPublishDescriptionActivity :
    AndrewActivityDataBindingToolBar<ActivityPublishDescriptionBinding>(
        barTitle = "简介", bodyLayoutResId = R.layout.activity_publish_decription
    ) {
    private fun save() {
        if (TextUtils.isEmpty(bindingView.etvContent.text)) {
            ToastUtils.showShort("请输入")
            return
        }

        UserSession.user.displayName = bindingView.etvContent.text.toString()
        // Upload the updated user profile, then persist it locally
        scopeDialog {
            val body = GsonUtils.toJson(UserSession.user)
            Post<String>("/tuser/supplementuserinfo") {
                json(body)
            }.await()
            UserSession.saveUserInfo()
            ToastUtils.showShort("修改成功")
            finish()
        }
    }


    override fun initView() {

        bindingView.etvContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 200. For example, 37 characters gives "37/200".
                // This only displays the count; nothing here stops typing past 200.
                bindingView.tvNumber.text = "" + s?.length + "/200"
            }

        })

        bindingView.tvSave.setOnClickListener {
            // The text is trimmed before the empty check, so input made only of spaces is rejected
            // and surrounding whitespace is never returned.
            val s = bindingView.etvContent.text.toString().trim()
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort("请输入简介内容" )
            } else {
                val intent = Intent().apply {
                    putExtra("intentKey1", s)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // This runs after the watcher is attached, so filling in the existing text also updates
        // the counter.
        initData()
    }

    fun initData() {
        intent.getStringExtra("intentKey1")?.let {
            bindingView.etvContent.setText(it)
        }
    }
}
