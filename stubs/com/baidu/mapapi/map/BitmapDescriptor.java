// Stand-in for the Baidu map SDK (not served): a marker picture, kept as a drawable resource id.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    /** Markers made before keep their picture; this descriptor draws nothing afterwards. */
    public void recycle() {
        resId = 0;
    }
}
