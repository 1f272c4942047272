package cn.jpush.android.service;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: a package added or removed, as the SDK reports it.
 */
public class PackageEvents {

    public static String ofAdded(String packageName) {
        return "added:" + packageName;
    }

    public static String ofRemoved(String packageName) {
        return "removed:" + packageName;
    }
}
