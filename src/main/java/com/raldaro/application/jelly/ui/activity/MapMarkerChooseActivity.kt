/*
 * Lets the user pick a place from map search results and returns it to the caller as the
 * "addressChoice" extra with RESULT_OK. Typed searches, the locate button and row taps all go
 * through MapMarkerChooseUtil. Its results come back through PoiSearchCallback, which fills
 * mInfoList and sets curIndex and location. The list highlights the row at curIndex, and
 * complete() turns that row into a Location, parsing province, city and district out of the
 * address unless the callback already supplied a location. Pause, resume and destroy are forwarded
 * to the map helper.
 */
package com.raldaro.application.jelly.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.MapMarkerChooseBinding
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.util.LocationManager
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.util.permissions.PermissionRequester
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.district.DistrictSearchOption
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.permissions.XXPermissions
import com.dravitro.circle.entity.Location
import com.dravitro.circle.utils.baidu.MapMarkerChooseUtil
import event.EventBus

class MapMarkerChooseActivity : AndrewActivityDataBindingToolBar<MapMarkerChooseBinding>(
    "选择位置",
    R.layout.activity_map_marker_choose,
) {
    /**
     * Built lazily on first use. It binds the map view and sends results to PoiSearchCallback,
     * which writes back into mInfoList, curIndex and location on this activity.
     */
    val mapMarkerChooseUtil: MapMarkerChooseUtil by lazy {
        MapMarkerChooseUtil(this@MapMarkerChooseActivity, bindingView.mapView).apply {
            resultCallback = PoiSearchCallback(this@MapMarkerChooseActivity)
        }
    }
    /**
     * The same instance is assigned as the adapter models in initRcy, so PoiSearchCallback changes
     * it in place and then notifies the adapter.
     */
    val mInfoList: ArrayList<PoiInfo> by lazy { ArrayList() }
    /**
     * PoiSearchCallback sets this on every result, possibly to null. When it is non-null,
     * complete() skips the address parsing and only overwrites placeName.
     */
    var location: Location? = null
    /**
     * Set when a row is tapped. The next non-null result in PoiSearchCallback is then consumed
     * without replacing the list, and the flag is cleared.
     */
    var selectClick = false
    /**
     * Index of the highlighted row in mInfoList. A negative value makes complete() refuse to
     * finish.
     */
    var curIndex: Int = 0
    /**
     * When true, suggestion searches are limited to the session's current city, and a district
     * search for that city runs at start.
     */
    private var citylimit = false

    companion object {
        /**
         * Starts the screen without the "intentKey1" extra, so citylimit stays false. Because it
         * uses startActivity, the result set in complete() is not delivered to this caller.
         */
        fun goIntent(context: Context) {
            val intent = Intent()
            intent.setClass(context, MapMarkerChooseActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun initView() {
        citylimit = intent.getBooleanExtra("intentKey1", false)
        andrewBarBinding.barTvRight.run {
            text = "完成"
            setOnClickListener { complete() }
            visibility = View.VISIBLE
        }
        bindingView.run {
            imgLocation.setOnClickListener {
                // Location permission is requested first. Only its callback calls moveToLocation,
                // with both arguments null.
                PermissionRequester(this@MapMarkerChooseActivity).getLocationPermissionCallback {
                    mapMarkerChooseUtil.moveToLocation(null, null)
                }
            }
            etvSearchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    v: TextView?,
                    actionId: Int,
                    event: KeyEvent?,
                ): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        search()
                    }
                    // Returning false leaves the editor action to normal handling after search()
                    // runs.
                    return false
                }
            })
        }
        initRcy()
        if (citylimit) {
            mapMarkerChooseUtil.districtSearch.searchDistrict(
                DistrictSearchOption().cityName(UserSession.currentLocation.city),
            )
        }
        bindingView.tvSearchContent.setOnClickListener {
            search()
        }
        // Runs only while the stored permission flag is not true. It observes a Location event
        // channel tied to this activity's lifecycle, recenters the map on each emission, and asks
        // for the permission.
        if (!SPStaticUtils.getBoolean("spKeyLocationPermission", false)) {
            var channel = EventBus.with<Location>("8")
            channel.observe(this) {
                mapMarkerChooseUtil.moveToLocation(null, null)
            }
            PermissionRequester(this).getLocationPermissionCallback {
            }
        }
    }

    private fun initRcy() {
        bindingView.adammcRcvPoi.linear().setup {
            addType<PoiInfo>(R.layout.app_item_poi)
            onBind {
                val binding = itemView
                val tvName = binding.findViewById<TextView>(R.id.aip_tv_name)
                val tvTitle = binding.findViewById<TextView>(R.id.aip_tv_title)
                // After a new search curIndex is -1, so no row is highlighted until
                // PoiSearchCallback resets it to 0.
                if (curIndex == modelPosition) {
                    tvName.setTextColor(com.dravitro.circle.utils.wrapper.ResourcesUtilsWrapper.getColor(com.raldaro.application.jelly.R.color.colorAccent))
                    tvTitle.setTextColor(com.dravitro.circle.utils.wrapper.ResourcesUtilsWrapper.getColor(com.raldaro.application.jelly.R.color.colorAccent))
                } else {
                    tvName.setTextColor(com.dravitro.circle.utils.wrapper.ResourcesUtilsWrapper.getColor(com.raldaro.application.jelly.R.color._333333))
                    tvTitle.setTextColor(com.dravitro.circle.utils.wrapper.ResourcesUtilsWrapper.getColor(com.raldaro.application.jelly.R.color._666666))
                }
                // selectClick is set before the map moves, so the result that follows does not
                // reset the list. The whole list is then rebound so the previous row loses its
                // highlight.
                binding.setOnClickListener {
                    selectClick = true
                    val model = getModel<PoiInfo>()
                    mapMarkerChooseUtil.moveToLocation(model.location, null)
                    curIndex = modelPosition
                    notifyDataSetChanged()
                }
            }
        }.models = mInfoList
    }

    private fun search() {
        // Trimming makes whitespace-only input count as empty, which shows the toast instead of
        // searching.
        val content: String = bindingView.etvSearchContent.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入搜索内容")
        } else {
            // Clears the selection, so complete() is blocked until new results arrive or a row is
            // tapped.
            curIndex = -1
            KeyboardUtils.hideSoftInput(this)
            mapMarkerChooseUtil.suggestionSearch.requestSuggestion(
                SuggestionSearchOption().keyword(content).city(UserSession.currentLocation.city)
                    .citylimit(
                        citylimit,
                    ),
            )
        }
    }


    private fun complete() {
        if (curIndex < 0 || mInfoList.size == 0) {
            ToastUtils.showShort("请选择位置")
            return
        }
        if (location == null) {
            val poiInfo = mInfoList[curIndex]
            // The suffix is chosen once for the whole address: the county marker if it appears
            // anywhere, otherwise the district marker.
            val areaSuffix = if (poiInfo.address.contains("县")) {
                "县"
            } else {
                "区"
            }
            // The province is the address prefix up to and including the province marker. For
            // example, a marker at index 2 gives substring(0, 3). Otherwise the POI's province
            // field is used, and an empty string as a last resort.
            val province = if (poiInfo.address.contains("省")) {
                poiInfo.address.substring(0, poiInfo.address.indexOf("省") + 1)
            } else if (!poiInfo.province.isNullOrEmpty()) {
                poiInfo.province
            } else {
                ""
            }
            // Without a city field, the city is cut from between the markers. For example, a
            // province marker at 2 and a city marker at 5 give substring(3, 6).
            val homeCity = if (poiInfo.city.isNullOrEmpty()) {
                if (poiInfo.address.contains("省")) {
                    if (poiInfo.address.contains("市")) {
                        poiInfo.address.substring(
                            poiInfo.address.indexOf("省") + 1,
                            poiInfo.address.indexOf("市") + 1,
                        )
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            } else {
                poiInfo.city
            }
            val area = if (poiInfo.area.isNullOrEmpty()) {
                // The suffix is looked for only after the first city marker. For example, a city
                // marker at 5 and a suffix at 8 give substring(6, 9).
                if (poiInfo.address.contains("市") && poiInfo.address.indexOf(areaSuffix, poiInfo.address.indexOf("市") + 1) >= 0) {
                    poiInfo.address.substring(
                        poiInfo.address.indexOf("市") + 1,
                        poiInfo.address.indexOf(areaSuffix, poiInfo.address.indexOf("市") + 1) + 1,
                    )
                } else {
                    ""
                }
            } else {
                poiInfo.area
            }
            LogUtils.d("onInit: " + poiInfo.location.latitude + "===" + poiInfo.location.longitude)
            // The id is always 0L, and the street holds the full address string.
            location = Location(
                0L,
                street = poiInfo.address,
                district = area,
                city = homeCity,
                placeName = poiInfo.name,
                province = province,
                latitude = poiInfo.location.latitude,
                longitude = poiInfo.location.longitude,
            )
        }
        // The selected row's name wins even when location came from the callback.
        if (curIndex >= 0 && mInfoList.size > 0 && curIndex < mInfoList.size) {
            location?.placeName = mInfoList[curIndex].name
        }
        val intent = Intent()
        intent.putExtra("addressChoice", location)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map helper after the activity's own teardown.
        mapMarkerChooseUtil.release()
    }

    override fun onPause() {
        super.onPause()
        mapMarkerChooseUtil.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapMarkerChooseUtil.onResume()
        // The missing-key default here is true, so this branch runs only after the flag was stored
        // as false and both location permissions are now granted. It then stores the new flags and
        // starts location updates.
        if (!SPStaticUtils.getBoolean("spKeyLocationPermission", true) && XXPermissions.isGranted(
                this,
                listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ),
            )
        ) {
            SPStaticUtils.put("spKeyLocationPermission", true)
            SPStaticUtils.put("spKeyLocationPermissionNever", false)
            LocationManager.startLocation()
        }
    }
}
