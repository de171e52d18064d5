/*
 * Lets the user pick a nearby place and returns it to the calling screen. On start, the recycler
 * is set up first, then the map is moved and the user's location from UserSession is
 * reverse-geocoded. The resulting POIs fill mInfoList, which the recycler shows directly, and
 * curIndex marks the highlighted row. Tapping a row changes curIndex and focuses the map on that
 * POI. The right toolbar button turns the selected POI into a Location and finishes with
 * RESULT_OK.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.databinding.ActivityLocationSelectionBinding
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.util.UserSession
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dravitro.circle.entity.Location
import com.dravitro.circle.utils.baidu.MapHelper
import com.dravitro.circle.utils.baidu.MarkerIcons
import com.dravitro.circle.utils.wrapper.ResourcesUtilsWrapper

class SelectionLocationActivity :
	AndrewActivityDataBindingToolBar<ActivityLocationSelectionBinding>("所在位置", R.layout.activity_location_selection) {

	companion object {
		fun goIntent(context: Context) {
			context.startActivity(Intent(context, SelectionLocationActivity::class.java))
		}
	}

	/**
	 * Index into mInfoList of the highlighted POI; onBind and complete read it, and it is reset to
	 * 0 whenever new results arrive.
	 */
	var curIndex = 0
	private var zoomLevel = 15f //百度地图比例尺大小

	/**
	 * 存放来自百度地图API得到的标志物集合
	 */
	val mInfoList by lazy { ArrayList<PoiInfo>() }

	/**地理编码搜索*/
	private val mGeoCoder by lazy { GeoCoder.newInstance() }

	/**点击完成*/
	private fun complete() {
		// Guards against an empty list before the geocoder answers, or an index left over from an
		// older list.
		if (curIndex !in mInfoList.indices) {
			return
		}
		// Picks which suffix ends the district when it is cut from the address: the county
		// character if the address contains it, otherwise the district character.
		val districtSuffix = if (!mInfoList[curIndex].address.contains("县")) "区" else "县"
		// For an address such as 广东省深圳市南山区科技园, indexOf of the province character is 2, so
		// substring(0, 3) gives 广东省. Without that character, the POI's own province field is used,
		// or an empty string.
		val prov =
			if (!mInfoList[curIndex].address.contains("省")) {
				if (mInfoList[curIndex].province.isNullOrEmpty()) "" else mInfoList[curIndex].province
			} else {
				mInfoList[curIndex].address.substring(
					0,
					mInfoList[curIndex].address.indexOf("省") + 1)
			}
		var city: String = ""
		var dist: String = ""
		// The POI's city field wins; otherwise the text between the province and city characters
		// is used, 深圳市 in the example above (substring(3, 6)).
		city = if (!mInfoList[curIndex].city.isNullOrEmpty()) {
			mInfoList[curIndex].city
		} else {
			if (mInfoList[curIndex].address.contains("省")
				&& mInfoList[curIndex].address.contains("市")
			) {
				mInfoList[curIndex].address.substring(
					mInfoList[curIndex].address.indexOf("省") + 1,
					mInfoList[curIndex].address.indexOf("市") + 1)
			} else ""
		}
		// The same fallback for the district: in the example, the text after the city character up
		// to the chosen suffix gives 南山区 (substring(6, 9)).
		dist = if (!mInfoList[curIndex].area.isNullOrEmpty()) {
			mInfoList[curIndex].area
		} else {
			if (mInfoList[curIndex].address.contains("市")
				&& mInfoList[curIndex].address.contains(districtSuffix)
			) {
				mInfoList[curIndex].address.substring(
					mInfoList[curIndex].address.indexOf("市") + 1,
					mInfoList[curIndex].address.indexOf(districtSuffix) + 1)
			} else ""
		}
		LogUtils.d("onInit: " + "${mInfoList[curIndex].location.latitude}===${mInfoList[curIndex].location.longitude}")
		// Built from the selected POI's coordinates, address and name, plus the city, district and
		// province derived above.
		val locationChoice =
			Location(0, mInfoList[curIndex].location.latitude, mInfoList[curIndex].location.longitude, 0f,
				mInfoList[curIndex].address, city, dist, prov, null, mInfoList[curIndex].name, null)
		val intent = Intent()
		intent.putExtra("addressChoice", locationChoice)
		setResult(Activity.RESULT_OK, intent)
		finish()
	}

	private fun initMap() {
		val ptCenter = LatLng(UserSession.currentLocation.latitude, UserSession.currentLocation.longitude)
		MapHelper.getInstance().moveToCurrentLocation(15f)
		// 初始化地理编码搜索
		mGeoCoder.setOnGetGeoCodeResultListener(geoListener)
		// 设置目标地址位置
		reverse(ptCenter)
	}

	/**通过recyclerView展示POI检索结果*/
	private fun initRcy() {
		val rcy = bindingView.recyclerView
		rcy.linear().setup {
			addType<PoiInfo>(R.layout.app_item_poi)
			onBind {
				val nameView = itemView.findViewById<TextView>(R.id.aip_tv_name)
				val titleView = itemView.findViewById<TextView>(R.id.aip_tv_title)
				// Rows at curIndex are drawn in the accent color; all other rows use the two grey
				// colors.
				if (curIndex == modelPosition) {
					nameView.setTextColor(ResourcesUtilsWrapper.getColor(R.color.colorAccent))
					titleView.setTextColor(ResourcesUtilsWrapper.getColor(R.color.colorAccent))
				} else {
					nameView.setTextColor(ResourcesUtilsWrapper.getColor(R.color._333333))
					titleView.setTextColor(ResourcesUtilsWrapper.getColor(R.color._666666))
				}
				itemView.setOnClickListener {
					val info = getModel<PoiInfo>()
					LogUtils.e(info.toString())
					MapHelper.getInstance().focusPosition(info.location, true, 1000)
					// curIndex changes before the full refresh, so the old row loses its highlight
					// and the new one gains it.
					curIndex = modelPosition
					this@setup.notifyDataSetChanged()
				}
			}
		}.models = mInfoList
	}

	private var geoListener: OnGetGeoCoderResultListener = object : OnGetGeoCoderResultListener {
		override fun onGetGeoCodeResult(res: GeoCodeResult?) {
			if (res == null || res.error == SearchResult.ERRORNO.NO_ERROR) {
				return
			}
		}

		override fun onGetReverseGeoCodeResult(res: ReverseGeoCodeResult?) {
			if (res == null || res.error != SearchResult.ERRORNO.NO_ERROR) {
				return
			}
			// Each new answer replaces the list and preselects its first POI. mInfoList is the
			// same instance bound as the recycler's models, so a notify is enough to show it.
			curIndex = 0
			mInfoList.clear()
			if (res.poiList != null) {
				mInfoList.addAll(res.poiList)
			}
			LogUtils.i("onGetReverseGeoCodeResult" + mInfoList.size)
			bindingView.recyclerView.bindingAdapter.notifyDataSetChanged()
		}
	}

	/**
	 * Asynchronous: the results arrive later in geoListener.onGetReverseGeoCodeResult.
	 */
	fun reverse(l: LatLng) {
		mGeoCoder.reverseGeoCode(ReverseGeoCodeOption().location(l))
	}

	/**重写生命周期*/
	override fun initView() {
		MarkerIcons.initIcons()
		andrewBarBinding.barTvRight.apply {
			text = "完成"
			setOnClickListener {
				complete()
			}
			visibility = View.VISIBLE
		}
		// The recycler is set up before initMap, so its bindingAdapter exists when geocode results
		// call notifyDataSetChanged.
		initRcy()
		initMap()
	}

	override fun onDestroy() {
		super.onDestroy()
		MapHelper.getInstance().release()
		// The geocoder is released together with the map when the screen is destroyed.
		mGeoCoder.destroy()
	}

	override fun onPause() {
		super.onPause()
		// Map rendering is paused and resumed in step with the activity lifecycle.
		MapHelper.getInstance().pauseMap()
	}

	override fun onResume() {
		super.onResume()
		MapHelper.getInstance().resumeMap()
	}
}
