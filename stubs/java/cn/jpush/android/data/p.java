package cn.jpush.android.data;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: shows a message of an in-app page.
 */
public class p {

    public static void a(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
