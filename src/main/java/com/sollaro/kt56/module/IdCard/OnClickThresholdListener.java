/*
 * Debounces clicks: a view click, a long click or a dialog button click reaches performAction only
 * if more than 1000 ms have passed since the last accepted event with the same key. View ids and
 * dialog which values share one map, so a view whose id equals a which value shares its timer.
 */
package com.sollaro.kt56.module.IdCard;

import android.content.DialogInterface;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

/**
 * OnClickListener防抖子类，限制有效间隔为1000毫秒
 *
 */
public abstract class OnClickThresholdListener implements View.OnClickListener, View.OnLongClickListener, DialogInterface.OnClickListener {

    private static final long TIME_THRESHOLD = 1000;

    /**
     * Maps each key to the time of its last accepted event; the two synchronized accessors are the
     * only code that touches it.
     */
    private SparseArray<Long> buttonTimeMap = new SparseArray<>();

    protected DialogInterface parentDialog;
    protected int dialogWhich;

    /**
     * 实现onClick中的真正功能代码
     *
     * @param v
     * @return
     */
    public abstract boolean performAction(View v);

    private synchronized void setLockId(int id, long time) {
        buttonTimeMap.put(id, time);
    }

    private synchronized long getLockTime(int id) {
        Long l = buttonTimeMap.get(id);
        // A missing key gives 0, so the first event for any key always passes.
        return l != null ? l.longValue() : 0;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        long current = System.currentTimeMillis();
        Long lastTime = getLockTime(id);

        Log.d("ButtonTime", "lastTime=" + lastTime);

        // Rejected clicks don't update the stored time; for example, after an accepted click at
        // 5000 ms, a click at 5800 is dropped (800 <= 1000) and one at 6001 passes.
        if (null != lastTime && current - lastTime <= TIME_THRESHOLD) {
            return;
        }

        setLockId(id, current);
        Log.d("ButtonTime", "putTime=" + current);

        performAction(v);
    }

    @Override
    public boolean onLongClick(View v) {

        int id = v.getId();
        long current = System.currentTimeMillis();
        Long lastTime = getLockTime(id);

        Log.d("ButtonTime", "lastTime=" + lastTime);

        if (null != lastTime && current - lastTime <= TIME_THRESHOLD) {
            // A rejected long click still returns true, so it counts as handled.
            return true;
        }

        setLockId(id, current);
        Log.d("ButtonTime", "putTime=" + current);

        return performAction(v);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        long current = System.currentTimeMillis();
        Long lastTime = getLockTime(which);

        Log.d("ButtonTime", "lastTime=" + lastTime);

        if (null != lastTime && current - lastTime <= TIME_THRESHOLD) {
            return;
        }

        setLockId(which, current);

        // Stored before performAction so the subclass can reach the dialog that was clicked.
        parentDialog = dialog;
        // No view exists for dialog buttons, so performAction must handle a null argument.
        performAction(null);
    }

}
