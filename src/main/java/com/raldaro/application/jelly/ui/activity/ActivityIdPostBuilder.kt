/*
 * Supplies a request-configuring lambda that writes the detail model's id under the "activityId"
 * key.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.ActivityDetailModel
import com.drake.net.request.b_2

class ActivityIdPostBuilder(
    private val model: ActivityDetailModel
) : (b_2) -> Unit {
    override fun invoke(post: b_2) {
        post.r("activityId", model.id)
    }
}
