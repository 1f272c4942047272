/*
 * Drives printing under Robolectric. The @Before logs in, enables the shadow Bluetooth adapter
 * with four bonded devices and resets the printer type to 0. A test picks a printer through
 * BTSetActivity with connect, reaches the open socket by reflection on the app's printer objects,
 * and uses drain to copy everything written to it into a buffer on a daemon thread. It then clicks
 * print and waits on the byte count and the activity's private isPrinting flag before parsing the
 * command stream. The WiFi test plays the printer itself with a loopback ServerSocket, and the
 * last test creates a waybill through the API so that BTPrinterActivity can void it.
 */
package com.sollaro.kt56;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.OrderPrint;
import com.sollaro.kt56.module.print.BTPrinterActivity;
import com.sollaro.kt56.module.print.BTSetActivity;
import com.sollaro.kt56.module.print.SetLablePrinterActivity;
import com.sollaro.kt56.module.record.RecordActivity;
import com.sollaro.kt56hf.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J20-J25: the printers are devices, so bonded devices from ShadowBluetoothAdapter and the bytes
 * from ShadowBluetoothSocket's output stream stand for them, and a TCP listener on 127.0.0.1 for
 * the WiFi label printer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintTest extends ServerTest {

    @Before
    public void printersAndUser() throws Exception {
        Server.login("13800000001", "123456");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // LinkedHashSet keeps the devices in insertion order.
        Set<BluetoothDevice> bonded = new LinkedHashSet<>();
        bonded.add(device(null, "00:11:22:33:44:00"));   // a paired device whose name is not known
        bonded.add(device("MPT-II", "00:11:22:33:44:01"));
        bonded.add(device("BlueTooth Printer", "00:11:22:33:44:02"));
        bonded.add(device("Gprinter GP-2120", "00:11:22:33:44:03"));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(bonded);
        // Printer type 0 means no printer is chosen when a test starts;
        // noPrinterChosenOpensTheSetupScreen relies on it.
        BaseApp.gainContext().setPrinterType(0);
    }

    private static BluetoothDevice device(String name, String address) {
        // ShadowBluetoothDevice.newInstance makes a device for the address; the name is set on its
        // shadow and may be null.
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        return device;
    }

    private static Object field(Object holder, String name) throws Exception {
        // getDeclaredField looks only at fields declared on the holder's own runtime class, not
        // inherited ones, and setAccessible lets private fields be read.
        Field field = holder.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(holder);
    }

    /** Everything written to the socket, read as it comes so the 1 KiB pipe never fills. */
    private static ByteArrayOutputStream drain(BluetoothSocket socket) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        // The reader runs until read returns 0 or -1 or throws. Each chunk is appended under the
        // buffer's lock, the same lock size takes.
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[4096];
            try {
                for (int n; (n = sink.read(buffer)) > 0; ) {
                    synchronized (bytes) {
                        bytes.write(buffer, 0, n);
                    }
                }
            } catch (Exception ignored) {
                // the writer is gone
            }
        });
        // As a daemon, a reader still blocked on the sink does not keep the JVM alive.
        reader.setDaemon(true);
        reader.start();
        return bytes;
    }

    private static int size(ByteArrayOutputStream bytes) {
        // ByteArrayOutputStream's own methods lock on the stream, so this read matches the
        // reader's writes.
        synchronized (bytes) {
            return bytes.size();
        }
    }

    /** BTSetActivity: pick the bonded printer and connect; the screen closes once connected. */
    private static void connect(String name) throws Exception {
        BTSetActivity set = Robolectric.buildActivity(BTSetActivity.class).setup().get();
        Spinner names = set.findViewById(R.id.sp_btname);
        // Every entry equal to name is selected, and a name not in the list leaves the selection
        // as it was.
        for (int i = 0; i < names.getCount(); i++) {
            if (name.equals(names.getItemAtPosition(i))) {
                names.setSelection(i);
            }
        }
        // Waiting for the MAC field to fill makes the connect click follow the spinner selection.
        Server.await(() -> ((EditText) set.findViewById(R.id.edt_btmac)).getText().length() > 0);
        Server.click(set.findViewById(R.id.button_btcon));
        Server.await(set::isFinishing);
    }

    /** A waybill as the app's own form builds it, with the numbers the server gave it. */
    private static Intent order(String which, boolean isnew, Map<String, String> extra) throws Exception {
        // The record screen's form as RecordTest fills it supplies the printed order's values.
        Map<String, String> datas = RecordTest.filledForm().getOptions();
        datas.put("orderCode", "2026121200000099");
        datas.put("cargoCode", "C2026121200000099");
        // extra goes in last, so it can replace the fixed codes, as the void test does with
        // cargoCode.
        datas.putAll(extra);
        OrderPrint print = new OrderPrint();
        print.setOrder(datas);
        return new Intent(RuntimeEnvironment.getApplication(), BTPrinterActivity.class)
                .putExtra("orderdatas", print).putExtra("which", which).putExtra("isnew", isnew);
    }

    @Test
    public void noPrinterChosenOpensTheSetupScreen() throws Exception {
        // With printer type 0 from @Before, printing opens BTSetActivity and shows
        // bt_printer_nocon.
        BTPrinterActivity print = Robolectric.buildActivity(BTPrinterActivity.class, order("main", false, Map.of())).setup().get();
        Server.click(print.findViewById(R.id.btn_print_order));
        assertEquals(BTSetActivity.class.getName(), shadowOf(print).getNextStartedActivity().getComponent().getClassName());
        assertEquals(print.getString(R.string.bt_printer_nocon), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void waybillOnARegoPrinterAndNoPaper() throws Exception {
        connect("MPT-II");
        // Choosing this bonded name sets printer type 1.
        assertEquals(1, BaseApp.gainContext().getPrinterType());
        // The open socket sits in the printer's private sockets SparseArray, keyed by the app's
        // getState value.
        BluetoothSocket socket = (BluetoothSocket) ((SparseArray<?>) field(BaseApp.gainContext().getPrinter(), "sockets"))
                .get(BaseApp.gainContext().getState());
        ByteArrayOutputStream bytes = drain(socket);

        BTPrinterActivity print = Robolectric.buildActivity(BTPrinterActivity.class, order("main", false, Map.of())).setup().get();
        Server.click(print.findViewById(R.id.btn_print_order));
        Server.await(() -> size(bytes) > 10000 && new String(bytes.toByteArray(), Charset.forName("ISO-8859-1")).endsWith("\u001B2")
                && !(Boolean) fieldQuietly(print, "isPrinting"));
        byte[] page = bytes.toByteArray();
        // ESC 3 0 (line spacing 0) opens the 24-dot raster bands; each band is ESC * 33 with its
        // width, a blank one ESC J 24: the waybill lies across the 576-dot paper, 1565 dots long
        assertArrayEquals(new byte[]{0x1B, 0x33, 0x00}, java.util.Arrays.copyOfRange(page, 3, 6));
        int width = 0, rows = 0;
        // The loop starts at index 6 and stops at the first byte that is not ESC or at ESC 2,
        // adding 24 rows per band. A band starting ESC J is blank and three bytes long. Otherwise
        // w = nL + 256·nH comes from bytes 3 and 4, and the loop steps past 6 + 3·w bytes, three
        // bytes for each 24-dot column; for w = 576 that is 1734 bytes.
        for (int i = 6; page[i] == 0x1B && page[i + 1] != 0x32; rows += 24) {
            int w = page[i + 1] == 0x4A ? 0 : (page[i + 3] & 0xFF) + 256 * (page[i + 4] & 0xFF);
            width = Math.max(width, w);
            i += w == 0 ? 3 : 6 + 3 * w;
        }
        // At 24 rows a band, 1565 dots need at least 66 bands, since 65 × 24 = 1560.
        assertTrue(width + "x" + rows, width > 540 && width <= 576 && rows >= 1565);

        // With this byte waiting on the socket's input, the next print attempt shows
        // bt_printer_npaper instead of printing.
        shadowOf(socket).getInputStreamFeeder().write(0x60);
        Server.click(print.findViewById(R.id.btn_print_order));
        assertEquals(print.getString(R.string.bt_printer_npaper), ShadowToast.getTextOfLatestToast());
    }

    private static Object fieldQuietly(Object holder, String name) {
        // Wraps field's checked exceptions in AssertionError so the await lambdas can call it.
        try {
            return field(holder, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A cell's text just wider than the cell, such as a five-character goods name in the rego waybill's table. */
    @Test
    public void aLineJustWiderThanItsBoxIsStillDrawn() {
        rego.PrintLib.PrintOperation.graphicPrint page = new rego.PrintLib.PrintOperation.graphicPrint(200, 48);
        // graphicPrint draws into the static bk_bmp bitmap; the blank colour is sampled from it
        // before any text is drawn.
        int blank = rego.PrintLib.PrintOperation.graphicPrint.bk_bmp.getPixel(60, 24);
        // The text goes into the 125×48 box at the left edge, centred both ways.
        page.DrawText(0, 0, 125, 48, "五金配件类", 25, false, rego.PrintLib.regoPrinter.AlignType._AT_CENTER, rego.PrintLib.regoPrinter.VAlignType._VT_MIDDLE);
        // Every pixel of the 200×48 bitmap that differs from the sampled blank counts as ink, and
        // more than 50 shows the text was not dropped.
        int inked = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 48; y++) {
                inked += rego.PrintLib.PrintOperation.graphicPrint.bk_bmp.getPixel(x, y) != blank ? 1 : 0;
            }
        }
        assertTrue("the goods name is drawn", inked > 50);
    }

    @Test
    public void waybillOnAZjPrinterIsARasterPage() throws Exception {
        connect("BlueTooth Printer");
        // This name gives printer type 2, and its socket is the private socket field of
        // getmService.
        assertEquals(2, BaseApp.gainContext().getPrinterType());
        ByteArrayOutputStream bytes = drain((BluetoothSocket) field(BaseApp.gainContext().getmService(), "socket"));
        // the label printer set up after it leaves the zj link in place
        connect("Gprinter GP-2120");

        // a waybill whose page cannot be drawn (it lacks the 等通知 flag) prints nothing and leaves the printer free
        Map<String, String> noFlag = new java.util.HashMap<>();
        // Map.of rejects null values, so a HashMap carries the null WAIT_NOTICE that replaces the
        // form's value.
        noFlag.put("WAIT_NOTICE", null);
        BTPrinterActivity failed = Robolectric.buildActivity(BTPrinterActivity.class, order("main", false, noFlag)).setup().get();
        Server.click(failed.findViewById(R.id.btn_print_order));
        Server.await(() -> !(Boolean) fieldQuietly(failed, "isPrinting"));
        // No bytes reached the socket, and isPrinting is back to false.
        assertEquals(0, size(bytes));

        BTPrinterActivity print = Robolectric.buildActivity(BTPrinterActivity.class, order("main", false, Map.of())).setup().get();
        Server.click(print.findViewById(R.id.btn_print_order));
        // This waits first for the 8-byte header.
        Server.await(() -> size(bytes) > 8 && !(Boolean) fieldQuietly(print, "isPrinting"));
        // Then it waits for the whole image: the header 29 118 48 0 xL xH yL yH, then width bytes
        // × rows. Only byte 4 is read as the width, so this holds for widths up to 255 bytes; 72
        // bytes × 1000 rows gives 8 + 72000 = 72008 bytes.
        Server.await(() -> size(bytes) >= 8 + (bytes.toByteArray()[4] & 0xFF) * ((bytes.toByteArray()[6] & 0xFF) + 256 * (bytes.toByteArray()[7] & 0xFF)));
        byte[] page = bytes.toByteArray();
        // GS v 0: raster bit image, width in bytes then rows
        assertArrayEquals(new byte[]{29, 118, 48, 0}, java.util.Arrays.copyOf(page, 4));
    }

    @Test
    public void labelsOnAGprinterCarryTheOrdersValues() throws Exception {
        connect("Gprinter GP-2120");
        // With version 1 the labels arrive as the text commands checked below, on the socket of
        // getmGpService.
        BaseApp.gainContext().setLablePrinterVersion(1);
        ByteArrayOutputStream bytes = drain((BluetoothSocket) field(BaseApp.gainContext().getmGpService(), "socket"));

        BTPrinterActivity print = Robolectric.buildActivity(BTPrinterActivity.class, order("main", false, Map.of())).setup().get();
        ((EditText) print.findViewById(R.id.edt_label_amount)).setText("2");
        // The label amount is 2.
        Server.click(print.findViewById(R.id.btn_print_lable));
        // Decoded as GB2312 for the Chinese text. Two occurrences of PRINT 1 give at least three
        // pieces as long as text follows the second, since split drops a trailing empty piece.
        Server.await(() -> new String(bytes.toByteArray(), Charset.forName("GB2312")).split("PRINT 1").length > 2);
        String tsc = new String(bytes.toByteArray(), Charset.forName("GB2312"));
        assertTrue(tsc, tsc.startsWith("SIZE 80 mm,60 mm\r\nGAP 3 mm,0 mm\r\n"));
        assertTrue(tsc, tsc.contains("TEXT 40,90,\"TSS24.BF2\",0,2,2,\"货号:JN-"));
        // With an amount of 2, the piece counter reads (2-1) on the first label and (2-2) on the
        // second.
        assertTrue(tsc, tsc.contains("\"货物:茶具 (2-1)件\""));
        assertTrue(tsc, tsc.contains("\"货物:茶具 (2-2)件\""));
        assertTrue(tsc, tsc.contains("\"收货人:李雷\""));
    }

    @Test
    public void wifiLabelsReachThePrinterAtTheSetHostAndARefusingHostIsShown() throws Exception {
        // Port 0 takes any free port, the backlog is 1, and the socket listens on loopback only.
        try (ServerSocket printer = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            SetLablePrinterActivity settings = Robolectric.buildActivity(SetLablePrinterActivity.class).setup().get();
            // et_type opens a popup list of printer types, whose content is either a ListView or a
            // group holding one at index 0.
            settings.findViewById(R.id.et_type).performClick();
            android.view.View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ListView types = content instanceof ListView ? (ListView) content : (ListView) ((ViewGroup) content).getChildAt(0);
            types.performItemClick(null, 0, 0);
            ((EditText) settings.findViewById(R.id.edt_ip)).setText("127.0.0.1:" + printer.getLocalPort());
            // Item 0 saves label printer version 0 together with the host and port typed in.
            Server.click(settings.findViewById(R.id.btn_submit));
            assertEquals(0, BaseApp.gainContext().getLablePrinterVersion());
            assertEquals("127.0.0.1:" + printer.getLocalPort(), BaseApp.gainContext().getLablePrinterHost());

            ByteArrayOutputStream received = new ByteArrayOutputStream();
            Thread device = new Thread(() -> {
                try (Socket link = printer.accept()) {
                    InputStream in = link.getInputStream();
                    OutputStream out = link.getOutputStream();
                    // Reads the app's opening query, which may come back shorter than 3 bytes, and
                    // answers with one byte before collecting the rest.
                    in.read(new byte[3]);
                    out.write(1); // a 24-dot printer, not the thermal driver the app starts with
                    byte[] buffer = new byte[8192];
                    // Collection ends when the app closes the link and read returns -1.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        synchronized (received) {
                            received.write(buffer, 0, n);
                        }
                    }
                } catch (Exception ignored) {
                    // the app closed the link
                }
            });
            device.start();
            BTPrinterActivity print = Robolectric.buildActivity(BTPrinterActivity.class, order("main", false, Map.of())).setup().get();
            ((EditText) print.findViewById(R.id.edt_label_amount)).setText("1");
            Server.click(print.findViewById(R.id.btn_print_lable));
            // join waits at most ten seconds for the link to close.
            device.join(10000);
            byte[] label = received.toByteArray();
            // ESC * 39: the label in 24-dot bands
            assertTrue(String.valueOf(label.length), label.length > 10000);
            assertArrayEquals(new byte[]{27, 42, 39}, java.util.Arrays.copyOf(label, 3));
        }

        int closed;
        // Binding port 0 and closing the socket at once leaves a port number with nothing
        // listening, so the app's connection is refused.
        try (ServerSocket gone = new ServerSocket(0)) {
            closed = gone.getLocalPort();
        }
        BaseApp.gainContext().setLablePrinterHost("127.0.0.1:" + closed);
        BTPrinterActivity print = Robolectric.buildActivity(BTPrinterActivity.class, order("main", false, Map.of())).setup().get();
        Server.click(print.findViewById(R.id.btn_print_lable));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("连接标签打印机失败"));
    }

    @Test
    public void voidAndReissueReachesTheServerAndReopensTheForm() throws Exception {
        com.sollaro.kt56.network.IOrderApi api = new retrofit.RestAdapter.Builder().setEndpoint("http://m.logistics.example/")
                .build().create(com.sollaro.kt56.network.IOrderApi.class);
        Map<String, String> form = new HashMap<>();
        form.put("userCode", "U001");
        form.put("sitesCode", "S001");
        form.put("CONSIGNEE_SITES", "S002");
        form.put("PASS_SITES_CODE", "S002");
        form.put("shortOrderCode", "JN-0012-2");
        form.put("CARGO_NUMBER", "2");
        // A one-element array lets the anonymous callback hand back the cargo code; the test waits
        // until it is set.
        String[] cargoCode = new String[1];
        api.record1(form, new retrofit.Callback<com.sollaro.kt56.model.bean.SimpleInfoResult<com.sollaro.kt56.model.bean.RecordBackBean>>() {
            @Override
            public void success(com.sollaro.kt56.model.bean.SimpleInfoResult<com.sollaro.kt56.model.bean.RecordBackBean> result,
                    retrofit.client.Response response) {
                // The cargo code the server gave the new waybill.
                cargoCode[0] = result.getInfo().getCargoCode();
            }

            @Override
            public void failure(retrofit.RetrofitError error) {
                throw error;
            }
        });
        Server.await(() -> cargoCode[0] != null);

        // isnew is true and the cargoCode is the server's, and with these the void button shows.
        BTPrinterActivity print = Robolectric.buildActivity(BTPrinterActivity.class,
                order("main", true, Map.of("cargoCode", cargoCode[0]))).setup().get();
        assertEquals(android.view.View.VISIBLE, print.findViewById(R.id.btn_del).getVisibility());
        Server.click(print.findViewById(R.id.btn_del));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the void closes the screen with the success toast and starts RecordActivity
        // again with the same order data, so the form's consignee comes back.
        Server.await(print::isFinishing);
        assertEquals("运单作废成功！", ShadowToast.getTextOfLatestToast());
        Intent again = shadowOf(print).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("李雷", ((OrderPrint) again.getSerializableExtra("orderdatas")).getOrder().get("CONSIGNEE_NAME"));
    }
}
