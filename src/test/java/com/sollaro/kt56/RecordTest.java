/*
 * Drives the waybill screens end to end under Robolectric, against the server process that
 * ServerTest starts once for the class. filledForm logs in, opens the record form from the main
 * menu, waits for the form's serial number to load and fills in a complete consignment, and four
 * of the five tests start from it. From there the tests follow several paths: the confirm screen,
 * the printer intent, the sent-order list and a second user's arrival library; the form's refusal
 * toasts; member search popups; the QR form's serial number moving on; and the ID-card reader's
 * result. The logged-in user is read back from BaseApp, so each step that needs a particular user
 * logs in first.
 */
package com.sollaro.kt56;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cmcc.nativepackage.IDCard;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sollaro.kt56.model.bean.OrderPrint;
import com.sollaro.kt56.module.IdCard.UnitDeviceActivity;
import com.sollaro.kt56.module.main.MainActivity;
import com.sollaro.kt56.module.ordermanagment.ArrivalLibsActivity;
import com.sollaro.kt56.module.ordermanagment.OrderDetailActivtiy;
import com.sollaro.kt56.module.ordermanagment.OrderManagementActivity;
import com.sollaro.kt56.module.print.BTPrinterActivity;
import com.sollaro.kt56.module.print.PrintViewActivtiy;
import com.sollaro.kt56.module.record.QRCodeActivity;
import com.sollaro.kt56.module.record.RecordActivity;
import com.sollaro.kt56hf.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17 new waybill, J18 QR waybill, J19 ID card.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordTest extends ServerTest {

    /**
     * Card fields handed to IDCard.putCard so the reader screen finds a card. The sixth entry is
     * expected back as the JSON cardnum and in fa_idcard, and the first entry in fa_idname.
     */
    private static final String[] CARD = {"韩梅梅", "女", "汉", "19900101", "临沂市兰山区9号", "371302199001010022", "临沂市公安局", "2020.01.01-2040.01.01", ""};

    /**
     * Sets the text directly, with no focus or key events; text watchers on the field still fire,
     * which the freight steps below depend on.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Logs in as the first user, clicks llt_record on MainActivity and builds RecordActivity from
     * the intent that screen started. It then fills in both parties, the goods and the freight,
     * and returns the form still open and unsubmitted.
     */
    static RecordActivity filledForm() throws Exception {
        Server.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Server.click(main.findViewById(R.id.llt_record));
        RecordActivity form = Robolectric.buildActivity(RecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The serial number in shortCode_2 arrives from the server asynchronously, so later checks
        // of it would see an empty field without this wait.
        Server.await(() -> ((EditText) form.findViewById(R.id.shortCode_2)).getText().length() > 0);
        type(form, R.id.tv_consignee_name, "李雷");
        type(form, R.id.edt_consignee_phone, "13911112222");
        type(form, R.id.tv_shipper_name, "韩梅梅");
        type(form, R.id.edt_shipper_phone, "13922223333");
        type(form, R.id.edt_goods_name, "茶具");
        type(form, R.id.edt_goods_amount, "2");
        // keyed as a user keys it: the payer follows the total
        type(form, R.id.edt_freight, "8");
        // Keying "8" and then "80" gives the watchers two changes, so the total and the payer line
        // end up at 80 and "提付：80元", as the first test checks.
        type(form, R.id.edt_freight, "80");
        return form;
    }

    /**
     * One waybill followed through form, confirm screen, server, printer intent, the sender's
     * order detail and the consignee site's arrival list.
     */
    @Test
    public void newWaybillGoesFormConfirmServerPrintAndArrivesAtTheConsigneeSite() throws Exception {
        RecordActivity form = filledForm();
        // Prefix JN and serial 0012 are what the form loads for this user; with goods amount 2
        // they make the cargo code "JN-0012-2" checked on the confirm screen.
        assertEquals("0012", ((EditText) form.findViewById(R.id.shortCode_2)).getText().toString());
        assertEquals("JN", ((EditText) form.findViewById(R.id.shortCode_1)).getText().toString());
        assertEquals("80", ((TextView) form.findViewById(R.id.tv_freight_amount)).getText().toString());
        assertEquals("提付：80元", ((TextView) form.findViewById(R.id.tv_payment)).getText().toString());
        Server.click(form.findViewById(R.id.btn_submit));
        Intent confirm = shadowOf(form).getNextStartedActivity();
        assertEquals(PrintViewActivtiy.class.getName(), confirm.getComponent().getClassName());

        PrintViewActivtiy view = Robolectric.buildActivity(PrintViewActivtiy.class, confirm).setup().get();
        assertEquals("货号：JN-0012-2", ((TextView) view.findViewById(R.id.tv_cargo_code)).getText().toString());
        // A plain performClick, not Server.click, so the main looper does not run; the response
        // cannot yet be handled, and the disabled state is seen while the request is still out.
        view.findViewById(R.id.btn_submit).performClick();
        assertFalse("no second tap while the record request is out", view.findViewById(R.id.btn_submit).isEnabled());
        // The confirm screen finishes once the record response arrives, after starting the printer
        // screen.
        Server.await(view::isFinishing);
        Intent print = shadowOf(view).getNextStartedActivity();
        assertEquals(BTPrinterActivity.class.getName(), print.getComponent().getClassName());
        assertEquals("main", print.getStringExtra("which"));
        assertTrue(print.getBooleanExtra("isnew", false));
        Map<String, String> order = ((OrderPrint) print.getSerializableExtra("orderdatas")).getOrder();
        // The server's order code has 16 characters, and the cargo code is that code with a
        // leading "C".
        assertEquals(16, order.get("orderCode").length());
        assertEquals("C" + order.get("orderCode"), order.get("cargoCode"));

        // its detail shows the fees left blank as the server keeps them: 0
        OrderManagementActivity orders = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        ListView sent = ((PullToRefreshListView) orders.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        Server.await(() -> OrderTest.rows(sent, R.id.tv_short_order_code).contains("货号：JN-0012-2"));
        // Clicks position 1 with a null view; OrderDetailActivtiy is then built from the intent
        // the list started.
        sent.performItemClick(null, 1, 1);
        OrderDetailActivtiy detail = Robolectric.buildActivity(OrderDetailActivtiy.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        assertEquals("送货费：0", ((TextView) detail.findViewById(R.id.tv_delivery_charge)).getText().toString());
        assertEquals("明垫：0", ((TextView) detail.findViewById(R.id.tv_advance_regular)).getText().toString());

        // the consignee site (济南站) finds it in its arrival library
        Server.login("13800000002", "654321");
        ArrivalLibsActivity libs = Robolectric.buildActivity(ArrivalLibsActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) libs.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        Server.await(() -> OrderTest.rows(list, R.id.tv_short_order_code).contains("货号：JN-0012-2"));
    }

    /**
     * Three refusals are checked in turn. After each toast the field is put back, so the next
     * submit fails on one rule only.
     */
    @Test
    public void theFormRefusesNoPassSiteMissingBankDetailsAndASplitThatDoesNotAddUp() throws Exception {
        RecordActivity form = filledForm();
        ((CheckBox) form.findViewById(R.id.ckb_useCard)).setChecked(true);
        Server.click(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.bank_info_null), ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.ckb_useCard)).setChecked(false);

        ((TextView) form.findViewById(R.id.et_pitStop)).setText("");
        Server.click(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.pass_sites_null), ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_pitStop)).setText("青岛站");

        // Tapping the payment line starts the split screen. Its result is faked: 30 from the
        // shipper and 30 from the consignee, with the other two blank.
        Server.click(form.findViewById(R.id.tv_payment));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("shipmentspay", "30").putExtra("consigneepay", "30").putExtra("checkoutpay", "").putExtra("deductpay", ""));
        // The form accepts the split and opens the confirm screen; the refusal comes from that
        // screen's submit. The split adds to 30 + 30 = 60, which does not match the freight of 80,
        // so transportfee_error is shown.
        Server.click(form.findViewById(R.id.btn_submit));
        PrintViewActivtiy view = Robolectric.buildActivity(PrintViewActivtiy.class, shadowOf(form).getNextStartedActivity()).setup().get();
        Server.click(view.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.transportfee_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Two searches by member number. L2001 through ll_search2 lists one row, and clicking it fills
     * the shipper name and account number. M1001 through ll_search fills the shipper name without
     * a row click, so the test only waits for it.
     */
    @Test
    public void membersAreFoundByNumber() throws Exception {
        RecordActivity form = filledForm();
        Server.click(form.findViewById(R.id.ll_search2));
        // The search popup is taken as the application's latest popup window; its field, button
        // and list live in its content view.
        PopupWindow search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) search.getContentView().findViewById(R.id.et_text)).setText("L2001");
        search.getContentView().findViewById(R.id.btn_ok).performClick();
        ListView found = search.getContentView().findViewById(R.id.lv_listView);
        // Results come back from the server, so the test waits for an adapter holding exactly one
        // row.
        Server.await(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        // The row view is built from the adapter and clicked, since the fill is done by the row's
        // own click listener.
        found.getAdapter().getView(0, null, found).performClick();
        assertEquals("蒋十", ((TextView) form.findViewById(R.id.tv_shipper_name)).getText().toString());
        assertEquals("6231000000000005", ((EditText) form.findViewById(R.id.edt_accountnumber)).getText().toString());

        Server.click(form.findViewById(R.id.ll_search));
        search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) search.getContentView().findViewById(R.id.et_text)).setText("M1001");
        search.getContentView().findViewById(R.id.btn_ok).performClick();
        Server.await(() -> "卫九".equals(((TextView) form.findViewById(R.id.tv_shipper_name)).getText().toString()));
    }

    /**
     * QR form: waits for its serial, picks a station, keys amount 3 and freight 45, then prints.
     * It then waits for the success toast and for the serial to rise by one, and checks that the
     * saved order lists the old serial.
     */
    @Test
    public void qrWaybillIsSavedAndTheGoodsNumberMovesOn() throws Exception {
        Server.login("13800000001", "123456");
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        EditText serial = qr.findViewById(R.id.shortCode_2);
        Server.await(() -> serial.getText().length() > 0);
        // Kept as text with any leading zeros, because the list row at the end uses it as shown
        // while the serial check compares numbers. If it showed "0012", the screen must move to a
        // value parsing to 13 and the row must read "QD-0012-3".
        String before = serial.getText().toString();
        // 到站 picked from its list: a station whose mark is not the user's site's
        ((ViewGroup) qr.findViewById(R.id.et_station)).getChildAt(1).performClick();
        ListView stations = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Uses position 0 if that entry is "青岛站", and position 1 otherwise.
        int qingdao = "青岛站".equals(stations.getItemAtPosition(0)) ? 0 : 1;
        stations.performItemClick(null, qingdao, qingdao);
        type(qr, R.id.edt_goods_amount, "3");
        type(qr, R.id.edt_freight, "45");
        // Choosing that station turns the prefix to QD.
        assertEquals("QD", ((EditText) qr.findViewById(R.id.shortCode_1)).getText().toString());
        Server.click(qr.findViewById(R.id.btn_print_order));
        // String.valueOf turns a missing toast into "null", so the check fails instead of throwing
        // until the toast appears.
        Server.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("登记成功"));
        Server.await(() -> Integer.parseInt(serial.getText().toString()) == Integer.parseInt(before) + 1);

        // saved and listed under the number the screen showed
        OrderManagementActivity orders = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        ListView sent = ((PullToRefreshListView) orders.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        Server.await(() -> OrderTest.rows(sent, R.id.tv_short_order_code).size() > 0);
        // The just-saved waybill is expected as the first row.
        assertEquals("货号：QD-" + before + "-3", OrderTest.rows(sent, R.id.tv_short_order_code).get(0));
    }

    /**
     * The form's card button starts the reader with type 3. The reader is run twice from that same
     * intent, first with no card and then with CARD. The successful result is fed back to the
     * form, which fills in the name and number.
     */
    @Test
    public void aCardReadFillsTheFormAndAReaderWithoutACardFails() throws Exception {
        RecordActivity form = filledForm();
        Server.click(form.findViewById(R.id.fa_bt_card));
        Intent read = shadowOf(form).getNextStartedActivity();
        assertEquals(3, read.getIntExtra("type", 0));

        // With no card set, the reader finishes cancelled and returns the message text.
        IDCard.putCard(null);
        UnitDeviceActivity failing = Robolectric.buildActivity(UnitDeviceActivity.class, read).setup().get();
        Server.await(failing::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failing).getResultCode());
        assertEquals("未发现二代证件！", shadowOf(failing).getResultIntent().getStringExtra("msg"));

        IDCard.putCard(CARD);
        UnitDeviceActivity reader = Robolectric.buildActivity(UnitDeviceActivity.class, read).setup().get();
        Server.await(reader::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
        Intent card = shadowOf(reader).getResultIntent();
        // The OK result carries the card as a JSON string in msg.
        assertEquals("371302199001010022", new JSONObject(card.getStringExtra("msg")).getString("cardnum"));

        shadowOf(form).receiveResult(read, Activity.RESULT_OK, card);
        assertEquals("韩梅梅", ((EditText) form.findViewById(R.id.fa_idname)).getText().toString());
        assertEquals("371302199001010022", ((EditText) form.findViewById(R.id.fa_idcard)).getText().toString());
    }
}
