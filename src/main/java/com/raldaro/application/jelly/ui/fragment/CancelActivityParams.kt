/*
 * Request-body configurer that adds the wrapped activity model's id as the activity_id parameter.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.model.ActivityModel
import com.drake.net.request.BodyRequest

class CancelActivityParams(private val activityModel: ActivityModel) : (BodyRequest) -> Unit{
    override fun invoke(post: BodyRequest) {
        post.param("activity_id", activityModel.id)
    }
}
