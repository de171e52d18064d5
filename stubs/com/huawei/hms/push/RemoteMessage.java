// Stand-in for Huawei HMS Push Kit (not served): a pushed message; its receiver reads nothing of it.
package com.huawei.hms.push;

public class RemoteMessage {
}
