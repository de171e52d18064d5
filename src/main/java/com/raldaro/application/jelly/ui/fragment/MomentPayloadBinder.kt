/*
 * Refreshes only the like, collect and comment counters of a moment item when a partial payload
 * update arrives, reading the current values from the holder's bound CircleContentModel instead of
 * rebinding the whole row.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.CircleContentModel
import com.drake.brv.BindingAdapter
import com.ruffian.library.widget.RTextView

object MomentPayloadBinder : Function2<BindingAdapter.BindingViewHolder, List<Any>, Unit>{

    override fun invoke(holder: BindingAdapter.BindingViewHolder, payloads: List<Any>) {
        //刷新点赞、收藏的状态与数量及评论数
        val itemView =  holder.itemView
        val model = holder.getModel<CircleContentModel>()
        itemView.findViewById<RTextView>(R.id.tvLikeNum).apply {
            // The selected state carries the liked flag, and the count text is set next to it, so
            // both stay in step with the model.
            isSelected = model.likeStatu
            text = model.likeCount.toString()
        }
        itemView.findViewById<RTextView>(R.id.tvCollectNum).apply {
            isSelected = model.collectStatu
            text = model.collectionCount.toString()
        }
        itemView.findViewById<RTextView>(R.id.tvCommentNum).apply {
            text = model.dpCount
        }
    }
}
