// Stand-in for the Baidu map SDK (not served): the map's gesture settings (the app only reads the object).
package com.baidu.mapapi.map;

public final class UiSettings {
}
