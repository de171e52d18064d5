// Stand-in for the Baidu map SDK (not served): the exception SDKInitializer.initialize throws.
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) {
        super(message);
    }
}
