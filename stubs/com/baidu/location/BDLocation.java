// Stand-in for the Baidu location SDK (not served): one location fix. locType 61 is a fix,
// 62 is no fix (the SDK's codes).
package com.baidu.location;

import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;

    /**
     * A new fix reads as no fix (62) until LocationClient fills these package-private fields; this
     * stub has no public setters.
     */
    int locType = TypeCriteriaException;
    double latitude, longitude;
    float radius;
    String addrStr, province, city, district;
    List<Poi> poiList;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude + ", radius=" + radius
                + ", addrStr=" + addrStr + ", city=" + city + ", district=" + district + "}";
    }
}
