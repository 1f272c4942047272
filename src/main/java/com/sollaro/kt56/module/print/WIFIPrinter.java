/*
 * Prints WiFi labels. printLable checks the saved label printer host, adds port 9100 when none is
 * given, then runs send on a single shared worker thread and waits for the result. send opens a
 * RemotePrinter, draws each copy with drawLabel, converts and sends it, and closes the printer
 * however the loop ends. The result is "ok" or a message for the user.
 */
package com.sollaro.kt56.module.print;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.printer.RemotePrinter;
import com.printer.VAR;
import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.WifiPrintBean;
import com.sollaro.kt56.utils.ToolString;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * WiFi 标签打印: 每张标签画成 80x60mm 的图，经 com.printer 驱动发到标签打印机设置里的地址
 */
public class WIFIPrinter {

    /**
     * 640 by 480 dots, which is 80 by 60 mm at 8 dots per mm.
     */
    private static final int LABEL_WIDTH = 640;
    private static final int LABEL_HEIGHT = 480;
    /**
     * One thread serves every call, so label jobs never overlap; printLable blocks its caller
     * until its job ends.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * 打印 print.getTime() 张标签；返回 "ok" 或要提示的信息
     */
    public static String printLable(final WifiPrintBean print) {
        String host = BaseApp.gainContext().getLablePrinterHost();
        if (ToolString.isEmpty(host)) {
            return "请先设置标签打印机地址";
        }
        // Any colon counts as a port: "label" becomes "label:9100", while a host that already
        // contains ':' is used as it is.
        final String address = host.indexOf(':') < 0 ? host + ":9100" : host;
        try {
            return worker.submit(new Callable<String>() {
                @Override
                public String call() {
                    return send(address, print);
                }
            }).get();
        } catch (Exception e) {
            return "标签打印失败";
        }
    }

    private static String send(String address, WifiPrintBean print) {
        RemotePrinter printer = new RemotePrinter(VAR.TransType.TRANS_WIFI, address);
        if (!printer.open()) {
            return "连接标签打印机失败，错误码：" + printer.getLastErrorCode();
        }
        try {
            // Copy numbers run from 1 to getTime() and appear on the cargo line; the first copy
            // that fails stops the run and returns its error code.
            for (int i = 0; i < print.getTime(); i++) {
                Bitmap label = drawLabel(print, i + 1);
                byte[] data = printer.convertImage(label);
                // Each bitmap is recycled right after conversion, so only one label bitmap is held
                // at a time.
                label.recycle();
                if (data == null || printer.sendData(data) <= 0) {
                    return "标签打印失败，错误码：" + printer.getLastErrorCode();
                }
            }
            return "ok";
        } finally {
            // The printer is closed on every path, including the early return after a failed copy.
            printer.close();
        }
    }

    /**
     * Draws seven lines at text size 40, starting at x 20, with baselines at 55 plus 62 per line:
     * 55, 117 and so on up to 427, all inside the 480 height. Null fields in the prefixed lines
     * print as "null".
     */
    private static Bitmap drawLabel(WifiPrintBean print, int index) {
        Bitmap bitmap = Bitmap.createBitmap(LABEL_WIDTH, LABEL_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);
        String[] lines = {
                print.getLogisticsInfo(),
                "货号:" + print.getOrderCode(),
                "到站:" + print.getConsignee(),
                "货物:" + print.getCargoName() + " (" + print.getCargoNumber() + "-" + index + ")件",
                "收货人:" + print.getConsigneeName() + " " + print.getConsigneePhone(),
                "运单号:" + print.getOrderNumber(),
                "受理时间:" + print.getCreateTime()};
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 20, 55 + i * 62, paint);
        }
        return bitmap;
    }
}
