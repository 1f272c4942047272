package cn.jpush.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * Stand-in for the push SDK (JPush), a server-side service that cannot be had here: tells the user that a pushed download has no storage to go to.
 */
public class StorageHandler extends Handler {

    private final Context context;

    public StorageHandler(DownloadService service, Context context) {
        super(Looper.getMainLooper());
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        Toast.makeText(context, "存储卡不可用，无法下载", Toast.LENGTH_SHORT).show();
    }
}
