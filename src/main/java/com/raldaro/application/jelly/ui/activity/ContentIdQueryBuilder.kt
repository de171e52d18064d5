/*
 * Adds the given content id as the contentId parameter of a detail request.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.request.BodyRequest

//获取内容详情
class ContentIdQueryBuilder(private val contentId: Int) : (BodyRequest) -> Unit {

    override fun invoke(builder: BodyRequest) {
        builder.run {
            param("contentId", contentId)
        }
    }
}
