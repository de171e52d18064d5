/*
 * Supplies a request-body configurator that sends the id of the detail screen's data as
 * "activity_id".
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.request.BodyRequest

internal class ShareRequestBuilder(private val activity: ActivityDetailActivity) :
    Function1<BodyRequest, Unit> {

    override fun invoke(postBuilder: BodyRequest) {
        // The data is read when the request is built, not when this builder is created; if it is
        // null, null is passed to param.
        val model = activity.data
        postBuilder.param("activity_id", model?.id)
    }

}
