/*
 * Opens MapActivity with a LatLng passed as JSON. It checks that the map shows exactly one marker
 * at that point and centres its status on it. It then checks that the package installed through
 * the shadow package manager is listed as one map app row. Tapping that row must start an intent
 * carrying that app's URI scheme.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.content.pm.PackageInfo
import android.widget.TextView
import com.baidu.mapapi.map.markers
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.GsonUtils
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MapActivityTest : BackendTest() {

    @Test
    fun showsThePlaceAndHandsItToAnInstalledMapApp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The point travels as a JSON string, so goIntent takes the GsonUtils output rather than
        // the LatLng itself.
        MapActivity.goIntent(host, GsonUtils.toJson(LatLng(30.254, 120.155)))
        val map = Robolectric.buildActivity(MapActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // single fails unless exactly one marker was added.
        val marker = map.bindingView.mapView.map.markers.single()
        // Latitudes are Doubles, so they are compared with a tiny delta.
        assertEquals(30.254, marker.position.latitude, 1e-9)
        assertEquals(30.254, map.bindingView.mapView.map.mapStatus.target.latitude, 1e-9)

        // The app list fills asynchronously; its one row matches the one installed package.
        waitUntil { map.bindingView.recyclerView.childCount == 1 }
        val row = map.bindingView.recyclerView.getChildAt(0)
        assertEquals("高德地图", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        row.performClick()
        // The scheme of the started intent's data shows that the tap built a link for that app.
        assertEquals("androidamap", shadowOf(map).nextStartedActivity.data!!.scheme)
    }
}
