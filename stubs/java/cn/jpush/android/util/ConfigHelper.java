package cn.jpush.android.util;

import android.content.Context;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: there is no server configuration to refresh.
 */
public class ConfigHelper {

    public static void refresh(Context context) {
    }
}
