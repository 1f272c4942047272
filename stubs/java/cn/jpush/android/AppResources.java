package cn.jpush.android;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: the icon of a download notification.
 */
public class AppResources {

    public static int downloadIconRes = android.R.drawable.stat_sys_download;
}
