/*
 * Handles vivo push callbacks. Tapping a notification opens the main activity through PushService.
 * Each registration id received is logged at error level and passed to ChatManager as the device
 * token, tagged with the VIVO type ordinal.
 */
package cn.wildfirechat.push.vivo;

import android.content.Context;

import cn.wildfirechat.push.PushService;
import cn.wildfirechat.remote.ChatManager;

import com.blankj.utilcode.util.LogUtils;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {

    public static final String TAG = PushMessageReceiverImpl.class.getSimpleName();

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        PushService.showMainActivity(context);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        String responseString = "onReceiveRegId regId = " + regId;
        LogUtils.e(TAG, responseString);
        ChatManager.Instance().setDeviceToken(regId, PushService.PushServiceType.VIVO.ordinal());
    }
}
