// Stand-in for the Baidu search SDK (not served): which city's outline to find.
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {
    String cityName;

    public DistrictSearchOption cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }
}
