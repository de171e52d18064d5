// Stand-in for the Baidu map SDK (not served): the map's gesture settings.
package com.baidu.mapapi.map;

public final class UiSettings {
    /** This map never rotates. */
    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
