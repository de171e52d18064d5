/*
 * Returns item_comment for every CommentModel and index; CommentAdapterSetup registers it as the
 * type resolver for comment rows.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.CommentModel

internal object CommentTypeResolver : Function2<CommentModel, Int, Int> {
    override fun invoke(addType: CommentModel, index: Int) = R.layout.item_comment
}
