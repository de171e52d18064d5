/*
 * Fills the given request with the activity search's type, top, page, page size, radius, optional
 * search text and location. Each value is read from the activity when the builder is invoked, so
 * later changes to the activity are picked up on the next call.
 */
package com.raldaro.application.jelly.ui.activity

import android.text.TextUtils
import com.drake.net.request.b_2

internal class ActivityListParamsBuilder(val activity: ActivitySearchActivity) : Function1<b_2, Unit> {
    override fun invoke(request: b_2) {
        request.r("type", 0)
        request.r("top", 1000)
        request.r("pageIndex", activity.page)
        request.r("pageSize", 10)
        request.r("radius", activity.radius)
        // TextUtils.isEmpty is true for null or zero length, so a blank search skips this call.
        if (!TextUtils.isEmpty(activity.searchContent)) {
            request.s("searchContent", activity.searchContent)
        }
        request.r("lon", activity.activityLocation.longitude)
        request.r("lat", activity.activityLocation.latitude)
    }

}
