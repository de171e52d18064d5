// Stand-in for the Baidu map SDK (not served): a thing drawn on the map.
package com.baidu.mapapi.map;

public class Overlay {
    final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
