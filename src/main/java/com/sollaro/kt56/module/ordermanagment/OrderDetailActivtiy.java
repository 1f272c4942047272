/*
 * Shows one freight order, taken from the launching Intent's "order" extra, as a detail screen
 * with void, edit and label-print actions. onCreate binds the views and reads the order. initView
 * then decides whether the action row and the title's right text are visible, initListener routes
 * that right text to the same void flow as the delete button, and bindDatas fills the text fields.
 * Voiding posts a revocation request; on success it returns result code 10002 and closes. Editing
 * opens OrderEditActivity for a result and closes this screen when that activity returns. Printing
 * builds a WifiPrintBean and sends it to a Wi-Fi or Bluetooth label printer, depending on a global
 * printer setting.
 */
package com.sollaro.kt56.module.ordermanagment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.OrderBean;
import com.sollaro.kt56.model.bean.ReturnBase;
import com.sollaro.kt56.model.bean.ReturnCode;
import com.sollaro.kt56.model.bean.WifiPrintBean;
import com.sollaro.kt56.module.print.BTPrinterActivity;
import com.sollaro.kt56.module.print.BTSetActivity;
import com.sollaro.kt56.module.print.WIFIPrinter;
import com.sollaro.kt56.network.IOrderApi;
import com.sollaro.kt56.presenter.OrderManagementPresenter;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56.widget.PrintLableDialog;
import com.sollaro.kt56hf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OrderDetailActivtiy extends BaseActivity {

    @Bind(R.id.title)
    MyTitleLayout title;
    @Bind(R.id.tv_cargo_code)
    TextView tvCargoCode;
    @Bind(R.id.tv_cargo_info)
    TextView tvCargoInfo;

    @Bind(R.id.tv_consignee)
    TextView tvConsignee;

    @Bind(R.id.tv_shipper)
    TextView tvShipper;

    @Bind(R.id.tv_freight_amount)
    TextView tvFreightAmount;
    @Bind(R.id.tv_freight_fee)
    TextView tvFreightFee;
    @Bind(R.id.tv_delivery_charge)
    TextView tvDeliveryCharge;
    @Bind(R.id.tv_bill_money)
    TextView tvBillMoney;
    @Bind(R.id.tv_discounted_money)
    TextView tvDiscountedMoney;
    @Bind(R.id.tv_discounted)
    TextView tvDiscounted;
    @Bind(R.id.tv_money_other)
    TextView tvMoneyOther;
    @Bind(R.id.tv_onget)
    TextView tvOnget;
    @Bind(R.id.tv_cash)
    TextView tvCash;
    @Bind(R.id.tv_onback)
    TextView tvOnback;
    @Bind(R.id.tv_deduct)
    TextView tvDeduct;

    @Bind(R.id.tv_advance_regular)
    TextView tvAdvanceRegular;
    @Bind(R.id.tv_advance_Informal)
    TextView tvAdvanceInformal;

    @Bind(R.id.tv_collection_money)
    TextView tvCollectionMoney;
    @Bind(R.id.tv_account_name)
    TextView tvAccountName;
    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.tv_account_number)
    TextView tvAccountNumber;


    @Bind(R.id.llt_bank_info)
    LinearLayout lltBankInfo;

    @Bind(R.id.tv_receipt)
    TextView tvReceipt;
    @Bind(R.id.tv_notice)
    TextView tvNotice;
    @Bind(R.id.tv_doorin)
    TextView tvDoorin;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_cargo_status)
    TextView tvCargoStatus;
    @Bind(R.id.tv_consignee_area)
    TextView tvConsigneeArea;
    @Bind(R.id.btn_edit)
    Button btnEdit;
    /**
     * Holds the edit and delete actions; initView shows it only to the order's creator at the
     * pickup site while the status allows changes.
     */
    @Bind(R.id.llt_cz)
    LinearLayout lltCZ;
    @Bind(R.id.tv_date)
    TextView tvDate;

    ScrollView sc;

    /**
     * Read once from the Intent in onCreate; the display and all three actions read it from here.
     */
    private OrderBean order;

    private OrderManagementPresenter orderManagementPresenter;


    private int pageNo = 1;
    private int pageSize = 10;
    private List<OrderBean> mListItems;
    @Bind(R.id.btn_del)
    Button btn_del;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Must run after setContentView so the views exist; it fills the @Bind fields and wires
        // the @OnClick methods through the activity's view binder.
        ButterKnife.bind(this);

        order = (OrderBean) getIntent().getSerializableExtra("order");

        // initView and bindDatas both use the bound views and order, so they have to follow the
        // binding and the extra read above.
        initView();
        initListener();
        bindDatas();

    }


    protected void initView() {
        title.setTitle("运单详情");
        title.setRightText("作废");
        // The right text starts hidden and is shown only when the permission checks below pass.
        title.setRightTextVisible(false);

        String shipmentSitesCode = order.getSHIPMENT_SITES_CODE();//揽货站点
        String orderTrackStatus = order.getORDER_TRACK_STATUS(); //状态

        String siteCode = null;
        String nowLoginCode = null;
        // Both the user info and its login-site map are needed for the comparison below. If either
        // is null, the actions are hidden and the method returns early.
        if (BaseApp.gainContext().getUserInfo() != null && BaseApp.gainContext().getUserInfo().getLoginSitesInfo() != null) {
            siteCode = BaseApp.gainContext().getUserInfo().getLoginSitesInfo().get("sitesCode");
            nowLoginCode = BaseApp.gainContext().getUserInfo().getCode();
        } else {
            lltCZ.setVisibility(View.GONE);
            title.setRightTextVisible(false);
            return;
        }

        // Actions are shown only when three things hold: the order's pickup site equals the login
        // site, the track status is "1" or "2", and the login user's code equals the order's
        // CREATE_CODE. Example: pickup site "S1", login site "S1", status "2", same creator →
        // shown; status "3" → hidden.
        if (shipmentSitesCode != null && shipmentSitesCode.equals(siteCode)
                && orderTrackStatus != null && ("1".equals(orderTrackStatus) || "2".equals(orderTrackStatus))
                && nowLoginCode.equals(order.getCREATE_CODE())) {
            lltCZ.setVisibility(View.VISIBLE);
            title.setRightTextVisible(true);
        } else {
            lltCZ.setVisibility(View.GONE);
            title.setRightTextVisible(false);
        }


    }

    protected void initListener() {
        // The title's right text, when visible, starts the same confirm-then-void flow as btn_del.
        title.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                del();
            }
        });
    }

    /**
     * 作废
     */
    @OnClick(R.id.btn_del)
    void del() {
        // Nothing is sent until the user confirms. The positive listener builds and sends the
        // request, and the negative one only dismisses the dialog.
        ToolAlert.dialog(this, "作废", "确认要作废运单吗？", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The order's CARGO_CODE is sent as orderCode, together with the user code and
                // login site code, which are read from global user info at the moment of
                // confirming.
                Map<String, String> params = new HashMap<String, String>();
                params.put("orderCode", order.getCARGO_CODE());
                params.put("userCode", BaseApp.gainContext().getUserInfo().getCode());
                params.put("sitesCode", BaseApp.gainContext().getUserInfo().getLoginSitesInfo().get("sitesCode"));
                // A new RestAdapter and API proxy are built on each confirm; nothing is cached
                // between calls.
                RestAdapter restAdapter = new RestAdapter.Builder()
                        .setEndpoint("http://m.freight.example/").build();
                IOrderApi api = restAdapter.create(IOrderApi.class);
                // The loading indicator is shown before the asynchronous call, and both callbacks
                // hide it.
                loading(true);

                api.revocation(params, new Callback<ReturnBase>() {
                    @Override
                    public void success(ReturnBase returnBase, Response response) {
                        loading(false);
                        ReturnCode returnCode = returnBase.getReturnCode();
                        // Only ReturnCode.SUCCESS counts as voided. Any other or missing code
                        // shows the server's message and keeps the screen open.
                        if (returnCode != null && ReturnCode.SUCCESS.equals(returnCode)) {
                            toast("运单作废成功！");
                            // Returns result code 10002 with the Intent this screen was started
                            // with, then closes.
                            setResult(10002, getIntent());
                            finishMe();
                        } else {
                            toast(returnBase.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        loading(false);
                        // Network and HTTP errors reach this callback and show one generic error
                        // string.
                        toast(R.string.http_exception_error);
                    }
                });
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }


    @OnClick(R.id.btn_edit)
    void editOrder() {
        Bundle bundle = new Bundle();
        // The order is passed under the same "order" key this screen reads, so the edit screen
        // receives it the same way.
        bundle.putSerializable("order", order);

        Intent intent = new Intent(this, OrderEditActivity.class);
        intent.putExtras(bundle);

        // Request code 10002 is what onActivityResult checks to close this screen.
        startActivityForResult(intent, 10002);
    }

    /**
     * 修改页面关闭后回到列表，列表重新加载
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not checked, so any return from the edit screen, including a
        // cancel, finishes this detail screen.
        if (requestCode == 10002) {
            finish();
        }
    }

    /**
     * 打印标签
     */
    @OnClick(R.id.btn_print_lable)
    void printLable() {

        // Declared final so the positive listener can read the print count from the builder when
        // it is clicked.
        final PrintLableDialog.Builder builder = new PrintLableDialog.Builder(this);
        builder.setTitle("打印标签");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int printTime = builder.getPrintTime();
                // A count of 0 shows a prompt and returns before anything is built, sent or
                // dismissed.
                if (printTime == 0) {
                    toast("请输入打印次数！");
                    return;
                }

                WifiPrintBean bean = new WifiPrintBean();

                // Each text field goes through ToolString.emptyToString with "" as the fallback.
                bean.setOrderNumber(ToolString.emptyToString(order.getORDER_CODE(), ""));
                bean.setOrderCode(ToolString.emptyToString(order.getSHORT_ORDER_CODE(), ""));
                bean.setConsignee(ToolString.emptyToString(order.getCONSIGNEE_SITES_NAME(), ""));

                bean.setCargoName(ToolString.emptyToString(order.getCARGO_NAME(), ""));
                bean.setCargoNumber(ToolString.emptyToString(order.getCARGO_NUMBER(), ""));
                bean.setConsigneeName(ToolString.emptyToString(order.getCONSIGNEE_NAME(), ""));
                bean.setConsigneePhone(ToolString.emptyToString(order.getCONSIGNEE_PHONE(), ""));
                // The logistics line comes from the login site's name in user info, not from the
                // order.
                bean.setLogisticsInfo(ToolString.emptyToString(
                        BaseApp.gainContext().getUserInfo().getLoginSitesInfo().get("sitesName"), "")
                );

                bean.setTime(printTime);
                // The create time is copied as it is, with no fallback.
                bean.setCreateTime(order.getCREATE_TIME());

                // Version 0 prints over Wi-Fi, where "ok" means success and any other string is
                // shown. Version 1 uses Bluetooth, where "disconnect" opens BTSetActivity with
                // from=lable and any other result is shown. Any other version sends nothing.
                if (BaseApp.gainContext().getLablePrinterVersion() == 0) {
                    String result = WIFIPrinter.printLable(bean);
                    if (!"ok".equals(result)) {
                        toast(result);
                    }
                } else if (BaseApp.gainContext().getLablePrinterVersion() == 1) {
                    String result = BTPrinterActivity.sendLabel(bean);
                    if ("disconnect".equals(result)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "lable");
                        overlay(BTSetActivity.class, bundle);
                    } else {
                        toast(result);
                    }
                }
                // Reached after any send attempt, whatever its result.
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.createDialog().show();
    }


    private void bindDatas() {
        // With no order, every view keeps its layout default.
        if (order != null) {
            tvCargoStatus.setText("");
            tvCargoCode.setText("货号：" + order.getSHORT_ORDER_CODE());

            // Shows CONSIGNEE_SITES_NAME unless the consignee site code equals this one fixed
            // code; in that case CONSIGNEE_AREA is shown.
            if (ToolString.isEmpty(order.getCONSIGNEE_SITES_CODE()) || !"30775dc4c145431fa19b3a5cb630f2bd".equals(order.getCONSIGNEE_SITES_CODE())) {
                tvConsigneeArea.setText("到站：" + order.getCONSIGNEE_SITES_NAME());
            } else {
                tvConsigneeArea.setText("到站：" + order.getCONSIGNEE_AREA());
            }
            // Builds the name, then the first of piece count, weight or volume that is neither
            // empty nor "0". Example: name "Tiles", count "0", weight "2" → "货物：Tiles |   2吨".
            StringBuilder sb = new StringBuilder("货物：");//CARGO_NAME
            sb.append(order.getCARGO_NAME()).append(" | ");


            if (!ToolString.isEmpty(order.getCARGO_NUMBER()) && !"0".equals(order.getCARGO_NUMBER())) {
                sb.append(order.getCARGO_NUMBER()).append("件");//CARGO_NUMBER
            } else if (!ToolString.isEmpty(order.getWEIGHT()) && !"0".equals(order.getWEIGHT())) {
                sb.append("  ").append(order.getWEIGHT()).append("吨"); //WEIGHT
            } else if (!ToolString.isEmpty(order.getVOLUME()) && !"0".equals(order.getVOLUME())) {
                sb.append("  ").append(order.getVOLUME()).append("方");  //VOLUME
            }

            tvCargoInfo.setText(sb.toString());
            //收货人：CONSIGNEE_NAME    收货人电话 CONSIGNEE_PHONE
            tvConsignee.setText("收货人：" + order.getCONSIGNEE_NAME() + "  " + order.getCONSIGNEE_PHONE());

            //发货人：SHIPMENTS_NAME   发货人电话 SHIPMENTS_PHONE
            tvShipper.setText("发货人：" + order.getSHIPMENTS_NAME() + "  " + order.getSHIPMENTS_PHONE());


            //日期：CREATE_TIME
            tvDate.setText("日期：" + order.getCREATE_TIME());

            //合计：TRANSPORT_FEE
            tvFreightAmount.setText("合计：" + order.getTRANSPORT_FEE() + "元");

            //长途运费：LONG_DISTANCE_FEE

            tvFreightFee.setText("长途运费：" + order.getLONG_DISTANCE_FEE());
            //送货费：DELIVERY_FEE
            tvDeliveryCharge.setText("送货费：" + order.getDELIVERY_FEE());

            //接货费：TAKE_FEE
            tvBillMoney.setText("接货费：" + order.getTAKE_FEE());

            //保价额：INSURED_SUM
            // 保价费：INSURED_FEE
            tvDiscountedMoney.setText("保价额：" + order.getINSURED_SUM());
            tvDiscounted.setText("保价费：" + order.getINSURED_FEE());
            //其他费：OTHER_FEE
            tvMoneyOther.setText("其他费：" + order.getOTHER_FEE());

            //提付 CONSIGNEE_PAY  发付 SHIPMENTS_PAY  回付 CHECKOUT_PAY  扣付 DEDUCT_PAY
            //提付
            tvOnget.setText("提付：" + order.getCONSIGNEE_PAY());
            //发付
            tvCash.setText("发付：" + order.getSHIPMENTS_PAY());
            //回付
            tvOnback.setText("回付：" + order.getCHECKOUT_PAY());
            //扣付
            tvDeduct.setText("扣付：" + order.getDEDUCT_PAY());

            //明垫：LIGHT_BACK_PRICE    暗垫：DARK_BACK_PRICE
            tvAdvanceRegular.setText("明垫：" + order.getLIGHT_BACK_PRICE());
            tvAdvanceInformal.setText("暗垫：" + order.getDARK_BACK_PRICE());

            //   代收货款：COLLECTION_DELIVERY    付款方式 COLLECTION_PAY：0现金，1打卡
            String money = order.getCOLLECTION_PAY();
            // Collection details appear only when COLLECTION_DELIVERY is neither empty nor "0".
            // Pay mode "0" hides the bank block, and "1" shows it filled with the account name,
            // bank and account number. Any other mode leaves the text and the bank block as they
            // are in the layout.
            if (!ToolString.isEmpty(order.getCOLLECTION_DELIVERY()) && !"0".equals(order.getCOLLECTION_DELIVERY())) {
                if ("0".equals(money)) {
                    lltBankInfo.setVisibility(View.GONE);
                    tvCollectionMoney.setText("代收:" + order.getCOLLECTION_DELIVERY()
                            + "元 (现金)");
                } else if ("1".equals(money)) {
                    tvCollectionMoney.setText("代收:" + order.getCOLLECTION_DELIVERY()
                            + "元 (打卡)");
                    lltBankInfo.setVisibility(View.VISIBLE);
                    tvAccountName.setText(order.getACCOUNT_NAME());
                    tvBank.setText(order.getBANK());
                    tvAccountNumber.setText(order.getBANK_ACCOUNT());
                }
            } else {
                lltBankInfo.setVisibility(View.GONE);
                tvCollectionMoney.setText("无");
            }


            // Only the exact string "1" shows this label; any other value, including null, hides
            // it. The two flags below follow the same rule.
            if ("1".equals(order.getIS_RETURN())) {//需要回单：IS_RETURN
                tvReceipt.setVisibility(View.VISIBLE);
            } else {
                tvReceipt.setVisibility(View.GONE);
            }

            if ("1".equals(order.getWAIT_NOTICE())) {
                tvNotice.setVisibility(View.VISIBLE);
            } else {
                tvNotice.setVisibility(View.GONE);
            }


            if ("1".equals(order.getDELIVERY_TYPE())) {
                tvDoorin.setVisibility(View.VISIBLE);
            } else {
                tvDoorin.setVisibility(View.GONE);
            }

            // The remark is set directly, so a null value clears the text.
            tvRemark.setText(order.getREMARK());   //备注：REMARK

        }
    }
}
