/*
 * Keeps one shared Baidu map, its view, and the marker and route drawn on it, and offers camera
 * moves, marker placement and lifecycle calls on top of them. bindMapView must run first, because
 * it fills mapView, baiduMap and uiSettings, which every drawing method then uses. moveMarker,
 * drawRoute, clearOverlays and release all share the tracked marker, its last position and the
 * route overlay, so a call to one changes what the others see. mapStatus stores the last camera
 * state set here and is null until the first move. pauseMap, resumeMap and release pass the view
 * lifecycle through to the map view; after release, bindMapView has to run again.
 */
package com.dravitro.circle.utils.baidu;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;

import com.raldaro.application.jelly.util.UserSession;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.blankj.utilcode.util.ScreenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MapHelper {
    /**
     * Created eagerly when the class loads; getInstance returns this one object, so every caller
     * shares the same map and marker state.
     */
    private static MapHelper instance = new MapHelper();
    /**
     * Set by moveToPosition, moveToCurrentLocation and animateToPosition; focusPosition reads null
     * as "no camera move made here yet" and always recenters in that case. release resets it to
     * null.
     */
    private MapStatus mapStatus = null;
    /**
     * The single tracked marker: moveMarker creates it on its first call, drawRoute replaces it,
     * and clearOverlays and release drop it.
     */
    private Marker markerOverlay = null;
    public MapView mapView = null;
    public BaiduMap baiduMap = null;
    //上个点
    public LatLng lastPosition = null;
    /**
     * Holds only the polyline from the latest drawRoute call.
     */
    public Overlay routeOverlay = null;

    //UI设置
    public UiSettings uiSettings;

    private MapHelper() {
    }

    public static MapHelper getInstance() {
        return instance;
    }


    /**
     * 添加Marker到地图
     */
    public void addMarker(LatLng currentLatlng, BitmapDescriptor icon) {
        // Markers added here are kept in no field, so only clearOverlays or release takes them off
        // the map.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(currentLatlng)
                .icon(icon)
                .zIndex(9)
                .draggable(true);

        baiduMap.addOverlay(markerOptions);
    }

    /**
     * Unlike addMarker, this returns the marker and, when a bundle is given, attaches it as extra
     * info so it can later be read back from the marker.
     */
    public Marker addMarkerWithInfo(LatLng location, BitmapDescriptor icon, Bundle info) {
        if (baiduMap == null || location == null) {
            Log.e("MapUtil", "mapView不能为空 "); // 地图或位置为空
        }
        MarkerOptions markerOptions = new MarkerOptions()
                .position(location)
                .icon(icon)
                .zIndex(9)
                .draggable(true);
        Marker marker = (Marker) baiduMap.addOverlay(markerOptions);
        if (info != null) {
            marker.setExtraInfo(info);
        }
        return marker;
    }

    /**
     * 平滑移动Marker
     */
    public void moveMarker(LatLng latLng) {
        // The first call creates the marker without recording lastPosition, the second only
        // records and places it, and from the third on the marker slides from lastPosition. For
        // calls with A, B, C: the marker is created at A, jumps to B, then slides from B to C.
        if (markerOverlay == null) {
            markerOverlay = this.addMarkerWithInfo(latLng, MarkerIcons.pointIcon, null);
        } else {
            if (lastPosition != null) {
                moveMarkerSmoothly(latLng);
                // Pins the marker exactly on the target, because the stepping loop stops before
                // crossing the target latitude.
                markerOverlay.setPosition(latLng);
                lastPosition = latLng;
            } else {
                lastPosition = latLng;
                markerOverlay.setPosition(lastPosition);
            }
        }
    }
    //平滑动画
    public void moveMarkerSmoothly(LatLng nextPosition) {
        // Needs an existing marker and a non-null lastPosition; puts the marker back at
        // lastPosition and turns it to face nextPosition.
        markerOverlay.setPosition(lastPosition);
        // 设置Marker的方向
        float rotate = (float) MarkerMoveUtil.getAngle(lastPosition, nextPosition);
        markerOverlay.setRotate(rotate);
        // 计算位置变化
        double k = MarkerMoveUtil.getSlope(lastPosition, nextPosition);
        // flag 1 means latitude falls toward the target; d is then positive, so i -= d lowers the
        // latitude, and otherwise d is negative and the latitude rises.
        int flag = lastPosition.latitude > nextPosition.latitude ? 1 : 0;
        double c = MarkerMoveUtil.getInterception(k, lastPosition);
        double d;
        if (flag==1) {
            d = MarkerMoveUtil.getXMoveDistance(k);
        } else {
            d = -1 * MarkerMoveUtil.getXMoveDistance(k);
        }
        // 循环移动Marker
        for (double i = lastPosition.latitude; flag == (i > nextPosition.latitude ? 1 : 0); i -= d) {
            LatLng p;
            // Longitude is solved from the line latitude = k * longitude + c; a slope of
            // Double.MAX_VALUE keeps the start longitude instead of dividing by it.
            if (k != Double.MAX_VALUE) {
                //极大的斜率则表示是上北下南的样子。
                p = new LatLng(i, (i - c) / k);
            } else {
                p = new LatLng(i, lastPosition.longitude);
            }
            markerOverlay.setPosition(p);
        }
    }

    /**
     * 添加终点
     */
    public void addEndMarker(LatLng latLng) {
        // Like the start marker, this one is kept in no field and stays until clearOverlays or
        // release.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(MarkerIcons.endIcon)
                .zIndex(9)
                .draggable(true);

        baiduMap.addOverlay(markerOptions);
    }
    /**
     * 添加起点
     */
    public void addStartMarker(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(MarkerIcons.startIcon)
                .zIndex(9)
                .draggable(true);
        baiduMap.addOverlay(markerOptions);
    }

    /**
     * 缩小地图缩放级别
     */
    public void zoomOut() {
        if (baiduMap == null) {
            Log.e("MapUtil", "mapView不能为空 "); // 地图或位置为空
            return;
        }
        // Goes through the instant moveToPosition, so zooming out is not animated and overwrites
        // mapStatus; for example, zoom 15 becomes 14 around the same center.
        moveToPosition(baiduMap.getMapStatus().target, baiduMap.getMapStatus().zoom - 1);
    }

    /**
     * 移动到当前位置
     */
    public void moveToCurrentLocation(float zoom) {
        if (baiduMap == null) {
            Log.e("MapUtil", "mapView不能为空 "); // 地图或位置为空
            return;
        }
        // UserSession must already hold a current location, since it is read here without a check.
        LatLng latlng = new LatLng(UserSession.INSTANCE.getCurrentLocation().getLatitude(), UserSession.INSTANCE.getCurrentLocation().getLongitude());
        mapStatus = new MapStatus.Builder().target(latlng).zoom(zoom).build();
        this.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    /**
     * 移动到指定位置
     *
     * @param latLng 目标经纬度
     */
    public void moveToPosition(LatLng latLng, float zoom) {
        if (baiduMap == null) {
            Log.e("MapUtil", "mapView不能为空 "); // 地图或位置为空
            return;
        }
        mapStatus = new MapStatus.Builder().target(latLng).zoom(zoom).build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }
    /**
     * 移动到指定位置并动画显示
     *
     * @param latLng 目标经纬度
     */
    public void animateToPosition(LatLng latLng, float zoom) {
        // Animated form of moveToPosition; it needs a bound map.
        mapStatus = new MapStatus.Builder().target(latLng).zoom(zoom).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }
    /**
     * 定位到中心位置并添加Marker到指定的LatLng
     *
     * @param latLng 目标经纬度
     */
    public void focusPosition(LatLng latLng, boolean isAddMarker,int height) {
        if (baiduMap == null||latLng==null) {
            Log.e("MapUtil", "mapView不能为空 "); // 地图或位置为空
            return;
        }
        if (baiduMap.getProjection() != null) {
            Point screenPoint = baiduMap.getProjection().toScreenLocation(latLng);
            // Recenters only when the point is within 200 px of the top, left or right edge,
            // within 500 px of the given bottom height, or no camera move has happened yet. For
            // example, with height 2000 a point at y 1600 triggers the animation, while y 900, x
            // 500 on a 1080 px wide screen does not.
            if (screenPoint.y < 200||screenPoint.y > height - 500||screenPoint.x<200||screenPoint.x>ScreenUtils.getAppScreenWidth()-200||mapStatus==null) {
                animateToPosition(latLng, 15f);
            }
        }else {
            // Without a projection the screen position can't be tested, so the camera always jumps
            // to zoom 15 without animation.
            if (mapStatus==null) {
                moveToPosition(latLng, 15f);
            }else {
                moveToPosition(latLng, 15f);
            }
        }
        // The marker moves after the camera, through moveMarker's three-stage logic.
        if (isAddMarker) {
            moveMarker(latLng);
        }
    }
    /**
     * 定位到当前位置的中心
     *
     * @param isAddMarker 是否添加Marker到当前位置
     */
    public void focusCurrentLocation(boolean isAddMarker,int height) {
        // Needs the same UserSession location as moveToCurrentLocation.
        focusPosition(new LatLng(UserSession.INSTANCE.getCurrentLocation().getLatitude(), UserSession.INSTANCE.getCurrentLocation().getLongitude()), isAddMarker,height);
    }
    /**
     * 根据给定的经纬度坐标，将地图缩放并移到中点
     *
     * @param pointList 经纬度坐标列表
     */
    public void zoomToFitPoints(List<LatLng> pointList) {
        // A null or empty list leaves the camera unchanged.
        if (pointList != null && !pointList.isEmpty()) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng point : pointList) {
                // 将所有经纬度包含进LatLngBounds中，百度地图会自动计算中点和缩放等级
                builder.include(point);
            }
            LatLngBounds bounds = builder.build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds);
            // 更新地图状态，地图会相应变化
            this.baiduMap.animateMapStatus(mapStatusUpdate);
        }
    }

    /**
     * 释放百度地图相关的资源
     */
    public void release() {
        // A second call after a completed release only logs, because baiduMap is already null.
        if (baiduMap == null) {
            Log.e("MapUtil", "mapView不能为空 "); // 地图或位置为空
            return;
        }
        lastPosition = null;

        // Tracked overlays are removed one by one first; clear() then removes any untracked
        // markers and lines.
        if (markerOverlay != null) {
            markerOverlay.remove();
            markerOverlay = null;
        }

        if (routeOverlay != null) {
            routeOverlay.remove();
            routeOverlay = null;
        }

        if (baiduMap != null) {
            baiduMap.clear();
            baiduMap = null;
        }

        mapStatus = null;

        // After this, the helper holds no map until bindMapView is called again.
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
    }

    /**
     * 清除Map上的所有覆盖物
     */
    public void clearOverlays() {
        if (baiduMap != null) {
            // Removes every overlay from the map and drops the markerOverlay and routeOverlay
            // references.
            baiduMap.clear();
        }
        // Nulling these makes the next moveMarker create a new marker instead of moving one that
        // clear already removed.
        markerOverlay = null;
        routeOverlay = null;
        lastPosition = null;
    }

    /**
     * 根据起点和终点经纬度绘制路线
     * @param startLatLng 起点经纬度
     * @param endLatLng 终点经纬度
     */
    public void drawRoute(LatLng startLatLng, LatLng endLatLng) {
        if (baiduMap == null) {
            Log.e("MapUtil", "mapView不能为空 "); // 地图为空
            return;
        }
        // The route is a straight two-point line between the ends.
        List<LatLng> pointList = new ArrayList<>();
        pointList.add(startLatLng);
        pointList.add(endLatLng);
        PolylineOptions polylineOptions = new PolylineOptions()
                .width(10)
                .color(Color.parseColor("#0FB1AA"))
                .points(pointList);
        routeOverlay = baiduMap.addOverlay(polylineOptions);

        // A flat marker, centred on the end point and rotated by the start-to-end angle, becomes
        // the tracked marker; it replaces the markerOverlay and routeOverlay references without
        // removing what they pointed to.
        MarkerOptions options = new MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(MarkerIcons.pointIcon)
                .position(endLatLng)
                .rotate((float) MarkerMoveUtil.getAngle(startLatLng, endLatLng));
        markerOverlay = (Marker) baiduMap.addOverlay(options);
        // 调整地图显示以适应路线
        zoomToFitPoints(pointList);
    }

    //检查两个时间戳（秒）相差的分钟部分是否超过5分钟
    public boolean isOverFiveMinutes(long latestPosition, long startPosition) {
        //存在5分钟没有数据的情况吗？
        try{
            boolean status = false;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Inputs are in seconds, hence the * 1000; both values are formatted to text and
            // parsed back with the same pattern.
            String date1 =  sdf.format(new Date(latestPosition*1000));
            String date2 =  sdf.format(new Date(startPosition*1000));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = format.parse(date1);
            Date d2 = format.parse(date2);
            // 毫秒ms
            long diff = d1.getTime() - d2.getTime();
            //获得差距可以是多少天零多少小时零多少分钟
            // 计算差多少天
            long days = diff / (1000 * 60 * 60 * 24);
            // 计算差多少小时
            long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
            // 计算差多少分钟
            long minutes = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000* 60);

            Log.d("MapUtils","差值:"+diff+"分钟"+minutes);
            // Only the minutes left after whole days and hours count, and the test is strictly
            // greater. A 500 s gap gives 8 minutes (true); a 3900 s gap gives 1 hour 5 minutes
            // (false); a negative gap, where latestPosition is earlier, gives negative minutes
            // (false).
            if (minutes > 5) {
                status = true;
            }
            return status;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a parse failure, which counts as not over.
        return false;
    }

    /**
     * 初始化地图视图
     * 设置百度地图实例和相关UI设置
     * @param mapView 地图视图实例
     */
    public void bindMapView(MapView mapView) {
        // Must run before any drawing or camera call; it hides the built-in zoom buttons and
        // caches the map and its UI settings.
        this.mapView = mapView;
        this.mapView.showZoomControls(false);
        this.baiduMap = this.mapView.getMap();
        this.uiSettings = this.baiduMap.getUiSettings();
    }

    /**
     * 暂停地图视图
     */
    public void pauseMap() {
        // Both lifecycle calls do nothing before bindMapView or after release.
        if (this.mapView != null) {
            this.mapView.onPause();
        }
    }
    /**
     * 恢复地图视图
     */
    public void resumeMap() {
        if (this.mapView != null) {
            this.mapView.onResume();
        }
    }
}
