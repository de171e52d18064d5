/*
 * Collects a title and returns it to the screen that opened it. The save button sends the trimmed
 * text back as the "intentKey1" extra with RESULT_OK. initData fills the field from the same extra
 * of the incoming intent, so an existing title can be edited. Empty or whitespace-only input shows
 * a toast and keeps the screen open.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.databinding.ActivityPublishTitleBinding
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.blankj.utilcode.util.ToastUtils

class ActivityPublishTitleActivity :
    AndrewActivityDataBindingToolBar<ActivityPublishTitleBinding>(
        barTitle = "标题", bodyLayoutResId = R.layout.activity_publish_title
    ) {

    override fun initView() {


        bindingView.etvContent.addTextChangedListener(NoOpTextWatcher())

        bindingView.tvSave.setOnClickListener {
            val s = bindingView.etvContent.text.toString().trim()
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showShort("请输入标题" )
            } else {
                val intent = Intent().apply {
                    putExtra("intentKey1", s)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        initData()
    }

    fun initData() {
        intent.getStringExtra("intentKey1")?.let {
            bindingView.etvContent.setText(it)
        }
    }
}
