/*
 * Supplies a request-body configurator that adds the detail screen's activity id as the "id"
 * parameter.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.request.BodyRequest

internal class ActivityInfoRequestBuilder(private val activity: ActivityDetailActivity) :
    Function1<BodyRequest, Unit> {

    override fun invoke(postBuilder: BodyRequest) {
        postBuilder.param("id", activity.activityId)
    }
}
