package cn.jpush.android.util;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: whether a text is empty.
 */
public class ai {

    public static boolean a(String value) {
        return StringUtil.isEmpty(value);
    }
}
