// Stand-in for the Baidu map SDK (not served): how a marker looks and where it stands.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;
    float rotate;
    float anchorX = 0.5f, anchorY = 1f;
    Point fixedScreenPosition;
    Bundle extraInfo;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Markers are drawn in the order they were added. */
    public MarkerOptions zIndex(int zIndex) {
        return this;
    }

    /** Markers cannot be dragged on this map. */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    /** Markers are always drawn flat on the screen. */
    public MarkerOptions flat(boolean flat) {
        return this;
    }

    /** The marker stays at this screen pixel whatever the map shows. */
    public MarkerOptions fixedScreenPosition(Point point) {
        this.fixedScreenPosition = point;
        return this;
    }

    public MarkerOptions anchor(float x, float y) {
        anchorX = x;
        anchorY = y;
        return this;
    }

    public MarkerOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    @Override
    Overlay create(BaiduMap map) {
        return new Marker(map, this);
    }
}
