/*
 * Holds one reply in a comment thread as an observable data-binding model. Server fields stay
 * fixed. Callers set index, loadedCommentSize and totalCommentSize, and these drive the expand or
 * collapse label shown on the last loaded reply.
 */
package com.raldaro.application.jelly.model

import androidx.databinding.BaseObservable
import timeformat.TimeFormatter

data class CommentReplyModel(
    val content_id: Int,
    val create_time: String,
    val dp_content: String,
    var dp_reply_count: Int,
    val dp_uid: String,
    val dp_user_city: String,
    val dp_user_name: String,
    val dp_user_portrait: String,
    val id: Int,
    val if_author: Int,
    val if_del: Int,
    val lat: Double,
    val level: Int,
    val lon: Double,
    val parent_dp_uid: String,
    val parent_dp_user_city: String,
    val parent_dp_user_name: String,
    val parent_dp_user_portrait: String,
    val parent_id: Int,
    val top_parent_id: Int,
    val update_time: String
):BaseObservable() {
    var index:Int = 0
    var totalCommentSize = 0
    var loadedCommentSize = 0

    val expandDesc: String get() {
        return if (isHasMore) {
            "展开${totalCommentSize - loadedCommentSize}条回复"
        } else {
            "收起回复"
        }
    }

    var loading:Boolean = false
    set(value) {
        field = value
        // notifyChange refreshes every bound property, so derived getters such as expandDesc are
        // re-read as well.
        notifyChange()
    }

    val lastTime: CharSequence? get() = TimeFormatter.format(create_time)
    val nameDescription:String get() = if (if_author == 1) "作者" else dp_user_city
    fun showExpand(): Boolean {
        return index == loadedCommentSize - 1
    }

    /**
     * True only on the last loaded reply while fewer replies are loaded than exist. For example,
     * index 2, loaded 3 and total 10 gives true, and expandDesc offers 7 more.
     */
    val isHasMore:Boolean get() = (index == loadedCommentSize - 1 && loadedCommentSize < totalCommentSize)
}
