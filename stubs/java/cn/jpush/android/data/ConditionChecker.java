package cn.jpush.android.data;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: a pushed action runs when its package condition holds (here: always, there is none).
 */
public class ConditionChecker {

    /** Whether the package named by the value is installed. */
    public static boolean check(String key, String value, Context context) {
        if (value == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(value, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static ConditionMessage create(Context context, String action, String task, String data, String packageName) {
        ConditionMessage message = new ConditionMessage();
        message.action = action;
        message.task = task;
        message.data = data;
        message.packageName = packageName;
        message.ready = true;
        return message;
    }

    /** Hands the action on to the app as a broadcast of its package. */
    public static void handle(Context context, ConditionMessage message) {
        context.sendBroadcast(new Intent(message.action).putExtra("data", message.data).setPackage(context.getPackageName()));
    }
}
