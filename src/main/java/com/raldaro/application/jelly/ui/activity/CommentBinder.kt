/*
 * Fills one reply row from a CommentModel and routes its taps to ContentDetailActivity. The author
 * flag picks a label over the city, and the parent id decides whether a replied-to name shows.
 * Live rows open the activity's shared input to reply and send long presses to its delete action.
 * Deleted rows show only a delete label. Each branch sets both visibility and listeners because
 * RecyclerView reuses rows.
 */
package com.raldaro.application.jelly.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.CommentModel
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.BindingAdapter
import com.dravitro.circle.utils.image.ImageLoader
import app.databinding.CircleContentDetailBinding
import timeformat.TimeFormatter

/**
 * commentModelId is compared with each reply's parent_id, and moreRelyList is the list behind
 * recycleView that deleteAction receives.
 */
internal class CommentBinder(
    private val commentModelId: Int,
    private val activity: ContentDetailActivity,
    private val recycleView: RecyclerView,
    private val moreRelyList: ArrayList<CommentModel>
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val madelHolder = holder.r() as CommentModel
        val itemView = holder.itemView
        val imgAvatar = itemView.findViewById<ImageView>(R.id.imgAvatar)
        val tvName = itemView.findViewById<TextView>(R.id.tvName)
        val tvCity = itemView.findViewById<TextView>(R.id.tvCity)
        val tvReplierName = itemView.findViewById<TextView>(R.id.tvReplierName)
        val tvCommentContent = itemView.findViewById<TextView>(R.id.tvCommentContent)
        val tvPublishTime = itemView.findViewById<TextView>(R.id.tvPublishTime)
        val tvDeleteLabel = itemView.findViewById<TextView>(R.id.tvDeleteLabel)
        val groupComment = itemView.findViewById<Group>(R.id.groupComment)

        ImageLoader.getInstance()
            .loadAvatar(itemView.context, madelHolder.dp_user_portrait, imgAvatar)
        imgAvatar.setOnClickListener {
            activity.goProfileActivity(madelHolder.dp_uid)
        }
        tvName.text = madelHolder.dp_user_name
        // An if_author of 1 shows the author label, and any other value shows dp_user_city.
        tvCity.text = if (madelHolder.if_author == 1) "作者" else madelHolder.dp_user_city

        // Example: with commentModelId 10, a reply whose parent_id is 10 hides the name, while
        // parent_id 25 shows parent_dp_user_name.
        if (commentModelId != madelHolder.parent_id) {
            tvReplierName.text = madelHolder.parent_dp_user_name
            tvReplierName.setVisibility(View.VISIBLE)
        } else {
            tvReplierName.setVisibility(View.GONE)

        }
        if (madelHolder.if_del == 0) {
            tvCommentContent.text = madelHolder.dp_content

            tvPublishTime.text = TimeFormatter.format(madelHolder.create_time)
            tvDeleteLabel.setVisibility(View.GONE)
            groupComment.setVisibility(View.VISIBLE)
            // A tap stores this list and the reply's id on the activity, then sets the hint to
            // "回复@" plus the shown name.
            itemView.setOnClickListener {
                activity.currentMoreRecycleView = recycleView
                activity.parentId = madelHolder.id.toString()
                val mainViews = activity.bindingView as CircleContentDetailBinding
                mainViews.etvComment.setHint("回复@" + tvName.text)
                // The keyboard and bar are raised only while the bar is hidden, so later taps just
                // retarget the hint and parent id.
                if (!mainViews.rlayoutComment.isShown) {
                    KeyboardUtils.showSoftInput(mainViews.etvComment)
                    mainViews.etvComment.requestFocus()
                    mainViews.rlayoutComment.setVisibility(View.VISIBLE)
                }
            }
            itemView.setOnLongClickListener {
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                activity.deleteAction(holder.t(), madelHolder, recycleView, moreRelyList)
                true
            }
        } else {
            // Replacing the listeners clears handlers left by a live reply this reused row showed
            // before.
            itemView.setOnClickListener {}
            itemView.setOnLongClickListener { false }
            groupComment.setVisibility(View.GONE)
            tvDeleteLabel.setVisibility(View.VISIBLE)
        }
    }
}
