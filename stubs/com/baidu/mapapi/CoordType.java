// Stand-in for the Baidu map SDK (not served): the coordinate systems. The stand-in's places are in BD09LL.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
