package cn.jpush.android.service;

import android.os.Bundle;

import cn.jpush.android.data.MediaPushMessage;
import cn.jpush.android.data.PushData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: fetches a pushed download to a file in the service's files, then tells its callback.
 * Results: 0 done, 1 network failure (retryable), 2 no such file, 3 interrupted (retryable).
 */
public class DownloadThread {

    public static boolean networkAvailable = true;

    public DownloadThread(DownloadService service, PushData task, Bundle shared, DownloadCallback callback, int timeout) {
        int result;
        if (!(task instanceof MediaPushMessage) || ((MediaPushMessage) task).url == null) {
            result = 2;
        } else {
            result = fetch(service, (MediaPushMessage) task, callback, timeout);
        }
        callback.onFinished(task, result);
    }

    public static boolean isRetryable(int result) {
        return result == 1 || result == 3;
    }

    private static int fetch(DownloadService service, MediaPushMessage task, DownloadCallback callback, int timeout) {
        String url = task.url;
        File file = new File(service.getFilesDir(), url.substring(url.lastIndexOf('/') + 1));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (connection.getResponseCode() != 200) {
                return 2;
            }
            long total = connection.getContentLength();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (task.isCancelled) {
                        return 3;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    callback.onProgress(done, total);
                }
            }
            task.filePath = file.getPath();
            return 0;
        } catch (Exception e) {
            return 1;
        }
    }
}
