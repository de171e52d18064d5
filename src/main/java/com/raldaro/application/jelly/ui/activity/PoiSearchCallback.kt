/*
 * Writes map search results into MapMarkerChooseActivity's list, selection and location, then
 * refreshes its list adapter.
 */
package com.raldaro.application.jelly.ui.activity

import com.baidu.mapapi.search.core.PoiInfo
import com.drake.brv.utils.bindingAdapter
import com.dravitro.circle.entity.Location
import q0.BiCallback

class PoiSearchCallback(private val activity: MapMarkerChooseActivity) : BiCallback<Location, List<PoiInfo>> {
    override fun callback(location: Location?, list: List<PoiInfo>?) {
        if (list != null) {
            // A result after a row tap is skipped once, keeping the list and selection. Otherwise
            // the list is replaced and the first row is selected.
            if (activity.selectClick) {
                activity.selectClick = false
            } else {
                activity.curIndex = 0
                activity.mInfoList.clear()
                activity.mInfoList.addAll(list)
                activity.bindingView.adammcRcvPoi.bindingAdapter.notifyDataSetChanged()
            }
        }
        // Assigned even when the list is null.
        activity.location = location
    }
}
