package cn.jpush.android.api;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.data.PushData;

import java.util.HashMap;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: builds the notification of a pushed task.
 */
public class NotificationHelper {

    public static int getNotificationId(PushData pushData, int kind) {
        return (String.valueOf(pushData.taskId).hashCode() & 0xFFFFFF) * 2 + kind;
    }

    /** The ids of a custom notification layout; the app has none. */
    public static HashMap<String, Integer> getResourceIds(String type, String[] names) {
        return new HashMap<String, Integer>();
    }

    public static Notification buildNotification(Context context, int id, Intent intent, PushData pushData,
            boolean sticky, boolean viaReceiver) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pending = viaReceiver ? PendingIntent.getBroadcast(context, id, intent, flags)
                : PendingIntent.getActivity(context, id, intent, flags);
        return new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(pushData.taskTitle)
                .setContentText(pushData.statusText)
                .setContentIntent(pending)
                .setOngoing(sticky)
                .setAutoCancel(!sticky)
                .build();
    }
}
