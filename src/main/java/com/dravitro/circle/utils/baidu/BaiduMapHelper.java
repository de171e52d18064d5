/*
 * Keeps one map view and its map for the whole process as a singleton, and puts the user's
 * position, markers, a straight route and camera moves on that map. initMap must run before the
 * other map methods, because it stores the view, takes the map from it, copies the custom style
 * file and registers this object for orientation readings. Location data pulls its coordinates and
 * accuracy from the user session in updateMyLocation; onSensorChanged then rebuilds the same data
 * with a new heading from those cached fields. The single moving marker, trailStart and mapStatus
 * are shared state: updateMarker, moveMarkerTo, drawRoute and centerMap read and change them, and
 * release clears them.
 */
package com.dravitro.circle.utils.baidu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;

import com.raldaro.application.jelly.util.UserSession;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements SensorEventListener so initMap can register this same instance for orientation
 * readings and feed each heading into the map's location layer.
 */
public class BaiduMapHelper implements SensorEventListener {
    /**
     * Last camera state built by animateToLocationWithZoom, moveToLocationWithZoom or
     * setZoomLevel; centerMap treats null as "no view set yet", and release resets it to null.
     */
    private  MapStatus mapStatus = null;


    /**
     * The one moving marker that updateMarker creates and moves, and that drawRoute replaces;
     * release removes it from the map.
     */
    private Marker marker = null;
    public MapView mapView = null;
    public BaiduMap baiduMap = null;
    private LocationClient locationClient;

    /**
     * Created eagerly when the class loads, so mapView and baiduMap stay null until initMap runs.
     */
    private static BaiduMapHelper instance = new BaiduMapHelper();

    /**
     * Filled from the user session in initMap; showMyLocation projects it to a screen point for
     * its marker.
     */
    private LatLng currentPosition;
    private SensorManager sensorManager;
    /**
     * Accuracy, coordinates and the built location data are cached so onSensorChanged can rebuild
     * the data with a new heading without reading the session.
     */
    private float accuracy;
    private MyLocationData locationData;
    private  Context context;
    private boolean initialized = true;


    //上一次方向传感器读数
    private Double lastSensorValue = 0.0d;
    //当前方向变量
    private float direction = 0.0f;

    /**
     * Set only by updateMyLocation, so a heading change before that call reports position 0.0,
     * 0.0.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;



    private BaiduMapHelper() {
    }

    public static BaiduMapHelper getInstance() {
        return instance;
    }



    /**
     * Compares with exact double equality and no tolerance, so two fixes that differ in the last
     * digit count as different places.
     */
    public static boolean isSameLocation(LatLng from, LatLng to) {
        return from.latitude == to.latitude && from.longitude == to.longitude;
    }

    /**
     * Replaces the stored position only when either coordinate differs.
     */
    public void setCurrentPosition(LatLng newPosition) {
        if (!isSameLocation(currentPosition,newPosition)){
            currentPosition = newPosition;
        }
    }
    /**
     * Reads the session location once per field and combines it with the latest sensor direction.
     * baiduMap must already be set by initMap.
     */
    public void updateMyLocation() {
        latitude = UserSession.INSTANCE.getCurrentLocation().getLatitude();
        longitude = UserSession.INSTANCE.getCurrentLocation().getLongitude();
        accuracy = UserSession.INSTANCE.getCurrentLocation().getAccuracy();
            locationData = new MyLocationData.Builder()
                    .accuracy(accuracy)
                    .direction(direction)
                    .latitude(latitude)
                    .longitude(longitude).build();
            baiduMap.setMyLocationData(locationData);
    }


