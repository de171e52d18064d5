/*
 * Adds the activity's content id, its current page and a fixed page size of 15 to a comment
 * request.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.request.BodyRequest

//按页获取评论
class CommentQueryBuilder(private val activity: ContentDetailActivity) : (BodyRequest) -> Unit {

    override fun invoke(builder: BodyRequest) {

        builder.run {
            // Sends null when contentModel or its detail info is absent.
            param("content_id", activity.contentModel?.contentDetailInfo?.id)
            param("pageIndex", activity.page)
            param("pageSize", 15)
        }
    }
}
