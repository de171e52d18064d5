/*
 * A top-anchored, full-width dialog that shows a fixed title and message from the constructor.
 * onCreate inflates the layout before initView looks up its text views. It then makes the window
 * background transparent and stretches the window across the screen.
 */
package com.raldaro.application.jelly.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.raldaro.application.jelly.R

class PermissionDescriptionDialog(context: Context, private val title: String, private val content: String) : AlertDialog(context, R.style.MyDialogStyle) {

    private fun initView(){
        // 标题
        findViewById<TextView>(R.id.tvTitle)?.apply {
            text = title
        }
        // 内容
        findViewById<TextView>(R.id.tvContent)?.apply {
            text = content
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission)
        initView()
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            // Gravity.TOP pins the dialog to the top edge of the screen instead of the center.
            setGravity(Gravity.TOP)
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        // Tapping outside the dialog dismisses it.
        setCanceledOnTouchOutside(true)
    }
}
