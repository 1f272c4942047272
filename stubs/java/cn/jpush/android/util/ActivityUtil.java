package cn.jpush.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import cn.jpush.android.data.PushData;

import java.io.File;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: the Android side of its actions, handed to Android's own calls.
 */
public class ActivityUtil {

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isEnabled(Context context) {
        return true;
    }

    public static boolean hasReceiver(Context context, String action, boolean withCategory) {
        return !context.getPackageManager().queryBroadcastReceivers(new Intent(action), 0).isEmpty();
    }

    public static void warnMissingReceiver(Context context) {
    }

    /** Opens the package's launcher; false when it has none. */
    public static boolean launch(Context context, String data, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    /** The intent that opens what a push brought: its file, or the app. */
    public static Intent buildIntent(Context context, PushData pushData, boolean fromNotification) {
        String path = pushData.getDownloadedFilePath();
        if (path != null) {
            return new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(path))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch != null ? launch : new Intent();
    }

    public static void openPushData(Context context, PushData pushData) {
        context.startActivity(buildIntent(context, pushData, false));
    }

    public static void installApk(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
