package cn.jpush.android.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import cn.jpush.android.data.PushData;
import cn.jpush.android.data.d;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: the in-app page's actions.
 */
public class a {

    /** Shows a message that a page asked for. */
    public static void a(Context context, String title, String message, int style) {
        Toast.makeText(context, title + " " + message, Toast.LENGTH_LONG).show();
    }

    public static Intent a(Context context, d message, boolean fromNotification) {
        return ActivityUtil.buildIntent(context, new PushData(), fromNotification);
    }

    /** Broadcasts an action of the page to the app. */
    public static void b(Context context, String key, String action) {
        context.sendBroadcast(new Intent(action).putExtra(key, action).setPackage(context.getPackageName()));
    }

    public static void e(Context context, String url) {
        h(context, url);
    }

    /** Opens an address in the browser. */
    public static void h(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
