package cn.jpush.android.util;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: string checks.
 */
public class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
