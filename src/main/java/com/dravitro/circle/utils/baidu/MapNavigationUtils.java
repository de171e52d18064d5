/*
 * Hands a destination to an external map app: getInstalledMapApps reports which of three supported
 * apps are present, and each navigate method opens one of them through a custom-scheme ACTION_VIEW
 * intent. Destinations come in as Baidu LatLng values. Only the Amap path converts them first with
 * bd09ToGcj02; the other two pass the coordinates through unchanged.
 */
package com.dravitro.circle.utils.baidu;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * @定位服务 地图导航
 */
public class MapNavigationUtils {

    /**
     * 百度坐标转高德
     */
    public static LatLng bd09ToGcj02(double bdLat, double bdLng) {
        // Shifts by fixed offsets, turns the point into a radius and angle with small sine and
        // cosine corrections, then converts back; the sine part becomes the latitude and the
        // cosine part the longitude.
        double x = bdLng - 0.0065;
        double y = bdLat - 0.0060;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * (Math.PI * 3000.0 / 180.0));
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * (Math.PI * 3000.0 / 180.0));
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    /**
     * 获取手机上已安装的地图应用列表
     */
    public static List<String> getInstalledMapApps(Context context) {
        List<String> installedMapApps = new ArrayList<>();
        List<String> mapAppPackages = getMapAppPackages();

        // The result keeps the order of getMapAppPackages and holds only the apps that are
        // installed, possibly none.
        for (int i = 0; i < mapAppPackages.size(); i++) {
            if (isAppInstalled(context, mapAppPackages.get(i))) {
                installedMapApps.add(mapAppPackages.get(i));
            }
        }

        return installedMapApps;
    }

    /**
     * 判断手机上是否安装了指定的应用
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // Each call fetches the whole installed-package list again, so getInstalledMapApps queries
        // it once per candidate; a null list counts as not installed.
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        List<String> pNames = new ArrayList<>();
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                pNames.add(pInfo.get(i).packageName);
            }
        }
        return pNames.contains(packageName);
    }

    /**
     * 获取地图应用的包名列表
     */
    public static List<String> getMapAppPackages() {
        // Builds a new list on each call, so callers may change it.
        List<String> mapAppPackages = new ArrayList<>();
        mapAppPackages.add("com.baidu.BaiduMap");  // 百度地图包名
        mapAppPackages.add("com.autonavi.minimap");  // 高德地图包名
        mapAppPackages.add("com.tencent.map");  // 腾讯地图包名
        return mapAppPackages;
    }

    /**
     * 跳转到百度地图进行导航
     * @param destination 目的地的LatLng对象
     */
    public static void navigateWithBaiduMap(Context context, LatLng destination) {
        // 构建百度地图的导航 URI
        Uri uri = Uri.parse("baidumap://map/geocoder?location=" + destination.latitude + "," + destination.longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // startActivity throws ActivityNotFoundException when no app handles the scheme, so
        // callers should choose from getInstalledMapApps first.
        context.startActivity(intent);
    }

    /**
     * 跳转到高德地图进行导航
     */
    public static void navigateWithAmap(Context context, LatLng destination) {
        // Amap receives the converted coordinates; the start coordinates are left empty in the
        // URI.
        destination = bd09ToGcj02(destination.latitude, destination.longitude);
        // 构建高德地图的导航 URI
        Uri uri = Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=" + destination.latitude + "&dlon=" + destination.longitude + "&dname=目的地&dev=0&t=2");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * 跳转到腾讯地图进行导航
     * @param destination 目的地的LatLng对象
     */
    public static void navigateWithQqMap(Context context, LatLng destination) {
        // 构建腾讯地图的导航 URI
        Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord=" + destination.latitude + "," + destination.longitude + "&policy=0&referer=appName");
        // The coordinates are sent in their incoming Baidu form, without conversion.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }
}
