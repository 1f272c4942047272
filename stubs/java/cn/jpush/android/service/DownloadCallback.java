package cn.jpush.android.service;

import cn.jpush.android.data.PushData;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: what a download does when it moves on or ends.
 */
public class DownloadCallback {

    private final DownloadService service;
    private final boolean notifyOnFinish;
    private final int notificationId;

    public DownloadCallback(DownloadService service, boolean notifyOnFinish, int notificationId) {
        this.service = service;
        this.notifyOnFinish = notifyOnFinish;
        this.notificationId = notificationId;
    }

    void onProgress(long downloaded, long total) {
        if (notifyOnFinish) {
            service.progressHandler.obtainMessage(0, notificationId, 0, new long[]{downloaded, total}).sendToTarget();
        }
    }

    /** result 0: done; otherwise a DownloadThread failure code. */
    void onFinished(PushData pushData, int result) {
        DownloadService.pendingTasks.remove(pushData);
        if (result == 0) {
            DownloadService.onDownloadComplete(service, pushData);
        } else {
            DownloadService.showResultNotification(service, notificationId, pushData, result);
        }
    }
}
