// Stand-in for the Baidu map SDK (not served): map point <-> screen pixel, on a plain
// equirectangular grid of 256 * 2^zoom pixels (times the screen density) per 360 degrees.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final MapStatus status;
    private final int width, height;
    private final double pixelsPerDegree;

    Projection(MapStatus status, int width, int height, float density) {
        this.status = status;
        this.width = width;
        this.height = height;
        this.pixelsPerDegree = 256 * Math.pow(2, status.zoom) * density / 360;
    }

    public Point toScreenLocation(LatLng p) {
        return new Point((int) Math.round(width / 2.0 + (p.longitude - status.target.longitude) * pixelsPerDegree),
                (int) Math.round(height / 2.0 - (p.latitude - status.target.latitude) * pixelsPerDegree));
    }

    LatLng fromScreenOffset(float dx, float dy) {
        return new LatLng(status.target.latitude + dy / pixelsPerDegree, status.target.longitude - dx / pixelsPerDegree);
    }
}
