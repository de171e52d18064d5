/*
 * Shows a single point on a map and lists the installed map apps that can navigate to it. The
 * point comes from a Gson JSON extra and is used for the camera position, the marker and every
 * navigation call. Each list entry is matched by substring both to pick its label and to pick the
 * navigation method. The MapHelper instance follows the activity's pause, resume and destroy
 * calls.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.databinding.ActivityMapBinding
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dravitro.circle.utils.baidu.MapHelper
import com.dravitro.circle.utils.baidu.MapNavigationUtils
import com.dravitro.circle.utils.baidu.MarkerIcons

class MapActivity : AndrewActivityDataBindingToolBar<ActivityMapBinding>("地图", R.layout.activity_map) {
    /**
     * Decoded from the "intentKey1" extra in initView.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Filled from getInstalledMapApps; each entry is matched by substring, not compared for
     * equality.
     */
    private val mapData=ArrayList<String>()

    override fun initView() {
        // Parsed before initMap, which centres the map and places the marker on this point.
        currentLatLng = GsonUtils.fromJson(intent.getStringExtra("intentKey1"), LatLng::class.java)
        initMap()
        initRcy()
    }

    private fun initMap() {
        // Icons are set up before addMarker reads pointIcon.
        MarkerIcons.initIcons()
        MapHelper.getInstance().bindMapView(bindingView.mapView)
        MapHelper.getInstance().moveToPosition(currentLatLng, 15.0f)
        MapHelper.getInstance().addMarker(currentLatLng, MarkerIcons.pointIcon)
        val apps = MapNavigationUtils.getInstalledMapApps(this)
        mapData.addAll(apps)
        // With no matching apps the list stays empty and a toast asks the user to install a map
        // app.
        if(mapData.size==0) ToastUtils.showShort("系统没有安装地图，请安装百度地图、高德地图、腾讯地图。")
    }

    private fun initRcy() {
        bindingView.recyclerView.linear().setup {
            addType<String>(R.layout.app_item_just_text2)
            onBind {
                val string = r<String>()
                // "bai" is tested first, so an entry containing both "bai" and "tencent" counts as
                // the first; an entry matching none gets an empty label.
                val text = when {
                    string.contains("bai") -> { "百度地图" }
                    string.contains("autonavi") -> { "高德地图" }
                    string.contains("tencent") -> { "腾讯地图" }
                    else -> ""
                }
                findView<TextView>(R.id.tvTitle).text = text
                itemView.setOnClickListener {
                    // Uses the same order of substring tests as the label, so a click always opens
                    // the app that the row names; an unmatched entry does nothing.
                    when {
                        string.contains("bai") -> {
                            MapNavigationUtils.navigateWithBaiduMap(this@MapActivity, currentLatLng)
                        }

                        string.contains("autonavi") -> {
                            MapNavigationUtils.navigateWithAmap(this@MapActivity, currentLatLng)
                        }

                        string.contains("tencent") -> {
                            MapNavigationUtils.navigateWithQqMap(this@MapActivity, currentLatLng)
                        }
                    }
                }
            }
        }.o1(mapData)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map is released here, after the superclass's onDestroy.
        MapHelper.getInstance().release()
    }

    override fun onPause() {
        super.onPause()
        MapHelper.getInstance().pauseMap()
    }

    override fun onResume() {
        super.onResume()
        MapHelper.getInstance().resumeMap()
    }

    companion object {
        /**
         * json must hold a LatLng serialized by Gson, because initView decodes it back into
         * LatLng.
         */
        fun goIntent(context: Context, json: String) {
            context.startActivity(Intent(context, MapActivity::class.java).also { it.putExtra("intentKey1", json) })
        }
    }
}
