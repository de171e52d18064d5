/*
 * A centered confirm dialog on the same template layout and view ids as CenterTemplateDialog, with
 * the same init defaults and a companion showWithOk that builds, configures and shows it in one
 * call. Its configure always wires the cancel button and leaves it visible, falling back to a
 * plain dismiss. configureOptional makes it a single-button dialog by hiding cancel and the
 * vertical divider after configure runs. Every setter returns the dialog for chaining.
 */
package com.dravitro.circle.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.raldaro.application.jelly.R
import kotlin.jvm.JvmOverloads

class OneBtnCenterTemplateDialog @JvmOverloads constructor(
    context: Context, style: Int? = null
) : TemplateDialog(context, style) {
    fun setContentText(contentTxt: String) {
        contentView.text = contentTxt
    }

    /**
     * Replaces the ok listener; the given one must dismiss the dialog itself if it should close.
     */
    fun setOkButton(okTxt: String, click: View.OnClickListener) {
        okView.text = okTxt
        okView.setOnClickListener(click)
    }

    fun configure(
        contentTxt: String,
        title: String? = null,
        cancelTxt: String? = null,
        okTxt: String? = null,
        cancelClick: View.OnClickListener? = null,
        okClick: View.OnClickListener? = null,
        hideTitle: Boolean = false
    ): OneBtnCenterTemplateDialog {
        contentView.text = contentTxt
        titleView.text = title ?: titleView.text
        cancelView.text = cancelTxt ?: cancelView.text
        okView.text = okTxt ?: okView.text
        // Cancel stays visible here, and without a listener it just dismisses.
        cancelView.setOnClickListener(
            cancelClick ?: View.OnClickListener { dismiss() }
        )
        okView.setOnClickListener(
            okClick ?: View.OnClickListener { dismiss() }
        )
        if (hideTitle) {
            titleView.visibility = View.GONE
        }
        return this
    }

    fun configureOptional(
        contentTxt: String,
        title: String? = null,
        okTxt: String? = null,
        okClick: View.OnClickListener? = null,
        hideTitle: Boolean = false
    ): OneBtnCenterTemplateDialog {
        // configure leaves cancel visible, so cancel and the divider are hidden afterwards; cancel
        // keeps its dismiss listener but cannot be clicked while gone.
        configure(contentTxt, title, okTxt = okTxt, okClick = okClick, hideTitle = hideTitle)
        cancelView.visibility = View.GONE
        verticalDivider.visibility = View.GONE
        return this
    }

    val contentView: TextView
        get() = findViewById(R.id.mdct_tv_content)
    val titleView: TextView
        get() = findViewById<TextView>(R.id.mdct_tv_title)
    val cancelView: TextView
        get() = findViewById<TextView>(R.id.mdct_rtv_cancel)
    val okView: TextView
        get() = findViewById<TextView>(R.id.mdct_rtv_ok)
    val verticalDivider: View
        get() = findViewById<View>(R.id.mdct_rtv_verticalDivider)

    override val layoutId: Int
        get() = R.layout.motor_dialog_center_template
    val horizontalDivider: View
        get() = findViewById<View>(R.id.mdct_rtv_horizontalDivider)

    override val gravity: Int
        get() = Gravity.CENTER

    companion object {
        fun showWithOk(
            context: Context, contentTxt: String, okOnClick: View.OnClickListener
        ): OneBtnCenterTemplateDialog {
            val dialog = createDialog(context, contentTxt, okOnClick)
            dialog.show()
            return dialog
        }

        private fun createDialog(
            context: Context, contentTxt: String, okOnClick: View.OnClickListener
        ): OneBtnCenterTemplateDialog {
            val dialog = OneBtnCenterTemplateDialog(context)
            // With cancelClick = null, cancel gets a plain dismiss and stays visible, so
            // showWithOk shows both buttons; the ok listener dismisses before calling okOnClick.
            dialog.configure(
                contentTxt = contentTxt,
                cancelClick = null,
                okClick = View.OnClickListener { view ->
                    dialog.dismiss()
                    okOnClick.onClick(view)
                }
            )
            return dialog
        }
    }

    init {
        // The lookup here needs the layout to be set by the time this init runs; a later configure
        // replaces this listener.
        cancelView.setOnClickListener { dismiss() }
        applyWindowBehavior(true, false)
    }
}
