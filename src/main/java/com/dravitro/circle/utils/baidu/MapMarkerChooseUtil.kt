/*
 * Wraps a Baidu MapView for picking a place: a marker is pinned to a screen position, and each
 * time a pan or zoom settles on a new target, that target is reverse-geocoded. The resulting
 * address and nearby POIs go to resultCallback. Keyword suggestions refill the same shared poiList
 * and reach resultCallback with a null Location. Once a district search has returned outlines, a
 * move that settles outside all of them animates back to where that move started. The owner
 * forwards onPause and onResume, and calls release when finished.
 */
package com.dravitro.circle.utils.baidu

import android.app.Activity
import android.text.TextUtils
import q0.BiCallback
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.util.UserSession
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.UiSettings
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.district.DistrictSearch
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.dravitro.circle.entity.Location

class MapMarkerChooseUtil(activity: Activity, mMapView: MapView) {
    var uiSettings: UiSettings? = null
    var baiduMap: BaiduMap? = null
    private val mapView: MapView = mMapView

    /**
     * Read once from the session at construction. After that it changes only through center.
     */
    private var centerLatLng = LatLng(
        UserSession.currentLocation.latitude, UserSession.currentLocation.longitude
    )

    /**
     * 当前地图中心坐标
     */
    var center: LatLng
        get() = centerLatLng
        set(center) {
            this.centerLatLng = center
        }
    /**
     * Starts as the construction-time centre and is overwritten at the start of every map move. It
     * is the point the map snaps back to when a move settles outside the district outlines.
     */
    var currentLatLng =
        centerLatLng //地图开始移动时的中心坐标

    /**
     * Both search listeners clear and refill this same list and hand it to resultCallback as is,
     * so a receiver holding it sees it change on the next result.
     */
    val poiList: ArrayList<PoiInfo> = ArrayList()
    var resultCallback: BiCallback<Location, List<PoiInfo>>? =
        null

    /**
     * Used by moveToLocation when no level is given; 15 is also the minimum zoom set in initMap.
     */
    private var zoomLevel = 15f
    var isSearching = false
    /**
     * Holds every outline vertex in one flat list. The shown code only checks whether it is empty,
     * which turns the boundary check in onMapStatusChangeFinish on or off.
     */
    val polygonPoints = ArrayList<LatLng>()
    private val polygonOutlines = ArrayList<List<LatLng>>()


    /**
     * isSearching turns true as soon as this is first read, not when a district result arrives.
     * Each district result replaces the previous outlines and polygonPoints.
     */
    val districtSearch by lazy {
        DistrictSearch.newInstance().apply {
            setOnDistrictSearchListener {
                LogUtils.e(it?.cityName + it?.centerPt)

                polygonPoints.clear()
                polygonOutlines.clear()
                // A null result or null polylines still clears both lists, which switches the
                // boundary check off again.
                it?.polylines?.forEach { list ->
                    polygonOutlines.add(list)
                    polygonPoints.addAll(list)
                }
            }
            this@MapMarkerChooseUtil.isSearching = true
        }

    }

    val suggestionSearch by lazy {
        SuggestionSearch.newInstance().apply {
            setOnGetSuggestionResultListener(object : OnGetSuggestionResultListener {
                override fun onGetSuggestionResult(result: SuggestionResult?) {
                    // The keyboard is hidden for every suggestion result, including one with no
                    // suggestions.
                    KeyboardUtils.hideSoftInput(activity)
                    val allSuggestions = result?.allSuggestions
                    // With no suggestions, poiList keeps its previous contents and resultCallback
                    // is not called.
                    if (allSuggestions == null) {
                        LogUtils.i("result: 没有找到")
                        return
                    }
                    poiList.clear()
                    allSuggestions.map { item ->
                        val poiInfo = PoiInfo()
                        poiInfo.address = item.address
                        poiInfo.name = item.key
                        poiInfo.area = item.district
                        poiInfo.city = item.city
                        poiInfo.location = item.pt

                        poiList.add(poiInfo)
                    }
                    // The Location is null here, so resultCallback receivers must handle both this
                    // shape and the reverse-geocode one.
                    resultCallback?.callback(null, poiList)
                }
            })
        }
    }

    private val geoCoder by lazy {
        GeoCoder.newInstance().apply {
            setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                    if (result != null) {
                        SearchResult.ERRORNO.NO_ERROR
                    }
                }

                override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                    // A null or failed lookup leaves poiList and the callback untouched.
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        return
                    }
                    poiList.clear()
                    // 创建一个 PoiInfo 对象并添加到 poiList
                    val name = result.sematicDescription
                    // The address entry comes first only when a semantic description exists. If
                    // POI regions are present, its name is replaced by the first region's name.
                    if (!TextUtils.isEmpty(name)) {
                        val poiInfo = PoiInfo()
                        poiInfo.address = result.address
                        poiInfo.name = result.sematicDescription
                        poiInfo.area = result.addressDetail.district
                        poiInfo.city = result.addressDetail.city
                        poiInfo.location = result.location
                        val poiRegionsInfoList = result.poiRegionsInfoList
                        if (poiRegionsInfoList?.isNotEmpty() == true) {
                            val tag = poiRegionsInfoList[0]
                            poiInfo.name = tag.regionName // 设置 tag
                        }
                        poiList.add(poiInfo)
                    }


