package cn.jpush.android.service;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: its switches; there is no push connection to keep alive.
 */
public class PushService {

    public static boolean b = true;
    public static boolean debugSwitch = false;
    public static boolean networkEnabled = false;

    public static boolean isAlarmEnabled() {
        return false;
    }
}
