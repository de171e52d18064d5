// Stand-in for the Xiaomi MiPush SDK (not served): a push, with its content and whom it was sent to.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String content, topic, alias, userAccount;

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public String getUserAccount() {
        return userAccount;
    }
}