                    poiList.apply {

                        // Once districtSearch has been read, nearby POIs are kept only when their
                        // city equals the session's current city; before that, every POI is
                        // appended.
                        if (this@MapMarkerChooseUtil.isSearching) {
                            result.poiList?.forEach {
                                if (it.city.equals(UserSession.currentLocation.city)) {
                                    this.add(it)
                                }
                            }
                        } else {
                            result.poiList?.let { it1 -> this.addAll(it1) }
                        }
                    }


                    // The id is fixed at 0L, and placeName is the raw semantic description even
                    // when the list entry took a region name.
                    resultCallback?.callback(
                        Location(
                            0L,
                            result.location.latitude,
                            result.location.longitude,
                            street = result.address,
                            city = result.addressDetail.city,
                            province = result.addressDetail.province,
                            district = result.addressDetail.district,
                            placeName = name
                        ), poiList
                    )
                }

            })
        }
    }


    /**
     * 初始化
     */
    private fun initMap() {
        this.mapView.showZoomControls(false)
        baiduMap = this.mapView.map
        uiSettings = baiduMap?.uiSettings
        val map = baiduMap
        if (map != null) {
            // Zoom is clamped to 15–19, so the default zoomLevel of 15 is the furthest-out view.
            map.setMaxAndMinZoomLevel(19.0f, 15f)
            //将地图定位到中心点
            moveToLocation(centerLatLng, null)
            map.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
                override fun onMapStatusChangeStart(mapStatus: MapStatus?) {
                    // Remembers where this move began; a null status keeps the previous value.
                    currentLatLng = mapStatus?.target ?: return
                }

                override fun onMapStatusChangeStart(mapStatus: MapStatus?, i: Int) {

                }

                override fun onMapStatusChange(p0: MapStatus?) {

                }

                override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
                    val point = mapStatus?.target ?: return

                    // With no outlines, any settled target that differs from center becomes the
                    // new center and is geocoded. For example, a pan ending at (30.1, 120.2) while
                    // center is (30.0, 120.2) triggers one lookup.
                    if (polygonPoints.isEmpty()) {
                        // isSameLocation compares exact doubles, so even a sub-metre drift counts
                        // as a new location.
                        if (!isSameLocation(center, point)) {
                            this@MapMarkerChooseUtil.center = point
                            reverseGeocode(center)
                        }
                    } else {
                        // Lying inside any one outline is enough; a target outside all of them is
                        // not geocoded and the map animates back to currentLatLng.
                        if (polygonOutlines.any { SpatialRelationUtil.isPolygonContainsPoint(it, point) }) {
                            if (!isSameLocation(center, point)) {
                                this@MapMarkerChooseUtil.center = point
                                reverseGeocode(center)
                            }
                        } else {
                            moveToLocation(currentLatLng, null)
                        }
                    }

                }

            })
            // The marker and the first reverse geocode both wait until the map reports it has
            // loaded.
            map.setOnMapLoadedCallback {
                drawCenterMarker() //地图加载完成后绘制中心点的标记
                reverseGeocode(centerLatLng)
            }
        }

    }


    /**
     * 绘制中心位置标记
     */
    private fun drawCenterMarker() {
        baiduMap?.projection?.let {

            // fixedScreenPosition pins the marker to this pixel, so it stays put on screen while
            // the map moves beneath it.
            val screenLocation = it.toScreenLocation(centerLatLng)
            val bitmap =
                BitmapDescriptorFactory
                    .fromResource(R.drawable.motor_icon_gcoding)
                    ?: return
            val option =
                MarkerOptions()
                    .position(centerLatLng)
                    .icon(bitmap)
                    .flat(false)
                    .fixedScreenPosition(screenLocation)
            baiduMap?.addOverlay(option)
            bitmap.recycle()
        }
    }


    /**
     * 移动到指定位置
     */
    fun moveToLocation(lng: LatLng?, level: Float?) {
        // A null lng falls back to the session location, and a null level falls back to zoomLevel
        // (15).
        val position = MapStatusUpdateFactory.newLatLngZoom(
            (lng ?: LatLng(
                UserSession.currentLocation.latitude, UserSession.currentLocation.longitude
            )), (level ?: this.zoomLevel)
        )
        baiduMap?.animateMapStatus(position)

    }


    /**
     * 反地理编码，根据经纬度获取地址信息
     */
    fun reverseGeocode(location: LatLng) {
        val option =
            ReverseGeoCodeOption().location(location).newVersion(1)

        // Reading geoCoder creates the coder on first use; the answer arrives later through
        // onGetReverseGeoCodeResult.
        geoCoder.reverseGeoCode(option)

    }

    /**
     * 比较两个地址坐标是否一致
     */
    fun isSameLocation(latLng0: LatLng, latLng1: LatLng): Boolean {
        return (latLng0.latitude == latLng1.latitude
                && latLng0.longitude == latLng1.longitude)
    }

    /**
     * 销毁搜索服务与地图
     */
    fun release() {
        // Each lazy is created here if it was never used. For example, an unused districtSearch is
        // built (setting isSearching) only to be destroyed.
        districtSearch.destroy()
        // 释放资源
        suggestionSearch.destroy()
        geoCoder.destroy()

        // 释放地图资源
        mapView.onDestroy()
    }

    fun onPause() = mapView.onPause()
    fun onResume() =
        mapView.onResume()

    /**
     * This init comes after all property initializers, so initMap sees centerLatLng and the lists
     * already set. If it were placed above them, those properties would still be null when initMap
     * reads them.
     */
    init {
        initMap()
    }


}
