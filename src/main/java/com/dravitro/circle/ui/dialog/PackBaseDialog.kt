/*
 * Base dialog that keeps its construction Context and falls back to
 * R.style.wrapper_BaseDialogTheme when no theme is passed. It lazily derives two values: the
 * runtime subclass's simple name as tag, and that same context cast to BaseActivity. Subclasses
 * call applyWindowBehavior to choose back-key interception and outside-touch cancelling.
 */
package com.dravitro.circle.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.StyleRes
import com.raldaro.application.jelly.R
import com.dravitro.circle.base.BaseActivity

abstract class PackBaseDialog @JvmOverloads constructor(
    private val mContext: Context,
    @StyleRes themeResId: Int? = null
) : Dialog(mContext, themeResId ?: R.style.wrapper_BaseDialogTheme) {

    private val tagLazy = lazy { this::class.java.simpleName }

    private val activityLazy = lazy {
        // Reading baseActivity with a context that is not a BaseActivity throws here. A Kotlin
        // lazy stores no value when its initializer throws, so every later read throws again.
        if (hostContext !is BaseActivity) {
            throw IllegalArgumentException("请检查PackBaseDialog的上下文是否来自activity")
        }
        hostContext as BaseActivity
    }

    val hostContext: Context
        get() = mContext

    val baseActivity: BaseActivity
        get() = activityLazy.value

    val tag: String
        get() = tagLazy.value

    open fun applyWindowBehavior(
        interceptBack: Boolean,
        cancelOnTouchOutside: Boolean
    ) {
        if (interceptBack) {
            // This listener is only installed when interceptBack is true. With false, the dialog's
            // key listener is not touched.
            setOnKeyListener { dialog, keyCode, event ->
                onKeyBackPressed(dialog, keyCode, event)
            }
        }
        setCanceledOnTouchOutside(cancelOnTouchOutside)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    open fun canCloseOnBack(): Boolean {
        return false
    }

    // Consumes the back key so the dialog stays open
    private fun onKeyBackPressed(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
