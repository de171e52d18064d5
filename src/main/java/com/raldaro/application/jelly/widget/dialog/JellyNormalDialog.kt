/*
 * A centered, full-width AlertDialog that shows an optional title, message and up to two buttons,
 * all set in the constructor. onCreate inflates the layout and then calls initView, which needs
 * the inflated views for findViewById. initView hides each text view whose string is null or
 * empty, and otherwise shows that view with the text. Clicking a button dismisses the dialog
 * first, then passes the clicked view to that button's callback. A single flag sets both
 * outside-touch cancelling and general cancelability.
 */
package com.raldaro.application.jelly.widget.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.raldaro.application.jelly.R
import q0.Callback

class JellyNormalDialog(
    context: Context,
    private val title: String? = null,
    private val content: String? = null,
    private val leftText: String? = null,
    private val rightText: String? = null,
    private val leftCallback: Callback<View>? = null,
    private val rightCallback: Callback<View>? = null,
    private val canceledOnTouchOutside: Boolean = true,
) : AlertDialog(context, R.style.wrapper_BaseDialogTheme) {


    private fun initView(){
        // 标题
        findViewById<TextView>(R.id.tvTitle)?.apply {
            // TextUtils.isEmpty treats null and "" the same, so either one hides the title.
            if (TextUtils.isEmpty(title)) {
                visibility = View.GONE
            } else {
                text = title
                visibility = View.VISIBLE
            }
        }
        // 内容
        findViewById<TextView>(R.id.tvContent)?.apply {
            if (TextUtils.isEmpty(content)) {
                visibility = View.GONE
            } else {
                text = content
                visibility = View.VISIBLE
            }
        }
        // 左 按钮
        findViewById<TextView>(R.id.tvLeft)?.apply {
            if (TextUtils.isEmpty(leftText)) {
                visibility = View.GONE
            } else {
                text = leftText
                visibility = View.VISIBLE
                // A click listener is attached only when the button is shown. A button with no
                // text never triggers its callback.
                setOnClickListener {
                    // The dialog is dismissed before the callback runs, so it closes even if the
                    // callback throws.
                    dismiss()
                    leftCallback?.callback(it)
                }
            }
        }
        // 右 按钮
        findViewById<TextView>(R.id.tvRight)?.apply {
            if (TextUtils.isEmpty(rightText)) {
                visibility = View.GONE
            } else {
                text = rightText
                visibility = View.VISIBLE
                setOnClickListener {
                    dismiss()
                    rightCallback?.callback(it)
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_jelly_normal)
        initView()
        window?.apply {
            // A transparent window background lets the layout's own background be the visible one.
            setBackgroundDrawableResource(android.R.color.transparent)
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            setGravity(Gravity.CENTER)
            // The changed params are assigned back so that the window applies the full-screen
            // width.
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        // With false, the back key cannot close the dialog either, so only a button closes it.
        setCancelable(canceledOnTouchOutside)
    }
}
