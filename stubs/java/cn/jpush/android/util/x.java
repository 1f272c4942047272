package cn.jpush.android.util;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: the SDK's short-named log calls.
 */
public class x {

    public static void c() {
    }

    public static void e() {
    }

    public static void e(String tag, String message) {
    }

    public static void f() {
    }
}
