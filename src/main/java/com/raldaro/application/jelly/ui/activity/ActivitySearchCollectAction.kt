/*
 * Posts the activity's id to the given URL and awaits a Boolean result. Only on true does it flip
 * the model's collectStatu flag and redraw row pos in the activity list.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.ActivityModel
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectAction(
    url: String,
    activityModel: ActivityModel,
    activity: ActivitySearchActivity,
    pos: Int
) {
    val result = Post<Boolean>(url) {
        r("activity_id", activityModel.id)
    }.await()
    if (result){
        activityModel.collectStatu = !activityModel.collectStatu
        // The payload asks for a partial rebind of that row; a null adapter means nothing is
        // refreshed.
        activity.bindingView.recyclerViewActivityList.adapter?.notifyItemChanged(pos, "collect|like")
    }
}
