package cn.jpush.android.data;

import java.io.Serializable;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: a message shown in an in-app page. c is its id, o its type.
 */
public class d implements Serializable {
    private static final long serialVersionUID = 1L;
    public String c;
    public int o;

    /** an extended message (l) */
    public boolean a() {
        return this instanceof l;
    }

    /** a custom message (y) */
    public boolean b() {
        return this instanceof y;
    }
}
