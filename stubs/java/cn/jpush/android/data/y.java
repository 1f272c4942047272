package cn.jpush.android.data;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: a custom in-app message; W is its action, aa what it opens.
 */
public class y extends d {
    private static final long serialVersionUID = 1L;
    public String W;
    public String aa;
}
