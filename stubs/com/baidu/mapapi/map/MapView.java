// Stand-in for the Baidu map SDK (not served; its native renderer cannot run on the JVM): a plain
// View that draws the map's markers and lines on a blank ground, lets a finger drag the map, and
// reports the map loaded once it has a size.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaiduMap.OnMapLoadedCallback loadedCallback;
    private boolean loaded;
    private float downX, downY;
    private MapStatus downStatus;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** This map draws no custom style: the style file is not read. */
    public void setMapCustomStylePath(String path) {
    }

    /**
     * The flag is ignored, so the map's look never changes; the SDK's map switches between its
     * custom and standard style with this call.
     */
    public void setMapCustomStyleEnable(boolean enable) {
    }

    /** This map draws no scale bar. */
    public void showScaleControl(boolean show) {
    }

    /** The whole zoom level the map shows. */
    public int getMapLevel() {
        return (int) map.getMapStatus().zoom;
    }

    /** This map draws no zoom buttons. */
    public void showZoomControls(boolean show) {
    }

    /**
     * Does nothing here, as does onPause; the SDK's MapView resumes its rendering in onResume and
     * pauses it in onPause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.overlays.clear();
        loadedCallback = null;
    }

    void setLoadedCallback(BaiduMap.OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded) post(this::reportLoaded);
    }

    private void reportLoaded() {
        if (loadedCallback != null) loadedCallback.onMapLoaded();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            post(this::reportLoaded);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Projection projection = map.getProjection();
        if (projection == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downStatus = map.getMapStatus();
                map.startMove(BaiduMap.REASON_GESTURE);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (downStatus == null) return false;
                LatLng target = new Projection(downStatus, getWidth(), getHeight(), getResources().getDisplayMetrics().density)
                        .fromScreenOffset(event.getX() - downX, event.getY() - downY);
                map.moveTo(target, downStatus.zoom);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    downStatus = null;
                    map.finishMove();
                }
                return true;
            default:
                if (downStatus != null) map.finishMove();
                downStatus = null;
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xfff5f3ef);
        Projection projection = map.getProjection();
        if (projection == null) return;
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof PolylineOptions.Polyline) {
                PolylineOptions o = ((PolylineOptions.Polyline) overlay).options;
                paint.setColor(o.color);
                paint.setStrokeWidth(o.width);
                for (int i = 1; i < o.points.size(); i++) {
                    Point a = projection.toScreenLocation(o.points.get(i - 1));
                    Point b = projection.toScreenLocation(o.points.get(i));
                    canvas.drawLine(a.x, a.y, b.x, b.y, paint);
                }
            } else if (overlay instanceof Marker) {
                drawMarker(canvas, projection, (Marker) overlay);
            }
        }
        MyLocationData me = map.myLocationEnabled ? map.myLocation : null;
        if (me != null) {
            Point p = projection.toScreenLocation(new LatLng(me.latitude, me.longitude));
            paint.setColor(0xff1e88e5);
            canvas.drawCircle(p.x, p.y, 10, paint);
        }
    }

    private void drawMarker(Canvas canvas, Projection projection, Marker m) {
        if (m.position == null && m.fixedScreenPosition == null) return;
        Point p = m.fixedScreenPosition != null ? m.fixedScreenPosition : projection.toScreenLocation(m.position);
        Drawable icon = m.iconRes == 0 ? null : getContext().getDrawable(m.iconRes);
        canvas.save();
        canvas.rotate(-m.rotate, p.x, p.y);
        if (icon == null) {
            paint.setColor(0xffe53935);
            canvas.drawCircle(p.x, p.y, 12, paint);
        } else {
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 48;
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 48;
            int left = (int) (p.x - w * m.anchorX), top = (int) (p.y - h * m.anchorY);
            icon.setBounds(left, top, left + w, top + h);
            icon.draw(canvas);
        }
        canvas.restore();
    }
}
