/*
 * Wires a post's picture grid adapter: String models use the image item layout, and each cell is
 * bound by ItemBindBlock.
 */
package com.raldaro.application.jelly.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

class AdapterSetupBlock(private val list: HomeCircleFragmentList, private val picRecyclerView: RecyclerView) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        p1.addType<String>(TypeLayoutBlock)
        p1.onBind(ItemBindBlock(list,picRecyclerView))
    }
}
