/*
 * Fills a reply request for one parent comment with the activity's content id, that parent's id,
 * the requested reply page and a fixed page size of 5.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.request.BodyRequest

//获取回复
class ReplyPageQueryBuilder(
    private val activity: ContentDetailActivity, private val id: String,
    private val queryReplyPage: Int
) : (BodyRequest) -> Unit {

    override fun invoke(builder: BodyRequest) {
        builder.run {
            // Sends null when the activity has no loaded content detail.
            param("content_id", activity.contentModel?.contentDetailInfo?.id)
            param("parent_dp_id", id)
            param("pageIndex", queryReplyPage)
            param("pageSize", 5)
        }
    }
}