    /**
     * 将指定位置居中显示在地图视图中，点位不在安全区域内时移动地图视角。
     *
     * @param position    要展示的地理位置对象
     */
    public void centerMap(LatLng position,boolean showAnimatedLocInfo,int dimens ) {
        if (baiduMap==null ||position == null){
            Log.e("MapUtil", "mapView不能为空 ");
            return;
        }
        // With no projection yet, the screen position can't be tested, so the camera jumps without
        // animation to zoom 15.
        if (baiduMap.getProjection()==null){
            if (mapStatus == null) {
                moveToLocationWithZoom(position, 15.0f);
            } else {
                moveToLocationWithZoom(position, 15.0f);
            }
        }else {
            // With dimens 1600, the band where the map stays still is y from 200 to 1100. A point
            // at y 1150 animates to zoom 15, and so does one at y 600 with x 100. While mapStatus
            // is still null, even a point inside the band animates.
            Point screenPoint = baiduMap.getProjection().toScreenLocation(position);
            //1控件距离顶部的高度和底部的高度    2.如果点位在地图可视范围内部 就不移动视角
            //安全区域：距离顶部200像素、距离底部500像素以内的视图范围
            if (screenPoint.y < 200 || screenPoint.y > dimens - 500) {
                //不在安全区域，移动视角+调整缩放级别
                animateToLocationWithZoom(position, 15.0f);
            }else {
                //点位在视图内部的时候，判断点位X方向的坐标是否在可视范围内部，如果在X方向的坐标不在范围内部或尚未设置地图状态，则移动视角
                if (screenPoint.x < 200 || screenPoint.x > ScreenUtils.getAppScreenWidth() - 200 || mapStatus == null){
                    if (mapStatus == null){
                        animateToLocationWithZoom(position, 15.0f);
                    }else {
                        animateToLocationWithZoom(position, 15.0f);
                    }
                }
            }
        }
        // The marker is updated after any camera change, whether or not the camera moved.
        if (showAnimatedLocInfo){
            updateMarker(position);
        }
    }
    public void centerOnCurrentLocation(boolean showAnimatedLocInfo,int dimens) {
        LatLng currentPosition = new LatLng(UserSession.INSTANCE.getCurrentLocation().getLatitude(), UserSession.INSTANCE.getCurrentLocation().getLongitude());
        centerMap(currentPosition,showAnimatedLocInfo,dimens);
    }
    /**
     * 更新标记位置，如果标记为空则创建新标记，否则移动已存在的标记至新位置。
     * @param position 新的地理位置坐标
     */
    public void updateMarker(LatLng position) {
        // Three states: the first call creates the marker and leaves trailStart null. The next
        // call records trailStart and places the marker there without motion. Later calls step the
        // marker from trailStart by way of moveMarkerTo.
        if (marker == null) {
            marker = createMarker(position, MarkerIcons.pointIcon, null);
        } else if (trailStart != null) {
            moveMarkerTo(position);
        } else {
            trailStart = position;
            marker.setPosition(position);
        }
    }
    //添加一个标记并绑定信息
    public void addMarkerWithInfo(LatLng position, BitmapDescriptor descriptor, Bundle bundle) {
        // A null descriptor adds nothing. The overlay isn't kept, so only clearing the whole map
        // removes it.
        if (descriptor != null) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(position)
                    .icon(descriptor)
                    .extraInfo(bundle)
                    .zIndex(9)
                    .draggable(false);
            baiduMap.addOverlay(markerOptions);
        }
    }

    /**
     * 在地图上添加可拖动的标记点
     */
    public void addDraggableMarker(LatLng position, BitmapDescriptor icon, boolean draggable) {
        if (icon != null) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(position)
                    .icon(icon)
                    .zIndex(9)
                    .draggable(draggable);
            baiduMap.addOverlay(markerOptions);
        }
    }

    /**
     * 在地图上添加可拖动的标记点，并显示自己所在位置的标记
     */
    public void addMarkerAndShowLocation(LatLng position, BitmapDescriptor icon, boolean draggable) {
        // A null icon skips only the marker; the location layer is still shown.
        if (icon != null) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(position)
                    .icon(icon)
                    .zIndex(9)
                    .draggable(draggable);
            baiduMap.addOverlay(markerOptions);
        }
        showMyLocation();
    }
    /**
     * Returns the marker overlay, draggable at zIndex 9; extraInfo is attached after creation and
     * only when it isn't null.
     */
    public Marker createMarker(LatLng position, BitmapDescriptor icon, Bundle extraInfo) {
        if (baiduMap==null ||position == null) {
            Log.e("MapUtil", "mapView不能为空 ");
        }
        MarkerOptions markerOptions = new MarkerOptions()
                .position(position)
                .icon(icon)
                .zIndex(9)
                .draggable(true);
        Marker marker = (Marker) baiduMap.addOverlay(markerOptions);
        if (extraInfo != null) {
            marker.setExtraInfo(extraInfo);
        }
        return marker;
    }
    /**
     * Pans to the position and keeps the current zoom.
     */
    public void animateToLocation(LatLng position) {
        MapStatusUpdate animator = MapStatusUpdateFactory.newLatLng(position);
        baiduMap.animateMapStatus(animator);
    }
    /**
     * Stores the new status so centerMap sees mapStatus as set from now on.
     */
    public void animateToLocationWithZoom(LatLng position, float zoom) {
        mapStatus = new MapStatus.Builder()
                .target(position)
                .zoom(zoom)
                .build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }
    /**
     * Fits the camera to every point; a null or empty list leaves the view unchanged.
     */
    public void zoomToBounds(List<LatLng> points) {
        if (points == null || points.isEmpty()) return;

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            boundsBuilder.include(point);
        }
        MapStatusUpdate mapUpdate = MapStatusUpdateFactory.newLatLngBounds(boundsBuilder.build());
        baiduMap.animateMapStatus(mapUpdate);
    }
    /**
     * Returns early when baiduMap is already null, so a second call leaves the sensor and view as
     * they are. After a full release, initMap must run again before any map method.
     */
    public void release() {
        if (baiduMap==null ){
            Log.e("MapUtil", "mapView不能为空 ");
            return;
        }
        // Clearing trailStart makes the next updateMarker start over from its first state.
        trailStart = null;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        context = null;
        if (marker != null) {
            marker.remove();
            marker = null;
        }
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
        if (baiduMap != null) {
            baiduMap.clear();
            baiduMap = null;
        }
        mapStatus = null;
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
    }
    /**
     * Removes every overlay from the map; the marker and routeLine fields keep their references.
     */
    public void clearOverlays() {
       if (baiduMap!=null){
           baiduMap.clear();
       }
    }

    /**
     * Turns on the location layer, then adds a marker pinned to the screen point that
     * currentPosition projects to at this moment. It returns without a marker if there is no
     * projection yet or the icon is null, which is why initMap calls it from onMapLoaded.
     */
    public void showMyLocation() {
        baiduMap.setMyLocationEnabled(true);

        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        baiduMap.setMyLocationConfiguration(configuration);

        // 显示当前位置标记
        Projection projection = baiduMap.getProjection();
        if (projection == null) return;

        Point screenPoint = projection.toScreenLocation(currentPosition);

        BitmapDescriptor icon = MarkerIcons.pointIcon;
        if (icon == null) return;

        MarkerOptions markerOptions = new MarkerOptions()
                .position(currentPosition)
                .icon(icon)
                .flat(false)
                .fixedScreenPosition(screenPoint);

        baiduMap.addOverlay(markerOptions);
    }
    /**
     * Draws a straight two-point line, places an end marker rotated by the angle from start to
     * end, and stores that marker in the shared field. It then fits the camera to both points.
     */
    public void drawRoute(LatLng start, LatLng end) {
        if (baiduMap==null ){
            Log.e("MapUtil", "mapView不能为空 ");
            return;
        }
        List<LatLng> points = new ArrayList<>();
        points.add(start);
        points.add(end);

        PolylineOptions options0 = new PolylineOptions()
                .width(10)
                .color(Color.parseColor("#0FB1AA"))
                .points(points);
        // The line overlay is kept so release can remove it on its own.
        routeLine = baiduMap.addOverlay(options0);

        // 显示终点标记
        MarkerOptions markerOptions = new MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(MarkerIcons.pointIcon)
                .position(end)
                .rotate((float) MarkerMoveUtil.getAngle(start, end));
        marker = (Marker) baiduMap.addOverlay(markerOptions);
        zoomToBounds(points); // 调整地图视野适配路径
    }
    /**
     * Adds a draggable marker with the end icon; the overlay isn't kept.
     */
    public void addPointMarker(LatLng position) {
        BitmapDescriptor icon = MarkerIcons.endIcon;

        MarkerOptions markerOptions = new MarkerOptions()
                .position(position)
                .icon(icon)
                .zIndex(9)
                .draggable(true); // 允许用户拖拽标记

        baiduMap.addOverlay(markerOptions);
    }
    /**
     * Same as addPointMarker but with the start icon.
     */
    public void addIconMarker(LatLng position) {
        BitmapDescriptor icon = MarkerIcons.startIcon;

        MarkerOptions markerOptions = new MarkerOptions()
                .position(position)
                .icon(icon)
                .zIndex(9)
                .draggable(true); // 允许用户拖拽标记

        baiduMap.addOverlay(markerOptions);
    }




    @Override
    public void onSensorChanged(SensorEvent event) {
        // For the orientation sensor, the first value is the azimuth in degrees. A wrap from 359.5
        // to 0.5 is a jump of 359, so it is applied at once.
        double x = event.values[SensorManager.DATA_X];
        // The direction only changes once the reading is more than 1 degree from the last applied
        // reading. lastSensorValue is updated only when the direction changes, so a slow drift
        // adds up. For example, 10.0, 10.8, 11.6 applies 11.6.
        if (Math.abs(x - lastSensorValue) > 1.0) {
            direction = (float) x;
            locationData = new MyLocationData.Builder()
                    .accuracy(accuracy)
                    .direction(direction)
                    .latitude(latitude)
                    .longitude(longitude).build();
            // 地图释放后传感器仍可能回调
            if (baiduMap != null) {
                baiduMap.setMyLocationData(locationData);
            }
            lastSensorValue = x;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * The order of steps matters: the context must be set before the style copy and the sensor
     * lookup, and baiduMap must exist before the zoom, type and location settings. The position
     * marker waits for onMapLoaded, because showMyLocation needs a projection.
     */
    public void initMap(MapView mapView) {
        context = mapView.getContext();
        this.mapView = mapView;

        //定制地图风格
        //将assets目录下的custom_map_config_CX.sty复制到应用文件目录下，并获取其绝对路径
        String styleFilePath = copyStyleFile(context, CUSTOM_STYLE_FILE_NAME);
        this.mapView.setMapCustomStylePath(styleFilePath);//加载自定义地图样式
        this.mapView.setMapCustomStyleEnable(true);//启用自定义地图样式


        this.mapView.showScaleControl(false);// 设置是否显示比例尺控件
        this.mapView.showZoomControls(false);// 设置是否显示缩放控件

        baiduMap = this.mapView.getMap();
        // Limits zoom to levels 7 through 19.
        baiduMap.setMaxAndMinZoomLevel(19,7);
        // 设置地图类型为普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        baiduMap.setMyLocationEnabled(true);

        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        baiduMap.setMyLocationConfiguration(configuration);
        //获取传感管理服务
        sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        //定义传感器
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        //注册监听
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        // 禁用手势地图水平旋转
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);

        // 从UserSession中获取当前位置信息
        currentPosition = new LatLng(UserSession.INSTANCE.getCurrentLocation().getLatitude(), UserSession.INSTANCE.getCurrentLocation().getLongitude());

        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                showMyLocation();//地图加载完成后才添加标记，确保生效
            }
        });

    }

    /**
     * 判断两个时间戳之间的时间差去掉整天和整小时后剩余的分钟数是否大于5。
     *
     * @param start 起始时间戳(秒)
     * @param end   结束时间戳(秒)
     * @return 剩余分钟数大于5返回true，否则或出现异常时返回false
     */
    public boolean isIntervalOverFiveMinutes(long start, long end) {
        // Times are in seconds. Start 0 and end 3960 give a diff of 3,960,000 ms, which is 0 days,
        // 1 hour and 6 minutes, so the result is true. End 3900 leaves 5 minutes and end 7200
        // leaves 0, so both return false. If end is before start, minutes is zero or negative, so
        // the result is false.
        try {
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startFormatted = outputFormat.format(new Date(start * 1000L));
            String endFormatted = outputFormat.format(new Date(end * 1000L));
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startTime = dateFormatter.parse(startFormatted);
            long diff = dateFormatter.parse(endFormatted).getTime() - startTime.getTime();
            // 1000*60*60*24 is 86,400,000, which fits in int arithmetic before widening to long.
            long kd = diff / (1000 * 60 * 60 * 24);
            long dayRest = diff - kd * (1000 * 60 * 60 * 24);
            long hours = dayRest / (1000 * 60 * 60);
            long hourRest = dayRest - hours * (1000 * 60 * 60);
            long minutes = hourRest / (1000 * 60);

            Log.d("MapUtils", "差值:" + diff + "分钟" + minutes); // 打印时间差

            if (minutes > 5) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * moveMarkerTo moves trailStart forward to each target, so every move starts where the
     * previous one ended.
     */
    public LatLng trailStart = null;
    /**
     * Line drawn by drawRoute; release removes it.
     */
    public Overlay routeLine = null;
    /**
     * 将标记从上一个位置沿直线移动到给定的目标位置。
     * @param trailEnd 目标位置的经纬度坐标
     */
    public void moveMarkerTo(LatLng trailEnd) {
        //设置旋转角度
        double rotate = MarkerMoveUtil.getAngle(trailStart, trailEnd);
        marker.setPosition(trailStart);
        marker.setRotate((float) rotate);
        // 计算起点与终点连线的斜率
        double k = MarkerMoveUtil.getSlope(trailStart, trailEnd);
        // 判断起点纬度是否大于终点纬度
        boolean isUp = trailStart.latitude > trailEnd.latitude;
        // 计算起点与斜率直线的截距
        double D = MarkerMoveUtil.getInterception(k, trailStart);
        // 从起点纬度开始，以固定步长更新Marker位置直至越过目标纬度
        double mStartLantitude = trailStart.latitude;
        // 根据移动方向调整纬度变化量
        double factor = isUp ? MarkerMoveUtil.getXMoveDistance(k) : -1 * MarkerMoveUtil.getXMoveDistance(k);

        // 循环更新Marker位置，直到当前纬度越过目标纬度
        while ((mStartLantitude > trailEnd.latitude) == isUp) {
            // 根据斜率和截距由当前纬度计算经度
            if (k != Double.MAX_VALUE) {
                double lon = (mStartLantitude - D) / k;
                marker.setPosition(new LatLng(mStartLantitude, lon)); // 更新Marker位置
            } else {
                // 斜率为无穷大时经度保持不变
                marker.setPosition(new LatLng(mStartLantitude, trailStart.longitude));
            }
            // Going south, factor is positive and the latitude falls; going north, factor is
            // negative and the latitude rises. In both cases the loop stops once it passes
            // trailEnd.
            mStartLantitude -= factor; // 更新纬度以进行下一步循环
        }
        // Snaps to the exact target, then makes it the start of the next move.
        marker.setPosition(trailEnd);
        trailStart = trailEnd;
    }
    // --生命周期管理--
    public void pause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    public void resume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }


    /**
     * Jumps, without animation, one level out around the current target.
     */
    public void zoomOut() {
        if (baiduMap==null ){
            Log.e("MapUtil", "mapView不能为空 ");
            return;
        }
        moveToLocationWithZoom(baiduMap.getMapStatus().target,baiduMap.getMapStatus().zoom - 1.0f);
    }
    /**
     * Centers on the session location, not the current target, and jumps without animation. It
     * also stores mapStatus.
     */
    public void setZoomLevel(float zoomLevel) {
        if (baiduMap==null ){
            Log.e("MapUtil", "mapView不能为空 ");
            return;
        }
        Log.e("MapUtil", zoomLevel+ " mMapView.getMapLevel(); "+mapView.getMapLevel());
        //动态设置地图缩放级别
        LatLng currentPosition = new LatLng(UserSession.INSTANCE.getCurrentLocation().getLatitude(), UserSession.INSTANCE.getCurrentLocation().getLongitude());
            mapStatus = new MapStatus.Builder()
                .target(currentPosition)
                .zoom(zoomLevel) // 使用传入的缩放级别
                .build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    /**
     * Like animateToLocationWithZoom but applied at once. centerMap and zoomOut use it.
     */
    public void moveToLocationWithZoom(LatLng position, float zoomLevel) {
        if (baiduMap==null ){
            Log.e("MapUtil", "mapView不能为空 ");
            return;
        }
        mapStatus = new MapStatus.Builder()
                .target(position)
                .zoom(zoomLevel) // 使用传入的缩放级别
                .build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    /**
     * 根据地图缩放级别返回对应的比例尺倍数
     * @param zoomLevel 地图缩放级别，范围1.0到18.0
     * @return 相应的比例尺倍数
     */
    public static double getScaleForZoom(float zoomLevel) {
        // Zoom 15.7 is cut to 15, which gives 500/1000.0 = 0.5. Levels outside 1 to 18, such as 0
        // or 19, keep 20 and give 0.02.
        int scaleMultiplier = 20; // 默认值
        switch ((int)zoomLevel) {
            case 1:
                scaleMultiplier = 10000000;
                break;
            case 2:
                scaleMultiplier = 5000000;
                break;
            case 3:
                scaleMultiplier = 2000000;
                break;
            case 4:
                scaleMultiplier = 1000000;
                break;
            case 5:
                scaleMultiplier = 500000;
                break;
            case 6:
                scaleMultiplier = 200000;
                break;
            case 7:
                scaleMultiplier = 100000;
                break;
            case 8:
                scaleMultiplier = 50000;
                break;
            case 9:
                scaleMultiplier = 25000;
                break;
            case 10:
                scaleMultiplier = 20000;
                break;
            case 11:
                scaleMultiplier = 10000;
                break;
            case 12:
                scaleMultiplier = 5000;
                break;
            case 13:
                scaleMultiplier = 2000;
                break;
            case 14:
                scaleMultiplier = 1000;
                break;
            case 15:
                scaleMultiplier = 500;
                break;
            case 16:
                scaleMultiplier = 200;
                break;
            case 17:
                scaleMultiplier = 100;
                break;
            case 18:
                scaleMultiplier = 50;
                break;
            default:
                // 对于无效的缩放级别，返回默认比例尺
                break;
        }
        return scaleMultiplier/ 1000.0;
    }



    private static final String CUSTOM_STYLE_FILE_NAME = "custom_map_config_CX.sty";
    /**
     * Reads the whole asset into a buffer sized by available(), deletes any old copy in the files
     * directory, then writes a fresh one. The path string is returned whether or not the copy
     * worked.
     */
    private String copyStyleFile(Context context, String fileToCopy) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        String filePath = null;

        try {
            inputStream = context.getAssets().open(fileToCopy);
            int byteCount = inputStream.available();
            byte[] buffer = new byte[byteCount];
            inputStream.read(buffer);

            filePath = context.getFilesDir().getAbsolutePath();
            File outputFile = new File(filePath + "/" + fileToCopy);

            // Deleting first means each initMap writes a new copy of the asset rather than keeping
            // an older file.
            if (outputFile.exists()) {
                outputFile.delete();
            }

            outputFile.createNewFile();
            outputStream = new FileOutputStream(outputFile);
            outputStream.write(buffer);

        } catch (IOException e) {
            Log.e("CustomMapDemo", "Copy custom style file failed", e);
        } finally {
            // Close streams; a failure while closing is only logged.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException closeEx) {
                Log.e("CustomMapDemo", "Close stream failed", closeEx);
            }
        }

        return filePath + "/" + fileToCopy;
    }


}
