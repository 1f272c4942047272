package com.pgyersdk.update;

import android.app.Activity;

/**
 * Stand-in for the Pgyer update SDK, which no registry serves: it always reports no update.
 */
public class PgyUpdateManager {

    public static void register(Activity activity, String provider, UpdateManagerListener listener) {
        listener.onNoUpdateAvailable();
    }
}
