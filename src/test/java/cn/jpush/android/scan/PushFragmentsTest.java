package cn.jpush.android.scan;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import cn.jpush.android.data.MediaPushMessage;
import cn.jpush.android.service.DownloadService;
import cn.jpush.android.service.PushReceiver;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J26: the push fragments with their string tables left blank, as they are.
 */
@RunWith(RobolectricTestRunner.class)
public class PushFragmentsTest {

    @Test
    public void receiverHandsAPushedActionOnToTheApp() {
        Context app = RuntimeEnvironment.getApplication();
        // every key of the blank table is "": one extra carries the action, its data and package
        Intent push = new Intent(app, PushReceiver.class).setAction("cn.jpush.android.intent.MESSAGE")
                .putExtra("", "com.sollaro.kt56hf.PUSHED");
        app.sendOrderedBroadcast(push, null);
        ShadowLooper.idleMainLooper();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent handed = sent.get(sent.size() - 1);
        assertEquals("com.sollaro.kt56hf.PUSHED", handed.getAction());
        assertEquals(app.getPackageName(), handed.getPackage());
    }

    @Test
    public void downloadServiceTakesATaskAndReportsItHasNoStorage() {
        MediaPushMessage task = new MediaPushMessage();
        task.taskId = "T1";
        task.url = "http://m.example/pic/1E6FD9.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class).putExtra("", task);
        Robolectric.buildIntentService(DownloadService.class, intent).create().handleIntent();
        ShadowLooper.idleMainLooper();
        assertEquals("存储卡不可用，无法下载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cellsComeFromTheTelephonyManager() throws Exception {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        shadowOf(telephony).setNetworkOperator("46000");
        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(4321, 8765);
        shadowOf(telephony).setCellLocation(cell);

        CellInfoCollector collector = new CellInfoCollector(RuntimeEnvironment.getApplication());
        // before it has a telephony manager (as without the location permission) it finds no cell
        assertEquals(0, collector.getNeighbourCids().length);
        assertEquals(null, collector.getRecordsJson());
        // the blank table names no system service: hand it the one its name stands for
        Field field = CellInfoCollector.class.getDeclaredField("telephony");
        field.setAccessible(true);
        field.set(collector, telephony);

        assertEquals(1, collector.getNeighbourCids().length);
        JSONArray cells = collector.getCellsJson();
        assertEquals(1, cells.length());
        new CellStateListener(collector).onSignalStrengthChanged(20);
        assertEquals(20, collector.signalStrength);
    }
}
