// Stand-in for drake BRV (not served): RecyclerView extensions that set the layout manager, the
// dividers and a BindingAdapter, and reach that adapter's models.
package com.drake.brv.utils

import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation

fun RecyclerView.linear(scrollEnabled: Boolean = true): RecyclerView {
    layoutManager = object : LinearLayoutManager(context) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
    }
    return this
}

fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

/** A drawable line between the rows of a vertical list. */
fun RecyclerView.divider(@DrawableRes drawable: Int): RecyclerView {
    addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
        setDrawable(ContextCompat.getDrawable(context, drawable)!!)
    })
    return this
}

/** Equal gaps of space px between the cells of a grid. */
fun RecyclerView.dividerSpace(space: Int, orientation: DividerOrientation): RecyclerView {
    // The orientation argument is ignored here, so every grid gets gaps both across and down;
    // BRV's dividerSpace passes it to its decoration, where its default, HORIZONTAL, puts space
    // only between rows.
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            outRect.top = if (position >= spanCount) space else 0
        }
    })
    return this
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView without BindingAdapter")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

val RecyclerView.mutable: ArrayList<Any?>
    get() = bindingAdapter.mutable
