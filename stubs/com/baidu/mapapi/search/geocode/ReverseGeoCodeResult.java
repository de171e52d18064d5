// Stand-in for the Baidu search SDK (not served): the address of a point and the places near it.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }

    public static class PoiRegionsInfo {
        public String regionName;
    }

    LatLng location;
    String address;
    String sematicDescription;
    final AddressComponent addressDetail = new AddressComponent();
    List<PoiRegionsInfo> poiRegionsInfoList;
    List<PoiInfo> poiList;

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiRegionsInfo> getPoiRegionsInfoList() {
        return poiRegionsInfoList;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
