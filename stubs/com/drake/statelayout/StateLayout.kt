// Stand-in for drake StateLayout (not served): a FrameLayout that shows its content or, in its
// place, the empty, error or loading layout set in StateConfig. Views with StateConfig's retry ids
// show loading again, which runs onRefresh.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val views = HashMap<Status, View>()
    private var emptyBlock: (View.(Any?) -> Unit)? = null
    private var refreshBlock: (StateLayout.(Any?) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) setContent(getChildAt(0))
    }

    /** The view shown by showContent(); it must be a child of this layout. */
    fun setContent(view: View) {
        views[Status.CONTENT] = view
    }

    /** Runs each time the empty layout is shown, on that layout. */
    fun onEmpty(block: View.(tag: Any?) -> Unit) {
        emptyBlock = block
    }

    /** Runs each time loading is shown, to load the content. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit) {
        refreshBlock = block
    }

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    fun showLoading(tag: Any? = null) = show(Status.LOADING, tag)

    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    private fun show(status: Status, tag: Any?) {
        val view = views[status] ?: inflateState(status) ?: return
        for ((other, otherView) in views) {
            if (other != status && otherView.parent === this) b_2.a.a(this, otherView, other, tag)
        }
        b_2.a.b(this, view, status, tag)
        when (status) {
            Status.EMPTY -> (emptyBlock ?: StateConfig.emptyBlock)?.invoke(view, tag)
            Status.ERROR -> StateConfig.errorBlock?.invoke(view, tag)
            Status.LOADING -> {
                StateConfig.loadingBlock?.invoke(view, tag)
                refreshBlock?.invoke(this, tag)
            }
            Status.CONTENT -> Unit
        }
    }

    /** The layout of a state from StateConfig, or null when none is set. */
    private fun inflateState(status: Status): View? {
        val layout = when (status) {
            Status.EMPTY -> StateConfig.emptyLayout
            Status.ERROR -> StateConfig.errorLayout
            Status.LOADING -> StateConfig.loadingLayout
            Status.CONTENT -> View.NO_ID
        }
        if (layout == View.NO_ID) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        if (status != Status.LOADING) {
            for (id in StateConfig.retryIds) view.findViewById<View>(id)?.setOnClickListener { showLoading() }
        }
        views[status] = view
        return view
    }
}
