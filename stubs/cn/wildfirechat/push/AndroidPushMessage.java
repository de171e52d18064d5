package cn.wildfirechat.push;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the wildfire chat SDK (not served): an IM push as a vendor receiver gets it, in JSON.
 */
public class AndroidPushMessage {
    public String sender;
    public String pushContent;
    public long messageUid;

    public static AndroidPushMessage messageFromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        AndroidPushMessage message = new AndroidPushMessage();
        message.sender = o.optString("sender");
        message.pushContent = o.optString("pushContent");
        message.messageUid = o.optLong("messageUid");
        return message;
    }
}
