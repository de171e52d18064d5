// Stand-in for the Baidu map SDK (not served): makes marker pictures from resources.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    /** Null for resource id 0, as the SDK gives null for a picture it cannot load. */
    public static BitmapDescriptor fromResource(int resId) {
        return resId == 0 ? null : new BitmapDescriptor(resId);
    }
}
