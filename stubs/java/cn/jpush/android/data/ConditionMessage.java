package cn.jpush.android.data;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: a pushed action waiting for its condition.
 */
public class ConditionMessage {
    public boolean ready;
    public boolean triggered;
    public String action;
    public String task;
    public String data;
    public String packageName;
}
