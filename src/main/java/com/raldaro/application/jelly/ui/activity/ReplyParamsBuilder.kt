/*
 * Fills a reply request from current state: the content id, the text typed in etvComment, the
 * session's city and coordinates, and activity.parentId, which a comment row tap sets to the
 * comment being replied to.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.util.UserSession
import com.drake.net.request.b_2

/**
 * 回复评论
 */
class ReplyParamsBuilder(private val activity: ContentDetailActivity): Function1<b_2, Unit> {
    override fun invoke(post: b_2) {
        post.s0(
            "content_id" to activity.contentModel?.contentDetailInfo?.id,
            "dp_content" to activity.bindingView.etvComment.text.toString(),
            "dp_user_city" to UserSession.currentLocation.city,
            "lon" to UserSession.currentLocation.longitude,
            "lat" to UserSession.currentLocation.latitude,
            "parent_id" to activity.parentId
        )
    }
}
