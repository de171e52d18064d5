// Stand-in for Huawei HMS Push Kit's message service (not served; a device push service, kept plain):
// the service whose hooks receive the push token and the messages. No push server reaches this host.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
