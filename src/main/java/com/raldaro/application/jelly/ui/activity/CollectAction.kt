/*
 * Toggles whether an activity is collected by posting its id to url. Only when the server answers
 * true does it flip the local count and flag, update the count view and broadcast the new state
 * with the activity's class name.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.ActivityDetailModel
import com.drake.net.internal.a_2
import event.EventBus
import event.ClassNameEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.collectAction(
    activity: ActivityDetailActivity,
    url: String,
    activityModel: ActivityDetailModel
) {
    // The fresh SupervisorJob replaces the scope's job, so this IO request is not a child of the
    // calling scope.
    val success = a_2(async(Dispatchers.IO + SupervisorJob()) {
        postBooleanRequest(url, null, CollectIdPostBuilder(activityModel))
    }).await()
    if (success) {
        activityModel.apply {
            // The count moves according to the old flag, so the flag flips only afterwards. For
            // example, a collected activity with "5" becomes "4" and uncollected.
            if (collectStatu) {
                collectCount = (collectCount.toInt() - 1).toString()
            } else {
                collectCount = (collectCount.toInt() + 1).toString()
            }
            collectStatu = !collectStatu
        }
        activity.bindingView.tvCollectCount.apply {
            isSelected = activityModel.collectStatu
            text = activityModel.collectCount
        }
        EventBus.with<ClassNameEvent>("2").postLiveData(ClassNameEvent(activityModel.id, activityModel.collectStatu, activity.className))
    }
}
