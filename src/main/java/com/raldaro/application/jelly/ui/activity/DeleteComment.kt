/*
 * Posts a delete for one comment and, only after the request completes, removes it at pos and
 * notifies the adapter.
 */
package com.raldaro.application.jelly.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.model.CommentModel
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

suspend fun CoroutineScope.deleteComment(
    list: ArrayList<CommentModel>,
    pos: Int,
    recycleView: RecyclerView,
    model: CommentModel
) {
    Post<String>("/tdp/delete") {
        model.run {
            param("comment_id", id)
        }
    }.await()
    // Runs after await, so an exception from the request skips the removal.
    list.removeAt(pos)
    recycleView.adapter?.notifyItemRemoved(pos)
    // Rebinds the items from pos onward so their shown positions stay current.
    recycleView.adapter?.notifyItemRangeChanged(pos, list.size)
}
