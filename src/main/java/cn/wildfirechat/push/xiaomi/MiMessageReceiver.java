/*
 * Handles Xiaomi push callbacks. Pass-through message content is parsed as JSON into an
 * AndroidPushMessage and handed to PushService, and tapping a notification opens the main
 * activity. A successful register result sends the regId to ChatManager as the device token,
 * tagged with the Xiaomi type ordinal. The other callbacks only record the latest content, topic,
 * alias, user account, regId and accept-time window in instance fields.
 */
package cn.wildfirechat.push.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import cn.wildfirechat.client.NotInitializedExecption;
import cn.wildfirechat.push.AndroidPushMessage;
import cn.wildfirechat.push.PushService;
import cn.wildfirechat.remote.ChatManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import org.json.JSONException;

public class MiMessageReceiver extends PushMessageReceiver {

    private String regId;
    private String topic;
    private String alias;
    private String userAccount;
    private String content;

    // 客户端接收服务器推送的透传消息的回调函数
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        content = message.getContent();
        try {
            // If the content is not valid JSON, the JSONException is caught and printed and
            // nothing is dispatched, but the topic, alias or user account below is still recorded.
            PushService.didReceiveIMPushMessage(context, AndroidPushMessage.messageFromJson(content), PushService.PushServiceType.Xiaomi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only the first non-empty value among topic, alias and user account is stored, checked in
        // that order; for example, a message with both a topic and an alias sets only topic.
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
    }

    // 客户端接收服务器推送的通知消息的回调函数
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        // Unlike pass-through messages, an arrived notification is not forwarded to PushService;
        // only its content and target are recorded.
        content = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
    }

    // 客户端接收服务器推送通知消息后点击时触发的回调函数
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        LogUtils.e(GsonUtils.toJson(message));
        PushService.showMainActivity(context);
    }

    // SDK向小米推送注册设备的时候回调函数，获取并记录regId
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A missing or short argument list gives null instead of throwing; for example, a
        // one-element list sets cmdArg1 and leaves cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            long resultCode = message.getResultCode();
            // Result code 0 means success; on any other code no token is sent.
            if (resultCode == 0L) {
                regId = cmdArg1;
                try {
                    // If ChatManager is not yet initialized, the exception is printed and this
                    // callback does not try again.
                    ChatManager.Instance().setDeviceToken(regId, PushService.PushServiceType.Xiaomi.ordinal());
                } catch (NotInitializedExecption notInitializedExecption) {
                    notInitializedExecption.printStackTrace();
                }
            }
        }
    }

    // SDK向小米推送注册、设置或取消别名、订阅或取消订阅主题、设置接收时间的结果回调函数
    private String acceptStartTime;
    private String acceptEndTime;
    private String commandTag;
    private String commandValue;
    private long lastCommandTime = -1;

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

        // Each branch updates its field only when the result code is 0; a command that matches
        // none of the strings leaves every field unchanged.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                // Unlike onReceiveRegisterResult, this path only stores the regId and does not
                // send it to ChatManager.
                regId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // The start and end of the window come from the first and second command
                // arguments.
                acceptStartTime = cmdArg1;
                acceptEndTime = cmdArg2;
            }
        }
    }
}
