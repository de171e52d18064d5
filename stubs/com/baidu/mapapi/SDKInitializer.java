// Stand-in for the Baidu map SDK (not served; its native engine cannot run on the JVM): SDKInitializer.
// Keeps the application context and the coordinate type the app asks for.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context ctx) {
        if (ctx == null) throw new BaiduMapSDKException("context is null");
        context = ctx.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
