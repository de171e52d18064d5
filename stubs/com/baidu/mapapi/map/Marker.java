// Stand-in for the Baidu map SDK (not served): a marker on the map.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    float rotate;
    final int iconRes;
    final Point fixedScreenPosition;
    final float anchorX, anchorY;
    Bundle extraInfo;

    Marker(BaiduMap map, MarkerOptions o) {
        super(map);
        position = o.position;
        rotate = o.rotate;
        iconRes = o.icon == null ? 0 : o.icon.resId;
        fixedScreenPosition = o.fixedScreenPosition;
        anchorX = o.anchorX;
        anchorY = o.anchorY;
        extraInfo = o.extraInfo;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        map.changed();
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        map.changed();
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
