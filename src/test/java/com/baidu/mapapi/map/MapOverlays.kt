package com.baidu.mapapi.map

/** The markers on the map stand-in (its overlay list is package-private). */
val BaiduMap.markers: List<Marker> get() = overlays.filterIsInstance<Marker>()
