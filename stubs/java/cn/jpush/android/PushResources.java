package cn.jpush.android;

import android.content.Context;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: its resources are always ready.
 */
public class PushResources {

    public static boolean isReady(Context context) {
        return context != null;
    }
}
