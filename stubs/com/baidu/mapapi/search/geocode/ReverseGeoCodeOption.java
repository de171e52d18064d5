// Stand-in for the Baidu search SDK (not served): what to reverse-geocode.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    /** Both versions of the answer are the same here. */
    public ReverseGeoCodeOption newVersion(int version) {
        return this;
    }
}
