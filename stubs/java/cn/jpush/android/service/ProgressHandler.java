package cn.jpush.android.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: shows a download's progress; msg.obj is {downloaded, total}, arg1 the notification id.
 */
public class ProgressHandler extends Handler {

    private final DownloadService service;

    public ProgressHandler(DownloadService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        long[] progress = (long[]) msg.obj;
        service.updateProgress(service.currentTask, msg.arg1, progress[0], progress[1]);
    }
}
