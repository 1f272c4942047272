package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.data.PushData;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: shows and removes push notifications.
 */
public class NotificationBuilder {

    public static void dismiss(Context context, String id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id.hashCode());
    }

    public static void resend(Context context, PushData pushData) {
        int id = NotificationHelper.getNotificationId(pushData, 0);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id,
                NotificationHelper.buildNotification(context, id, launch != null ? launch : new Intent(), pushData, false, false));
    }
}
