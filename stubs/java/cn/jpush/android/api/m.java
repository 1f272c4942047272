package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.data.d;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: notification styles and the notification of an in-app message.
 */
public class m {

    /** The toast length for a style: 1 long, otherwise short. */
    public static int a(int style) {
        return style == 1 ? 1 : 0;
    }

    /** Cancels (0) or keeps (1) the notification of a message. */
    public static void a(Context context, d message, int action) {
        if (action == 0 && message.c != null) {
            NotificationBuilder.dismiss(context, message.c);
        }
    }
}
