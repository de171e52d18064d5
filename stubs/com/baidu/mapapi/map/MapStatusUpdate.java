// Stand-in for the Baidu map SDK (not served): a change of map status, applied by BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final LatLng target;
    final Float zoom;
    final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, Float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /** The status after this update, for a view of the given size in pixels. */
    MapStatus apply(MapStatus from, int width, int height, float density) {
        if (bounds == null) {
            return new MapStatus(target != null ? target : from.target, zoom != null ? zoom : from.zoom);
        }
        float z = from.zoom;
        if (width > 0 && height > 0) {
            double spanLng = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-6);
            double spanLat = Math.max(bounds.northeast.latitude - bounds.southwest.latitude, 1e-6);
            double ppd = Math.min(width / spanLng, height / spanLat);
            z = (float) (Math.log(ppd * 360 / (256 * density)) / Math.log(2));
        }
        return new MapStatus(bounds.getCenter(), z);
    }
}
