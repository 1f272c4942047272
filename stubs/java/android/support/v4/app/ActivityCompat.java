package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's ActivityCompat permission calls, which the served support-v4
 * r7 lacks: they hand on to Android's own Activity methods.
 */
public class ActivityCompat {

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
