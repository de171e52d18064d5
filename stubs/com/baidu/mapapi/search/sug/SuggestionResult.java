// Stand-in for the Baidu search SDK (not served): places suggested for a keyword.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {
    public static class SuggestionInfo {
        public String key;
        public String address;
        public String city;
        public String district;
        public LatLng pt;
    }

    List<SuggestionInfo> allSuggestions;

    /** Null when nothing matched. */
    public List<SuggestionInfo> getAllSuggestions() {
        return allSuggestions;
    }
}
