/*
 * Adds the model's content id as the "content_id" body parameter; if the detail info is missing,
 * the value passed is null.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.model.CircleContentModel
import com.drake.net.request.BodyRequest

internal class ContentIdParamBuilder(private val contentModel: CircleContentModel) :
    Function1<BodyRequest, Unit> {
    override fun invoke(builder: BodyRequest) {
        builder.param("content_id", contentModel.contentDetailInfo?.id)
    }
}
