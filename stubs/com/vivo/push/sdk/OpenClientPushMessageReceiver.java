// Stand-in for the vivo push SDK's receiver (not served; a device push service, kept plain): the
// receiver whose hooks get the registration id and the taps on a push. No push server reaches this host.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage msg);

    public abstract void onReceiveRegId(Context context, String regId);

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
