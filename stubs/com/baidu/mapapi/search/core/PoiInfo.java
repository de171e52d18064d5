// Stand-in for the Baidu search SDK (not served): a place found by a search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String province;
    public String city;
    public String area;
    public LatLng location;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "PoiInfo{name=" + name + ", address=" + address + ", city=" + city + ", area=" + area + ", location=" + location + "}";
    }
}
