/*
 * Holds the map marker bitmaps as shared static descriptors loaded from drawable resources, and
 * looks up numbered marker images by name. initIcons must run before any field is read, since
 * MapHelper draws with pointIcon, startIcon and endIcon. recycleIcons frees all nine when they are
 * no longer needed.
 */
package com.dravitro.circle.utils.baidu;

import android.content.Context;
import android.content.res.Resources;

import com.raldaro.application.jelly.R;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

/**
 * @描述: 地图图标
 **/

public class MarkerIcons {
    /**
     * All are null until initIcons runs; recycleIcons keeps the references, so the fields are not
     * null after it.
     */
    public static BitmapDescriptor pointIcon;
    public static BitmapDescriptor startIcon;
    public static BitmapDescriptor endIcon;
    public static BitmapDescriptor geoIcon;
    public static BitmapDescriptor geocodingIcon;
    public static BitmapDescriptor scIcon;
    public static BitmapDescriptor jscIcon;
    public static BitmapDescriptor jzwIcon;
    public static BitmapDescriptor stayIcon;

    public static void initIcons() {
        pointIcon = BitmapDescriptorFactory.fromResource(R.drawable.motor_icon_point);
        startIcon = BitmapDescriptorFactory.fromResource(R.drawable.motor_icon_start);
        endIcon = BitmapDescriptorFactory.fromResource(R.drawable.motor_icon_end);
        geoIcon = BitmapDescriptorFactory.fromResource(R.drawable.motor_icon_geo);
        geocodingIcon = BitmapDescriptorFactory.fromResource(R.drawable.motor_icon_gcoding);
        scIcon = BitmapDescriptorFactory.fromResource(R.drawable.motor_icon_sc);
        jscIcon = BitmapDescriptorFactory.fromResource(R.drawable.mtor_icon_jsc);
        jzwIcon = BitmapDescriptorFactory.fromResource(R.drawable.motor_icon_jzw);
        stayIcon = BitmapDescriptorFactory.fromResource(R.drawable.motor_icon_stay);
    }
    public static void recycleIcons() {
        // Every field is dereferenced here, so this throws NullPointerException if initIcons has
        // not run.
        pointIcon.recycle();
        startIcon.recycle();
        endIcon.recycle();
        geoIcon.recycle();
        geocodingIcon.recycle();
        scIcon.recycle();
        jscIcon.recycle();
        jzwIcon.recycle();
        stayIcon.recycle();
    }
    /**
     * 根据 index 动态生成 BitmapDescriptor
     *
     * @param context 上下文
     * @param index   Marker 的索引
     * @return 对应的 BitmapDescriptor
     */
    public static BitmapDescriptor getNumberedMarkerIcon(Context context, int index) {
        int resourceId;
        Resources resources = context.getResources();
        // Names are resolved at runtime: index 3 gives icon_mark3 and index 11 gives icon_markx.
        // Zero or negative indexes also take this branch and produce names like icon_mark0, and
        // getIdentifier returns 0 for a name with no resource.
        if (index <= 10) {
            // 1 到 10 的图标名为 icon_mark1, icon_mark2, ..., icon_mark10
            resourceId = resources.getIdentifier("icon_mark" + index, "mipmap", context.getPackageName());
        } else {
            // index > 10 使用默认图标
            resourceId = resources.getIdentifier("icon_markx", "mipmap", context.getPackageName());
        }
        // The descriptor is new on each call and kept in no field, so recycleIcons does not free
        // it.
        return BitmapDescriptorFactory.fromResource(resourceId);
    }
}
