package cn.wildfirechat.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for the wildfire chat SDK's push service (not served; a device service, kept plain): init
 * names the app to open; the vendor receivers hand it their token (through ChatManager) and the IM
 * pushes they get, which it shows as a notification opening the app.
 */
public class PushService {
    /** The ordinal is what ChatManager.setDeviceToken receives as the push type. */
    public enum PushServiceType { HMS, VIVO, Xiaomi }

    private static String appPackage;

    public static void init(Context context, String packageName) {
        appPackage = packageName;
    }

    public static void showMainActivity(Context context) {
        Intent intent = mainIntent(context);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public static void didReceiveIMPushMessage(Context context, AndroidPushMessage message, PushServiceType type) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("im", "IM", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = mainIntent(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "im")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.sender)
                .setContentText(message.pushContent)
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify((int) (message.messageUid % Integer.MAX_VALUE), builder.build());
    }

    private static Intent mainIntent(Context context) {
        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(appPackage != null ? appPackage : context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
