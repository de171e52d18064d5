/*
 * Supplies a new, empty CommentModel list each time it is invoked.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.CommentModel

internal object CommentListFactory : Function0<ArrayList<CommentModel>> {
	override fun invoke() = arrayListOf<CommentModel>()
}
