// Stand-in for the Baidu map SDK (not served): how the map shows the device's own location (this map
// always shows it as a dot).
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
    public enum LocationMode { NORMAL }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
