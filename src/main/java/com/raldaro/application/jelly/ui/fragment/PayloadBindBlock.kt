/*
 * Refreshes a post item's like, collect and comment counters and its follow button from the bound
 * CircleContentModel. The button is hidden for the user's own posts and styled as followed or not
 * otherwise. It touches only these views, so it suits partial updates after a like, collect or
 * follow change.
 */
package com.raldaro.application.jelly.ui.fragment

import android.view.View
import android.widget.TextView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.CircleContentModel
import com.raldaro.application.jelly.util.UserSession
import com.drake.brv.BindingAdapter
import com.ruffian.library.widget.RTextView

object PayloadBindBlock : (BindingAdapter.BindingViewHolder, List<Any>) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, payloads: List<Any>) {
        holder.itemView.run {
            val item = holder.r<CircleContentModel>()
            val currentLikeStatue = item.likeStatu
            val currentLikeCount = item.likeCount
            val currentCollectStatue = item.collectStatu
            val currentCollectionCount = item.collectionCount
            val currentDpCount = item.dpCount
            findViewById<RTextView>(R.id.tvLikeNum).run {
                // The selected state marks whether the current user has liked the post.
                isSelected = currentLikeStatue
                text = currentLikeCount.toString()
            }
            findViewById<RTextView>(R.id.tvCollectNum).run {
                isSelected = currentCollectStatue
                text = currentCollectionCount.toString()
            }
            findViewById<RTextView>(R.id.tvCommentNum).run {
                // dpCount is assigned directly, unlike the other counts, which go through
                // toString.
                text = currentDpCount
            }
            findViewById<TextView>(R.id.tvFollow).run {
                // The follow button is hidden when the post's creator is the logged-in user.
                if (item.createUserInfo.uid == UserSession.user.uid) {
                    visibility = View.GONE
                } else {
                    // Only status 1 means followed. Null or any other value shows the
                    // accent-styled follow button.
                    if (item.followStatu != null && item.followStatu == 1) {
                        background = null
                        text = "已关注"
                        setTextColor(resources.getColor(R.color.colorTextPrimaryThird))
                    } else {
                        setBackgroundResource(R.drawable.shape_color_accent_r3)
                        text = "关注"
                        setTextColor(resources.getColor(R.color.colorAccent))
                    }
                    // Visibility is reset here because a recycled holder may still be GONE from an
                    // earlier own-post bind.
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
