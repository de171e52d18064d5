/*
 * Lets the user edit their profile introduction with a live length counter. The field is prefilled
 * from the session user, and the save button triggers save(). save() rejects empty text, writes
 * the text into UserSession.user, posts that user as JSON, then saves the session locally, posts
 * true on event channel "7", shows a toast and closes the screen.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.util.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.l
import app.databinding.ActivityUserInfoEditResumeBinding
import event.EventBus

/**
 * 修改简介Activity
 */
class UserInfoEditResumeActivity :
    AndrewActivityDataBindingToolBar<ActivityUserInfoEditResumeBinding>(
        "编辑简介", R.layout.activity_user_info_edit_resume
    ) {



    companion object {
        fun goIntent(context: Context) {
            context.startActivity(Intent(context, UserInfoEditResumeActivity::class.java))
        }
    }

    private fun save() {
        val s = bindingView.etvContent.text.toString()
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("请输入个人简介")
            return
        }
        // The text is set on the shared session user before serialization, so the posted JSON
        // carries it.
        UserSession.user.resume = s
        l {
            // The whole user object is sent, not only the introduction field.
            val json = GsonUtils.toJson(UserSession.user)
            Post<String>("/tuser/supplementuserinfo") {
                o0(json)
            }.await()
            // These steps run only after the await returns, in this order: local save, event,
            // toast, then finish.
            UserSession.saveUserInfo()
            EventBus.with<Boolean>("7").postLiveData(true)
            ToastUtils.showShort("修改成功")
            finish()
        }
    }

    override fun initView() {
        bindingView.etvContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length against 40, e.g. 12 characters gives "12/40"; this code
                // only displays the limit and does not enforce it.
                bindingView.tvNumber.text = "${bindingView.etvContent.length()}/40"
            }
        })

        // Prefill only when an introduction already exists, so a null never reaches setText.
        if (UserSession.user.resume != null) {
            bindingView.etvContent.setText(UserSession.user.resume)
        }
        bindingView.tvSave.setOnClickListener {
            save()
        }
    }
}
