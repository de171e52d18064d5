/*
 * Adds the content id under key content_id when invoked on a request.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.request.BodyRequest

internal class CollectRequestBuilder(private val id: Int?) :
	Function1<BodyRequest, Unit> {
	override fun invoke(post: BodyRequest) {
		post.r("content_id", id)
	}
}
