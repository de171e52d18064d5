/*
 * Receives HMS push callbacks. Incoming messages are only logged. Each new token from HMS is
 * logged and then registered with ChatManager as the device token, tagged with the HMS ordinal of
 * PushService.PushServiceType.
 */
package cn.wildfirechat.push.huawei;

import cn.wildfirechat.push.PushService;
import cn.wildfirechat.remote.ChatManager;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HwPushService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        LogUtils.d("HMS", "receiveMessage");
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.d("HMS", "onNewToken: " + token);
        ChatManager.Instance().setDeviceToken(token, PushService.PushServiceType.HMS.ordinal());
    }
}
