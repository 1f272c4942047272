package cn.jpush.android.service;

import android.content.Context;

import cn.jpush.android.data.PushData;
import cn.jpush.android.data.d;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: the calls to the push server. Nothing is reported; the alias and tags are kept on the device.
 */
public class ServiceInterface {

    public static void setAlias(Context context, String alias) {
        context.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putString("alias", alias).commit();
    }

    public static void setTags(Context context, Set<String> tags) {
        context.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putStringSet("tags", new HashSet<String>(tags)).commit();
    }

    public static boolean isPushStopped(Context context) {
        return false;
    }

    public static void startServiceDelayed(Context context, int delay) {
    }

    public static void triggerService(Context context) {
    }

    public static void notifyConnected(Context context) {
    }

    public static void notifyDisconnected(Context context) {
    }

    public static void reportEvent(Context context, String event) {
    }

    public static void reportStatus(String messageId, int status, Context context) {
    }

    public static void reportAction(String taskId, int action, Context context) {
    }

    public static void dispatchPushData(Context context, PushData pushData) {
    }

    public static void a(String messageId, int status, Context context) {
        reportStatus(messageId, status, context);
    }

    public static void a(Context context, d message) {
    }
}
