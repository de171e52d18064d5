package com.dravitro.circle.utils.baidu;

import com.baidu.mapapi.model.LatLng;

/**
 * Line math for the marker moves of MapHelper and BaiduMapHelper, on degrees: the line
 * y = k * x + c runs through the points with y = latitude and x = longitude.
 */
public class MarkerMoveUtil {
    /** Latitude covered by one step of a move. */
    private static final double DISTANCE = 0.0001;

    /** Slope of the line from one point to another; Double.MAX_VALUE when it runs north-south. */
    public static double getSlope(LatLng from, LatLng to) {
        if (to.longitude == from.longitude) {
            return Double.MAX_VALUE;
        }
        return (to.latitude - from.latitude) / (to.longitude - from.longitude);
    }

    /** Marker rotation in degrees, counter-clockwise from north, for heading from one point to another. */
    public static double getAngle(LatLng from, LatLng to) {
        return Math.toDegrees(Math.atan2(to.latitude - from.latitude, to.longitude - from.longitude)) - 90;
    }

    /** The c of y = k * x + c through the point. */
    public static double getInterception(double slope, LatLng point) {
        return point.latitude - slope * point.longitude;
    }

    /** Latitude change of one step along a line of the slope; always above zero. */
    public static double getXMoveDistance(double slope) {
        if (slope == Double.MAX_VALUE || slope == 0) {
            return DISTANCE;
        }
        return Math.abs(DISTANCE * slope / Math.sqrt(1 + slope * slope));
    }
}
