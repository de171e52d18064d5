/*
 * Request block that passes the key "content_id" and the model's detail id, which may be null, to
 * the request's r method.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.model.CircleContentModel
import com.drake.net.request.BodyRequest

class LikeRequestBlock(val contentModel:CircleContentModel) :(BodyRequest) -> Unit {
    override fun invoke(requestBuilder: BodyRequest) {
        requestBuilder.r("content_id", contentModel.contentDetailInfo?.id)
    }
}
