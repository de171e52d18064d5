/*
 * Request block that writes the content's id, which may be null, into a body request under
 * content_id.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.model.CircleContentModel
import com.drake.net.request.BodyRequest

private class CollectContentIdBlock(val contentModel: CircleContentModel) :
    Function1<BodyRequest, Unit> {
    override fun invoke(builder: BodyRequest) {
        builder.r("content_id", contentModel.contentDetailInfo?.id)
    }
}
