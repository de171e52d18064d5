/*
 * A centered, content-sized loading dialog that uses LoadingDialogTheme unless another style is
 * given, and that a back press or an outside touch cannot close.
 */
package com.dravitro.circle.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.raldaro.application.jelly.R
import kotlin.jvm.JvmOverloads

class LoadingDialog @JvmOverloads constructor(
    context: Context,
    style: Int? = null
) : TemplateDialog(context, style ?: R.style.LoadingDialogTheme) {
    // configuration
    override val gravity: Int
        get() = Gravity.CENTER

    override fun applyLayoutParams() {
        val window = window ?: return
        val attrs = window.attributes
        attrs.gravity = gravity
        attrs.width = WindowManager.LayoutParams.WRAP_CONTENT
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    // getter
    override val layoutId: Int
        get() = R.layout.dialog_loading

    init {
        // Only an explicit dismiss call closes it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
