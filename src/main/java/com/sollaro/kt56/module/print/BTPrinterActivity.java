/*
 * Prints the freight waybill held in the Intent's OrderPrint map, and can also produce goods
 * labels, payment tickets and advance-payment slips, on several printer kinds. Button handlers
 * choose a path from the printer type or label-printer version stored in the app object. The rego
 * paths draw straight through the printer library on a background thread. The ic/zj paths render
 * into an ImageCreate bitmap, store it in ticketBitmap and let handler_zj convert and write it on
 * the main thread. The waybill, ticket and slip paths share the isPrinting flag and the printIndex
 * and ticketIndex counters, which the two handlers update when a worker reports back.
 */
package com.sollaro.kt56.module.print;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.OrderPrint;
import com.sollaro.kt56.model.bean.ReturnBase;
import com.sollaro.kt56.model.bean.ReturnCode;
import com.sollaro.kt56.model.bean.UserBean;
import com.sollaro.kt56.model.bean.WifiPrintBean;
import com.sollaro.kt56.module.record.RecordActivity;
import com.sollaro.kt56.module.user.LoginActivity;
import com.sollaro.kt56.network.IOrderApi;
import com.sollaro.kt56.utils.CreateCodeBar;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56hf.R;
import com.gprinter.command.EscCommand;
import com.gprinter.command.GpCom;
import com.gprinter.command.TscCommand;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.lang.ArrayUtils;

import rego.PrintLib.printLibException;
import rego.PrintLib.regoPrinter;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 目前支持打印方式：国联REGOprinter,中晶打印机，标签打印机。
 */
public class BTPrinterActivity extends BaseActivity {

