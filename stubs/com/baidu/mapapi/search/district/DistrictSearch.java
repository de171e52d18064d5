// Stand-in for the Baidu search SDK (not served; Baidu's servers cannot be reached): answers a
// city's outline and centre from the small place list in Places. Results arrive later on the
// main thread.
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.List;

public class DistrictSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetDistricSearchResultListener listener;

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        DistrictResult result = new DistrictResult();
        List<LatLng> outline = Places.outline(option.cityName);
        if (outline == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (LatLng p : outline) bounds.include(p);
            result.cityName = Places.cityName(option.cityName);
            result.centerPt = bounds.build().getCenter();
            result.polylines = Collections.singletonList(outline);
        }
        main.post(() -> {
            if (listener != null) listener.onGetDistrictResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
