/*
 * Supplies a request-configuring lambda that writes the model's id under "activity_id".
 * collectAction passes it to postBooleanRequest.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.ActivityDetailModel
import com.drake.net.request.b_2

class CollectIdPostBuilder(
    private val activityModel: ActivityDetailModel
) : (b_2) -> Unit {
    override fun invoke(post: b_2) {
        post.r("activity_id", activityModel.id)
    }
}
