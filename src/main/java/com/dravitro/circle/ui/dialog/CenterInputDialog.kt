/*
 * A centered, full-width input dialog on top of TemplateDialog, which takes its layout id and
 * gravity from here. Its title, edit field and two buttons are looked up by id each time they are
 * read. Callers fill it through setDialogText or through configure, which returns the dialog for
 * chaining, and then read the trimmed entry back through inputText.
 */
package com.dravitro.circle.ui.dialog

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.raldaro.application.jelly.R
import kotlin.jvm.JvmOverloads

class CenterInputDialog @JvmOverloads constructor(
    context: Context, style: Int? = null
) : TemplateDialog(context, style) {
    /**
     * Replaces the title and hint outright, but an empty content skips setText, so passing ""
     * keeps any text already in the field.
     */
    fun setDialogText(titles: String, hint: String, content: String) {
        titleView.text = titles
        contentEdit.hint = hint
        if (!TextUtils.isEmpty(content)) {
            contentEdit.setText(content)
        }
    }

    // views
    val cancelView: TextView
        get() = findViewById(R.id.mdi_rtv_cancel)
    val contentEdit: EditText
        get() = findViewById(R.id.mdi_et_content)
    val titleView: TextView
        get() = findViewById(R.id.mdi_tv_title)
    val okButton: TextView
        get() = findViewById(R.id.mdi_rtv_ok)

    // getter
    override val layoutId: Int
        get() = R.layout.motor_dialog_input

    /**
     * Trimmed, so "  abc " yields "abc" and whitespace-only input yields an empty string.
     */
    val inputText: String
        get() = contentEdit.text.toString().trim()

    // functional methods
    fun configure(
        contentHint: String? = "请输入",
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        title: String? = null,
        cancelTxt: String? = null,
        okTxt: String? = null,
        cancelClick: View.OnClickListener? = null,
        okClick: View.OnClickListener? = null,
        hideTitle: Boolean = false
    ): CenterInputDialog {
        // A null hint clears the hint, while a null title or button text keeps what the layout or
        // an earlier call set.
        contentEdit.hint = contentHint
        contentEdit.inputType = inputType
        titleView.text = title ?: titleView.text
        cancelView.text = cancelTxt ?: cancelView.text
        okButton.text = okTxt ?: okButton.text
        // With no listener given, a button only dismisses; a supplied listener replaces that and
        // must dismiss the dialog itself if it should close.
        cancelView.setOnClickListener(
            cancelClick ?: View.OnClickListener { dismiss() }
        )
        okButton.setOnClickListener(
            okClick ?: View.OnClickListener { dismiss() }
        )
        // This only hides the title, so passing false never shows a title that an earlier call
        // hid.
        if (hideTitle) {
            titleView.visibility = View.GONE
        }
        return this
    }

    /**
     * Edits the window's attribute object in place: centered, screen width, and height fitting the
     * content; it does nothing when the dialog has no window.
     */
    override fun applyLayoutParams() {
        val window = window ?: return
        val attrs = window.attributes
        attrs.gravity = gravity
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    override val gravity: Int
        get() = Gravity.CENTER
}
