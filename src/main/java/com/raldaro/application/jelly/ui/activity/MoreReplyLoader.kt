/*
 * load must run in a coroutine scope. It suspends on a Post whose request ReplyPageQueryBuilder
 * configures from the activity, comment id and page, then awaits a list of CommentModel. Results
 * go into moreRelyList, the list behind recycleView's adapter, and the whole data set is marked
 * changed.
 */
package com.raldaro.application.jelly.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.model.CommentModel
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import com.blankj.utilcode.util.CollectionUtils

/**
 * Fetch next page of replies for a comment and update the "load more" button.
 */
private class MoreReplyLoader(
    private val tvMore: TextView,
    private val queryReplyPage: Int,
    private val moreRelyList: ArrayList<CommentModel>,
    private val recycleView: RecyclerView,
    private val activity: ContentDetailActivity,
    private val id: String
) {
    suspend fun CoroutineScope.load() {
        val replyBuilder = ReplyPageQueryBuilder(activity, id, queryReplyPage)

        val newMoreDataList: List<CommentModel> =
            Post<List<CommentModel>>("/tdp/querydpreplylist", block = replyBuilder).await()

        // The requested page is recorded on the button's tag even when the page comes back empty.
        tvMore.tag = queryReplyPage
        if (CollectionUtils.isNotEmpty(newMoreDataList)) {
            // Page 1 replaces earlier replies and later pages append. For example, page 1 with 5
            // items followed by page 2 with 2 items leaves 7 replies and hides the button.
            if (queryReplyPage == 1) {
                moreRelyList.clear()
            }
            moreRelyList.addAll(newMoreDataList)
            val adapter = recycleView.adapter
            if (adapter != null) {
                adapter.notifyDataSetChanged()
                if (newMoreDataList.size < 5) {
                    tvMore.setVisibility(View.GONE)
                } else {
                    tvMore.setText("展开更多评论回复")
                    tvMore.setVisibility(View.VISIBLE)
                }
            }
        } else {
            tvMore.setVisibility(View.GONE)
        }
    }
}
