package cn.jpush.android.util;

import android.content.Context;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: nothing to prepare at start-up.
 */
public class StartupHelper {

    public static void prepare(Context context) {
    }
}
