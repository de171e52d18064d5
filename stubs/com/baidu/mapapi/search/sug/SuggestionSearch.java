// Stand-in for the Baidu search SDK (not served; Baidu's servers cannot be reached): suggests the
// places of the small list in Places whose name or address holds the keyword, those in the given
// city first (only those with citylimit). Results arrive later on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        SuggestionResult result = new SuggestionResult();
        List<PoiInfo> found = Places.match(option.keyword, option.city, option.cityLimit);
        if (found.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.allSuggestions = new ArrayList<>();
            for (PoiInfo p : found) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = p.name;
                info.address = p.address;
                info.city = p.city;
                info.district = p.area;
                info.pt = p.location;
                result.allSuggestions.add(info);
            }
        }
        main.post(() -> {
            if (listener != null) listener.onGetSuggestionResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
