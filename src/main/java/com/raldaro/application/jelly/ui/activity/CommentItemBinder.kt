/*
 * Binds one comment row by reading its CommentModel from the view holder, filling avatar, name,
 * city and text, and routing taps back to ContentDetailActivity. A tap on a live comment stores
 * its id in parentId and the row's nested list in currentMoreRecycleView, so a later reply targets
 * that comment. A long press hands the row to deleteAction. Each bind makes a new reply cache list
 * and registers it with initRecyclerViewMore, and the expand and collapse buttons both act on that
 * list.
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
import java.util.ArrayList
import timeformat.TimeFormatter

/**
 * Shown in place of the city when if_author is 1.
 */
private const val COMMENT_GUIDE_TEXT = "作者"

internal class CommentItemBinder(
    private val activity: ContentDetailActivity
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val itemView = onBind.itemView
        val model = onBind.r() as CommentModel
        val imgAvatar = itemView.findViewById<ImageView>(R.id.imgAvatar)
        val tvName = itemView.findViewById<TextView>(R.id.tvName)
        val tvCity = itemView.findViewById<TextView>(R.id.tvCity)
        val tvComment = itemView.findViewById<TextView>(R.id.tvCommentContent)
        val tvPublishTime = itemView.findViewById<TextView>(R.id.tvPublishTime)
        val tvDeleteLabel = itemView.findViewById<TextView>(R.id.tvDeleteLabel)
        val groupComment = itemView.findViewById<Group>(R.id.groupComment)
        val recyclerViewMore = itemView.findViewById<RecyclerView>(R.id.recyclerViewMore)
        val tvMore = itemView.findViewById<TextView>(R.id.tvMore)
        val tvMoreHidden = itemView.findViewById<TextView>(R.id.tvMoreHidden)
        //加载头像
        ImageLoader.getInstance().loadAvatar(
            itemView.context,
            model.dp_user_portrait,
            imgAvatar
        )
        //点击头像
        imgAvatar.setOnClickListener {
            activity.goProfileActivity(model.dp_uid)
        }
        //设置评论人名字
        tvName.text = model.dp_user_name
        //设置地址
        tvCity.text = if (model.if_author == 1) {
            COMMENT_GUIDE_TEXT
        } else {
            model.dp_user_city
        }
        // if_del 0 means the comment is live; any other value hides the content group and shows
        // only the delete label.
        if (model.if_del == 0) {
            //设置评论内容
            tvComment.text = model.dp_content
            //设置评论时间
            tvPublishTime.text = TimeFormatter.format(model.create_time)
            tvDeleteLabel.visibility = View.GONE
            groupComment.visibility = View.VISIBLE
            itemView.setOnClickListener {
                activity.parentId = model.id.toString()
                //设置当前的回复列表
                activity.currentMoreRecycleView = recyclerViewMore
                activity.bindingView.etvComment.hint = "回复@${tvName.text}"
                // The keyboard opens only when the input bar is hidden; if the bar is already
                // shown, only the hint and reply targets change.
                if (!activity.bindingView.rlayoutComment.isShown) {
                    KeyboardUtils.showSoftInput(activity.bindingView.etvComment)
                    activity.bindingView.rlayoutComment.visibility = View.VISIBLE
                }
            }
            itemView.setOnLongClickListener {
                val position = onBind.t()
                activity.deleteAction(
                    position,
                    model,
                    activity.bindingView.commentsRecyclerView,
                    activity.comments
                )
                // Returning true marks the long press as consumed.
                true
            }
        } else {
            // Empty listeners replace any that a recycled view still carries from a live comment,
            // so a deleted comment cannot be replied to or deleted.
            itemView.setOnClickListener { }
            itemView.setOnLongClickListener { false }
            groupComment.visibility = View.GONE
            tvDeleteLabel.visibility = View.VISIBLE
        }
        //缓存回复列表数据
        val moreRelyList = ArrayList<CommentModel>()
        // A new empty list is made on each bind, so replies expanded earlier are not kept once the
        // row is rebound.
        activity.initRecyclerViewMore(recyclerViewMore, model.id, moreRelyList)
        //回复数量
        val replyNum = model.dp_reply_count

        // With replyNum 3 the button reads 展开3条评论回复. The tag is reset to null on every bind and
        // collapse because tvMore is handed to getRecyclerViewMoreData, and a recycled view could
        // otherwise keep the previous row's value.
        if (replyNum > 0) {
            tvMoreHidden.visibility = View.GONE
            tvMore.text = "展开${replyNum}条评论回复"
            tvMore.tag = null
            tvMore.visibility = View.VISIBLE
            tvMore.setOnClickListener {
                activity.getRecyclerViewMoreData(
                    replyNum,
                    tvMore,
                    recyclerViewMore,
                    model.id.toString(),
                    moreRelyList
                )
                tvMoreHidden.visibility = View.VISIBLE
            }
            tvMoreHidden.setOnClickListener {
                // Collapse empties the shared cache, refreshes the nested adapter, then restores
                // the button to its initial expand state.
                moreRelyList.clear()
                recyclerViewMore.adapter?.notifyDataSetChanged()
                tvMoreHidden.visibility = View.GONE
                tvMore.text = "展开${replyNum}条评论回复"
                tvMore.tag = null
                tvMore.visibility = View.VISIBLE
            }
        } else {
            // A count of zero or less hides both buttons.
            tvMore.visibility = View.GONE
            tvMoreHidden.visibility = View.GONE
        }
    }
}
