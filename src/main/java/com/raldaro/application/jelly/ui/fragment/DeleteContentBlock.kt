/*
 * Fills a request body with the item's content id under content_id, so it can serve as the builder
 * block of a Post call.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.model.CircleContentModel
import com.drake.net.request.BodyRequest

internal class DeleteContentBlock(private val contentModel: CircleContentModel) :
    Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.param("content_id", contentModel.contentDetailInfo?.id)
    }
}
