/*
 * Inflates the subclass's layoutId while the dialog is being constructed, then stretches the
 * window to full width and wrap-content height, anchored by gravity (bottom unless overridden).
 */
package com.dravitro.circle.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

abstract class TemplateDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int? = null
) : PackBaseDialog(context, themeResId) {

    init {
        // This runs before any subclass initializer, so layoutId and gravity overrides must not
        // read subclass fields.
        initView()
    }

    abstract val layoutId: Int

    open val gravity: Int
        get() = Gravity.BOTTOM

    private fun initView() {
        setContentView(layoutId)
        applyLayoutParams()
    }

    open fun applyLayoutParams() {
        val currentWindow = window ?: return
        currentWindow.attributes.apply {
            gravity = this@TemplateDialog.gravity
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
