// Stand-in for the Baidu map SDK (not served): a line through points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    int width = 5;
    int color = 0xff000000;
    List<LatLng> points = new ArrayList<>();

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    /**
     * Takes a list of any length, unlike the Baidu SDK, which throws IllegalArgumentException for
     * fewer than two points.
     */
    public PolylineOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    @Override
    Overlay create(BaiduMap map) {
        return new Polyline(map, this);
    }

    static final class Polyline extends Overlay {
        final PolylineOptions options;

        Polyline(BaiduMap map, PolylineOptions options) {
            super(map);
            this.options = options;
        }
    }
}
