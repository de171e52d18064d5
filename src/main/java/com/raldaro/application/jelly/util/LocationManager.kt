/*
 * Wraps a Baidu LocationClient that finds the device location, stores it in UserSession and
 * broadcasts it. The object's init sets the client options and registers a single listener the
 * first time LocationManager is touched. After that, startLocation starts the client and onDestroy
 * stops it. Each result with a city overwrites the fields of UserSession.currentLocation in place
 * and persists them. Every non-null result posts that shared Location on the event channel keyed
 * "8".
 */
package com.raldaro.application.jelly.util

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.LogUtils
import com.dravitro.circle.App
import com.dravitro.circle.entity.Location

import event.EventBus

object LocationManager {

    /**
     * Built with the application instance, so the client holds no Activity and lives as long as
     * this object.
     */
    private val locationClient = LocationClient(App.getInstance())

    private val mLocationListener = object : BDAbstractLocationListener() {

        override fun onReceiveLocation(bdLocation: BDLocation?) {
            if (bdLocation != null) {
                // Results without a city are not stored, so currentLocation keeps its previous
                // values.
                if (!bdLocation.city.isNullOrEmpty()) {
                    LogUtils.d("dev location=$bdLocation")

                    UserSession.currentLocation.latitude = bdLocation.latitude
                    UserSession.currentLocation.longitude = bdLocation.longitude
                    UserSession.currentLocation.accuracy = bdLocation.radius
                    UserSession.currentLocation.street = bdLocation.addrStr
                    UserSession.currentLocation.city = bdLocation.city
                    UserSession.currentLocation.province = bdLocation.province
                    UserSession.currentLocation.district = bdLocation.district
                    val poiList = bdLocation.poiList
                    // The place name prefers the first POI. When the POI list is null or empty, it
                    // falls back to the city name.
                    if (poiList != null && poiList.size > 0) {
                        UserSession.currentLocation.placeName = poiList[0].name
                    } else {
                        UserSession.currentLocation.placeName = bdLocation.city
                    }
                    //更新位置
                    UserSession.saveLocation(UserSession.currentLocation)
                }
                // This is posted even when the city was empty, and in that case subscribers
                // receive the previously stored location again.
                EventBus.with<Location>("8").postLiveData(UserSession.currentLocation)
            }
        }
    }

    init {
        val locationOption = LocationClientOption()
        /** 选择高精度定位 **/
        locationOption.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        /** 返回百度经纬度坐标 **/
        locationOption.setCoorType("bd09ll")

        /** 单次定位 **/
        locationOption.isOnceLocation = true

        /** 获取详细地址 **/
        locationOption.setIsNeedAddress(true)
        /** 获取位置描述 **/
        locationOption.setIsNeedLocationDescribe(true)
        /** 设置是否获取设备方向 **/
        locationOption.setNeedDeviceDirect(false)
        /** 可选，设置定位SDK是否需要卫星定位结果 **/
        locationOption.locationNotify = true
        /** 定位停止时不杀死定位进程 **/
        locationOption.setIgnoreKillProcess(true)
        /** 可选 设置是否需要POI结果 **/
        locationOption.setIsNeedLocationPoiList(true)
        /** 收集SDK异常信息 **/
        locationOption.SetIgnoreCacheException(false)
        /** 是否开启Gps定位 **/
        locationOption.setOpenGps(true)
        /** 是否获取海拔高度 **/
        locationOption.setIsNeedAltitude(false)
        /** 间隔定位 **/
        locationOption.setOpenAutoNotifyMode()
        /** 间隔定位 **/
        locationOption.setOpenAutoNotifyMode(3000, 1, 1)

        /** 设置参数 **/
        locationClient.locOption = locationOption
        /** 注册监听函数 **/
        locationClient.registerLocationListener(mLocationListener)

    }

    /** 开始定位 **/
    fun startLocation() {
        /** 重新注册监听函数 **/
        locationClient.unRegisterLocationListener(mLocationListener)
        // Removing before adding means that repeated calls, or a call after init has already
        // registered the listener, leave it attached once.
        locationClient.registerLocationListener(mLocationListener)
        locationClient.start()
    }

    /** 停止定位 **/
    fun onDestroy() {
        // Stops the client and detaches the listener. startLocation registers it again, so
        // later results are stored and posted.
        locationClient.stop()
        locationClient.unRegisterLocationListener(mLocationListener)
    }

}
