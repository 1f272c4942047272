package cn.jpush.android.data;

import java.io.Serializable;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: a pushed message or task.
 */
public class PushData implements Serializable {
    private static final long serialVersionUID = 1L;
    public String messageId;
    public String taskId;
    public String taskTitle;
    public String statusText;
    public int resumeFlag;
    public boolean shouldReport;
    public boolean isCancelled;
    public boolean needsNotice;

    public boolean isMediaMessage() {
        return false;
    }

    public boolean isSticky() {
        return false;
    }

    public boolean isApkDownload() {
        return false;
    }

    public boolean isFileDownload() {
        return false;
    }

    public boolean isBackgroundTask() {
        return false;
    }

    public String getDownloadedFilePath() {
        return null;
    }
}
