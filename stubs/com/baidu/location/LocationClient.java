// Stand-in for the Baidu location SDK (not served; a device): each start() reports one fix to the
// listeners, on the main thread. The fix is the setting "baidu.location" (a system property,
// "latitude,longitude" in BD09LL, set by the tests and the start command); without it the device
// reports no fix (locType 62). With the address asked for, the address is that of the nearest
// place in the stand-in's place list (com.baidu.mapapi.search.core.Places), as Baidu's location
// server would answer.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String FIX_SETTING = "baidu.location";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        BDLocation fix = read(System.getProperty(FIX_SETTING));
        main.post(() -> {
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
        });
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
    }

    private BDLocation read(String setting) {
        BDLocation location = new BDLocation();
        String[] parts = setting == null ? new String[0] : setting.split(",");
        if (parts.length < 2) return location;
        location.locType = BDLocation.TypeGpsLocation;
        location.latitude = Double.parseDouble(parts[0].trim());
        location.longitude = Double.parseDouble(parts[1].trim());
        location.radius = 30f;
        LatLng point = new LatLng(location.latitude, location.longitude);
        PoiInfo nearest = Places.nearest(point);
        if (option.needAddress && nearest != null) {
            location.addrStr = nearest.address;
            location.province = nearest.province;
            location.city = nearest.city;
            location.district = nearest.area;
        }
        if (option.needPoiList && nearest != null) {
            location.poiList = new ArrayList<>();
            for (PoiInfo p : Places.near(point, 1)) location.poiList.add(new Poi(p.name));
        }
        return location;
    }
}