    /**
     * Bitmap rendered by the ImageCreate-based worker threads and consumed by handler_zj. The
     * handler converts it with printDraw, writes it and recycles it. Each worker assigns this
     * field before posting its message, so the handler reads the finished render.
     */
    Bitmap ticketBitmap;
    /**
     * ButterKnife fills this and the other annotated views in onCreate. They stay null until
     * ButterKnife.bind has run.
     */
    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.btn_setLablePrinter)
    Button btn_setLablePrinter;
    @Bind(R.id.btn_print_order)
    Button btnPrintOrder;
    @Bind(R.id.btn_del)
    Button btn_del;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.title)
    MyTitleLayout title;
    @Bind(R.id.edt_label_amount)
    EditText edtLabelAmount;

    /**
     * Besides the back behaviour, "edit" adds the copy suffix to every waybill. It also makes the
     * workers post a message that does not advance printIndex. "release" sends printer type 1 to
     * print_rego_release.
     */
    private String which;// main :正常方式，edit:作废重开方式,release 放货方式
    /**
     * CON_PageStart receives these as (pageH, pageW), and print_ic passes them to ImageCreate as
     * (pageW, pageH). Drawing happens in a 90-degree rotated block inset by 5 on each side. The
     * 1225-wide table, the QR code at x 1265 and the logo at x 1295 all lie within the 1565
     * extent.
     */
    int pageW = 1565;// 打印纸宽度
    int pageH = 576;// 打印纸高度
    /**
     * Order fields keyed by server column names, taken from the OrderPrint extra in onCreate. The
     * print paths mostly read them through ToolString.emptyToString with a fallback, so a missing
     * key prints as that fallback text.
     */
    private Map<String, String> datas;
    /**
     * Counts waybills finished outside edit mode. Value 0 prints the plain site title and later
     * values add the copy suffix. Once it exceeds 2 the waybill paths refuse, so indices 0, 1 and
     * 2 allow three waybills per screen.
     */
    private int printIndex;
    /**
     * Busy flag for the waybill, ticket and slip paths. It is set on the main thread just before a
     * worker starts and is cleared by the handlers when the worker reports back. print_rego_hf
     * also clears it when it redirects to setup.
     */
    private boolean isPrinting;
    /**
     * Picks the ticket title in main mode: 0 gives the plain title, 1 or 2 add the copy suffix. It
     * is advanced only by handler message 1.
     */
    private int ticketIndex;

    /**
     * Main-thread receiver for the rego worker threads. The no-argument Handler binds to the
     * looper of the thread that constructs the activity, so these field updates run on the UI
     * thread together with the busy checks.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 ends a counted waybill and message 1 ends a ticket. Any other value ends a
            // print without counting it: 2 comes from failures and from the advance slip, 3 from
            // edit-mode waybills.
            switch (msg.what) {
                case 0:// 运单打印
                    // isPrinting is cleared only here or in handler_zj. A print thread that ends
                    // in an exception sends 2, which only clears it.
                    isPrinting = false;
                    // Example: after the first successful waybill printIndex goes from 0 to 1, so
                    // the next title gets the copy suffix. After the third it is 3, and the
                    // printIndex > 2 check blocks a fourth print.
                    printIndex++;
                    // Asks the VM to collect the bitmaps the worker has just recycled.
                    System.gc();
                    break;
                case 1:// 小票打印
                    isPrinting = false;
                    // Moves the ticket title from the plain wording to the copy wording for the
                    // next ticket.
                    ticketIndex++;
                    System.gc();
                    break;
                default:
                    isPrinting = false;
                    System.gc();
                    break;
            }
        }
    };

    /**
     * Main-thread receiver for the ImageCreate-based workers. Those threads only render.
     * Conversion to printer bytes and the write to getmService happen here, after the worker has
     * stored ticketBitmap.
     */
    Handler handler_zj = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:// 运单打印
                    // printDraw reads the rendered bitmap's pixels into a raster byte stream. The
                    // bitmap is recycled only after that conversion and the write have finished.
                    byte[] data = printDraw(ticketBitmap);
                    mbaseApp.getmService().write(data);
                    isPrinting = false;
                    // Only this case counts toward printIndex; print_ic posts 0 outside edit mode.
                    printIndex++;
                    ticketBitmap.recycle();
                    System.gc();
                    break;
                // Writes the same way but leaves both counters unchanged. It handles edit-mode
                // waybills from print_ic and the renders from printTicket_zj and printPayship_zj.
                // Tickets printed this way therefore keep the same ticketIndex title.
                case 1:
                    byte[] ticket = printDraw(ticketBitmap);
                    mbaseApp.getmService().write(ticket);
                    isPrinting = false;
                    ticketBitmap.recycle();
                    System.gc();
                    break;
                // Message 2 is posted when a render thread caught an exception. Nothing is
                // written; only the busy flag is cleared.
                default:
                    isPrinting = false;
                    System.gc();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must follow setContentView, because ButterKnife looks the annotated ids up in
        // the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_btprint);
        ButterKnife.bind(this);
        title.setTitle("打印运单");
        // When the label printer version is 1, the label-printer settings button is hidden.
        // INVISIBLE keeps its space in the layout.
        if (BaseApp.gainContext().getLablePrinterVersion() == 1) {
            btn_setLablePrinter.setVisibility(View.INVISIBLE);
        }
        // The caller must pass an OrderPrint under "orderdatas"; its getOrder map is what every
        // print path reads.
        OrderPrint mOrderPrint = (OrderPrint) getIntent().getSerializableExtra("orderdatas");
        datas = mOrderPrint.getOrder();
        which = getIntent().getStringExtra("which");
        // Shows the goods code as shortCode1-shortCode-CARGO_NUMBER, with empty parts for missing
        // keys, e.g. "A-12-5". The waybill and ticket 货号 cells print the same pattern.
        tvMessage.setText(ToolString.emptyToString(datas.get("shortCode1"), "")
                + "-" + ToolString.emptyToString(datas.get("shortCode"), "")
                + "-" + ToolString.emptyToString(datas.get("CARGO_NUMBER"), ""));
        // The label count defaults to the piece count capped at 30: CARGO_NUMBER 45 shows 30, 8
        // shows 8 and a missing value shows 0. parseInt throws if the stored value is not a whole
        // number.
        int labelAmount = Integer.parseInt(ToolString.emptyToString(datas.get("CARGO_NUMBER"), "0"));
        if (labelAmount > 30) {
            edtLabelAmount.setText("30");
        } else {
            edtLabelAmount.setText(labelAmount + "");
        }
        // Only main mode wires the title's back action. It reuses back(), which reopens
        // RecordActivity instead of only finishing this screen.
        if ("main".equals(which)) {// 正常方式可后退
            title.setLisener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            }, null);
        }
        // The revoke-and-reissue button appears only when the caller passes isnew as true.
        boolean isnew = getIntent().getBooleanExtra("isnew", false);
        if (isnew) {
            btn_del.setVisibility(View.VISIBLE);
        } else {
            btn_del.setVisibility(View.GONE);
        }
    }

    /**
     * 作废重开
     */
    @OnClick(R.id.btn_del)
    void del() {
        // After confirmation, asks the server to revoke this order for the logged-in user and
        // login site. Cancelling only dismisses the dialog.
        ToolAlert.dialog(BTPrinterActivity.this, "作废", "确认要作废重开吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // orderCode is filled from the cargoCode entry. A missing user or site info
                    // throws here, and the catch below only logs it.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("orderCode", datas.get("cargoCode"));
                    params.put("userCode", BaseApp.gainContext().getUserInfo().getCode());
                    params.put("sitesCode", BaseApp.gainContext().getUserInfo().getLoginSitesInfo().get("sitesCode"));
                    // A new Retrofit 1 adapter is built for each request. Its callbacks run on the
                    // Android main thread, so the loading and toast calls inside them touch the UI
                    // from there.
                    IOrderApi mIorderApi = new RestAdapter.Builder().setEndpoint("http://m.example/").build().create(IOrderApi.class);
                    loading(true);
                    mIorderApi.revocation(params, new Callback<ReturnBase>() {
                        @Override
                        public void success(ReturnBase returnBase, Response response) {
                            loading(false);
                            ReturnCode code = returnBase.getReturnCode();
                            // Only an explicit SUCCESS code counts; any other code shows the
                            // server's message. On success the order is handed to RecordActivity
                            // and this screen closes.
                            if (code != null && ReturnCode.SUCCESS.equals(code)) {
                                toast("运单作废成功！");
                                // Reads the extra again, so the whole OrderPrint object is passed
                                // on rather than only its map.
                                OrderPrint mOrderPrint2 = (OrderPrint) getIntent().getSerializableExtra("orderdatas");
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("orderdatas", mOrderPrint2);
                                overlay(RecordActivity.class, bundle);
                                finishMe();
                            } else {
                                toast(returnBase.getMessage());
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A network or conversion failure hides the spinner and shows a
                            // generic error.
                            loading(false);
                            toast(R.string.http_exception_error);
                        }
                    });
                } catch (Exception ex) {
                    // Exceptions raised while building the request, such as missing login info,
                    // are only logged, so nothing visible happens.
                    ex.printStackTrace();
                }
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.btn_back)
    void back() {
        // Used by both the back button and, in main mode, the title listener. It starts
        // RecordActivity and then finishes this activity.
        Intent intent = new Intent(getApplicationContext(), RecordActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btn_setLablePrinter)
    void btn_setLablePrinter() {
        overlay(SetLablePrinterActivity.class);
    }

    /**
     * 标签打印逻辑
     */
    @OnClick(R.id.btn_print_lable)
    void printLable() {
        // Copies the order fields into a WifiPrintBean. setOrderCode receives
        // autoIdentification-shortCode-CARGO_NUMBER, which sendLabel prints after 货号. The header
        // shown in onCreate uses shortCode1 instead.
        WifiPrintBean print = new WifiPrintBean();
        print.setOrderNumber(ToolString.emptyToString(datas.get("orderCode"), ""));// 运单号
        print.setOrderCode(ToolString.emptyToString(datas.get("autoIdentification"), "")
                + "-" // 货号
                + ToolString.emptyToString(datas.get("shortCode"), "")
                + "-"
                + ToolString.emptyToString(datas.get("CARGO_NUMBER"), ""));
        print.setConsignee(ToolString.emptyToString(datas.get("consigneeArea"), ""));// 到站
        print.setCargoName(ToolString.emptyToString(datas.get("CARGO_NAME"), ""));// 货名
        print.setCargoNumber(ToolString.emptyToString(datas.get("CARGO_NUMBER"), ""));// 件数
        print.setConsigneeName(ToolString.emptyToString(datas.get("CONSIGNEE_NAME"), ""));// 收货人
        print.setConsigneePhone(ToolString.emptyToString(datas.get("CONSIGNEE_PHONE"), ""));// 电话
        // The departure station comes from the login site info, so this path needs a logged-in
        // user.
        print.setLogisticsInfo(ToolString.emptyToString(BaseApp.gainContext().getUserInfo().getLoginSitesInfo().get("sitesName"), "")); // 发站
        // setTime carries the number of labels to print. An empty box gives 0, and sendLabel then
        // prints nothing. Non-digit text makes parseInt throw.
        print.setTime(Integer.parseInt(ToolString.emptyToString(edtLabelAmount.getText().toString().trim(), "0")));

        // HH gives a 24-hour hour. This string becomes the acceptance time on the last label line.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateNow = format.format(new Date());
        print.setCreateTime(dateNow);

        // Version 0 treats only the literal "ok" as success and toasts any other reply.
        if (BaseApp.gainContext().getLablePrinterVersion() == 0) {// WIFI标签打印机
            String re = WIFIPrinter.printLable(print);
            if (!"ok".equals(re)) {
                toast(re);
            }
        } else if (BaseApp.gainContext().getLablePrinterVersion() == 1) {// 蓝牙标签打印机
            String res = sendLabel(print);
            if ("disconnect".equals(res)) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "lable");
                overlay(BTSetActivity.class, bundle);
            } else {
                toast(res);
            }
        }
    }

    @OnClick(R.id.btn_print_order)
    void print() {
        // Uses the printer type from the app object. 0 opens Bluetooth setup with from="order". 1
        // uses the rego library and picks the release slip in release mode. 2 renders through
        // print_ic. Any other value is ignored.
        int type = mbaseApp.getPrinterType();
        switch (type) {
            case 0:// 未连接
                Bundle bundle = new Bundle();
                bundle.putString("from", "order");
                overlay(BTSetActivity.class, bundle);
                ToolAlert
                        .toastShort(getResources().getString(R.string.bt_printer_nocon));
                break;
            case 1:// 国联
                if ("release".equals(which)) {
                    print_rego_release();// 放货单款项
                } else {
                    print_rego_hf();
                }
                break;
            case 2:// 中晶
                print_ic();
                break;
            default:
                break;
        }
    }

    // 运单打印款项
    void print_rego() {
        // Without a logged-in user, the header and footer cannot be filled, so the user is sent to
        // login.
        final UserBean userInfo = mbaseApp.getUserInfo();
        if (userInfo == null) {
            ToolAlert.toastShort(getResources().getString(R.string.user_null));
            forward(LoginActivity.class);
            return;
        }

        // No rego printer object means nothing is connected. Setup opens with from="lable", while
        // print_rego_hf uses "order".
        if (mbaseApp.getPrinter() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "lable");
            overlay(BTSetActivity.class, bundle);
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_nocon));
            return;
        }
        // Busy is tested first, so a running print reports busy even after three copies. Past
        // index 2 the over-limit message stops the print.
        if (isPrinting) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_busy));
            return;
        } else if (printIndex > 2) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_over));
            return;
        }
        // A failed status query is only logged and leaves printStatus at 0, so printing goes
        // ahead.
        int printStatus = 0;
        try {
            printStatus = mbaseApp.getPrinter().ASCII_QueryPrinterStatus(mbaseApp.getState());
        } catch (printLibException e2) {
            e2.printStackTrace();
        }
        // 状态检测，无纸
        if (printStatus == 3) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_npaper));
            return;
        } else if (printStatus == 1) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_con_break));
            Bundle bundle = new Bundle();
            bundle.putString("from", "lable");
            overlay(BTSetActivity.class, bundle);
            return;
        }
        ToolAlert.toastShort(getResources().getString(R.string.bt_printer_start));
        // Set on the main thread before the worker starts, so a second tap while the thread runs
        // sees the flag.
        isPrinting = true;
        new Thread() {
            @Override
            public void run() {
                try {
                    // Page start, speed and the 90-degree rotated block must come before any DRAW_
                    // call. The block spans 5 to pageW - 5 by 5 to pageH - 5.
                    mbaseApp.getPrinter().CON_PageStart(mbaseApp.getState(),
                            pageH, pageW);
                    mbaseApp.getPrinter().CON_SetSpeed(mbaseApp.getState(),
                            regoPrinter.PrintSpeed._PS_SPEED_10);
                    mbaseApp.getPrinter().DRAW_CreateRotalBlock(
                            mbaseApp.getState(), 5, 5, pageW - 5, pageH - 5,
                            regoPrinter.RotatAngle._RA_90);
                    // 开始绘图
                    // 顶部提示
                    mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(), 0, 70, "到站：" + datas.get("consigneeArea"), 25);
                    // 网点名称
                    String sitesName = ToolString.emptyToString(
                            userInfo.getLoginSitesInfo().get("logisticsName"), "");
                    // The first waybill outside edit mode keeps the plain site name. Any reprint
                    // (printIndex 1 or 2) and any edit-mode print gets the copy suffix.
                    if (printIndex == 0 && !"edit".equals(which)) {
                    } else {
                        sitesName = sitesName + "（副本）";
                    }
                    if (!ToolString.isEmpty(sitesName)) {
                        // Centers over the 1225-wide table rather than the whole page. For
                        // example, a name measuring 400 starts at 1225 / 2 - 200 = 412.
                        int x = getCenterX(1225, sitesName, 40);
                        mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(),
                                x, 20, sitesName, 40);
                    }
                    // 运单号
                    mbaseApp.getPrinter().DRAW_Text(
                            mbaseApp.getState(),
                            900,
                            70,
                            "运单号："
                                    + ToolString.emptyToString(datas.get("orderCode"),
                                    ""), 25);
                    // The six heights total 440, so the table drawn from y 95 ends at 535, above
                    // the footer line at y 550. The ten widths sum to 1255.
                    int[] h = new int[]{50, 50, 50, 95, 95, 100};
                    int[] w = new int[]{125, 125, 100, 100, 125, 125, 100, 150,
                            125, 180};
                    // 基本信息表格
                    mbaseApp.getPrinter().DRAW_Table(mbaseApp.getState(), 0, 95,
                            1225, 576, 6, 10, h, w, 1);
                    // The ten flags line up with the ten columns. In each row of this layout, the
                    // number of true flags equals the number of filled values: eight here, with
                    // false at columns 2 and 6. Where a cell's width goes to validateLength, it
                    // adds up the columns from one true flag to the next.
                    boolean[] boolSolid1 = new boolean[]{true, true, false,
                            true, true, true, false, true, true, true};
                    String[] value1 = new String[10];
                    value1[0] = "收货人";
                    value1[1] = ToolString.emptyToString(datas.get("CONSIGNEE_NAME"), "");
                    value1[2] = ToolString
                            .emptyToString(datas.get("CONSIGNEE_PHONE"), "");
                    value1[3] = "发货人";
                    value1[4] = ToolString.emptyToString(datas.get("SHIPMENTS_NAME"), "");
                    value1[5] = ToolString.emptyToString(datas.get("SHIPMENTS_PHONE"), "");
                    value1[6] = "货号";
                    value1[7] = ToolString.emptyToString(datas.get("shortCode1"), "")
                            + "-"
                            + ToolString.emptyToString(datas.get("shortCode"), "")
                            + "-"
                            + ToolString.emptyToString(datas.get("CARGO_NUMBER"), "");
                    // Both branches assign 25, so every entry is 25. In print_rego_hf, cells whose
                    // text is measured at 22 by validateLength also get 22 in this array.
                    int procent1[] = new int[10];
                    for (int i = 0; i < procent1.length; i++) {
                        if (i == 6) {
                            procent1[i] = 25;
                        } else {
                            procent1[i] = 25;
                        }
                    }
                    // Every cell in this row is centered horizontally and vertically.
                    regoPrinter.AlignType align1[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align1.length; i++) {
                        align1[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align2[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align2.length; i++) {
                        align2[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid1, value1, procent1, align1, align2);
                    // 货物信息行
                    boolean[] boolSolid2 = new boolean[]{true, true, true,
                            true, true, true, true, true, true, true};
                    String[] value2 = new String[10];
                    // Header row: each of the ten columns is a separate cell, so all flags are
                    // true.
                    value2[0] = "货名";
                    value2[1] = "件数";
                    value2[2] = "体积";
                    value2[3] = "重量";
                    value2[4] = "运费合计";
                    value2[5] = "代收货款";
                    value2[6] = "垫付";
                    value2[7] = "等通知放货";
                    value2[8] = "提货方式";
                    value2[9] = "应收合计";
                    int procent2[] = new int[10];
                    for (int i = 0; i < procent2.length; i++) {
                        if (i == 6) {
                            procent2[i] = 25;
                        } else {
                            procent2[i] = 25;
                        }
                    }
                    regoPrinter.AlignType align4[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align4.length; i++) {
                        align4[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align5[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align5.length; i++) {
                        align5[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid2, value2, procent2, align4, align5);
                    // 货物信息数值
                    boolean[] boolSolid3 = new boolean[]{true, true, true,
                            true, true, true, true, true, true, true};
                    String[] value3 = new String[10];
                    value3[0] = ToolString.emptyToString(datas.get("CARGO_NAME"), "");
                    value3[1] = ToolString.emptyToString(datas.get("CARGO_NUMBER"), "");
                    value3[2] = ToolString.emptyToString(datas.get("VOLUME"), "");
                    value3[3] = ToolString.emptyToString(datas.get("WEIGHT"), "");
                    value3[4] = ToolString.emptyToString(datas.get("TRANSPORT_FEE"), "");
                    value3[5] = ToolString.emptyToString(datas.get("COLLECTION_DELIVERY"), "0");
                    value3[6] = ToolString
                            .emptyToString(datas.get("LIGHT_BACK_PRICE"), "");
                    // equals is called directly on the map values, so WAIT_NOTICE and
                    // DELIVERY_TYPE must be present. "1" prints 是 and 上门送货; any other value prints
                    // 否 and 自提.
                    if (datas.get("WAIT_NOTICE").equals("1")) {
                        value3[7] = "是";
                    } else {
                        value3[7] = "否";
                    }
                    if (datas.get("DELIVERY_TYPE").equals("1")) {
                        value3[8] = "上门送货";
                    } else {
                        value3[8] = "自提";
                    }
                    // Receivable total is CONSIGNEEPAY plus COLLECTION_DELIVERY as floats, with
                    // missing values as 0. For example, "30" and "200" print as "230.0", because
                    // float concatenation keeps the decimal.
                    value3[9] = (Float.parseFloat(ToolString.emptyToString(datas.get("CONSIGNEEPAY"), "0")) + Float.parseFloat(ToolString.emptyToString(datas.get("COLLECTION_DELIVERY"), "0"))) + "";
                    int procent3[] = new int[10];
                    for (int i = 0; i < procent3.length; i++) {
                        if (i == 6) {
                            procent3[i] = 25;
                        } else {
                            procent3[i] = 25;
                        }
                    }
                    regoPrinter.AlignType align7[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align7.length; i++) {
                        align7[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align8[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align8.length; i++) {
                        align8[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid3, value3, procent3, align7, align8);
                    // 服务行
                    boolean[] boolSolid4 = new boolean[]{true, false, false,
                            false, false, false, false, false, false, true};
                    String[] value4 = new String[10];
                    value4[0] = "服务";
                    value4[1] = validateLength(getService(), w[1] + w[2] + w[3] + w[4] + w[5] + w[6] + w[7] + w[8] + w[9], 25);
                    value4[2] = "";
                    value4[3] = "";
                    value4[4] = "";
                    value4[5] = "";
                    value4[6] = "";
                    value4[7] = "";
                    value4[8] = "";
                    value4[9] = "";
                    int procent4[] = new int[10];
                    for (int i = 0; i < procent4.length; i++) {
                        procent4[i] = 25;
                    }
                    regoPrinter.AlignType align10[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align10.length; i++) {
                        if (i == 1) {
                            align10[i] = regoPrinter.AlignType._AT_LEFT;
                        } else {
                            align10[i] = regoPrinter.AlignType._AT_CENTER;
                        }

                    }
                    regoPrinter.VAlignType align11[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align11.length; i++) {
                        align11[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid4, value4, procent4, align10, align11);
                    // 网点信息
                    boolean[] boolSolid5 = new boolean[]{true, false, false,
                            false, true, true, false, false, false, true};
                    String[] value5 = new String[10];
                    value5[0] = "到货网点";
                    value5[1] = validateLength(
                            ToolString.emptyToString(datas.get("CONSIGNEE_P"),
                                    ""), w[1] + w[2] + w[3] + w[4], 25);
                    value5[2] = "发货网点";
                    value5[3] = validateLength(
                            ToolString.emptyToString(datas.get("SHIPPER_P"),
                                    ""), w[6] + w[7] + w[8] + w[9], 25);
                    int procent5[] = new int[10];
                    for (int i = 0; i < procent5.length; i++) {
                        procent5[i] = 25;
                    }
                    // The two label cells at 0 and 2 are centered, and the site texts are
                    // left-aligned.
                    regoPrinter.AlignType align13[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align13.length; i++) {
                        if (i == 0 || i == 2) {
                            align13[i] = regoPrinter.AlignType._AT_CENTER;
                        } else {
                            align13[i] = regoPrinter.AlignType._AT_LEFT;
                        }
                    }
                    regoPrinter.VAlignType align14[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align14.length; i++) {
                        align14[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid5, value5, procent5, align13, align14);
                    // 客户须知1
                    boolean[] boolSolid6 = new boolean[]{false, false, false,
                            false, false, false, false, false, false, true};
                    String[] value6 = new String[10];
                    value6[0] = "客户须知：1、托运货物必须包装完整，易碎物品必须内衬充包坚固，否则自负。2、不得虚报货名，不得在运输物品中夹带易燃易爆物品和国家明文规定的禁运品。3、货损货失，参保货物按保赔偿，非保货物赔付额不超过运费三倍。4、拒收拒付货物损失由收货方承担。5、其他约定参照本平台运输合同。";
                    value6[1] = "";
                    value6[2] = "";
                    value6[3] = "";
                    value6[4] = "";
                    value6[5] = "";
                    value6[6] = "";
                    value6[7] = "";
                    value6[8] = "";
                    value6[9] = "";
                    int procent6[] = new int[10];
                    for (int i = 0; i < procent6.length; i++) {
                        procent6[i] = 25;
                    }
                    regoPrinter.AlignType align19[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align19.length; i++) {
                        align19[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align20[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align20.length; i++) {
                        align20[i] = regoPrinter.VAlignType._VT_TOP;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid6, value6, procent6, align19, align20);

                    // The QR code encodes the tracking address with orderCode appended and is
                    // scaled to half size in both axes with filtering. It is drawn at (1265, 65),
                    // right of the table. The logo resource is decoded at its stored size and
                    // drawn at (1295, 270).
                    Bitmap codeBitmap = CreateCodeBar.createQRImage("http://trace.example/trace?orderCode=" + datas.get("orderCode"));
                    Matrix matrix = new Matrix();
                    matrix.postScale(0.5f, 0.5f); //长和宽放大缩小的比例
                    Bitmap bmp = Bitmap.createBitmap(codeBitmap, 0, 0, codeBitmap.getWidth(), codeBitmap.getHeight(), matrix, true);
                    InputStream stream = getResources().openRawResource(R.raw.kt_logo);
                    Bitmap tmp = BitmapFactory.decodeStream(stream);
                    try {
                        // The raw resource stream is closed once decoded; a close failure is only
                        // logged.
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mbaseApp.getPrinter().DRAW_Picture(mbaseApp.getState(), tmp, 1295, 270);
                    mbaseApp.getPrinter().DRAW_Picture(mbaseApp.getState(), bmp, 1265, 65);

                    //开票人：
                    mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(), 10, 550, "开票人：" + userInfo.getName(), 30);
                    //开票网点
                    String markContent = String.valueOf(userInfo.getLoginSitesInfo().get("markContent"));
                    mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(), getTextWidth("开票人：" + userInfo.getName(), 30) + 10 + 20, 550, markContent, 25);
                    //开票时间
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss");
                    String dateNow = format.format(new Date(System.currentTimeMillis()));
                    mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(), 725, 550, "开票日期：" + dateNow, 30);
                    // Ends and sends the composed page. The following 3-second sleep keeps
                    // isPrinting set, so taps during that time get the busy message.
                    mbaseApp.getPrinter().CON_PageEnd(mbaseApp.getState(),
                            false, false, 0);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    // The three bitmaps are recycled after the page has ended and the wait is
                    // over.
                    codeBitmap.recycle();
                    bmp.recycle();
                    tmp.recycle();
                    // Edit mode posts 3, so printIndex stays unchanged and each edit print keeps
                    // the copy suffix. Other modes post 0, which counts the copy.
                    if ("edit".equals(which)) {
                        handler.sendEmptyMessage(3);
                    } else {
                        handler.sendEmptyMessage(0);
                    }
                } catch (printLibException e2) {
                    e2.printStackTrace();
                    // A library failure anywhere in the page posts 2. That clears the busy flag
                    // without counting the copy.
                    handler.sendEmptyMessage(2);
                }
            }
        }.start();
    }

    // 运单款项打印
    void print_rego_hf() {
        // Waybill for printer type 1 outside release mode. Compared with print_rego, setup is
        // opened with from="order" and a failed status query aborts. Column widths and text sizes
        // differ. The receivable columns are replaced by settlement method, return slip and pay
        // type, and a real-name cell is added.
        final UserBean userInfo = mbaseApp.getUserInfo();
        if (userInfo == null) {
            ToolAlert.toastShort(getResources().getString(R.string.user_null));
            forward(LoginActivity.class);
            return;
        }
        if (mbaseApp.getPrinter() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "order");
            overlay(BTSetActivity.class, bundle);
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_nocon));
            isPrinting = false;
            return;
        }
        if (isPrinting) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_busy));
            return;
        } else if (printIndex > 2) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_over));
            return;
        }
        int printStatus = 0;
        // Unlike the other rego paths, an exception from the status query here opens setup and
        // stops instead of printing on.
        try {
            printStatus = mbaseApp.getPrinter().ASCII_QueryPrinterStatus(
                    mbaseApp.getState());
        } catch (printLibException e2) {
            isPrinting = false;
            Bundle bundle = new Bundle();
            bundle.putString("from", "order");
            overlay(BTSetActivity.class, bundle);
            e2.printStackTrace();
            return;
        }
        // 状态检测，无纸
        if (printStatus == 3) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_npaper));
            return;
        } else if (printStatus == 1) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_con_break));
            Bundle bundle = new Bundle();
            bundle.putString("from", "order");
            overlay(BTSetActivity.class, bundle);
            return;
        }
        ToolAlert.toastShort(getResources().getString(R.string.bt_printer_start));
        isPrinting = true;
        new Thread() {
            @Override
            public void run() {
                try {
                    mbaseApp.getPrinter().CON_PageStart(mbaseApp.getState(),
                            pageH, pageW);
                    mbaseApp.getPrinter().CON_SetSpeed(mbaseApp.getState(),
                            regoPrinter.PrintSpeed._PS_SPEED_10);
                    mbaseApp.getPrinter().DRAW_CreateRotalBlock(
                            mbaseApp.getState(), 5, 5, pageW - 5, pageH - 5,
                            regoPrinter.RotatAngle._RA_90);
                    // 开始绘图
                    // 顶部提示1
                    mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(), 0, 70, "到站：" + datas.get("consigneeArea"), 30);
                    // 网点名称
                    String sitesName = ToolString.emptyToString(
                            userInfo.getLoginSitesInfo().get("logisticsName"), "");
                    if (printIndex == 0 && !"edit".equals(which)) {
                    } else {
                        sitesName = sitesName + "（副本）";
                    }
                    if (!ToolString.isEmpty(sitesName)) {
                        int x = getCenterX(1225, sitesName, 40);
                        mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(),
                                x, 20, sitesName, 40);
                    }
                    // 运单号
                    mbaseApp.getPrinter().DRAW_Text(
                            mbaseApp.getState(),
                            850,
                            70,
                            "运单号："
                                    + ToolString.emptyToString(datas.get("orderCode"),
                                    ""), 30);
                    // The heights sum to 430, so the table from y 95 ends at 525. Columns 6 and 7
                    // hold 150 and 100, the reverse of print_rego, and the total width is still
                    // 1255.
                    int[] h = new int[]{45, 45, 45, 85, 85, 125};
                    int[] w = new int[]{125, 125, 100, 100, 125, 125, 150, 100,
                            125, 180};
                    // 基本信息表格
                    mbaseApp.getPrinter().DRAW_Table(mbaseApp.getState(), 0, 95,
                            1225, 576, 6, 10, h, w, 1);
                    boolean[] boolSolid1 = new boolean[]{true, true, false,
                            true, true, true, false, true, true, true};
                    String[] value1 = new String[10];
                    value1[0] = "收货人";
                    // Each filled value passes through validateLength with a width taken from w
                    // and text size 25, matching the 25 in procent1.
                    value1[1] = validateLength(
                            ToolString.emptyToString(datas.get("CONSIGNEE_NAME"),
                                    ""), w[1], 25);
                    value1[2] = validateLength(
                            ToolString.emptyToString(
                                    datas.get("CONSIGNEE_PHONE"), ""), w[2] + w[3], 25);
                    value1[3] = "发货人";
                    value1[4] = validateLength(
                            ToolString.emptyToString(datas.get("SHIPMENTS_NAME"),
                                    ""), w[4], 25);
                    value1[5] = validateLength(
                            ToolString.emptyToString(
                                    datas.get("SHIPMENTS_PHONE"), ""), w[5] + w[6], 25);
                    value1[6] = "货号";
                    value1[7] = validateLength(
                            ToolString.emptyToString(datas.get("shortCode1"), "")
                                    + "-"
                                    + ToolString.emptyToString(datas.get("shortCode"), "")
                                    + "-"
                                    + ToolString.emptyToString(datas.get("CARGO_NUMBER"), ""), w[8], 25);
                    int procent1[] = new int[10];
                    for (int i = 0; i < procent1.length; i++) {
                        procent1[i] = 25;
                    }
                    regoPrinter.AlignType align1[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align1.length; i++) {
                        align1[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align2[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align2.length; i++) {
                        align2[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid1, value1, procent1, align1, align2);
                    // 货物信息行
                    boolean[] boolSolid2 = new boolean[]{true, true, true,
                            true, true, true, true, true, true, true};
                    String[] value2 = new String[10];
                    value2[0] = "货名";
                    value2[1] = "件数";
                    value2[2] = "体积";
                    value2[3] = "重量";
                    value2[4] = "运费合计";
                    value2[5] = "代收货款";
                    value2[6] = "结算方式";
                    value2[7] = "回单";
                    value2[8] = "提货方式";
                    value2[9] = "付款方式";
                    int procent2[] = new int[10];
                    for (int i = 0; i < procent2.length; i++) {
                        procent2[i] = 25;
                    }
                    regoPrinter.AlignType align4[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align4.length; i++) {
                        align4[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align5[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align5.length; i++) {
                        align5[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid2, value2, procent2, align4, align5);
                    // 货物信息数值
                    boolean[] boolSolid3 = new boolean[]{true, true, true,
                            true, true, true, true, true, true, true};
                    String[] value3 = new String[10];
                    value3[0] = validateLength(
                            ToolString.emptyToString(datas.get("CARGO_NAME"), ""), w[0], 25);
                    value3[1] = ToolString.emptyToString(datas.get("CARGO_NUMBER"), "");
                    value3[2] = ToolString.emptyToString(datas.get("VOLUME"), "");
                    value3[3] = ToolString.emptyToString(datas.get("WEIGHT"), "");
                    value3[4] = ToolString.emptyToString(datas.get("TRANSPORT_FEE"), "");
                    value3[5] = ToolString.emptyToString(datas.get("COLLECTION_DELIVERY"), "0");
                    // collectionPay "0" prints 现金; any other value, including a missing one,
                    // prints 银行卡. IS_RETURN "0" prints 否; anything else prints 是.
                    if ("0".equals(datas.get("collectionPay"))) {
                        value3[6] = "现金";
                    } else {
                        value3[6] = "银行卡";
                    }
                    if ("0".equals(datas.get("IS_RETURN"))) {
                        value3[7] = "否";
                    } else {
                        value3[7] = "是";
                    }
                    // DELIVERY_TYPE must be present, since equals is called on the value itself.
                    if (datas.get("DELIVERY_TYPE").equals("1")) {
                        value3[8] = "上门送货";
                    } else {
                        value3[8] = "自提";
                    }
                    // Shows a single pay type chosen by getPayType, not the amounts.
                    value3[9] = getPayType();
                    int procent3[] = new int[10];
                    for (int i = 0; i < procent3.length; i++) {
                        procent3[i] = 25;
                    }
                    regoPrinter.AlignType align7[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align7.length; i++) {
                        align7[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align8[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align8.length; i++) {
                        align8[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid3, value3, procent3, align7, align8);
                    // 服务行
                    boolean[] boolSolid4 = new boolean[]{true, false, false,
                            false, false, false, false, true, false, true};
                    String shipperIdCard = ToolString.emptyToString(datas.get("SHIPPER_ID_CARD"), "");
                    // IDs longer than 14 characters keep the first 6 characters. replace(6, 13,
                    // ...) swaps the next 7 for eight asterisks, so an 18-character ID becomes 6 +
                    // 8 + 5 = 19 characters. Shorter IDs are dropped entirely.
                    if (shipperIdCard.length() > 14) {
                        StringBuffer stringBuffer = new StringBuffer(shipperIdCard);
                        shipperIdCard = stringBuffer.replace(6, 13, "********").toString();
                    } else {
                        shipperIdCard = "";
                    }
                    String[] value4 = new String[10];
                    value4[0] = "服务";
                    value4[1] = validateLength(getService(), w[1] + w[2] + w[3]
                            + w[4] + w[5] + w[6] + w[7] + w[8] + w[9], 22);
                    // Concatenation turns a missing SHIPPER_ID_NAME into the text "null".
                    value4[2] = ToolString.emptyToString("实名信息：" + datas.get("SHIPPER_ID_NAME")
                            + shipperIdCard, "");
                    value4[3] = "";
                    value4[4] = "";
                    value4[5] = "";
                    value4[6] = "";
                    value4[7] = "";
                    value4[8] = "";
                    value4[9] = "";

                    // Every cell gets size 22 except the 服务 label at 25. The 22 matches the size
                    // validateLength uses for the service text.
                    int procent4[] = new int[10];
                    for (int i = 0; i < procent4.length; i++) {
                        procent4[i] = 22;
                        if (i == 0) procent4[i] = 25;
                    }
                    regoPrinter.AlignType align10[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align10.length; i++) {
                        if (i == 1) {
                            align10[i] = regoPrinter.AlignType._AT_LEFT;
                        } else {
                            align10[i] = regoPrinter.AlignType._AT_CENTER;
                        }

                    }
                    regoPrinter.VAlignType align11[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align11.length; i++) {
                        if (i == 1) {
                            // The service text is top-aligned so a long wrapped entry starts at
                            // the top of the 85-high row; other cells stay middle-aligned.
                            align11[i] = regoPrinter.VAlignType._VT_TOP;
                        } else {
                            align11[i] = regoPrinter.VAlignType._VT_MIDDLE;
                        }

                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid4, value4, procent4, align10, align11);
                    // 网点信息
                    boolean[] boolSolid5 = new boolean[]{true, false, false,
                            false, true, true, false, false, false, true};
                    String[] value5 = new String[10];
                    value5[0] = "到货网点";
                    value5[1] = validateLength(
                            ToolString.emptyToString(
                                    datas.get("CONSIGNEE_P"), ""), w[1] + w[2] + w[3]
                                    + w[4], 22);
                    value5[2] = "发货网点";
                    value5[3] = validateLength(
                            ToolString.emptyToString(datas.get("SHIPPER_P"),
                                    ""), w[6] + w[7] + w[8] + w[9], 22);
                    // The two site texts at indexes 1 and 3 use 22, the same size validateLength
                    // measured them with. The labels keep 25.
                    int procent5[] = new int[10];
                    for (int i = 0; i < procent5.length; i++) {
                        procent5[i] = 25;
                        if (i == 1 || i == 3)
                            procent5[i] = 22;
                    }
                    regoPrinter.AlignType align13[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align13.length; i++) {
                        if (i == 0 || i == 2) {
                            align13[i] = regoPrinter.AlignType._AT_CENTER;
                        } else {
                            align13[i] = regoPrinter.AlignType._AT_LEFT;
                        }
                    }
                    regoPrinter.VAlignType align14[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align14.length; i++) {
                        align14[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid5, value5, procent5, align13, align14);
                    // 客户须知
                    boolean[] boolSolid6 = new boolean[]{false, false, false,
                            false, false, false, false, false, false, true};
                    String[] value6 = new String[10];
                    value6[0] = "客户须知：1.客户不得假报货物名称，不准托运危险品、禁运物品、鲜活货物，否则后果由发货方承担。2.货物外包装完好不予理赔，易碎物品不予理赔。货物到达后7日未签收的按退货处理，运费由客户承担。3.客户理赔时效为发货之日起3个月，超期不予理赔。4.未保价货物最高赔偿金额为100元人民币。5.放款时间：周一至周六9:00-15:00，周日不放款。特别提示，请认真核对运单信息，离开后出现信息错误概不负责。";
                    value6[1] = "";
                    value6[2] = "";
                    value6[3] = "";
                    value6[4] = "";
                    value6[5] = "";
                    value6[6] = "";
                    value6[7] = "";
                    value6[8] = "";
                    value6[9] = "";
                    int procent6[] = new int[10];
                    // The notice cell at index 0 is set to 22, while the unused entries keep 25.
                    for (int i = 0; i < procent6.length; i++) {
                        procent6[i] = 25;
                        if (i == 0) procent6[i] = 22;
                    }
                    regoPrinter.AlignType align19[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align19.length; i++) {
                        align19[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align20[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align20.length; i++) {
                        align20[i] = regoPrinter.VAlignType._VT_TOP;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid6, value6, procent6, align19, align20);

                    Bitmap codeBitmap = CreateCodeBar.createQRImage("http://trace.example/trace?orderCode=" + datas.get("orderCode"));
                    Matrix matrix = new Matrix();
                    matrix.postScale(0.5f, 0.5f); //长和宽放大缩小的比例
                    Bitmap bmp = Bitmap.createBitmap(codeBitmap, 0, 0, codeBitmap.getWidth(), codeBitmap.getHeight(), matrix, true);
                    // Same placement as print_rego but with a different logo resource.
                    InputStream stream = getResources().openRawResource(R.raw.kt_logo_heifeng);
                    Bitmap tmp = BitmapFactory.decodeStream(stream);
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mbaseApp.getPrinter().DRAW_Picture(mbaseApp.getState(), tmp, 1295, 270);
                    mbaseApp.getPrinter().DRAW_Picture(mbaseApp.getState(), bmp, 1265, 65);

                    //开票人：
                    mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(), 10, 550, "开票人：" + userInfo.getName(), 30);
                    //开票网点
                    String markContent = String.valueOf(userInfo.getLoginSitesInfo().get("markContent"));
                    mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(), getTextWidth("开票人：" + userInfo.getName(), 30) + 10 + 20, 550, markContent, 25);
                    //开票时间
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss");
                    String dateNow = format.format(new Date(System.currentTimeMillis()));
                    mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(), 725, 550, "开票日期：" + dateNow, 30);
                    mbaseApp.getPrinter().CON_PageEnd(mbaseApp.getState(),
                            false, false, 0);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    codeBitmap.recycle();
                    bmp.recycle();
                    tmp.recycle();
                    // Same reporting as print_rego: 3 in edit mode, 0 otherwise, 2 on a library
                    // failure.
                    if ("edit".equals(which)) {
                        handler.sendEmptyMessage(3);
                    } else {
                        handler.sendEmptyMessage(0);
                    }
                } catch (printLibException e2) {
                    e2.printStackTrace();
                    handler.sendEmptyMessage(2);
                }
            }
        }.start();
    }

    // 放货时 打印款项
    void print_rego_release() {
        // Release slip for printer type 1 in release mode. It runs the same checks as print_rego
        // on a shorter 1420 page. The title always carries the release wording, a signature row
        // replaces the notices, and no QR code or logo is drawn.
        final UserBean userInfo = mbaseApp.getUserInfo();
        if (userInfo == null) {
            ToolAlert.toastShort(getResources().getString(R.string.user_null));
            forward(LoginActivity.class);
            return;
        }
        if (mbaseApp.getPrinter() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "lable");
            overlay(BTSetActivity.class, bundle);
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_nocon));
            return;
        }
        if (isPrinting) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_busy));
            return;
        } else if (printIndex > 2) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_over));
            return;
        }
        int printStatus = 0;
        try {
            printStatus = mbaseApp.getPrinter().ASCII_QueryPrinterStatus(
                    mbaseApp.getState());
        } catch (printLibException e2) {
            e2.printStackTrace();
        }
        // 状态检测，无纸
        if (printStatus == 3) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_npaper));
            return;
        } else if (printStatus == 1) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_con_break));
            Bundle bundle = new Bundle();
            bundle.putString("from", "lable");
            overlay(BTSetActivity.class, bundle);
            return;
        }
        ToolAlert.toastShort(getResources().getString(R.string.bt_printer_start));
        isPrinting = true;
        new Thread() {
            @Override
            public void run() {
                try {
                    // The page length is 1420, while the rotated block below still spans to pageW
                    // - 5.
                    mbaseApp.getPrinter().CON_PageStart(mbaseApp.getState(),
                            pageH, 1420);
                    mbaseApp.getPrinter().CON_SetSpeed(mbaseApp.getState(),
                            regoPrinter.PrintSpeed._PS_SPEED_10);
                    mbaseApp.getPrinter().DRAW_CreateRotalBlock(
                            mbaseApp.getState(), 5, 5, pageW - 5, pageH - 5,
                            regoPrinter.RotatAngle._RA_90);
                    // 开始绘图
                    // 顶部提示
                    mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(), 0, 70,
                            "到站：" + datas.get("consigneeArea"), 25);
                    // 网点名称
                    String sitesName = ToolString.emptyToString(userInfo
                            .getLoginSitesInfo().get("logisticsName"), "")+"（放货单）";
                    if (!ToolString.isEmpty(sitesName)) {
                        int x = getCenterX(1225, sitesName, 40);
                        mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(),
                                x, 20, sitesName, 40);
                    }
                    // 运单号
                    mbaseApp.getPrinter().DRAW_Text(
                            mbaseApp.getState(),
                            900,
                            70,
                            "运单号："
                                    + ToolString.emptyToString(
                                    datas.get("orderCode"), ""), 25);
                    // Same table geometry as print_rego: heights 440 from y 95, widths summing to
                    // 1255.
                    int[] h = new int[]{50, 50, 50, 95, 95, 100};
                    int[] w = new int[]{125, 125, 100, 100, 125, 125, 100, 150,
                            125, 180};
                    // 基本信息表格
                    mbaseApp.getPrinter().DRAW_Table(mbaseApp.getState(), 0, 95,
                            1225, 576, 6, 10, h, w, 1);
                    boolean[] boolSolid1 = new boolean[]{true, true, false,
                            true, true, true, false, true, true, true};
                    String[] value1 = new String[10];
                    value1[0] = "收货人";
                    value1[1] = ToolString.emptyToString(
                            datas.get("CONSIGNEE_NAME"), "");
                    value1[2] = ToolString.emptyToString(
                            datas.get("CONSIGNEE_PHONE"), "");
                    value1[3] = "发货人";
                    value1[4] = ToolString.emptyToString(
                            datas.get("SHIPMENTS_NAME"), "");
                    value1[5] = ToolString.emptyToString(
                            datas.get("SHIPMENTS_PHONE"), "");
                    value1[6] = "货号";
                    value1[7] = ToolString.emptyToString(datas.get("shortCode1"), "")
                            + "-"
                            + ToolString.emptyToString(datas.get("shortCode"), "")
                            + "-"
                            + ToolString.emptyToString(datas.get("CARGO_NUMBER"), "");
                    int procent1[] = new int[10];
                    for (int i = 0; i < procent1.length; i++) {
                        procent1[i] = 25;
                    }
                    regoPrinter.AlignType align1[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align1.length; i++) {
                        align1[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align2[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align2.length; i++) {
                        align2[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid1, value1, procent1, align1, align2);
                    // 货物信息行
                    boolean[] boolSolid2 = new boolean[]{true, true, true,
                            true, true, true, true, true, true, true};
                    String[] value2 = new String[10];
                    value2[0] = "货名";
                    value2[1] = "件数";
                    value2[2] = "体积";
                    value2[3] = "重量";
                    value2[4] = "运费合计";
                    value2[5] = "代收货款";
                    value2[6] = "垫付";
                    value2[7] = "等通知放货";
                    value2[8] = "提货方式";
                    value2[9] = "应收合计";
                    int procent2[] = new int[10];
                    for (int i = 0; i < procent2.length; i++) {
                        if (i == 6) {
                            procent2[i] = 25;
                        } else {
                            procent2[i] = 25;
                        }
                    }
                    regoPrinter.AlignType align4[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align4.length; i++) {
                        align4[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align5[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align5.length; i++) {
                        align5[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid2, value2, procent2, align4, align5);
                    // 货物信息数值
                    boolean[] boolSolid3 = new boolean[]{true, true, true,
                            true, true, true, true, true, true, true};
                    String[] value3 = new String[10];
                    value3[0] = ToolString.emptyToString(
                            datas.get("CARGO_NAME"), "");
                    value3[1] = ToolString.emptyToString(
                            datas.get("CARGO_NUMBER"), "");
                    value3[2] = ToolString.emptyToString(datas.get("VOLUME"), "");
                    value3[3] = ToolString.emptyToString(datas.get("WEIGHT"), "");
                    value3[4] = ToolString.emptyToString(
                            datas.get("TRANSPORT_FEE"), "");
                    value3[5] = ToolString.emptyToString(
                            datas.get("COLLECTION_DELIVERY"), "0");
                    value3[6] = ToolString.emptyToString(
                            datas.get("LIGHT_BACK_PRICE"), "");
                    // WAIT_NOTICE and DELIVERY_TYPE must be present, because equals is called on
                    // the value directly.
                    if (datas.get("WAIT_NOTICE").equals("1")) {
                        value3[7] = "是";
                    } else {
                        value3[7] = "否";
                    }
                    if (datas.get("DELIVERY_TYPE").equals("1")) {
                        value3[8] = "上门送货";
                    } else {
                        value3[8] = "自提";
                    }
                    // Same receivable total as print_rego, e.g. CONSIGNEEPAY "30" and
                    // COLLECTION_DELIVERY "200" print "230.0".
                    value3[9] = (Float.parseFloat(ToolString.emptyToString(
                            datas.get("CONSIGNEEPAY"), "0")) + Float
                            .parseFloat(ToolString.emptyToString(
                                    datas.get("COLLECTION_DELIVERY"), "0")))
                            + "";
                    int procent3[] = new int[10];
                    for (int i = 0; i < procent3.length; i++) {
                        if (i == 6) {
                            procent3[i] = 25;
                        } else {
                            procent3[i] = 25;
                        }
                    }
                    regoPrinter.AlignType align7[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align7.length; i++) {
                        align7[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align8[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align8.length; i++) {
                        align8[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid3, value3, procent3, align7, align8);
                    // 服务行
                    boolean[] boolSolid4 = new boolean[]{true, false, false,
                            false, false, false, false, false, false, true};
                    String[] value4 = new String[10];
                    value4[0] = "服务";
                    // The service text spans columns 1 to 9 and is measured against their 1130
                    // width.
                    value4[1] = validateLength(
                            getService(),
                            w[1] + w[2] + w[3] + w[4] + w[5] + w[6] + w[7]
                                    + w[8] + w[9], 25);
                    value4[2] = "";
                    value4[3] = "";
                    value4[4] = "";
                    value4[5] = "";
                    value4[6] = "";
                    value4[7] = "";
                    value4[8] = "";
                    value4[9] = "";
                    int procent4[] = new int[10];
                    for (int i = 0; i < procent4.length; i++) {
                        procent4[i] = 25;
                    }
                    regoPrinter.AlignType align10[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align10.length; i++) {
                        if (i == 1) {
                            align10[i] = regoPrinter.AlignType._AT_LEFT;
                        } else {
                            align10[i] = regoPrinter.AlignType._AT_CENTER;
                        }

                    }
                    regoPrinter.VAlignType align11[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align11.length; i++) {
                        align11[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid4, value4, procent4, align10, align11);
                    // 网点信息
                    boolean[] boolSolid5 = new boolean[]{true, false, false,
                            false, true, true, false, false, false, true};
                    String[] value5 = new String[10];
                    value5[0] = "到货网点";
                    value5[1] = validateLength(
                            ToolString.emptyToString(
                                    datas.get("CONSIGNEE_P"), ""), w[1] + w[2] + w[3]
                                    + w[4], 25);
                    value5[2] = "发货网点";
                    value5[3] = validateLength(
                            ToolString.emptyToString(datas.get("SHIPPER_P"),
                                    ""), w[6] + w[7] + w[8] + w[9], 25);
                    int procent5[] = new int[10];
                    for (int i = 0; i < procent5.length; i++) {
                        procent5[i] = 25;
                    }
                    regoPrinter.AlignType align13[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align13.length; i++) {
                        if (i == 0 || i == 2) {
                            align13[i] = regoPrinter.AlignType._AT_CENTER;
                        } else {
                            align13[i] = regoPrinter.AlignType._AT_LEFT;
                        }
                    }
                    regoPrinter.VAlignType align14[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align14.length; i++) {
                        align14[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid5, value5, procent5, align13, align14);
                    // 签名信息1
                    boolean[] boolSolid6 = new boolean[]{true, false, false,
                            false, false, false, false, false, false, true};
                    String[] value6 = new String[10];
                    value6[0] = "签名";
                    value6[1] = "";
                    value6[2] = "";
                    value6[3] = "";
                    value6[4] = "";
                    value6[5] = "";
                    value6[6] = "";
                    value6[7] = "";
                    value6[8] = "";
                    value6[9] = "";
                    int procent6[] = new int[10];
                    for (int i = 0; i < procent6.length; i++) {
                        procent6[i] = 25;
                    }
                    regoPrinter.AlignType align19[] = new regoPrinter.AlignType[10];
                    for (int i = 0; i < align19.length; i++) {
                        align19[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align20[] = new regoPrinter.VAlignType[10];
                    for (int i = 0; i < align20.length; i++) {
                        align20[i] = regoPrinter.VAlignType._VT_TOP;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid6, value6, procent6, align19, align20);

                    //开票人：
                    mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(), 10, 550, "开票人：" + userInfo.getName(), 30);
                    //开票网点
                    String markContent = String.valueOf(userInfo.getLoginSitesInfo().get("markContent"));
                    mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(), getTextWidth("开票人：" + userInfo.getName(), 30) + 10 + 20, 550, markContent, 25);
                    //开票时间
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss");
                    String dateNow = format.format(new Date(System.currentTimeMillis()));
                    mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(), 725, 550, "开票日期：" + dateNow, 30);
                    mbaseApp.getPrinter().CON_PageEnd(mbaseApp.getState(),
                            false, false, 0);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    // No bitmaps are made here, so none are recycled. Outside edit mode, message 0
                    // counts the release slip toward the three-copy limit.
                    if ("edit".equals(which)) {
                        handler.sendEmptyMessage(3);
                    } else {
                        handler.sendEmptyMessage(0);
                    }
                } catch (printLibException e2) {
                    e2.printStackTrace();
                    handler.sendEmptyMessage(2);
                }
            }
        }.start();
    }

    // 打印小票
    void printTicket_rego() {
        // Draws the 发付小票 ticket on a 501 by 577 page. There is no login or print-count check; only
        // the busy flag and printer status gate it. Message 1 advances ticketIndex.
        if (mbaseApp.getPrinter() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "lable");
            overlay(BTSetActivity.class, bundle);
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_nocon));
            return;
        }
        if (isPrinting) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_busy));
            return;
        }
        // As in print_rego, a failed query is only logged and printing continues with status 0.
        int printStatus = 0;
        try {
            printStatus = mbaseApp.getPrinter().ASCII_QueryPrinterStatus(
                    mbaseApp.getState());
        } catch (printLibException e2) {
            e2.printStackTrace();
        }
        // 状态检测，无纸
        if (printStatus == 3) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_npaper));
            return;
        } else if (printStatus == 1) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_con_break));
            Bundle bundle = new Bundle();
            bundle.putString("from", "lable");
            overlay(BTSetActivity.class, bundle);
            return;
        }
        isPrinting = true;
        new Thread() {
            @Override
            public void run() {
                try {
                    mbaseApp.getPrinter().CON_PageStart(mbaseApp.getState(),
                            501, 577);
                    mbaseApp.getPrinter().CON_SetSpeed(mbaseApp.getState(),
                            regoPrinter.PrintSpeed._PS_SPEED_10);
                    mbaseApp.getPrinter().DRAW_CreateRotalBlock(
                            mbaseApp.getState(), 5, 5, 572, 496,
                            regoPrinter.RotatAngle._RA_90);
                    // In main mode the title depends on ticketIndex: 0 is plain, 1 or 2 add the
                    // copy suffix, and 3 or more draws no title. Any other mode always prints the
                    // copy title.
                    if (!ToolString.isEmpty(which) && "main".equals(which)) {
                        if (ticketIndex == 0) {
                            int x = getCenterX(500, "发付小票", 40);
                            mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(),
                                    x, 20, "发付小票", 40);
                        } else if (ticketIndex == 1) {
                            int x = getCenterX(500, "发付小票" + "（副本）", 40);
                            mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(),
                                    x, 20, "发付小票" + "（副本）", 40);
                        } else if (ticketIndex == 2) {
                            int x = getCenterX(500, "发付小票" + "（副本）", 40);
                            mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(),
                                    x, 20, "发付小票" + "（副本）", 40);
                        }
                    } else {
                        int x = getCenterX(500, "发付小票" + "（副本）", 40);
                        mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(),
                                x, 20, "发付小票" + "（副本）", 40);
                    }
                    // 开始绘图
                    // 基本信息表格
                    int[] h = new int[]{60, 60, 60, 60};
                    int[] w = new int[]{180, 120, 120};
                    mbaseApp.getPrinter().DRAW_Table(mbaseApp.getState(), 0,
                            150, 500, 576, 4, 3, h, w, 0);
                    boolean[] boolSolid1 = new boolean[]{true, true, true};
                    String[] value1 = new String[3];
                    value1[0] = "货号";
                    value1[1] = "货物名称";
                    value1[2] = "件数";
                    int procent1[] = new int[3];
                    for (int i = 0; i < procent1.length; i++) {
                        procent1[i] = 25;
                    }
                    regoPrinter.AlignType align1[] = new regoPrinter.AlignType[3];
                    for (int i = 0; i < align1.length; i++) {
                        align1[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align2[] = new regoPrinter.VAlignType[3];
                    for (int i = 0; i < align2.length; i++) {
                        align2[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid1, value1, procent1, align1, align2);
                    boolean[] boolSolid2 = new boolean[]{true, true, true};
                    String[] value2 = new String[3];
                    value2[0] = ToolString.emptyToString(datas.get("shortCode1"), "")
                            + "-"
                            + ToolString.emptyToString(datas.get("shortCode"), "")
                            + "-" + ToolString.emptyToString(datas.get("CARGO_NUMBER"), "");
                    value2[1] = ToolString
                            .emptyToString(datas.get("CARGO_NAME"), "");
                    value2[2] = ToolString.emptyToString(
                            datas.get("CARGO_NUMBER"), "");
                    int procent2[] = new int[3];
                    for (int i = 0; i < procent2.length; i++) {
                        procent2[i] = 25;
                    }
                    regoPrinter.AlignType align4[] = new regoPrinter.AlignType[3];
                    for (int i = 0; i < align4.length; i++) {
                        align4[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align5[] = new regoPrinter.VAlignType[3];
                    for (int i = 0; i < align5.length; i++) {
                        align5[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid2, value2, procent2, align4, align5);
                    // Only the last flag is true, so 应付 followed by SHIPMENTSPAY spans all three
                    // columns; the other two entries stay null.
                    boolean[] boolSolid3 = new boolean[]{false, false, true};
                    String[] value3 = new String[3];
                    value3[0] = "应付："
                            + ToolString.emptyToString(
                            datas.get("SHIPMENTSPAY"), "");
                    int procent3[] = new int[3];
                    for (int i = 0; i < procent3.length; i++) {
                        procent3[i] = 25;
                    }
                    regoPrinter.AlignType align6[] = new regoPrinter.AlignType[3];
                    for (int i = 0; i < align6.length; i++) {
                        align6[i] = regoPrinter.AlignType._AT_LEFT;
                    }
                    regoPrinter.VAlignType align7[] = new regoPrinter.VAlignType[3];
                    for (int i = 0; i < align7.length; i++) {
                        align7[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter()
                            .DRAW_TableRow(mbaseApp.getState(), boolSolid3,
                                    value3, procent3, align6, align7);
                    boolean[] boolSolid4 = new boolean[]{false, false, true};
                    Date date = new Date();
                    String str = "";
                    // hh gives a 12-hour hour with no AM/PM marker.
                    SimpleDateFormat format = new SimpleDateFormat(
                            "yy-MM-dd hh:mm:ss ");
                    str = format.format(date);
                    String[] value4 = new String[3];
                    value4[0] = str;
                    int procent4[] = new int[3];
                    for (int i = 0; i < procent4.length; i++) {
                        procent4[i] = 25;
                    }
                    regoPrinter.AlignType align8[] = new regoPrinter.AlignType[3];
                    for (int i = 0; i < align8.length; i++) {
                        align8[i] = regoPrinter.AlignType._AT_LEFT;
                    }
                    regoPrinter.VAlignType align9[] = new regoPrinter.VAlignType[3];
                    for (int i = 0; i < align9.length; i++) {
                        align9[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter()
                            .DRAW_TableRow(mbaseApp.getState(), boolSolid4,
                                    value4, procent4, align8, align9);
                    mbaseApp.getPrinter().CON_PageEnd(mbaseApp.getState(),
                            false, false, 0);
                    // The wait keeps the busy flag set for 3 seconds after the ticket page ends.
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.sendEmptyMessage(1);
                } catch (printLibException e2) {
                    e2.printStackTrace();
                    handler.sendEmptyMessage(2);
                }
            }
        }.start();

    }

    // 打印小票
    void printTicket_zj() {
        // Renders the same ticket into a 577 by 501 ImageCreate bitmap. The connection is judged
        // by isBTopen instead of a status query, and the write happens in handler_zj case 1, which
        // leaves ticketIndex unchanged.
        if (mbaseApp.getmService() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "lable");
            overlay(BTSetActivity.class, bundle);
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_nocon));
            return;
        }
        if (isPrinting) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_busy));
            return;
        }
        if (!mbaseApp.getmService().isBTopen()) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_con_break));
            Bundle bundle = new Bundle();
            bundle.putString("from", "lable");
            overlay(BTSetActivity.class, bundle);
            return;
        }
        isPrinting = true;
        new Thread() {
            @Override
            public void run() {
                try {
                    ImageCreate bitMap = new ImageCreate(577, 501);
                    bitMap.setRotatAngle(90);
                    // The same title rule as printTicket_rego; since ticketIndex is not advanced
                    // on this path, main mode keeps the title for the current index.
                    if (!ToolString.isEmpty(which) && "main".equals(which)) {
                        if (ticketIndex == 0) {
                            int x = getCenterX(500, "发付小票", 40);
                            bitMap.drawText(x, 20, "发付小票", 40);
                        } else if (ticketIndex == 1) {
                            int x = getCenterX(500, "发付小票" + "（副本）", 40);
                            bitMap.drawText(x, 20, "发付小票" + "（副本）", 40);
                        } else if (ticketIndex == 2) {
                            int x = getCenterX(500, "发付小票" + "（副本）", 40);
                            bitMap.drawText(x, 20, "发付小票" + "（副本）", 40);
                        }
                    } else {
                        int x = getCenterX(500, "发付小票" + "（副本）", 40);
                        bitMap.drawText(x, 20, "发付小票" + "（副本）", 40);
                    }
                    // 开始绘图
                    bitMap.drawTable(0, 150, 4, 3, new int[]{60, 60, 60, 60}, new int[]{180, 120, 120}, 0);
                    boolean[] boolSolid1 = new boolean[]{true, true, true};
                    String[] value1 = new String[3];
                    value1[0] = "货号";
                    value1[1] = "货物名称";
                    value1[2] = "件数";
                    // Integer arrays replace the library enums. In this path, 2 sits where
                    // printTicket_rego uses _AT_CENTER or _VT_MIDDLE, and 1 where it uses
                    // _AT_LEFT.
                    bitMap.drawRow(boolSolid1, value1, new int[]{25, 25, 25}, new int[]{2, 2, 2}, new int[]{2, 2, 2});
                    boolean[] boolSolid2 = new boolean[]{true, true, true};
                    String[] value2 = new String[3];
                    value2[0] = ToolString.emptyToString(datas.get("shortCode1"), "") + "-" + ToolString.emptyToString(datas.get("shortCode"), "")
                            + "-" + ToolString.emptyToString(datas.get("CARGO_NUMBER"), "");
                    value2[1] = ToolString
                            .emptyToString(datas.get("CARGO_NAME"), "");
                    value2[2] = ToolString.emptyToString(datas.get("CARGO_NUMBER"), "");
                    bitMap.drawRow(boolSolid2, value2, new int[]{25, 25, 25}, new int[]{2, 2, 2}, new int[]{2, 2, 2});
                    boolean[] boolSolid3 = new boolean[]{false, false, true};
                    String[] value3 = new String[3];
                    // This ticket prints TRANSPORT_FEE after 应付, where printTicket_rego prints
                    // SHIPMENTSPAY.
                    value3[0] = "应付：" + ToolString.emptyToString(datas.get("TRANSPORT_FEE"), "");
                    bitMap.drawRow(boolSolid3, value3, new int[]{25, 25, 25}, new int[]{1, 1, 1}, new int[]{2, 2, 2});
                    boolean[] boolSolid4 = new boolean[]{false, false, true};
                    Date date1 = new Date();
                    SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd hh:mm:ss ");
                    String str1 = format.format(date1);
                    String[] value4 = new String[3];
                    value4[0] = str1;
                    bitMap.drawRow(boolSolid4, value4, new int[]{25, 25, 25}, new int[]{1, 1, 1}, new int[]{2, 2, 2});
                    // Stored before posting, so handler_zj reads the finished render.
                    ticketBitmap = bitMap.getBitmap();
                    handler_zj.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler_zj.sendEmptyMessage(2);
                }
            }
        }.start();
    }

    // 打印垫付凭条
    void printPayship_rego() {
        // Draws the 垫付凭条 slip on a 576 by 850 page. It shows goods code and name, arrival site,
        // the open and hidden advance amounts, and blank payee, approver and remark rows. It posts
        // 2 even on success, so it clears the busy flag without touching either counter.
        if (mbaseApp.getPrinter() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "lable");
            overlay(BTSetActivity.class, bundle);
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_nocon));
            return;
        }
        if (isPrinting) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_busy));
            return;
        }
        int printStatus = 0;
        try {
            printStatus = mbaseApp.getPrinter().ASCII_QueryPrinterStatus(
                    mbaseApp.getState());
        } catch (printLibException e2) {
            e2.printStackTrace();
        }
        // 状态检测，无纸
        if (printStatus == 3) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_npaper));
            return;
        } else if (printStatus == 1) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_con_break));
            Bundle bundle = new Bundle();
            bundle.putString("from", "lable");
            overlay(BTSetActivity.class, bundle);
            return;
        }
        isPrinting = true;
        new Thread() {
            @Override
            public void run() {
                try {
                    mbaseApp.getPrinter().CON_PageStart(mbaseApp.getState(),
                            576, 850);
                    mbaseApp.getPrinter().CON_SetSpeed(mbaseApp.getState(),
                            regoPrinter.PrintSpeed._PS_SPEED_10);
                    mbaseApp.getPrinter().DRAW_CreateRotalBlock(
                            mbaseApp.getState(), 5, 5, 845, 570,
                            regoPrinter.RotatAngle._RA_90);
                    // 开始绘图
                    // 基本信息表格

                    final Date date = new Date();
                    String str = "";
                    SimpleDateFormat format = new SimpleDateFormat(
                            "yy-MM-dd hh:mm:ss ");
                    str = format.format(date);

                    mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(), 250,
                            20, "垫付凭条", 45);
                    // Heights sum to 420, so the table from y 100 ends at 520 and the date line at
                    // y 535 sits below it. The four widths sum to 710.
                    int[] h = new int[]{60, 120, 60, 60, 60, 60};
                    int[] w = new int[]{140, 230, 140, 200};
                    mbaseApp.getPrinter().DRAW_Table(mbaseApp.getState(), 0,
                            100, 720, 576, 6, 4, h, w, 0);
                    boolean[] boolSolid1 = new boolean[]{true, true, true,
                            true};
                    String[] value1 = new String[4];
                    value1[0] = "货号";
                    value1[1] = ToolString.emptyToString(datas.get("shortCode1"),
                            "")
                            + "-"
                            + ToolString.emptyToString(datas.get("shortCode"),
                            "")
                            + "-"
                            + ToolString.emptyToString(
                            datas.get("CARGO_NUMBER"), "");
                    value1[2] = "货名";
                    value1[3] = ToolString.emptyToString(datas.get("CARGO_NAME"),
                            "");
                    int procent1[] = new int[4];
                    for (int i = 0; i < procent1.length; i++) {
                        procent1[i] = 25;
                    }
                    regoPrinter.AlignType align1[] = new regoPrinter.AlignType[4];
                    for (int i = 0; i < align1.length; i++) {
                        align1[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align2[] = new regoPrinter.VAlignType[4];
                    for (int i = 0; i < align2.length; i++) {
                        align2[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter().DRAW_TableRow(mbaseApp.getState(),
                            boolSolid1, value1, procent1, align1, align2);
                    // Only columns 0 and 3 are true, giving two cells, so the arrival site spans
                    // columns 1 to 3.
                    boolean[] boolSolid2 = new boolean[]{true, false, false,
                            true};
                    String[] value2 = new String[4];
                    value2[0] = "到达网点";
                    value2[1] = ToolString.emptyToString(
                            datas.get("CONSIGNEE_P"), "");
                    value2[2] = "";
                    value2[3] = "";
                    int procent2[] = new int[4];
                    for (int i = 0; i < procent2.length; i++) {
                        procent2[i] = 25;
                    }
                    regoPrinter.AlignType align6[] = new regoPrinter.AlignType[4];
                    for (int i = 0; i < align6.length; i++) {
                        if (i == 0) {
                            align6[i] = regoPrinter.AlignType._AT_CENTER;
                        } else {
                            align6[i] = regoPrinter.AlignType._AT_LEFT;
                        }
                    }
                    regoPrinter.VAlignType align7[] = new regoPrinter.VAlignType[4];
                    for (int i = 0; i < align7.length; i++) {
                        align7[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter()
                            .DRAW_TableRow(mbaseApp.getState(), boolSolid2,
                                    value2, procent2, align6, align7);
                    boolean[] boolSolid3 = new boolean[]{true, false, false,
                            true};
                    String[] value3 = new String[4];
                    value3[0] = "金额";
                    // Missing amounts print as 0. For example, LIGHT_BACK_PRICE 50 with no
                    // DARK_BACK_PRICE gives 明垫:50元  暗垫：0元.
                    value3[1] = "明垫:"
                            + ToolString.emptyToString(
                            datas.get("LIGHT_BACK_PRICE"), "0") + "元  "
                            + "暗垫：" + ToolString.emptyToString(datas.get("DARK_BACK_PRICE"), "0") + "元";
                    value3[2] = "";
                    value3[3] = "";
                    int procent3[] = new int[4];
                    for (int i = 0; i < procent3.length; i++) {
                        procent3[i] = 25;
                    }
                    regoPrinter.AlignType align8[] = new regoPrinter.AlignType[4];
                    for (int i = 0; i < align8.length; i++) {
                        if (i == 0 || i == 2) {
                            align8[i] = regoPrinter.AlignType._AT_CENTER;
                        } else if (i == 1) {
                            align8[i] = regoPrinter.AlignType._AT_LEFT;
                        } else {
                            align8[i] = regoPrinter.AlignType._AT_CENTER;
                        }
                    }
                    regoPrinter.VAlignType align9[] = new regoPrinter.VAlignType[4];
                    for (int i = 0; i < align9.length; i++) {
                        align9[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter()
                            .DRAW_TableRow(mbaseApp.getState(), boolSolid3,
                                    value3, procent3, align8, align9);
                    // All four flags are true, so payee and phone each get a label cell followed
                    // by an empty cell to fill in.
                    boolean[] boolSolid4 = new boolean[]{true, true, true,
                            true};
                    String[] value4 = new String[4];
                    value4[0] = "收款人";
                    value4[1] = "";
                    value4[2] = "电话";
                    value4[3] = "";
                    int procent4[] = new int[4];
                    for (int i = 0; i < procent4.length; i++) {
                        procent4[i] = 25;
                    }
                    regoPrinter.AlignType align10[] = new regoPrinter.AlignType[4];
                    for (int i = 0; i < align10.length; i++) {
                        align10[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align11[] = new regoPrinter.VAlignType[4];
                    for (int i = 0; i < align11.length; i++) {
                        align11[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter()
                            .DRAW_TableRow(mbaseApp.getState(), boolSolid4,
                                    value4, procent4, align10, align11);
                    boolean[] boolSolid5 = new boolean[]{true, false, false,
                            true};
                    String[] value5 = new String[4];
                    value5[0] = "审批人";
                    value5[1] = "";
                    value5[2] = "";
                    value5[3] = "";
                    int procent5[] = new int[4];
                    for (int i = 0; i < procent5.length; i++) {
                        procent5[i] = 25;
                    }
                    regoPrinter.AlignType align12[] = new regoPrinter.AlignType[4];
                    for (int i = 0; i < align12.length; i++) {
                        align12[i] = regoPrinter.AlignType._AT_CENTER;
                    }
                    regoPrinter.VAlignType align13[] = new regoPrinter.VAlignType[4];
                    for (int i = 0; i < align13.length; i++) {
                        align13[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter()
                            .DRAW_TableRow(mbaseApp.getState(), boolSolid5,
                                    value5, procent5, align12, align13);
                    boolean[] boolSolid6 = new boolean[]{true, false, false,
                            true};
                    String[] value6 = new String[4];
                    value6[0] = "备注";
                    value6[1] = "";
                    value6[2] = "";
                    value6[3] = "";
                    int procent6[] = new int[4];
                    for (int i = 0; i < procent6.length; i++) {
                        procent6[i] = 25;
                    }
                    regoPrinter.AlignType align14[] = new regoPrinter.AlignType[4];
                    for (int i = 0; i < align14.length; i++) {
                        if (i == 0) {
                            align14[i] = regoPrinter.AlignType._AT_CENTER;
                        } else {
                            align14[i] = regoPrinter.AlignType._AT_LEFT;
                        }
                    }
                    regoPrinter.VAlignType align15[] = new regoPrinter.VAlignType[4];
                    for (int i = 0; i < align15.length; i++) {
                        align15[i] = regoPrinter.VAlignType._VT_MIDDLE;
                    }
                    mbaseApp.getPrinter()
                            .DRAW_TableRow(mbaseApp.getState(), boolSolid6,
                                    value6, procent6, align14, align15);
                    String loginAt = "开票日期：" + str;
                    mbaseApp.getPrinter().DRAW_Text(mbaseApp.getState(), 2,
                            535, loginAt, 25);
                    mbaseApp.getPrinter().CON_PageEnd(mbaseApp.getState(),
                            false, false, 0);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Success posts 2 like the failure branch, so the slip never changes
                    // printIndex or ticketIndex.
                    handler.sendEmptyMessage(2);
                } catch (printLibException e2) {
                    e2.printStackTrace();
                    handler.sendEmptyMessage(2);
                }
            }
        }.start();

    }

    // 打印垫付凭条
    void printPayship_zj() {
        // Renders the same slip into an 850 by 576 ImageCreate bitmap. Connection is judged by
        // isBTopen, and the write happens in handler_zj case 1.
        if (mbaseApp.getmService() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "lable");
            overlay(BTSetActivity.class, bundle);
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_nocon));
            return;
        }
        if (isPrinting) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_busy));
            return;
        }
        if (!mbaseApp.getmService().isBTopen()) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_con_break));
            Bundle bundle = new Bundle();
            bundle.putString("from", "lable");
            overlay(BTSetActivity.class, bundle);
            return;
        }
        isPrinting = true;
        new Thread() {
            @Override
            public void run() {
                try {
                    ImageCreate bitMap = new ImageCreate(850, 576);
                    bitMap.setRotatAngle(90);
                    // 开始绘图
                    // 基本信息表格
                    bitMap.drawText(250, 20, "垫付凭条", 45);
                    // Same geometry as printPayship_rego: six rows summing to 420 from y 100, four
                    // columns summing to 710.
                    bitMap.drawTable(0, 100, 6, 4, new int[]{60, 120, 60, 60, 60, 60}, new int[]{140, 230, 140, 200}, 0);
                    boolean[] boolSolid1 = new boolean[]{true, true, true,
                            true};
                    String[] value1 = new String[4];
                    value1[0] = "货号";
                    value1[1] = ToolString.emptyToString(datas.get("shortCode1"), "")
                            + "-"
                            + ToolString.emptyToString(datas.get("shortCode"), "")
                            + "-"
                            + ToolString.emptyToString(datas.get("CARGO_NUMBER"), "");
                    value1[2] = "货名";
                    value1[3] = ToolString.emptyToString(datas.get("CARGO_NAME"), "");
                    bitMap.drawRow(boolSolid1, value1, new int[]{25, 25, 25, 25}, new int[]{2, 2, 2, 2}, new int[]{2, 2, 2, 2});
                    boolean[] boolSolid2 = new boolean[]{true, false, false,
                            true};
                    String[] value2 = new String[4];
                    value2[0] = "到达网点";
                    value2[1] = ToolString.emptyToString(
                            datas.get("CONSIGNEE_P"), "");
                    value2[2] = "";
                    value2[3] = "";
                    // The 1 entries follow the left-aligned cells of the rego slip: the site text
                    // after the centered label.
                    bitMap.drawRow(boolSolid2, value2, new int[]{25, 25, 25, 25}, new int[]{2, 1, 1, 1}, new int[]{2, 2, 2, 2});
                    boolean[] boolSolid3 = new boolean[]{true, false, false,
                            true};
                    String[] value3 = new String[4];
                    value3[0] = "金额";
                    value3[1] = "明垫:"
                            + ToolString.emptyToString(
                            datas.get("LIGHT_BACK_PRICE"), "0") + "元  "
                            + "暗垫：" + ToolString.emptyToString(datas.get("DARK_BACK_PRICE"), "0") + "元";
                    value3[2] = "";
                    value3[3] = "";
                    bitMap.drawRow(boolSolid3, value3, new int[]{25, 25, 25, 25}, new int[]{2, 1, 2, 2}, new int[]{2, 2, 2, 2});
                    boolean[] boolSolid4 = new boolean[]{true, true, true,
                            true};
                    String[] value4 = new String[4];
                    value4[0] = "收款人";
                    value4[1] = "";
                    value4[2] = "电话";
                    value4[3] = "";
                    bitMap.drawRow(boolSolid4, value4, new int[]{25, 25, 25, 25}, new int[]{2, 2, 2, 2}, new int[]{2, 2, 2, 2});
                    boolean[] boolSolid5 = new boolean[]{true, false, false,
                            true};
                    String[] value5 = new String[4];
                    value5[0] = "审批人";
                    value5[1] = "";
                    value5[2] = "";
                    value5[3] = "";
                    bitMap.drawRow(boolSolid5, value5, new int[]{25, 25, 25, 25}, new int[]{2, 2, 2, 2}, new int[]{2, 2, 2, 2});
                    boolean[] boolSolid6 = new boolean[]{true, false, false,
                            true};
                    String[] value6 = new String[4];
                    value6[0] = "备注";
                    value6[1] = "";
                    value6[2] = "";
                    value6[3] = "";
                    bitMap.drawRow(boolSolid6, value6, new int[]{25, 25, 25, 25}, new int[]{2, 1, 1, 1}, new int[]{2, 2, 2, 2});
                    Date date = new Date();
                    String str = "";
                    SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd hh:mm:ss ");
                    str = format.format(date);
                    String loginAt = "开票日期：" + str;
                    bitMap.drawText(2, 535, loginAt, 25);
                    // Stored before posting, so handler_zj converts the finished slip.
                    ticketBitmap = bitMap.getBitmap();
                    handler_zj.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler_zj.sendEmptyMessage(2);
                }
            }
        }.start();

    }

    /**
     * 计算某字段在打印纸的x方向偏移值，使其居中
     */
    private int getCenterX(int pageW, String str, int textSize) {
        // Measures the tight text bounds of str at textSize with a default Paint. It returns the x
        // that centers them inside pageW, which here is the parameter, not the field. For example,
        // pageW 500 and a title 160 wide give 250 - 80 = 170. Text wider than pageW gives a
        // negative x.
        Rect rect = new Rect();
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.getTextBounds(str, 0, str.length(), rect);
        int centerX = pageW / 2 - rect.width() / 2;
        return centerX;
    }

    /**
     * 服务栏文字：运费明细、付款、代收款、回单及备注
     */
    private String getService() {
        // Builds the single-line service text. It lists non-zero fees, a bracket of pay amounts,
        // the collection method, a return-slip note and the remark, in that order. For example,
        // LONG_DISTANCE_FEE 100, DELIVERY_FEE 20 and CONSIGNEEPAY 120 give
        // "-运费明细：长途运费：100、送货费：20(提付120)".
        StringBuilder service = new StringBuilder();
        service.append("-运费明细：");
        // Each fee appears only when present and not exactly "0". Only the long-distance entry has
        // no leading 、, so DELIVERY_FEE 20 on its own gives "-运费明细：、送货费：20".
        if (!ToolString.isEmpty(datas.get("LONG_DISTANCE_FEE"))
                && !"0".equals(datas.get("LONG_DISTANCE_FEE"))) {
            service.append("长途运费：");
            service.append(datas.get("LONG_DISTANCE_FEE"));
        }
        if (!ToolString.isEmpty(datas.get("DELIVERY_FEE"))
                && !"0".equals(datas.get("DELIVERY_FEE"))) {
            service.append("、送货费：");
            service.append(datas.get("DELIVERY_FEE"));
        }
        if (!ToolString.isEmpty(datas.get("TAKE_FEE"))
                && !"0".equals(datas.get("TAKE_FEE"))) {
            service.append("、接货费：");
            service.append(datas.get("TAKE_FEE"));
        }
        // The insurance entry is gated on INSURED_SUM but prints INSURED_FEE, then 保, then the
        // sum. For example, fee 5 and sum 1000 give "、保价费：5保1000".
        if (!ToolString.isEmpty(datas.get("INSURED_SUM"))
                && !"0".equals(datas.get("INSURED_SUM"))) {
            service.append("、保价费：");
            service.append(datas.get("INSURED_FEE"));
            service.append("保");
            service.append(datas.get("INSURED_SUM"));
        }
        if (!ToolString.isEmpty(datas.get("OTHER_FEE"))
                && !"0".equals(datas.get("OTHER_FEE"))) {
            service.append("、其他：");
            service.append(datas.get("OTHER_FEE"));
        }
        // && binds tighter than ||, so the bracket opens when any of the four pay fields is
        // non-empty and not "0". A value of "0.0" counts as set here, unlike in getPayType.
        if (!ToolString.isEmpty(datas.get("SHIPMENTSPAY"))
                && !"0".equals(datas.get("SHIPMENTSPAY"))
                || !ToolString.isEmpty(datas.get("CONSIGNEEPAY"))
                && !"0".equals(datas.get("CONSIGNEEPAY"))
                || !ToolString.isEmpty(datas.get("CHECKOUTPAY"))
                && !"0".equals(datas.get("CHECKOUTPAY"))
                || !ToolString.isEmpty(datas.get("DEDUCTPAY"))
                && !"0".equals(datas.get("DEDUCTPAY"))) {
            service.append("(");
            // Amounts follow in the order 提付, 发付, 回付, 扣付 without separators, e.g. "(提付30发付20)".
            if (!ToolString.isEmpty(datas.get("CONSIGNEEPAY")) && !"0".equals(datas.get("CONSIGNEEPAY"))) {
                service.append("提付");
                service.append(datas.get("CONSIGNEEPAY"));
            }
            if (!ToolString.isEmpty(datas.get("SHIPMENTSPAY")) && !"0".equals(datas.get("SHIPMENTSPAY"))) {
                service.append("发付");
                service.append(datas.get("SHIPMENTSPAY"));
            }
            if (!ToolString.isEmpty(datas.get("CHECKOUTPAY")) && !"0".equals(datas.get("CHECKOUTPAY"))) {
                service.append("回付");
                service.append(datas.get("CHECKOUTPAY"));
            }
            if (!ToolString.isEmpty(datas.get("DEDUCTPAY")) && !"0".equals(datas.get("DEDUCTPAY"))) {
                service.append("扣付");
                service.append(datas.get("DEDUCTPAY"));
            }
            service.append(")");
        }
        // Printed only when a collection amount is set. collectionPay "0" means cash; any other
        // value prints the bank details.
        if (!ToolString.isEmpty(datas.get("COLLECTION_DELIVERY"))
                && !"0".equals(datas.get("COLLECTION_DELIVERY"))) {
            service.append(" -代收款结算方式：");
            if ("0".equals(datas.get("collectionPay"))) {
                service.append("现金");
            } else {
                service.append("银行卡(");
                service.append(datas.get("ACCOUNT_NAME"));
                service.append(",");
                // A BANK value of 请选择 prints as empty. Missing account fields print as "null"
                // through StringBuilder.append.
                service.append("请选择"
                        .equals(datas.get("BANK")) ? "" : datas.get("BANK"));
                service.append(",");
                service.append(datas.get("BANK_ACCOUNT"));
                service.append(")");
            }
        }
        // Only the exact value "1" adds the return-slip note.
        if ("1".equals(datas.get("IS_RETURN"))) {
            service.append(" -需要回单");
        }
        if (!ToolString.isEmpty(datas.get("REMARK"))) {
            service.append(" -备注：");
            service.append(datas.get("REMARK"));
        }
        return service.toString();
    }

    /**
     * 中晶打印机逻辑
     */
    void print_ic() {
        // Waybill for printer type 2, with the same checks and layout as print_rego. The page is
        // rendered into a pageW by pageH ImageCreate bitmap and handed to handler_zj. The
        // connection is judged by isBTopen rather than a status query.
        final UserBean userInfo = mbaseApp.getUserInfo();
        if (userInfo == null) {
            ToolAlert.toastShort(getResources().getString(R.string.user_null));
            forward(LoginActivity.class);
            return;
        }
        if (mbaseApp.getmService() == null) {//中晶
            Bundle bundle = new Bundle();
            bundle.putString("from", "lable");
            overlay(BTSetActivity.class, bundle);
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_nocon));
            return;
        }
        if (isPrinting) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_busy));
            return;
        } else if (printIndex > 2) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_over));
            return;
        }
        if (!mbaseApp.getmService().isBTopen()) {
            ToolAlert.toastShort(getResources().getString(R.string.bt_printer_con_break));
            Bundle bundle = new Bundle();
            bundle.putString("from", "lable");
            overlay(BTSetActivity.class, bundle);
            return;
        }
        ToolAlert.toastShort(getResources().getString(R.string.bt_printer_start));
        isPrinting = true;
        new Thread() {
            @Override
            public void run() {
                try {
                    ImageCreate bitMap = new ImageCreate(pageW, pageH);
                    bitMap.setRotatAngle(90);
                    // x, y, w and h are reused as scratch values. w is the 1225 centering width,
                    // and h doubles as the 40 title text size.
                    int x, y, w, h;
                    x = 0;
                    y = 70;
                    w = 1225;
                    h = 40;
                    // 顶部提示
                    bitMap.drawText(x, y, "到站：" + datas.get("consigneeArea"), 25);
                    // 开始绘图
                    // 网点名称
                    String sitesName = ToolString.emptyToString(
                            userInfo.getLoginSitesInfo().get("logisticsName"), "");
                    // Same copy rule as print_rego: only the first waybill outside edit mode keeps
                    // the plain title.
                    if (printIndex == 0 && !"edit".equals(which)) {
                    } else {
                        sitesName = sitesName + "（副本）";
                    }
                    if (!ToolString.isEmpty(sitesName)) {
                        x = getCenterX(w, sitesName, h);
                        y = 20;
                        bitMap.drawText(x, y, sitesName, h);
                    }
                    // 运单号
                    x = 900;
                    y = 70;
                    bitMap.drawText(x, y, "运单号："
                            + ToolString.emptyToString(
                            datas.get("orderCode"), ""), 25);
                    // 基本信息表格
                    int[] h1 = new int[]{50, 50, 50, 95, 95, 100};
                    int[] w1 = new int[]{125, 125, 100, 100, 125, 125, 100,
                            150, 125, 180};
                    // Same table geometry as print_rego, without the explicit table width
                    // argument.
                    bitMap.drawTable(0, 95, 6, 10, h1, w1, 1);
                    boolean[] boolSolid1 = new boolean[]{true, true, false,
                            true, true, true, false, true, true, true};
                    String[] value1 = new String[10];
                    value1[0] = "收货人";
                    value1[1] = ToolString.emptyToString(
                            datas.get("CONSIGNEE_NAME"), "");
                    value1[2] = ToolString.emptyToString(
                            datas.get("CONSIGNEE_PHONE"), "");
                    value1[3] = "发货人";
                    value1[4] = ToolString.emptyToString(
                            datas.get("SHIPMENTS_NAME"), "");
                    value1[5] = ToolString.emptyToString(
                            datas.get("SHIPMENTS_PHONE"), "");
                    value1[6] = "货号";
                    value1[7] = ToolString.emptyToString(datas.get("shortCode1"), "")
                            + "-"
                            + ToolString.emptyToString(datas.get("shortCode"), "")
                            + "-"
                            + ToolString.emptyToString(datas.get("CARGO_NUMBER"), "");
                    // Every cell uses size 25; the 2 entries sit where print_rego centers
                    // horizontally and vertically.
                    bitMap.drawRow(boolSolid1, value1, new int[]{25, 25, 25, 25, 25, 25, 25, 25, 25, 25}, new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2}, new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2});
                    // 货物信息行
                    boolean[] boolSolid2 = new boolean[]{true, true, true,
                            true, true, true, true, true, true, true};
                    String[] value2 = new String[10];
                    value2[0] = "货名";
                    value2[1] = "件数";
                    value2[2] = "体积";
                    value2[3] = "重量";
                    value2[4] = "运费合计";
                    value2[5] = "代收货款";
                    value2[6] = "垫付";
                    value2[7] = "等通知放货";
                    value2[8] = "提货方式";
                    value2[9] = "应收合计";
                    bitMap.drawRow(boolSolid2, value2, new int[]{25, 25, 25, 25, 25, 25, 25, 25, 25, 25}, new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2}, new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2});
                    // 货物信息数值
                    boolean[] boolSolid3 = new boolean[]{true, true, true,
                            true, true, true, true, true, true, true};
                    String[] value3 = new String[10];
                    value3[0] = ToolString.emptyToString(
                            datas.get("CARGO_NAME"), "");
                    value3[1] = ToolString.emptyToString(
                            datas.get("CARGO_NUMBER"), "");
                    value3[2] = ToolString.emptyToString(datas.get("VOLUME"), "");
                    value3[3] = ToolString.emptyToString(datas.get("WEIGHT"), "");
                    value3[4] = ToolString.emptyToString(
                            datas.get("TRANSPORT_FEE"), "");
                    value3[5] = ToolString.emptyToString(
                            datas.get("COLLECTION_DELIVERY"), "0");
                    value3[6] = ToolString.emptyToString(
                            datas.get("LIGHT_BACK_PRICE"), "");
                    // WAIT_NOTICE and DELIVERY_TYPE must be present, since equals is called on the
                    // value directly.
                    if (datas.get("WAIT_NOTICE").equals("1")) {
                        value3[7] = "是";
                    } else {
                        value3[7] = "否";
                    }
                    if (datas.get("DELIVERY_TYPE").equals("1")) {
                        value3[8] = "上门送货";
                    } else {
                        value3[8] = "自提";
                    }
                    // Receivable total as in print_rego, e.g. "30" and "200" give "230.0".
                    value3[9] = (Float.parseFloat(ToolString.emptyToString(
                            datas.get("CONSIGNEEPAY"), "0")) + Float
                            .parseFloat(ToolString.emptyToString(
                                    datas.get("COLLECTION_DELIVERY"), "0")))
                            + "";
                    bitMap.drawRow(boolSolid3, value3, new int[]{25, 25, 25, 25, 25, 25, 25, 25, 25, 25}, new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2}, new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2});
                    // 服务行
                    boolean[] boolSolid4 = new boolean[]{true, false, false,
                            false, false, false, false, false, false, true};
                    String[] value4 = new String[10];
                    value4[0] = "服务";
                    value4[1] = validateLength(
                            getService(),
                            w1[1] + w1[2] + w1[3] + w1[4] + w1[5] + w1[6]
                                    + w1[7] + w1[8] + w1[9], 25);
                    value4[2] = "";
                    value4[3] = "";
                    value4[4] = "";
                    value4[5] = "";
                    value4[6] = "";
                    value4[7] = "";
                    value4[8] = "";
                    value4[9] = "";
                    // The 1 at index 1 matches print_rego's left-aligned service cell.
                    bitMap.drawRow(boolSolid4, value4, new int[]{25, 25, 25, 25, 25, 25, 25, 25, 25, 25}, new int[]{2, 1, 2, 2, 2, 2, 2, 2, 2, 2}, new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2});
                    // 网点信息
                    boolean[] boolSolid5 = new boolean[]{true, false, false,
                            false, true, true, false, false, false, true};
                    String[] value5 = new String[10];
                    value5[0] = "到货网点";
                    value5[1] = validateLength(
                            ToolString.emptyToString(
                                    datas.get("CONSIGNEE_P"), ""), w1[1] + w1[2] + w1[3]
                                    + w1[4], 25);
                    value5[2] = "发货网点";
                    value5[3] = validateLength(
                            ToolString.emptyToString(datas.get("SHIPPER_P"),
                                    ""), w1[6] + w1[7] + w1[8] + w1[9], 25);
                    // Entries of 1 at index 1 and from 3 onward match print_rego, where every cell
                    // except the labels at 0 and 2 is left-aligned.
                    bitMap.drawRow(boolSolid5, value5, new int[]{25, 25, 25, 25, 25, 25, 25, 25, 25, 25}, new int[]{2, 1, 2, 1, 1, 1, 1, 1, 1, 1}, new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2});
                    // 客户须知
                    boolean[] boolSolid6 = new boolean[]{false, false, false,
                            false, false, false, false, false, false, true};
                    String[] value6 = new String[10];
                    value6[0] = "客户须知：1、托运货物必须包装完整，易碎物品必须内衬充包坚固，否则自负。2、不得虚报货名，不得在运输物品中夹带易燃易爆物品和国家明文规定的禁运品。3、货损货失，参保货物按保赔偿，非保货物赔付额不超过运费三倍。4、拒收拒付货物损失由收货方承担。5、其他约定参照本平台运输合同。";
                    // Fills indexes 1 to 9 with empty strings, leaving only the notice text in the
                    // single spanning cell.
                    for (int i = 0; i < 9; i++) {
                        value6[i + 1] = "";
                    }
                    // Vertical entries of 1 sit where print_rego top-aligns the notice row.
                    bitMap.drawRow(boolSolid6, value6, new int[]{25, 25, 25, 25, 25, 25, 25, 25, 25, 25}, new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2}, new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1});

                    Bitmap codeBitmap = CreateCodeBar.createQRImage("http://trace.example/trace?orderCode=" + datas.get("orderCode"));
                    Matrix matrix = new Matrix();
                    matrix.postScale(0.5f, 0.5f); //长和宽放大缩小的比例
                    Bitmap bmp = Bitmap.createBitmap(codeBitmap, 0, 0, codeBitmap.getWidth(), codeBitmap.getHeight(), matrix, true);
                    InputStream stream = getResources().openRawResource(R.raw.kt_logo);
                    Bitmap tmp = BitmapFactory.decodeStream(stream);
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    bitMap.drawImage(tmp, 1295, 270);
                    bitMap.drawImage(bmp, 1265, 65);

                    //开票人：
                    bitMap.drawText(10, 550, "开票人：" + userInfo.getName(), 30);
                    //开票网点
                    String markContent = String.valueOf(userInfo.getLoginSitesInfo().get("markContent"));
                    bitMap.drawText(getTextWidth("开票人：" + userInfo.getName(), 30) + 10 + 20, 550, markContent, 25);
                    //开票时间
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss");
                    String dateNow = format.format(new Date(System.currentTimeMillis()));
                    bitMap.drawText(725, 550, "开票日期：" + dateNow, 30);
                    // The QR and logo bitmaps are recycled once drawn, before the page render is
                    // stored for the handler.
                    codeBitmap.recycle();
                    bmp.recycle();
                    tmp.recycle();
                    ticketBitmap = bitMap.getBitmap();
                    // Edit mode posts 1, so handler_zj writes without counting. Otherwise it posts
                    // 0, which writes and advances printIndex.
                    if ("edit".equals(which)) {
                        handler_zj.sendEmptyMessage(1);
                    } else {
                        handler_zj.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    // Any exception during rendering posts 2, so nothing is written and only the
                    // busy flag is cleared.
                    e.printStackTrace();
                    handler_zj.sendEmptyMessage(2);
                }
            }
        }.start();
    }

    /**
     * 将位图转换为打印机光栅位图指令（GS v 0）
     */
    public byte[] printDraw(Bitmap bitmap) {
        byte[] bt = null;
        Bitmap bmp;

        // fh starts at 0 and takes the bitmap height, so it simply holds the height, e.g. 501
        // rows.
        float fh = 0;

        fh = fh < bitmap.getHeight() ? bitmap.getHeight() : fh;
        int p0[] = {0, bitmap.getWidth()};
        int p1[] = {0, (int) fh};
        // Copy of the full bitmap whose pixels are read below.
        bmp = Bitmap.createBitmap(bitmap, 0, 0, p0[1], p1[1]);
        // Row buffer of whole bytes only. A 577-wide bitmap gives 72 bytes per row, and its last
        // pixel column is never sent.
        byte[] b = new byte[bitmap.getWidth() / 8];// 400*600二值化图像的情况下,length为50
        // Eight header bytes plus width/8 bytes per scanline, e.g. 72 × 501 + 8 = 36080 bytes.
        byte[] imgbuf = new byte[bitmap.getWidth() / 8 * ((int) fh) + 8];// 定义缓存区作为打印机的输出流

        // The first three bytes are the command named in the method doc. imgbuf[3] = 0 is its mode
        // byte. Then come the row width in bytes and the height, each as low byte and high byte.
        imgbuf[0] = 29;
        imgbuf[1] = 118;
        imgbuf[2] = 48;
        imgbuf[3] = 0;
        // Only the low width byte is filled and the high byte is 0. This header therefore
        // describes at most 255 bytes, or 2040 pixels, per row.
        imgbuf[4] = (byte) (bitmap.getWidth() / 8); // x*8
        imgbuf[5] = 0;
        // Height split into low and high bytes: 501 gives 245 and 1, since 1 × 256 + 245 = 501.
        imgbuf[6] = (byte) (((int) fh) % 256);
        imgbuf[7] = (byte) (((int) fh) / 256);
        int k = 8;
        int c = 0;

        // Packs eight pixels per byte, with the leftmost pixel in the highest bit. Only getPixel
        // == -1, opaque white, counts as blank; any other colour or transparency prints a dot. For
        // example, white, black, then six whites gives binary 01000000 = 64.
        for (int i = 0; i < ((int) fh); i++) {
            for (int j = 0; j < bitmap.getWidth() / 8; j++) {
                c = (bmp.getPixel(0 + j * 8 + 0, i) == -1) ? 0 : 1;
                c = c * 2 + (bmp.getPixel(0 + j * 8 + 1, i) == -1 ? 0 : 1);
                c = c * 2 + (bmp.getPixel(0 + j * 8 + 2, i) == -1 ? 0 : 1);
                c = c * 2 + (bmp.getPixel(0 + j * 8 + 3, i) == -1 ? 0 : 1);
                c = c * 2 + (bmp.getPixel(0 + j * 8 + 4, i) == -1 ? 0 : 1);
                c = c * 2 + (bmp.getPixel(0 + j * 8 + 5, i) == -1 ? 0 : 1);
                c = c * 2 + (bmp.getPixel(0 + j * 8 + 6, i) == -1 ? 0 : 1);
                c = c * 2 + (bmp.getPixel(0 + j * 8 + 7, i) == -1 ? 0 : 1);
                b[j] = (byte) c;

            }
            // Rows follow the header in order, so k ends at imgbuf.length.
            for (int j = 0; j < bitmap.getWidth() / 8; j++)
                imgbuf[k++] = b[j];

        }
        bt = imgbuf;
        return bt;
    }

    /**
     * Same measurement as getCenterX, returning the raw width. It places the site remark right
     * after the issuer text in the waybill footers.
     */
    private int getTextWidth(String values, int textsize) {
        Rect rect = new Rect();
        Paint paint = new Paint();
        paint.setTextSize(textsize);
        paint.getTextBounds(values, 0, values.length(), rect);
        return rect.width();
    }

    // 验证字体长度
    private String validateLength(String value, int length, float textSize) {
        Paint paint = new Paint();
        Rect rect = new Rect();
        paint.setTextSize(textSize);

        // Strings of 0 or 1 characters are returned unchanged. For longer ones, the width of the
        // full text and the width without its last character are both measured.
        if (value.length() >= 2) {
            paint.getTextBounds(value, 0, value.length(), rect);
            int valueLength = rect.width();
            paint.getTextBounds(value, 0, value.length() - 1, rect);
            int values = rect.width();
            // Three spaces are appended when the full text is wider than the cell width minus 3,
            // while the text without its last character is still narrower than the cell. With
            // length 1130, widths 1128 and 1105 qualify; 1100 and 1080 do not, nor do 1160 and
            // 1135.
            if (valueLength > length - 3 && values < length) {
                value = value + "   ";
            }
        }
        return value;
    }

    /**
     * 判断当前运单的付款方式 提付 发付 回付 扣付
     */
    private String getPayType() {
        // Returns the first of 提付, 发付, 回付, 扣付 whose amount is non-empty and neither "0" nor "0.0",
        // falling back to 提付. For example, CONSIGNEEPAY "0.0" with SHIPMENTSPAY "15" gives 发付.
        String payType = "";
        if (!ToolString.isEmpty(datas.get("CONSIGNEEPAY")) && !"0".equals(datas.get("CONSIGNEEPAY")) && !"0.0".equals(datas.get("CONSIGNEEPAY"))) {
            payType = "提付";
        } else if (!ToolString.isEmpty(datas.get("SHIPMENTSPAY")) && !"0".equals(datas.get("SHIPMENTSPAY")) && !"0.0".equals(datas.get("SHIPMENTSPAY"))) {
            payType = "发付";
        } else if (!ToolString.isEmpty(datas.get("CHECKOUTPAY")) && !"0".equals(datas.get("CHECKOUTPAY")) && !"0.0".equals(datas.get("CHECKOUTPAY"))) {
            payType = "回付";
        } else if (!ToolString.isEmpty(datas.get("DEDUCTPAY")) && !"0".equals(datas.get("DEDUCTPAY")) && !"0.0".equals(datas.get("DEDUCTPAY"))) {
            payType = "扣付";
        } else {
            payType = "提付";
        }
        return payType;
    }


    /**
     * Static, so it needs only the app-wide Gp service and login info. It returns a status text
     * when the printer reports a problem, otherwise the in-progress text after sending.
     */
    public static String sendLabel(WifiPrintBean print) {
        try {
            // Status bits are checked from the lowest. Bit 0 returns "disconnect", and bits 1, 2
            // and 3 return the paper, cover and error texts. The first set bit decides, e.g.
            // status 6 returns 缺纸.
            final int rel = BaseApp.gainContext().getmGpService().queryPrinterStatus(0, 500);
            if ((byte) (rel & 1) > 0) {
                return "disconnect";
            }
            if ((byte) (rel & 2) > 0) {
                return "缺纸";
            }
            if ((byte) (rel & 4) > 0) {
                return "开盖";
            }
            if ((byte) (rel & 8) > 0) {
                return "打印机出错";
            }
        } catch (RemoteException ex) {
            // A failed remote query is only logged, and printing proceeds as if no problem bit
            // were set.
            ex.printStackTrace();
        }
        String msg="正在打印";
        Log.e("打印机状态：",msg);

        String orderNum = print.getOrderCode();// 运单号
        String con = print.getConsignee();// 到站
        String cargoName = print.getCargoName();// 货名
        String number = print.getCargoNumber();// 件数
        String consigneeName = print.getConsigneeName();// 收货人
        String consigneePhone = print.getConsigneePhone();// 收货人电话
        String s = ToolString.emptyToString(BaseApp.gainContext().getUserInfo().getLoginSitesInfo()
                .get("sitesName"), "");// 发站
        String shipmentPhone = ToolString.emptyToString(BaseApp.gainContext().getUserInfo().getLoginSitesInfo()
                .get("sitesPhone"), "");// 发站电话
        String loginAt = print.getCreateTime();
        // One TSC job is sent per label, print.getTime() times. A count of 0 or less sends nothing
        // but still returns the in-progress text.
        for (int i = 0; i < print.getTime(); i++) {

            TscCommand tsc = new TscCommand();
            tsc.addSize(80, 60); // 设置标签尺寸，按照实际尺寸设置
            tsc.addGap(3); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
            tsc.addDirection(TscCommand.DIRECTION.BACKWARD,
                    TscCommand.MIRROR.NORMAL);// 设置打印方向
            tsc.addReference(20, 0);// 设置原点坐标
            tsc.addTear(EscCommand.ENABLE.ON);// 撕纸模式开启
            tsc.addCls();// 清除打印缓冲区
            // 绘制简体中文

            tsc.addText(40, 20, TscCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    TscCommand.ROTATION.ROTATION_0, TscCommand.FONTMUL.MUL_2,
                    TscCommand.FONTMUL.MUL_2, "示例物流");
            tsc.addText(40, 90, TscCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    TscCommand.ROTATION.ROTATION_0, TscCommand.FONTMUL.MUL_2,
                    TscCommand.FONTMUL.MUL_2, "货号:" + orderNum);
            tsc.addText(40, 155, TscCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    TscCommand.ROTATION.ROTATION_0, TscCommand.FONTMUL.MUL_2,
                    TscCommand.FONTMUL.MUL_2, "到站:" + con);
            // The piece line shows the total and this label's 1-based number, e.g. the third of 5
            // gives "(5-3)件".
            tsc.addText(40, 220, TscCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    TscCommand.ROTATION.ROTATION_0, TscCommand.FONTMUL.MUL_2,
                    TscCommand.FONTMUL.MUL_2, "货物:" + cargoName + " (" + number + "-" + (i + 1) + ")件");
            tsc.addText(40, 285, TscCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    TscCommand.ROTATION.ROTATION_0, TscCommand.FONTMUL.MUL_2,
                    TscCommand.FONTMUL.MUL_2, "收货人:" + consigneeName);
            tsc.addText(40, 350, TscCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    TscCommand.ROTATION.ROTATION_0, TscCommand.FONTMUL.MUL_2,
                    TscCommand.FONTMUL.MUL_2, "发站:" + s );
            tsc.addText(40, 415, TscCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                    TscCommand.ROTATION.ROTATION_0, TscCommand.FONTMUL.MUL_1,
                    TscCommand.FONTMUL.MUL_1, "受理时间:" + loginAt);

            // Each job prints one copy and then sounds the buzzer. The loop, not addPrint,
            // supplies the label count.
            tsc.addPrint(1);
            tsc.addSound(2, 100);
            Vector<Byte> Bytes = tsc.getCommand();
            // The Byte vector is unboxed and Base64-encoded, because sendTscCommand takes the
            // command as a String.
            String str = Base64.encodeToString(ArrayUtils.toPrimitive((Byte[]) Bytes
                    .toArray(new Byte[Bytes.size()])), Base64.DEFAULT);
            int id = 0;
            try {
                // Sends to printer 0, the same one the status query used; the returned id indexes
                // GpCom.ERROR_CODE values.
                id = BaseApp.gainContext().getmGpService().sendTscCommand(0, str);
                GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[id];
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
        // Returned after all jobs are sent, whatever each job's result; printLable toasts it.
        return msg;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
