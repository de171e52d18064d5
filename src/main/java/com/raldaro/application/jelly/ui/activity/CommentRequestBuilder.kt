/*
 * Fills a comment POST with the shown content's id, the text in the comment field, and the
 * session's current city and coordinates. All of these are read when the builder is invoked, not
 * when it is constructed.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.util.UserSession
import com.drake.net.request.BodyRequest
import app.databinding.CircleContentDetailBinding

internal class CommentRequestBuilder(private val activity: ContentDetailActivity) :
	Function1<BodyRequest, Unit> {
	override fun invoke(post: BodyRequest) {
		post.s0(
			"content_id" to activity.contentModel?.contentDetailInfo?.id,
			"dp_content" to (activity.bindingView as CircleContentDetailBinding).etvComment.text.toString(),
			"dp_user_city" to UserSession.currentLocation.city,
			"lon" to UserSession.currentLocation.longitude,
			"lat" to UserSession.currentLocation.latitude,
		)
	}
}
