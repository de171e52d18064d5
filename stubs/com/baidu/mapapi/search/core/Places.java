// Stand-in for Baidu's search and location servers (not reachable): the small list of places that
// the stand-in GeoCoder, SuggestionSearch, DistrictSearch and LocationClient answer from.
// Coordinates are BD09LL; each city has a rough outline for district searches.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Places {
    /** Farther than this from every place, a point has no address. */
    static final double COVERAGE_KM = 50;

    private static final String[][] PLACES = {
            // name, address, province, city, district, latitude, longitude
            {"文星广场", "江苏省苏州市工业园区星海街", "江苏省", "苏州市", "工业园区", "31.282533", "120.747792"},
            {"独墅湖图书馆", "江苏省苏州市工业园区仁爱路199号", "江苏省", "苏州市", "工业园区", "31.2800", "120.7425"},
            {"金鸡湖", "江苏省苏州市工业园区金鸡湖大道", "江苏省", "苏州市", "工业园区", "31.3190", "120.6895"},
            {"苏州中心", "江苏省苏州市工业园区苏州大道西9号", "江苏省", "苏州市", "工业园区", "31.3230", "120.6765"},
            {"拙政园", "江苏省苏州市姑苏区东北街178号", "江苏省", "苏州市", "姑苏区", "31.3300", "120.6345"},
            {"苏州站", "江苏省苏州市姑苏区苏站路27号", "江苏省", "苏州市", "姑苏区", "31.3360", "120.6145"},
            {"西湖风景名胜区", "浙江省杭州市西湖区龙井路1号", "浙江省", "杭州市", "西湖区", "30.2540", "120.1550"},
            {"浙江大学玉泉校区", "浙江省杭州市西湖区浙大路38号", "浙江省", "杭州市", "西湖区", "30.2700", "120.1305"},
            {"武林广场", "浙江省杭州市拱墅区武林广场", "浙江省", "杭州市", "拱墅区", "30.2800", "120.1705"},
            {"杭州东站", "浙江省杭州市上城区天城路1号", "浙江省", "杭州市", "上城区", "30.2970", "120.2195"},
            {"天安门广场", "北京市东城区东长安街", "北京市", "北京市", "东城区", "39.9093", "116.4041"},
            {"北京站", "北京市东城区毛家湾胡同甲13号", "北京市", "北京市", "东城区", "39.9089", "116.4335"},
            {"北京大学", "北京市海淀区颐和园路5号", "北京市", "北京市", "海淀区", "39.9929", "116.3124"},
            {"颐和园", "北京市海淀区新建宫门路19号", "北京市", "北京市", "海淀区", "40.0059", "116.2820"},
            {"三里屯太古里", "北京市朝阳区三里屯路19号", "北京市", "北京市", "朝阳区", "39.9400", "116.4605"},
    };

    private static final String[] CITIES = {"苏州市", "杭州市", "北京市"};
    private static final double[][][] OUTLINES = {
            {{31.20, 120.50}, {31.46, 120.52}, {31.48, 120.72}, {31.40, 120.88}, {31.18, 120.86}, {31.16, 120.64}},
            {{30.12, 119.95}, {30.40, 119.92}, {30.48, 120.18}, {30.40, 120.42}, {30.16, 120.40}, {30.08, 120.18}},
            {{39.70, 116.10}, {40.12, 116.05}, {40.22, 116.40}, {40.10, 116.72}, {39.72, 116.70}, {39.62, 116.40}},
    };

    private Places() {
    }

    static PoiInfo info(String[] row) {
        PoiInfo info = new PoiInfo();
        info.name = row[0];
        info.address = row[1];
        info.province = row[2];
        info.city = row[3];
        info.area = row[4];
        info.location = new LatLng(Double.parseDouble(row[5]), Double.parseDouble(row[6]));
        return info;
    }

    /** Every place nearer than km to p, nearest first. */
    public static List<PoiInfo> near(LatLng p, double km) {
        List<PoiInfo> list = new ArrayList<>();
        for (String[] row : PLACES) {
            PoiInfo info = info(row);
            if (distanceKm(p, info.location) <= km) list.add(info);
        }
        list.sort(Comparator.comparingDouble(i -> distanceKm(p, i.location)));
        return list;
    }

    /** The nearest place within the covered area, or null. */
    public static PoiInfo nearest(LatLng p) {
        List<PoiInfo> list = near(p, COVERAGE_KM);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Places whose name or address holds keyword; those in city first, only those if cityLimit. */
    public static List<PoiInfo> match(String keyword, String city, boolean cityLimit) {
        List<PoiInfo> inCity = new ArrayList<>(), other = new ArrayList<>();
        for (String[] row : PLACES) {
            if (keyword == null || !(row[0].contains(keyword) || row[1].contains(keyword))) continue;
            (sameCity(row[3], city) ? inCity : other).add(info(row));
        }
        if (!cityLimit) inCity.addAll(other);
        return inCity;
    }

    /** The outline of the named city ("苏州" or "苏州市"), or null. */
    public static List<LatLng> outline(String city) {
        for (int i = 0; i < CITIES.length; i++) {
            if (!sameCity(CITIES[i], city)) continue;
            List<LatLng> points = new ArrayList<>();
            for (double[] p : OUTLINES[i]) points.add(new LatLng(p[0], p[1]));
            return points;
        }
        return null;
    }

    public static String cityName(String city) {
        for (String c : CITIES) if (sameCity(c, city)) return c;
        return city;
    }

    static boolean sameCity(String a, String b) {
        return a != null && b != null && a.replaceAll("市$", "").equals(b.replaceAll("市$", ""));
    }

    public static double distanceKm(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
