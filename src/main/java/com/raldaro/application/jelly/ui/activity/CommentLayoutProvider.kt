/*
 * Maps any CommentModel at any position to the single item_comment layout, ignoring both
 * arguments.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.CommentModel

internal object CommentLayoutProvider : Function2<CommentModel, Int, Int> {
    override fun invoke(addType: CommentModel, index: Int) = R.layout.item_comment
}
