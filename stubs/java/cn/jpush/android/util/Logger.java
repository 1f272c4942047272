package cn.jpush.android.util;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: the SDK's log calls, which carry no text here.
 */
public class Logger {

    public static void verbose() {
    }

    public static void debug() {
    }

    public static void info() {
    }

    public static void infoTagged(String tag, String message) {
    }

    public static void warn() {
    }

    public static void error() {
    }

    public static void logException() {
    }
}
