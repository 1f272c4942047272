package com.sollaro.kt56;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sollaro.kt56.model.bean.OrderPrint;
import com.sollaro.kt56.module.onlineorder.OnlineOrderListActivity;
import com.sollaro.kt56.module.onlineorder.OnlineOrderRecordActivity;
import com.sollaro.kt56.module.ordermanagment.OrderManagementActivity;
import com.sollaro.kt56.module.print.BTPrinterActivity;
import com.sollaro.kt56.module.transit.TransitRecordActivity;
import com.sollaro.kt56.module.transit.TransitVehicleRecordActivity;
import com.sollaro.kt56.module.transit.TransitVehicleRecordDetailListActivity;
import com.sollaro.kt56hf.R;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J13 online orders, J14 online receipt, J15 transit vehicles, J16 transit receive.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OnlineTransitTest extends ServerTest {

    @Before
    public void login() throws Exception {
        Server.login("13800000001", "123456");
    }

    private static ListView list(android.app.Activity screen) {
        return ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).getRefreshableView();
    }

    @Test
    public void a_onlineOrdersAndTheirFilter() throws Exception {
        OnlineOrderListActivity screen = Robolectric.buildActivity(OnlineOrderListActivity.class).setup().get();
        ListView list = list(screen);
        Server.await(() -> OrderTest.rows(list, R.id.tv_cargo_info).size() == 2);

        screen.findViewById(R.id.right_tv).performClick();
        Intent screening = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(screening, 1, new Intent().putExtra("consigneename", "牛三"));
        Server.await(() -> OrderTest.rows(list, R.id.tv_consignee_info).size() == 1);
        assertTrue(OrderTest.rows(list, R.id.tv_consignee_info).get(0).contains("牛三"));

        // a refresh pages the same, filtered list
        ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).pullDown();
        Server.await(() -> !((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).isRefreshing());
        assertEquals(1, OrderTest.rows(list, R.id.tv_consignee_info).size());

        // 发货人手机 alone keeps only that shipper's orders
        shadowOf(screen).receiveResult(screening, 1, new Intent().putExtra("shiperPhone", "13700000002"));
        Server.await(() -> OrderTest.rows(list, R.id.tv_consignee_info).toString().contains("刘一"));
        assertEquals(1, OrderTest.rows(list, R.id.tv_consignee_info).size());

        // a filter that finds nothing shows 暂无数据 in the list's place
        shadowOf(screen).receiveResult(screening, 1, new Intent().putExtra("shiperPhone", "13700009999"));
        Server.await(() -> OrderTest.rows(list, R.id.tv_consignee_info).isEmpty() && screen.findViewById(R.id.empty) != null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void b_receiptOfAnOnlineOrderPrintsDropsTheRowAndShowsInOrderManagement() throws Exception {
        OnlineOrderListActivity screen = Robolectric.buildActivity(OnlineOrderListActivity.class).setup().get();
        ListView list = list(screen);
        Server.await(() -> OrderTest.rows(list, R.id.tv_cargo_info).size() == 2);
        list.performItemClick(null, 2, 2);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(OnlineOrderRecordActivity.class.getName(), open.getComponent().getClassName());

        OnlineOrderRecordActivity form = Robolectric.buildActivity(OnlineOrderRecordActivity.class, open).setup().get();
        assertEquals("牛三", ((TextView) form.findViewById(R.id.tv_consignee_name)).getText().toString());
        assertEquals("青岛站", ((TextView) form.findViewById(R.id.et_pitStop)).getText().toString());
        assertEquals("the pass site's mark", "QD", ((EditText) form.findViewById(R.id.shortCode_1)).getText().toString());
        Server.await(() -> ((EditText) form.findViewById(R.id.shortCode_2)).getText().length() > 0);
        ((EditText) form.findViewById(R.id.edt_goods_amount)).setText("");
        Server.click(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.cargo_number_null), ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edt_goods_amount)).setText("10");
        Server.click(form.findViewById(R.id.btn_submit));
        Server.await(form::isFinishing);
        Intent print = shadowOf(form).getNextStartedActivity();
        assertEquals(BTPrinterActivity.class.getName(), print.getComponent().getClassName());
        java.util.Map<String, String> printed = ((OrderPrint) print.getSerializableExtra("orderdatas")).getOrder();
        assertEquals("150", printed.get("SHIPMENTSPAY"));
        assertEquals("2026120100000012", printed.get("orderCode"));
        assertTrue(printed.get("shortOrderCode"), printed.get("shortOrderCode").startsWith("QD-"));

        shadowOf(screen).receiveResult(open, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals(1, OrderTest.rows(list, R.id.tv_cargo_info).size());

        OrderManagementActivity orders = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        ListView orderList = list(orders);
        Server.await(() -> OrderTest.rows(orderList, R.id.tv_consignee_info).contains("收货人：牛三   13700000003"));
    }

    @Test
    public void c_transitVehiclesTheirOrdersAndReceivingOne() throws Exception {
        TransitVehicleRecordActivity vehicles = Robolectric.buildActivity(TransitVehicleRecordActivity.class).setup().get();
        ListView list = list(vehicles);
        Server.await(() -> OrderTest.rows(list, R.id.tv_shipper).size() == 1);
        assertEquals("未接单数：1", OrderTest.rows(list, R.id.tv_no_complete_count).get(0));
        list.performItemClick(null, 1, 1);
        Intent open = shadowOf(vehicles).getNextStartedActivity();
        assertEquals("V001", open.getStringExtra("code"));

        TransitVehicleRecordDetailListActivity details = Robolectric.buildActivity(TransitVehicleRecordDetailListActivity.class, open).setup().get();
        ListView rows = list(details);
        Server.await(() -> OrderTest.rows(rows, R.id.tv_short_order_code).size() == 2);
        rows.performItemClick(null, 2, 2);
        assertEquals(details.getString(R.string.transit_already), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
        // a received order's row reused for one not yet received
        View reused = rows.getAdapter().getView(1, rows.getAdapter().getView(2, null, rows), rows);
        assertEquals("", ((TextView) reused.findViewById(R.id.tv_order_status)).getText().toString());

        rows.performItemClick(null, 1, 1);
        Intent receive = shadowOf(details).getNextStartedActivity();
        TransitRecordActivity form = Robolectric.buildActivity(TransitRecordActivity.class, receive).setup().get();
        assertEquals("侯五", ((TextView) form.findViewById(R.id.tv_consignee_name)).getText().toString());
        assertEquals("the pass site's mark, not 00", "JN", ((EditText) form.findViewById(R.id.shortCode_1)).getText().toString());
        assertEquals("交通银行", ((TextView) form.findViewById(R.id.spin_bank)).getText().toString());

        // a search whose reply comes after Back closed the window
        Server.click(form.findViewById(R.id.tv_shipper_name));
        ((EditText) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.et_text)).setText("赵");
        form.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        Thread.sleep(500);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        Server.click(form.findViewById(R.id.tv_shipper_name));
        PopupWindow search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) search.getContentView().findViewById(R.id.et_text)).setText("赵");
        ListView found = search.getContentView().findViewById(R.id.lv_listView);
        Server.await(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        found.getAdapter().getView(0, null, found).performClick();
        assertEquals("赵六", ((TextView) form.findViewById(R.id.tv_shipper_name)).getText().toString());
        assertEquals("五金配件", ((EditText) form.findViewById(R.id.edt_goods_name)).getText().toString());

        Server.click(form.findViewById(R.id.btn_submit));
        Server.await(form::isFinishing);
        Intent print = shadowOf(form).getNextStartedActivity();
        assertTrue(((OrderPrint) print.getSerializableExtra("orderdatas")).getOrder().get("orderCode").length() == 16);
        shadowOf(details).receiveResult(receive, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        rows.performItemClick(null, 1, 1);
        assertEquals(details.getString(R.string.transit_already), ShadowToast.getTextOfLatestToast());

        details.finish();
        assertEquals(10002, shadowOf(details).getResultCode());
    }

    @Test
    public void c0_aTransitOrderWithNoPassSiteIsRefused() throws Exception {
        TransitVehicleRecordDetailListActivity details = Robolectric.buildActivity(TransitVehicleRecordDetailListActivity.class,
                new Intent().putExtra("code", "V001")).setup().get();
        ListView rows = list(details);
        Server.await(() -> OrderTest.rows(rows, R.id.tv_short_order_code).size() == 2);
        // an order with no collection flag and a two-part goods number, and a kept pass site that is
        // no longer among the sites: the form opens with the goods number as loaded
        com.sollaro.kt56.model.bean.VehicleRecordDetailBean order = (com.sollaro.kt56.model.bean.VehicleRecordDetailBean) rows.getAdapter().getItem(1);
        order.setCOLLECTION_PAY(null);
        order.setSHORT_ORDER_CODE("LY-0003");
        com.sollaro.kt56.app.BaseApp.gainContext().getConfigCache().setPassSite("无此站");
        TransitRecordActivity form = Robolectric.buildActivity(TransitRecordActivity.class,
                new Intent().putExtra("order", order)).setup().get();
        assertEquals("LY", ((EditText) form.findViewById(R.id.shortCode_1)).getText().toString());
        ((TextView) form.findViewById(R.id.et_pitStop)).setText("");
        Server.click(form.findViewById(R.id.btn_submit));
        Server.await(() -> "请选择中转站点".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!form.isFinishing());
    }
}
