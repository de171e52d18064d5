// Stand-in for Jiguang JShare (not served; WeChat is a sign-in and share service). The WeChat
// account on this device is the setting "jshare.wechat.openid" (a system property, set by the tests
// and the start command); without it WeChat counts as not installed (error 40009). Authorize answers
// that openid with a fresh access token; a share of a web page (type 3) needs a url. Answers arrive
// later on the main thread.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import java.util.HashMap;
import java.util.UUID;

public class JShareInterface {
    public static final String OPENID_SETTING = "jshare.wechat.openid";
    static final int ERROR_NOT_INSTALLED = 40009;
    static final int ERROR_PARAMS = 40002;

    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
    }

    private static String openid(String platform) {
        String openid = System.getProperty(OPENID_SETTING);
        boolean wechat = Wechat.Name.equals(platform) || WechatMoments.Name.equals(platform);
        return wechat && openid != null && !openid.isEmpty() ? openid : null;
    }

    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        Platform p = new Platform(platform);
        boolean installed = openid(platform) != null;
        boolean complete = params.getShareType() != 3 || (params.getUrl() != null && !params.getUrl().isEmpty());
        main.post(() -> {
            if (!installed) listener.onError(p, Platform.ACTION_SHARE, ERROR_NOT_INSTALLED, new IllegalStateException(platform + " is not installed"));
            else if (!complete) listener.onError(p, Platform.ACTION_SHARE, ERROR_PARAMS, new IllegalArgumentException("a web page share needs a url"));
            else listener.onComplete(p, Platform.ACTION_SHARE, new HashMap<>());
        });
    }

    public static void authorize(String platform, AuthListener listener) {
        String openid = openid(platform);
        answer(platform, Platform.ACTION_AUTHORIZING, listener,
                openid == null ? null : new AccessTokenInfo("wx-" + UUID.randomUUID(), 7200, openid));
    }

    public static void removeAuthorize(String platform, AuthListener listener) {
        answer(platform, Platform.ACTION_REMOVE_AUTHORIZING, listener, openid(platform) == null ? null : new BaseResponseInfo("{}"));
    }

    public static void getUserInfo(String platform, AuthListener listener) {
        String openid = openid(platform);
        answer(platform, Platform.ACTION_USER_INFO, listener, openid == null ? null : new UserInfo(openid, "微信用户", "", 0));
    }

    private static void answer(String platform, int action, AuthListener listener, BaseResponseInfo data) {
        Platform p = new Platform(platform);
        main.post(() -> {
            if (data == null) listener.onError(p, action, ERROR_NOT_INSTALLED, new IllegalStateException(platform + " is not installed"));
            else listener.onComplete(p, action, data);
        });
    }
}
