/*
 * Shows one order's details for confirmation and sends the order to the record request when the
 * user submits. onCreate binds the views, builds a RecordPresenter with this activity as its
 * IRecord, and reads an OrderPrint from the intent extra "orderdatas". bindDatas turns that
 * order's getOrder() map into labelled text and shows or hides sections according to flags in the
 * map. Submitting passes the same map to RecordPresenter.record, and loading keeps the submit
 * button off while the request is out. Both ways back hand the unchanged OrderPrint to
 * RecordActivity and then close this screen.
 */
package com.sollaro.kt56.module.print;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.model.bean.OrderPrint;
import com.sollaro.kt56.module.record.IRecord;
import com.sollaro.kt56.module.record.RecordActivity;
import com.sollaro.kt56.presenter.RecordPresenter;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56hf.R;

import java.util.Map;

public class PrintViewActivtiy extends BaseActivity implements IRecord {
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
    @Bind(R.id.llt_collection)
    LinearLayout llt_collection;
    @Bind(R.id.lltOtherService)
    LinearLayout lltOtherService;
    @Bind(R.id.btn_submit)
    Button btn_submit;

    /**
     * Set once in onCreate and read by every handler. The back paths pass this same object onward,
     * so RecordActivity receives the order under the same extra key.
     */
    OrderPrint order;

