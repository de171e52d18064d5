// Stand-in for Jiguang JShare (not served): what a platform answered.
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
    final String originData;

    public BaseResponseInfo(String originData) {
        this.originData = originData;
    }

    public String getOriginData() {
        return originData;
    }

    @Override
    public String toString() {
        return String.valueOf(originData);
    }
}
