package cn.jpush.android.data;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: a pushed download: url is fetched to filePath.
 */
public class MediaPushMessage extends PushData {
    private static final long serialVersionUID = 1L;
    public String url;
    public String filePath;
    public String checkKey;
    public String checkValue;
    public String downloadSource;
    public boolean hasDownloadSource;
    public boolean installWhenDone;
    public boolean notifyWhenDone;
    public String packageName;

    @Override
    public boolean isMediaMessage() {
        return true;
    }

    @Override
    public boolean isApkDownload() {
        return url != null && url.endsWith(".apk");
    }

    @Override
    public boolean isFileDownload() {
        return url != null && !isApkDownload();
    }

    @Override
    public String getDownloadedFilePath() {
        return filePath;
    }
}
