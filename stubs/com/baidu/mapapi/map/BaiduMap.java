// Stand-in for the Baidu map SDK (not served): the map shown by a MapView. Keeps the overlays and
// the map status; every change of status (by the app or by a drag on the view) is reported to
// the status listener as start, change, finish, as the SDK does.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public static final int MAP_TYPE_NORMAL = 1;

    static final int REASON_GESTURE = 1;
    static final int REASON_DEVELOPER = 3;

    final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private float minZoom = 4f, maxZoom = 21f;
    private OnMapStatusChangeListener statusListener;
    boolean myLocationEnabled;
    MyLocationData myLocation;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlays.add(overlay);
        changed();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        changed();
    }

    public void clear() {
        overlays.clear();
        changed();
    }

    void changed() {
        view.invalidate();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.apply(status, view.getWidth(), view.getHeight(), density());
        startMove(REASON_DEVELOPER);
        moveTo(next.target, next.zoom);
        finishMove();
    }

    /** Moves at once; the SDK's animation is not drawn. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    void startMove(int reason) {
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChangeStart(status, reason);
        }
    }

    void moveTo(LatLng target, float zoom) {
        status = new MapStatus(target, Math.max(minZoom, Math.min(maxZoom, zoom)));
        if (statusListener != null) statusListener.onMapStatusChange(status);
        changed();
    }

    void finishMove() {
        if (statusListener != null) statusListener.onMapStatusChangeFinish(status);
    }

    /** Null until the view has a size, as the SDK gives none before the map is loaded. */
    public Projection getProjection() {
        if (view.getWidth() == 0) return null;
        return new Projection(status, view.getWidth(), view.getHeight(), density());
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
        status = new MapStatus(status.target, Math.max(min, Math.min(max, status.zoom)));
    }

    /** This map shows only the normal map. */
    public void setMapType(int type) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        changed();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocation = data;
        changed();
    }

    /** The own location is always drawn as a dot. */
    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        view.setLoadedCallback(callback);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }
}
