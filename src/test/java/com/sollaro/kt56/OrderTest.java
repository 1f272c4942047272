/*
 * Exercises the order list, order detail, order edit and arrival screens under Robolectric, with
 * the backend driven through ServerTest's Server helper. Each test logs in through the @Before
 * method, builds a screen and waits on its list rows with Server.await. It then clicks views,
 * feeds results back to started activities with receiveResult, and checks toasts, started intents
 * and their extras. Rows are read through rows, which builds each adapter view fresh, and first
 * opens the first row to get its OrderBean. JUnit runs the tests in name order (a, c, d, e, f), so
 * d voids a waybill only after c has edited one, and the waybills f records come after the other
 * tests' row counts.
 */
package com.sollaro.kt56;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sollaro.kt56.model.bean.OrderBean;
import com.sollaro.kt56.model.bean.OrderPrint;
import com.sollaro.kt56.model.bean.RecordBackBean;
import com.sollaro.kt56.model.bean.SimpleInfoResult;
import com.sollaro.kt56.network.IOrderApi;
import com.sollaro.kt56.module.ordermanagment.ArrivalDetailActivtiy;
import com.sollaro.kt56.module.ordermanagment.ArrivalLibsActivity;
import com.sollaro.kt56.module.ordermanagment.OrderDetailActivtiy;
import com.sollaro.kt56.module.ordermanagment.OrderEditActivity;
import com.sollaro.kt56.module.ordermanagment.OrderManagementActivity;
import com.sollaro.kt56.module.print.BTPrinterActivity;
import com.sollaro.kt56.module.record.FreightPayMentDetailActivity;
import com.sollaro.kt56.widget.qr.CaptureActivity;
import com.sollaro.kt56hf.R;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J8 order management, J9 order detail, J10 order edit, J11 arrival library, J12 arrival detail.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OrderTest extends ServerTest {

    /**
     * Runs before every test, so each one starts from a Server.login with the same phone number
     * and password.
     */
    @Before
    public void login() throws Exception {
        Server.login("13800000001", "123456");
    }

    /**
     * Returns the text of view textId in each data row, in order. The index runs from the header
     * count up to the adapter count minus the footer count, so one header, one footer and an
     * adapter count of 4 give positions 1 and 2. Each row view comes from getView(i, null, list),
     * so the result does not depend on what the list has laid out.
     */
    static List<String> rows(ListView list, int textId) {
        List<String> rows = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
        }
        return rows;
    }

    /**
     * Clicks position 1, the first row past a header at position 0, and returns the "order" extra
     * of the activity that click starts. getNextStartedActivity takes that intent off
     * Robolectric's queue, so it must follow the click directly.
     */
    private static OrderBean first(OrderManagementActivity screen, ListView list) throws Exception {
        list.performItemClick(null, 1, 1);
        return (OrderBean) shadowOf(screen).getNextStartedActivity().getSerializableExtra("order");
    }

    @Test
    public void a_todaysOrdersAndExactAndFuzzyGoodsNumberSearch() throws Exception {
        // The list first shows two waybills. An exact goods number sent through text_search
        // narrows it to one row, and a prefix in the same field sent through text_search1 brings
        // back three.
        OrderManagementActivity screen = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        Server.await(() -> rows(list, R.id.tv_short_order_code).size() == 2);

        ((EditText) screen.findViewById(R.id.et_search_text)).setText("LY-0008-3");
        Server.click(screen.findViewById(R.id.text_search));
        Server.await(() -> rows(list, R.id.tv_short_order_code).equals(List.of("货号：LY-0008-3")));

        ((EditText) screen.findViewById(R.id.et_search_text)).setText("LY-00");
        Server.click(screen.findViewById(R.id.text_search1));
        Server.await(() -> rows(list, R.id.tv_short_order_code).size() == 3);
    }

    /** Twelve waybills from a site to another, goods numbers prefix-0-1 to prefix-11-1. */
    private static void record(IOrderApi api, String user, String site, String to, String prefix) {
        // The calls use Retrofit's Callback form, so they are asynchronous and record returns
        // without waiting for them; success ignores the reply.
        for (int i = 0; i < 12; i++) {
            Map<String, String> order = new HashMap<>();
            order.put("userCode", user);
            order.put("sitesCode", site);
            order.put("CONSIGNEE_SITES", to);
            order.put("PASS_SITES_CODE", to);
            // Every goods number built here starts with the prefix plus a dash, which is the
            // search text the paging test types.
            order.put("shortOrderCode", prefix + "-" + i + "-1");
            order.put("CARGO_NUMBER", "1");
            api.record1(order, new Callback<SimpleInfoResult<RecordBackBean>>() {
                @Override
                public void success(SimpleInfoResult<RecordBackBean> result, Response response) {
                }

                @Override
                public void failure(RetrofitError error) {
                    // RetrofitError is unchecked, so it can be rethrown here; it surfaces on the
                    // thread Retrofit runs the callback on, not in record.
                    throw error;
                }
            });
        }
    }

    @Test
    public void f_pagingAfterASearchKeepsTheSearch() throws Exception {
        // A plain Retrofit client to the test endpoint creates the waybills directly rather than
        // through the record screen.
        IOrderApi api = new RestAdapter.Builder().setEndpoint("http://m.logistics.example/").build().create(IOrderApi.class);
        record(api, "U001", "S001", "S003", "PG");
        OrderManagementActivity screen = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        PullToRefreshListView pull = screen.findViewById(R.id.pull_refresh_list);
        ListView list = pull.getRefreshableView();
        // The first page holds ten of the twelve waybills, and the second page should bring the
        // other two.
        Server.await(() -> rows(list, R.id.tv_short_order_code).size() == 10);
        ((EditText) screen.findViewById(R.id.et_search_text)).setText("PG-");
        // text_search1 sends the prefix as a fuzzy search.
        Server.click(screen.findViewById(R.id.text_search1));
        // Waiting for the refresh to end as well keeps pullUp from starting while the search
        // reload is still running.
        Server.await(() -> rows(list, R.id.tv_short_order_code).size() == 10 && !pull.isRefreshing());

        // pullUp asks for the next page.
        pull.pullUp();
        Server.await(() -> !pull.isRefreshing());
        List<String> shown = rows(list, R.id.tv_short_order_code);
        // Ten rows from the first page plus two from the second make 12. The prefix check on each
        // row shows the second page was fetched with the search text.
        assertEquals(12, shown.size());
        for (String row : shown) {
            assertTrue(row, row.startsWith("货号：PG-"));
        }

        // the same for a goods-number search in the arrivals
        record(api, "U002", "S002", "S001", "AR");
        ArrivalLibsActivity libs = Robolectric.buildActivity(ArrivalLibsActivity.class).setup().get();
        PullToRefreshListView arrivals = libs.findViewById(R.id.pull_refresh_list);
        Server.await(() -> rows(arrivals.getRefreshableView(), R.id.tv_short_order_code).size() == 10);
        ((EditText) libs.findViewById(R.id.et_search_text)).setText("AR-");
        // On the arrivals screen the search starts from iv_search.
        Server.click(libs.findViewById(R.id.iv_search));
        Server.await(() -> rows(arrivals.getRefreshableView(), R.id.tv_short_order_code).size() == 10);
        // The same paging check: 10 + 2 rows, all carrying the prefix.
        arrivals.pullUp();
        Server.await(() -> !arrivals.isRefreshing());
        shown = rows(arrivals.getRefreshableView(), R.id.tv_short_order_code);
        assertEquals(12, shown.size());
        for (String row : shown) {
            assertTrue(row, row.startsWith("货号：AR-"));
        }
    }

    @Test
    public void c_editChecksThenSavesAndOpensThePrintScreen() throws Exception {
        OrderManagementActivity screen = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        Server.await(() -> rows(list, R.id.tv_short_order_code).size() == 2);
        // Opens the detail with the first row's OrderBean, the extra the list's own click puts in
        // its intent.
        OrderDetailActivtiy detail = Robolectric.buildActivity(OrderDetailActivtiy.class,
                new Intent().putExtra("order", first(screen, list))).setup().get();
        Server.click(detail.findViewById(R.id.btn_edit));
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderEditActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue("the detail waits for the edit's result", !detail.isFinishing());

        OrderEditActivity form = Robolectric.buildActivity(OrderEditActivity.class, edit).setup().get();
        // The edit form is filled from the order in the intent it was started with.
        assertEquals("王五", ((TextView) form.findViewById(R.id.tv_consignee_name)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_freight)).setText("70");
        // a pay split that does not add up to the freight is refused
        Server.click(form.findViewById(R.id.tv_payment));
        // The pay split returns as four extras, and the empty parts add nothing. With the freight
        // at 70, 10 + 10 = 20 does not match, so submit is refused with transportfee_error.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("shipmentspay", "10").putExtra("consigneepay", "10").putExtra("checkoutpay", "").putExtra("deductpay", ""));
        Server.click(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.transportfee_error), ShadowToast.getTextOfLatestToast());

        // getNextStartedActivity already took the split screen's intent, so this result is sent
        // against a fresh intent naming FreightPayMentDetailActivity. Here 20 + 50 = 70 matches
        // the freight.
        shadowOf(form).receiveResult(new Intent(form, FreightPayMentDetailActivity.class), Activity.RESULT_OK, new Intent()
                .putExtra("shipmentspay", "20").putExtra("consigneepay", "50").putExtra("checkoutpay", "").putExtra("deductpay", ""));
        ((EditText) form.findViewById(R.id.edt_goods_amount)).setText("");
        // With the split fixed, an empty piece count makes submit fail on cargo_number_null
        // instead.
        Server.click(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.cargo_number_null), ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edt_goods_amount)).setText("4");
        ((EditText) form.findViewById(R.id.fa_idcard)).setText("370000199001010011");
        // With the piece count and shipper ID card filled, the submit goes through.
        Server.click(form.findViewById(R.id.btn_submit));
        // The print screen is not started at once, so the test waits for it before taking the
        // intent.
        Server.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent print = shadowOf(form).getNextStartedActivity();
        assertEquals(BTPrinterActivity.class.getName(), print.getComponent().getClassName());
        // The print intent marks its source as edit, and its order map carries the new freight
        // under TRANSPORT_FEE.
        assertEquals("edit", print.getStringExtra("which"));
        assertEquals("70", ((OrderPrint) print.getSerializableExtra("orderdatas")).getOrder().get("TRANSPORT_FEE"));

        // A newly built list screen shows what was saved, not the form's state.
        OrderManagementActivity again = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        ListView list2 = ((PullToRefreshListView) again.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // The adapter count includes the list's header and footer views; with one of each, more
        // than 3 means at least two data rows.
        Server.await(() -> list2.getAdapter().getCount() > 3);
        OrderBean saved = first(again, list2);
        assertEquals("70", saved.getTRANSPORT_FEE());
        assertEquals("4", saved.getCARGO_NUMBER());
        assertEquals("370000199001010011", saved.getSHIPPER_ID_CARD());
    }

    @Test
    public void d_voidWhenTheRulesAllowOtherwiseNoVoid() throws Exception {
        OrderManagementActivity screen = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        Server.await(() -> rows(list, R.id.tv_short_order_code).size() == 2);

        // Position 2 is the second data row. Its detail hides the llt_cz panel, so that waybill
        // offers no void.
        list.performItemClick(null, 2, 2);
        OrderDetailActivtiy delivered = Robolectric.buildActivity(OrderDetailActivtiy.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, delivered.findViewById(R.id.llt_cz).getVisibility());

        OrderDetailActivtiy detail = Robolectric.buildActivity(OrderDetailActivtiy.class,
                new Intent().putExtra("order", first(screen, list))).setup().get();
        // Voiding the first row's waybill goes through the confirmation dialog, and its positive
        // button sends the void.
        Server.click(detail.findViewById(R.id.btn_del));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Server.await(() -> "运单作废成功！".equals(ShadowToast.getTextOfLatestToast()));
        // On success the detail closes itself.
        assertTrue(detail.isFinishing());

        OrderManagementActivity again = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        ListView list2 = ((PullToRefreshListView) again.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // After the void only the second waybill's row remains.
        Server.await(() -> rows(list2, R.id.tv_short_order_code).equals(List.of("货号：LY-0009-2")));
    }

    @Test
    public void e_arrivalScanDetailReleaseAndPrint() throws Exception {
        ArrivalLibsActivity libs = Robolectric.buildActivity(ArrivalLibsActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) libs.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // The arrivals list holds one waybill.
        Server.await(() -> rows(list, R.id.tv_short_order_code).equals(List.of("货号：JN-0003-4")));
        // a pull-down empties the list before the reload comes back; the list lays out in between
        ((PullToRefreshListView) libs.findViewById(R.id.pull_refresh_list)).pullDown();
        list.requestLayout();
        list.layout(0, 0, 480, 800);
        // After the reload the list must again hold exactly one row, neither empty nor doubled.
        Server.await(() -> rows(list, R.id.tv_short_order_code).size() == 1);

        // The scan button starts CaptureActivity.
        Server.click(libs.findViewById(R.id.btn_scan));
        Intent scan = shadowOf(libs).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // the QR that BTPrinterActivity prints on the waybill
        String code = decodeFrame("http://trace.example/trace?orderCode=2026120100000004");
        // decodeFrame runs the capture screen's own decoder on a generated frame, so equality
        // shows a printed code is read back whole.
        assertEquals("http://trace.example/trace?orderCode=2026120100000004", code);
        // The decoded text returns as the "ordercode" extra, and the list then opens the matching
        // arrival detail.
        shadowOf(libs).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("ordercode", code));
        Server.await(() -> shadowOf(libs).peekNextStartedActivity() != null);
        Intent open = shadowOf(libs).getNextStartedActivity();
        assertEquals(ArrivalDetailActivtiy.class.getName(), open.getComponent().getClassName());

        ArrivalDetailActivtiy detail = Robolectric.buildActivity(ArrivalDetailActivtiy.class, open).setup().get();
        ((EditText) detail.findViewById(R.id.edt_auth_code)).setText("000000");
        // A code that was never sent is refused.
        detail.findViewById(R.id.btn_release).performClick();
        Server.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.btn_send_code).performClick();
        Server.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String sms;
        // Reads the last output entry under the list's monitor; after send_code it is the SMS
        // text.
        synchronized (Server.output) {
            sms = Server.output.get(Server.output.size() - 1);
        }
        // Splitting "SMS to <number>: release code <code>" on spaces gives SMS, to, the number,
        // release, code and the code itself, so index 5 is the release code.
        assertTrue(sms, sms.startsWith("SMS to 13900000007: release code "));
        ((EditText) detail.findViewById(R.id.edt_auth_code)).setText(sms.split(" ")[5]);
        detail.findViewById(R.id.btn_release).performClick();
        Server.await(() -> "放货成功".equals(ShadowToast.getTextOfLatestToast()));
        // After release the detail text gains the released mark.
        assertTrue(((TextView) detail.findViewById(R.id.tv_detail)).getText().toString().contains("（已放货）"));

        detail.findViewById(R.id.btn_print_order).performClick();
        Intent print = shadowOf(detail).getNextStartedActivity();
        // The print intent is marked release, and its order carries the goods-number prefix under
        // shortCode1.
        assertEquals("release", print.getStringExtra("which"));
        assertEquals("JN", ((OrderPrint) print.getSerializableExtra("orderdatas")).getOrder().get("shortCode1"));
    }

    /** What the camera would hand CaptureActivity: the luminance plane of a frame holding the QR code. */
    private static String decodeFrame(String text) throws Exception {
        // Encodes a 240×240 matrix in which true marks a dark module.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        // 240 * 240 * 3 / 2 = 86400 bytes: a 57600-byte luminance plane followed by room for
        // half-size chroma, the size of a 4:2:0 camera frame. The chroma bytes stay zero.
        byte[] frame = new byte[240 * 240 * 3 / 2];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Dark modules become luminance 0 and light ones 255, stored as byte -1, so the
                // code shows dark on light.
                frame[y * 240 + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        // decode is private and static, so setAccessible opens it and invoke takes null as the
        // receiver.
        Method decode = CaptureActivity.class.getDeclaredMethod("decode", byte[].class, int.class, int.class);
        decode.setAccessible(true);
        return (String) decode.invoke(null, frame, 240, 240);
    }
}