    private String SHIPPER_ID_CARD = "";
    private String SHIPPER_ID_NAME = "";
    private String address="";
    private String birth = "";
    private String dateBegin = "";
    private String dateEnd = "";
    private String idNumber = "";
    private String name = "";
    private String nation= "";
    private String organization= "";
    private String picture = "";
    private String sex = "";
    private RecordPresenter recordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_view);
        // Binding has to come before initView and bindDatas, which touch title and the text
        // fields; before this call those fields are still null.
        ButterKnife.bind(this);
        recordPresenter=new RecordPresenter(this);
        initView();
        // Reading the order after initView works because the title listener only reads order when
        // it is clicked. If the extra is missing, order is null and the next line throws.
        order = (OrderPrint)getIntent().getSerializableExtra("orderdatas");
        bindDatas(order.getOrder());
    }



    /**
     * The title's listener mirrors goback: it rebuilds the Bundle with the current order, opens
     * RecordActivity with startActivity and then finishes this screen. The second argument to
     * setLisener is null.
     */
    protected void initView() {
        title.setTitle("信息确认");
        title.setLisener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("orderdatas",order);
                Intent intent=new Intent(PrintViewActivtiy.this,RecordActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finishMe();
            }
        }, null);
    }

    @OnClick(R.id.btn_goback)
    void goback(){
        Bundle bundle=new Bundle();
        bundle.putSerializable("orderdatas",order);
        overlay(RecordActivity.class,bundle);
        finishMe();
    }

    /**
     * Passes the raw order map to the presenter. This activity was given to RecordPresenter as its
     * IRecord, and loading below is the hook that toggles this button.
     */
    @OnClick(R.id.btn_submit)
    void btn_goprint() {
        recordPresenter.record(order.getOrder());

    }

    /**
     * The button is off while the record request is out, until its result arrives.
     */
    @Override
    public void loading(boolean show) {
        super.loading(show);
        btn_submit.setEnabled(!show);
    }


    /**
     * 显示订单信息
     */
    private void bindDatas(Map<String, String> map) {
        // The status line is left blank on this screen. Each value below passes through
        // ToolString.emptyToString with an empty default before it is joined to its label.
        tvCargoStatus.setText("");
        // The cargo code joins shortCode1, shortCode and CARGO_NUMBER with dashes. For example,
        // values A, 12 and 3 give the label followed by A-12-3.
        tvCargoCode.setText("货号：" + ToolString.emptyToString(map.get("shortCode1"), "") + "-"
                + ToolString.emptyToString(map.get("shortCode"), "") + "-"
                + ToolString.emptyToString(map.get("CARGO_NUMBER"), ""));
        tvConsigneeArea.setText("到站：" + ToolString.emptyToString(map.get("consigneeArea"), ""));

        String str = "";
        String src1 = "货物：";
        str += ToolString.emptyToString(map.get("CARGO_NAME"), "");
        str += " | ";
        // The piece count is appended only when CARGO_NUMBER is non-empty and not "0". For
        // example, name Box with 5 yields 货物：Box | 5件, while with 0 the text ends at the bar.
        if (!ToolString.isEmpty(map.get("CARGO_NUMBER"))&&!"0".equals(map.get("CARGO_NUMBER"))) {
            str += map.get("CARGO_NUMBER");
            str += "件";
        }
        tvCargoInfo.setText(src1 + str);
        tvConsignee.setText("收货人：" + ToolString.emptyToString(map.get("CONSIGNEE_NAME"), "") + "  "
                + ToolString.emptyToString(map.get("CONSIGNEE_PHONE"), ""));
        tvShipper.setText("发货人：" + ToolString.emptyToString(map.get("SHIPMENTS_NAME"), "") + "  "
                + ToolString.emptyToString(map.get("SHIPMENTS_PHONE"), ""));

        tvFreightAmount.setText("合计：" + ToolString.emptyToString(map.get("TRANSPORT_FEE"), "") + "元");
        tvFreightFee.setText("长途运费：" + ToolString.emptyToString(map.get("LONG_DISTANCE_FEE"), ""));
        tvDeliveryCharge.setText("送货费：" + ToolString.emptyToString(map.get("DELIVERY_FEE"), ""));
        tvBillMoney.setText("接货费：" + ToolString.emptyToString(map.get("TAKE_FEE"), ""));
        tvDiscountedMoney.setText("保价额：" + ToolString.emptyToString(map.get("INSURED_SUM"), ""));
        tvDiscounted.setText("保价费：" + ToolString.emptyToString(map.get("INSURED_FEE"), ""));
        tvMoneyOther.setText("其他费：" + ToolString.emptyToString(map.get("OTHER_FEE"), ""));

        tvOnget.setText("提付：" + ToolString.emptyToString(map.get("CONSIGNEEPAY"), ""));
        tvCash.setText("发付：" + ToolString.emptyToString(map.get("SHIPMENTSPAY"), ""));
        tvOnback.setText("回付：" + ToolString.emptyToString(map.get("CHECKOUTPAY"), ""));

        //支付方式
        String payType = ToolString.emptyToString(map.get("collectionPay"), "");
        // The collection block is hidden when COLLECTION_DELIVERY is empty or "0". Otherwise
        // payType "0" marks cash and hides the bank rows, while "1" marks card and fills in
        // account name, bank and number. Any other payType leaves these views as the layout set
        // them.
        if (ToolString.isEmpty((ToolString.emptyToString(map.get("COLLECTION_DELIVERY"), "")))
                || "0".equals(ToolString.emptyToString(map.get("COLLECTION_DELIVERY"), ""))) {
            llt_collection.setVisibility(View.GONE);
        } else {
            if ("0".equals(payType)) {
                lltBankInfo.setVisibility(View.GONE);
                tvCollectionMoney.setText("代收:" + ToolString.emptyToString(map.get("COLLECTION_DELIVERY"), "")
                        + "元 (现金)");
            } else if ("1".equals(payType)) {
                tvCollectionMoney.setText("代收:" + ToolString.emptyToString(map.get("COLLECTION_DELIVERY"), "")
                        + "元 (打卡)");
                lltBankInfo.setVisibility(View.VISIBLE);
                tvAccountName.setText(ToolString.emptyToString(map.get("ACCOUNT_NAME"), ""));
                tvBank.setText(ToolString.emptyToString(map.get("BANK"), ""));
                tvAccountNumber.setText(ToolString
                        .emptyToString(map.get("BANK_ACCOUNT"), ""));
            }
        }
        // lltOtherService is only ever made visible here, by a return receipt, door pickup or a
        // remark. If none of these applies, it keeps the visibility the layout gave it.
        if ("1".equals(map.get("IS_RETURN"))) {
            tvReceipt.setVisibility(View.VISIBLE);//回执单
            lltOtherService.setVisibility(View.VISIBLE);
        } else {
            tvReceipt.setVisibility(View.GONE);
        }
        if ("1".equals(map.get("DELIVERY_TYPE"))) {
            tvDoorin.setVisibility(View.VISIBLE);//上门接货
            lltOtherService.setVisibility(View.VISIBLE);
        } else {
            tvDoorin.setVisibility(View.GONE);
        }
        // A blank REMARK leaves tvRemark with its layout text.
        if (!ToolString.isEmpty(map.get("REMARK"))) {
            tvRemark.setText(ToolString.emptyToString(map.get("REMARK"), ""));
            lltOtherService.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setShortCodeOne(String shortCodeOne) {

    }

    @Override
    public void setShortCodeTwo(String shortCodeTwo) {

    }
}
