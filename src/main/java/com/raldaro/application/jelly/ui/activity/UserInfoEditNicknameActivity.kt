/*
 * Lets the signed-in user change their display name. The field is prefilled from UserSession and
 * shows a running character count out of 20. The toolbar Save action posts the whole user object
 * as JSON. After that, it stores the session, broadcasts an event and closes the screen.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.util.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import app.databinding.ActivityEditNicknameBinding
import event.EventBus

class UserInfoEditNicknameActivity : AndrewActivityDataBindingToolBar<ActivityEditNicknameBinding>("编辑昵称", R.layout.activity_edit_nickname) {
    companion object {
        fun goIntent(context: Context) {
            val intent = Intent(context, UserInfoEditNicknameActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun save() {
        // An empty field only shows a toast, so no request is sent.
        if (TextUtils.isEmpty(bindingView.auiTvName.text)) {
            ToastUtils.showShort("请输入昵称")
        } else {
            // The in-memory user is updated before the request, so the JSON below carries the new
            // name.
            UserSession.user.displayName = bindingView.auiTvName.text.toString()
            scopeDialog {
                val userJson = GsonUtils.toJson(UserSession.user)
                Post<String>("/tuser/supplementuserinfo") {
                    json(userJson)
                }.await()
                // This runs only after await returns, so a failed request skips persisting, the
                // event and finish.
                UserSession.saveUserInfo()
                EventBus.with<Boolean>("7").postLiveData(true)
                ToastUtils.showShort("修改成功")
                finish()
            }
        }
    }

    override fun initView() {
        andrewBarBinding.barTvRight.let {
            it.setText("保存")
            it.setVisibility(View.VISIBLE)
            it.setOnClickListener { save() }
        }
        bindingView.auiTvName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // For example, five characters make the counter show "5/20".
                bindingView.tvNicknameNumber.text = bindingView.auiTvName.length().toString() + "/20"
            }
        })
        // The text is set after the watcher is attached, so the counter is filled in for the
        // prefilled name.
        bindingView.auiTvName.setText(UserSession.user.displayName)
    }
}
