/*
 * A centered confirm dialog whose title, message, cancel and ok buttons and dividers come from a
 * template layout, each looked up by id on every access. The init block makes cancel dismiss by
 * default and calls applyWindowBehavior(true, false) on TemplateDialog. Instances are filled by
 * configure, configureOptional or showOkOnly, each returning the dialog for chaining. The
 * companion's showWithOk and showWithTitle build, configure and show a dialog in one call,
 * wrapping the ok listener so the dialog is dismissed before the caller's listener runs.
 */
package com.dravitro.circle.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.raldaro.application.jelly.R
import kotlin.jvm.JvmOverloads

class CenterTemplateDialog @JvmOverloads constructor(
    context: Context, style: Int? = null
) : TemplateDialog(context, style) {
    val contentView: TextView
        get() = findViewById(R.id.mdct_tv_content)
    val titleView: TextView
        get() = findViewById(R.id.mdct_tv_title)
    val cancelView: TextView
        get() = findViewById(R.id.mdct_rtv_cancel)
    val okView: TextView
        get() = findViewById(R.id.mdct_rtv_ok)
    val verticalDivider: View
        get() = findViewById(R.id.mdct_rtv_verticalDivider)

    fun setContentText(contentTxt: String) {
        contentView.text = contentTxt
    }

    /**
     * The given listener replaces any earlier one and does not dismiss the dialog unless it does
     * so itself.
     */
    fun setOkButton(okTxt: String, click: View.OnClickListener) {
        okView.text = okTxt
        okView.setOnClickListener(click)
    }

    override val layoutId: Int
        get() = R.layout.motor_dialog_center_template
    val horizontalDivider: View
        get() = findViewById(R.id.mdct_rtv_horizontalDivider)

    fun configure(
        contentTxt: String,
        title: String? = null,
        cancelTxt: String? = null,
        okTxt: String? = null,
        cancelClick: View.OnClickListener? = null,
        okClick: View.OnClickListener? = null,
        hideTitle: Boolean = false
    ): CenterTemplateDialog {
        contentView.text = contentTxt
        // A null title or button text keeps whatever the layout or an earlier call put there.
        titleView.text = title ?: titleView.text
        cancelView.text = cancelTxt ?: cancelView.text
        okView.text = okTxt ?: okView.text
        // the cancel listener decides whether the button is shown; a click dismisses, then runs it
        if (cancelClick == null) {
            cancelView.visibility = View.GONE
        } else {
            cancelView.setOnClickListener(
                View.OnClickListener { view ->
                    dismiss()
                    cancelClick.onClick(view)
                }
            )
        }
        // A supplied ok listener is used as is, so unlike the cancel listener it is not wrapped
        // with a dismiss.
        okView.setOnClickListener(
            okClick ?: View.OnClickListener { dismiss() }
        )
        if (hideTitle) {
            titleView.visibility = View.GONE
        }
        return this
    }

    /**
     * Here the cancel text decides visibility, not a listener: null hides the button, and any text
     * makes it visible again, even after an earlier hide, with a plain dismiss as its click. No
     * cancel listener can be passed.
     */
    fun configureOptional(
        contentTxt: String,
        title: String? = null,
        cancelTxt: String? = null,
        okTxt: String? = null,
        okClick: View.OnClickListener? = null,
        hideTitle: Boolean = false
    ): CenterTemplateDialog {
        contentView.text = contentTxt
        titleView.text = title ?: titleView.text
        okView.text = okTxt ?: okView.text
        if (cancelTxt == null) {
            cancelView.visibility = View.GONE
        } else {
            cancelView.visibility = View.VISIBLE
            cancelView.text = cancelTxt
            cancelView.setOnClickListener(
                View.OnClickListener { dismiss() }
            )
        }
        okView.setOnClickListener(
            okClick ?: View.OnClickListener { dismiss() }
        )
        if (hideTitle) {
            titleView.visibility = View.GONE
        }
        return this
    }

    /**
     * configure gets no cancel listener, so it already hides cancel; the vertical divider is then
     * hidden as well.
     */
    fun showOkOnly(
        contentTxt: String,
        title: String? = null,
        okTxt: String? = null,
        okClick: View.OnClickListener? = null,
        hideTitle: Boolean = false
    ): CenterTemplateDialog {
        configure(contentTxt, title, okTxt = okTxt, okClick = okClick, hideTitle = hideTitle)
        cancelView.visibility = View.GONE
        verticalDivider.visibility = View.GONE
        return this
    }

    override val gravity: Int
        get() = Gravity.CENTER

    companion object {
        fun showWithOk(
            context: Context, contentTxt: String, okOnClick: View.OnClickListener
        ): CenterTemplateDialog {
            // createDialog passes no cancel listener, so cancel is hidden, and it wraps okOnClick
            // so that one click dismisses first and then calls it.
            val dialog = createDialog(context, contentTxt, okOnClick)
            dialog.show()
            return dialog
        }

        private fun createDialog(
            context: Context, contentTxt: String, okOnClick: View.OnClickListener
        ): CenterTemplateDialog {
            val dialog = CenterTemplateDialog(context)
            dialog.configure(
                contentTxt = contentTxt,
                okClick = View.OnClickListener { view ->
                    dialog.dismiss()
                    okOnClick.onClick(view)
                }
            )
            return dialog
        }

        /**
         * Unlike showWithOk, this goes through configureOptional, so cancelTxt decides whether a
         * cancel button appears; with null it stays hidden.
         */
        fun showWithTitle(
            context: Context,
            title: String? = null,
            contentTxt: String,
            cancelTxt: String? = null,
            okTxt: String? = null,
            okOnClick: View.OnClickListener
        ): CenterTemplateDialog {
            val dialog = CenterTemplateDialog(context)
            dialog.configureOptional(
                contentTxt = contentTxt,
                title = title,
                cancelTxt = cancelTxt,
                okTxt = okTxt,
                okClick = View.OnClickListener { view ->
                    dialog.dismiss()
                    okOnClick.onClick(view)
                }
            )
            dialog.show()
            return dialog
        }
    }

    init {
        // Gives cancel a dismiss for dialogs used without any configure call. The lookup here
        // needs the layout to be in place by the time this init runs.
        cancelView.setOnClickListener { dismiss() }
        applyWindowBehavior(true, false)
    }
}
