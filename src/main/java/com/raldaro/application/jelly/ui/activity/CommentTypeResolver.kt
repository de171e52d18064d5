/*
 * Chooses the row layout for reply lists, mapping every CommentModel at any position to
 * item_comment_reply.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.CommentModel

internal object CommentTypeResolver : Function2<CommentModel, Int, Int> {
    override fun invoke(p1: CommentModel, p2: Int): Int {
        return R.layout.item_comment_reply
    }
}
