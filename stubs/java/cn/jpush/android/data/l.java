package cn.jpush.android.data;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: an extended in-app message; ac is its action, ah the address it opens.
 */
public class l extends d {
    private static final long serialVersionUID = 1L;
    public String ac;
    public String ah;
}
