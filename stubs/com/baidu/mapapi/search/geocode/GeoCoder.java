// Stand-in for the Baidu search SDK (not served; Baidu's servers cannot be reached): reverse
// geocoding from the small place list in Places. A point gets the address of the nearest place,
// a description "<place>附近<n>米", that place as its region when within 300 m, and the places
// within 10 km as its POI list. Results arrive later on the main thread, as the SDK's do.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;

public class GeoCoder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        PoiInfo nearest = option.location == null ? null : Places.nearest(option.location);
        if (nearest == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            long meters = Math.round(Places.distanceKm(option.location, nearest.location) * 1000);
            result.address = nearest.address;
            result.addressDetail.province = nearest.province;
            result.addressDetail.city = nearest.city;
            result.addressDetail.district = nearest.area;
            result.sematicDescription = nearest.name + "附近" + meters + "米";
            result.poiRegionsInfoList = new ArrayList<>();
            if (meters <= 300) {
                ReverseGeoCodeResult.PoiRegionsInfo region = new ReverseGeoCodeResult.PoiRegionsInfo();
                region.regionName = nearest.name;
                result.poiRegionsInfoList.add(region);
            }
            result.poiList = Places.near(option.location, 10);
        }
        main.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
