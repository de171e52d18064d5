/*
 * Turns the picture area inside a post item into a three-column grid with 5dp gaps, set up by
 * AdapterSetupBlock.
 */
package com.raldaro.application.jelly.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.widget.RecyclerMarginClickHelper
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup

class RecyclerSetupBlock(private val list: HomeCircleFragmentList) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(helper: BindingAdapter.BindingViewHolder, viewType: Int) {
        val picRecyclerView: RecyclerView = helper.findView(R.id.picRecyclerView)
        picRecyclerView.grid(3)
            .dividerSpace(SizeUtils.dp2px(5f), DividerOrientation.GRID)
            .setup(AdapterSetupBlock(list,picRecyclerView))
        // Taps on the grid's margins are forwarded to the post item, so empty space acts like
        // tapping the post itself.
        RecyclerMarginClickHelper.setOnMarginClickListener(picRecyclerView){
            helper.itemView.performClick()
        }
    }
}
