package cn.jpush.android.data;

import android.content.Context;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: remembers which pushed task downloaded which package.
 */
public class TaskNotifier {

    public static String lookup(Context context, String packageName) {
        return context.getSharedPreferences("push_tasks", Context.MODE_PRIVATE).getString(packageName, null);
    }

    public static void notifyDownloaded(Context context, PushData pushData, String packageName, String source) {
        context.getSharedPreferences("push_tasks", Context.MODE_PRIVATE).edit().putString(packageName, pushData.messageId).commit();
    }
}
