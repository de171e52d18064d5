/*
 * Adds the given comment's id under key dpId when invoked on a request body.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.CommentModel
import com.drake.net.request.BodyRequest

internal class DeleteRequestBuilder(private val data: CommentModel) :
	Function1<BodyRequest, Unit> {
	override fun invoke(post: BodyRequest) {
		post.r("dpId", data.id)
	}
}
