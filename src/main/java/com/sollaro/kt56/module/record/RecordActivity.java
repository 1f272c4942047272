/*
 * Builds and checks a new waybill form, then hands it as a string map to the confirmation screen.
 * The user and login site come from the app context; cooperating sites feed the pass-site spinner
 * and name lookups, and the chosen pass site supplies the first code segment. Fee parts and the
 * payer split are filled by FreightDetailActivity and FreightPayMentDetailActivity through
 * onActivityResult, and every change to them, the freight or the pay type runs sumFee then
 * updateFeePayType. Customer fields come from search popups, member lookups or an ID card reader.
 * getOptions and bindDatas use the same keys, so a map passed back under "orderdatas" refills the
 * form.
 */
package com.sollaro.kt56.module.record;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.CooperativeSiteInfo;
import com.sollaro.kt56.model.bean.CustomerEntity;
import com.sollaro.kt56.model.bean.CustomerInfoBean;
import com.sollaro.kt56.model.bean.LinShangBankUsersEntity;
import com.sollaro.kt56.model.bean.MinShengBankUsersEntity;
import com.sollaro.kt56.model.bean.OrderPrint;
import com.sollaro.kt56.model.bean.QueryResult;
import com.sollaro.kt56.model.bean.UserBean;
import com.sollaro.kt56.module.IdCard.UnitDeviceActivity;
import com.sollaro.kt56.module.print.PrintViewActivtiy;
import com.sollaro.kt56.module.user.LoginActivity;
import com.sollaro.kt56.network.IOrderApi;
import com.sollaro.kt56.presenter.RecordPresenter;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.AutoCompleSearchWindow;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56.widget.nicespinner.NiceSpinner;
import com.sollaro.kt56hf.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 收件开单: 站点、货号、货物、收发货人（按名字或会员号查找、读身份证）、费用、代收货款和业务员；
 * 提交后到信息确认页面。带 "orderdatas" 打开时用它重新填表。
 */
public class RecordActivity extends BaseActivity implements IRecord {

    /**
     * Request codes route onActivityResult; the two card codes share one branch and differ only in
     * which party's fields get filled.
     */
    private static final int REQUEST_FEE = 10001;
    private static final int REQUEST_PAYMENT = 10002;
    private static final int REQUEST_SHIPPER_CARD = 10003;
    private static final int REQUEST_CONSIGNEE_CARD = 10004;
    /** 付款方: 整笔运费由选中的一方支付 */
    private static final String[] PAY_TYPES = {"提付", "发付", "回付", "扣付"};

    @Bind(R.id.title)
    MyTitleLayout title;
    @Bind(R.id.sv_scrollView)
    ScrollView sv_scrollView;
    @Bind(R.id.shortCode_1)
    EditText shortCode1;
    @Bind(R.id.shortCode_2)
    EditText shortCode2;
    @Bind(R.id.btn_shortCode_clear)
    Button btnShortCodeClear;
    /**
     * Third code segment, kept equal to the goods count by a watcher.
     */
    @Bind(R.id.shortCode_3)
    EditText shortCode3;
    @Bind(R.id.et_station)
    EditText etStation;
    /**
     * Pass-site spinner; its positions index datas, not coopers.
     */
    @Bind(R.id.et_pitStop)
    NiceSpinner etPitStop;
    @Bind(R.id.edt_goods_name)
    EditText edtGoodsName;
    @Bind(R.id.edt_goods_amount)
    EditText edtGoodsAmount;
    @Bind(R.id.edt_goods_volume)
    EditText edtGoodsVolume;
    @Bind(R.id.edt_goods_weight)
    EditText edtGoodsWeight;
    @Bind(R.id.tv_consignee_name)
    TextView tv_consignee_name;
    @Bind(R.id.edt_consignee_phone)
    EditText edtConsigneePhone;
    @Bind(R.id.shou_idcard)
    EditText shou_idcard;
    @Bind(R.id.shou_bt_card)
    Button shou_bt_card;
    @Bind(R.id.shou_bt_choose)
    Button shou_bt_choose;
    @Bind(R.id.tv_shipper_name)
    TextView tv_shipper_name;
    @Bind(R.id.edt_shipper_phone)
    EditText edtShipperPhone;
    @Bind(R.id.fa_idname)
    EditText fa_idname;
    @Bind(R.id.fa_idcard)
    EditText fa_idcard;
    @Bind(R.id.fa_bt_card)
    Button fa_bt_card;
    @Bind(R.id.fa_bt_card_nfc)
    Button fa_bt_card_nfc;
    @Bind(R.id.fa_bt_choose)
    Button fa_bt_choose;
    @Bind(R.id.ll_search)
    LinearLayout ll_search;
    @Bind(R.id.ll_search2)
    LinearLayout ll_search2;
    @Bind(R.id.tv_freight_amount)
    TextView tvFreightAmount;
    @Bind(R.id.edt_freight)
    EditText edtFreight;
    @Bind(R.id.tv_payment)
    TextView tvPayment;
    @Bind(R.id.spin_payType)
    NiceSpinner spin_payType;
    @Bind(R.id.edt_advance_regular)
    EditText edtAdvanceRegular;
    @Bind(R.id.edt_advance_Informal)
    EditText edtAdvanceInformal;
    @Bind(R.id.edt_collection_money)
    EditText edtCollectionMoney;
    /**
     * Decides the collectionPay flag, the agency fee rate, whether BANK is sent, and whether the
     * bank fields are shown.
     */
    @Bind(R.id.ckb_useCard)
    CheckBox useCard;
    @Bind(R.id.edt_identification)
    EditText edtIdentification;
    @Bind(R.id.llt_bankinfo)
    LinearLayout lltBankinfo;
    @Bind(R.id.edt_accountname)
    EditText edtAccountname;
    @Bind(R.id.spin_bank)
    NiceSpinner spin_bank;
    @Bind(R.id.edt_accountnumber)
    EditText edtAccountnumber;
    @Bind(R.id.ckb_receipt)
    CheckBox ckbReceipt;
    @Bind(R.id.ckb_notice)
    CheckBox ckbNotice;
    /**
     * Ticked automatically when the fee page returns a non-zero delivery fee.
     */
    @Bind(R.id.ckb_doorin)
    CheckBox ckbDoorin;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    @Bind(R.id.sp_salesman)
    NiceSpinner spSalesman;
    @Bind(R.id.llt_expect)
    LinearLayout lltExcept;

    /**
     * onCreate stops setup when this or its login site info is null, so the methods below read
     * both without null checks.
     */
    protected UserBean user;
    protected RecordPresenter recordPresenter;
    /**
     * All cooperating sites, including the login site; every name lookup searches this list.
     */
    private List<CooperativeSiteInfo> coopers = new ArrayList<>();
    /**
     * Names shown in the pass-site spinner, with the login site left out; a spinner position is an
     * index here.
     */
    private List<String> datas = new ArrayList<>();
    /**
     * Salesman entries read by their "name" and "code" keys; null when the user has none, in which
     * case getOptions sends no salesman.
     */
    private List<Map> businessEmpList;
    /**
     * One popup shared by both search flows; each new search dismisses a showing one before
     * replacing it.
     */
    private AutoCompleSearchWindow<CustomerEntity> m_popComplateWindow;

    /**
     * Fee parts from FreightDetailActivity, held as strings that may be null or empty and parsed
     * with a 0 fallback when summed; insured_sum is carried but never added to the total.
     */
    protected String delivery_fee;
    protected String take_fee;
    protected String insured_sum;
    protected String insured_fee;
    protected String other_fee;
    /**
     * Payer split from FreightPayMentDetailActivity; all four empty means no split, which lets
     * updateFeePayType put the whole total on the selected payer.
     */
    protected String shipmentspay;
    protected String consigneepay;
    protected String checkoutpay;
    protected String deductpay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        // Binds the annotated views and @OnClick methods, so it must follow setContentView for the
        // ids to exist.
        ButterKnife.bind(this);
        recordPresenter = new RecordPresenter(this);
        user = BaseApp.gainContext().getUserInfo();
        // Without a user or login site the form can't be built; the return stops before initView,
        // which dereferences both.
        if (user == null || user.getLoginSitesInfo() == null) {
            toast(R.string.user_null);
            forward(LoginActivity.class);
            return;
        }
        // initView runs before initListener, so its defaults are set before the TextWatchers
        // exist; bindDatas runs after both, so its setText calls do fire them.
        initView();
        initListener();
        // A map from the confirmation screen restores the form; only a fresh form asks the
        // presenter for a new short code.
        OrderPrint orderPrint = (OrderPrint) getIntent().getSerializableExtra("orderdatas");
        if (orderPrint != null) {
            bindDatas(orderPrint.getOrder());
        } else {
            recordPresenter.getShortOrderCode();
        }
    }

    protected void initView() {
        title.setTitle("收件开单");
        title.setRightTextVisible(false);
        // A null cooper list leaves coopers empty, so the spinner is empty and every site lookup
        // returns null.
        if (user.getCoopers() != null) {
            coopers.addAll(user.getCoopers());
        }
        String currentSites = user.getLoginSitesInfo().get("sitesCode");
        // The login site is left out of the choices, e.g. coopers A (login), B and C give datas
        // [B, C], and B becomes the default pass site with its identification in shortCode1.
        for (CooperativeSiteInfo info : coopers) {
            if (!info.getCooperativeSiteCode().equals(currentSites)) {
                datas.add(info.getSitesName());
            }
        }
        etPitStop.attachDataSource(datas);
        if (!datas.isEmpty()) {
            setShortCodeOne(datas.get(0));
        }
        // 下拉框第 0 项是“请选择”，业务员下标 i 对应 businessEmpList 的 i - 1
        List<String> names = new ArrayList<>();
        names.add("请选择");
        businessEmpList = user.getBusinessEmpList();
        if (businessEmpList != null) {
            for (Map map : businessEmpList) {
                names.add((String) map.get("name"));
            }
        }
        spSalesman.attachDataSource(names);
        String salesman = BaseApp.gainContext().getmCache().getAsString("spSalesman");
        int salesmanIndex = names.indexOf(salesman);
        // An unknown or missing cached name gives -1 and the placeholder gives 0; both select the
        // placeholder.
        spSalesman.setSelectedIndex(salesmanIndex > 0 ? salesmanIndex : 0);
        spin_bank.attachDataSource(Arrays.asList(BaseApp.bankNames));
        spin_payType.attachDataSource(Arrays.asList(PAY_TYPES));
        // Bank fields stay hidden until useCard is ticked, and the clear button until shortCode2
        // has text.
        lltBankinfo.setVisibility(View.GONE);
        lltExcept.setVisibility(View.GONE);
        btnShortCodeClear.setVisibility(View.GONE);
    }

    protected void initListener() {
        etPitStop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes datas, so shortCode1 follows the pass site just chosen.
                setShortCodeOne(datas.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spin_payType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clearing the split first makes updateFeePayType put the whole total on the newly
                // chosen payer; any split from the payment page is dropped.
                shipmentspay = consigneepay = checkoutpay = deductpay = "";
                updateFeePayType(sumFee());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        useCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                lltBankinfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        shortCode2.addTextChangedListener(new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                btnShortCodeClear.setVisibility(ToolString.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        edtGoodsAmount.addTextChangedListener(new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                // The goods count becomes the third segment of shortOrderCode, e.g. 3 pieces gives
                // a code ending in "-3".
                shortCode3.setText(s.toString());
            }
        });
        edtFreight.addTextChangedListener(new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                // New freight means a new total, so the old split is replaced by the full amount
                // on the selected payer, as on a pay type change.
                shipmentspay = consigneepay = checkoutpay = deductpay = "";
                updateFeePayType(sumFee());
            }
        });
        View.OnClickListener chooseConsignee = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // customerType "1" for consignee and "0" for shipper goes into the query; only a
                // shipper pick also fills goods and bank fields.
                searchCustomer(tv_consignee_name, edtConsigneePhone, "1", "收货人");
            }
        };
        tv_consignee_name.setOnClickListener(chooseConsignee);
        shou_bt_choose.setOnClickListener(chooseConsignee);
        View.OnClickListener chooseShipper = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCustomer(tv_shipper_name, edtShipperPhone, "0", "发货人");
            }
        };
        tv_shipper_name.setOnClickListener(chooseShipper);
        fa_bt_choose.setOnClickListener(chooseShipper);
        View.OnClickListener readShipperCard = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both reader buttons open the same reader screen; the request code alone tells
                // onActivityResult to fill the shipper.
                readIdCard(REQUEST_SHIPPER_CARD);
            }
        };
        fa_bt_card.setOnClickListener(readShipperCard);
        fa_bt_card_nfc.setOnClickListener(readShipperCard);
        shou_bt_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readIdCard(REQUEST_CONSIGNEE_CARD);
            }
        });
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false and true choose which member lookup searchMember runs.
                searchMember(false);
            }
        });
        ll_search2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchMember(true);
            }
        });
    }

    /**
     * 用提交时的键填表（从信息确认页面返回时）；没有货号的数据按经由站取站号，保留已取到的流水号
     */
    protected void bindDatas(Map<String, String> map) {
        // indexOf gives -1 for a pass site not in datas, leaving the spinner's default; otherwise
        // the spinner and shortCode1 follow the saved site.
        int pass = datas.indexOf(ToolString.emptyToString(map.get("PASS_SITES_NAME"), ""));
        if (pass >= 0) {
            etPitStop.setSelectedIndex(pass);
            setShortCodeOne(datas.get(pass));
        }
        // Code segments are restored only when the map has "shortCode"; shortCode1 set here
        // overrides the one derived from the pass site above.
        if (map.containsKey("shortCode")) {
            shortCode1.setText(map.get("shortCode1"));
            shortCode2.setText(map.get("shortCode"));
        }
        // For a matched or defaulted destination consigneeArea holds a site name, so getOptions
        // resolves the same site again on the next submit.
        etStation.setText(map.get("consigneeArea"));
        edtGoodsName.setText(map.get("CARGO_NAME"));
        // Setting the count also fires the watcher that copies it into shortCode3.
        edtGoodsAmount.setText(map.get("CARGO_NUMBER"));
        edtGoodsVolume.setText(map.get("VOLUME"));
        edtGoodsWeight.setText(map.get("WEIGHT"));
        tv_consignee_name.setText(map.get("CONSIGNEE_NAME"));
        edtConsigneePhone.setText(map.get("CONSIGNEE_PHONE"));
        shou_idcard.setText(map.get("CONSIGNEE_ID_CARD"));
        tv_shipper_name.setText(map.get("SHIPMENTS_NAME"));
        edtShipperPhone.setText(map.get("SHIPMENTS_PHONE"));
        fa_idname.setText(map.get("SHIPPER_ID_NAME"));
        fa_idcard.setText(map.get("SHIPPER_ID_CARD"));
        // Fee parts go in before the freight text, because setting edtFreight fires its watcher,
        // which sums them and resets the split.
        delivery_fee = map.get("DELIVERY_FEE");
        take_fee = map.get("TAKE_FEE");
        insured_sum = map.get("INSURED_SUM");
        insured_fee = map.get("INSURED_FEE");
        other_fee = map.get("OTHER_FEE");
        edtFreight.setText(map.get("LONG_DISTANCE_FEE"));
        // Restoring the split after that watcher keeps it from being wiped; updateFeePayType then
        // shows it, reassigning only when all four came back empty.
        shipmentspay = map.get("SHIPMENTSPAY");
        consigneepay = map.get("CONSIGNEEPAY");
        checkoutpay = map.get("CHECKOUTPAY");
        deductpay = map.get("DEDUCTPAY");
        updateFeePayType(sumFee());
        edtAdvanceRegular.setText(map.get("LIGHT_BACK_PRICE"));
        edtAdvanceInformal.setText(map.get("DARK_BACK_PRICE"));
        edtCollectionMoney.setText(map.get("COLLECTION_DELIVERY"));
        // Ticking useCard here also fires its listener, which shows the bank fields.
        useCard.setChecked("1".equals(map.get("collectionPay")));
        edtAccountname.setText(map.get("ACCOUNT_NAME"));
        int bank = Arrays.asList(BaseApp.bankNames).indexOf(ToolString.emptyToString(map.get("BANK"), ""));
        // A bank name not in bankNames selects index 0.
        spin_bank.setSelectedIndex(Math.max(bank, 0));
        edtAccountnumber.setText(map.get("BANK_ACCOUNT"));
        edtIdentification.setText(map.get("IDENTIFICATION"));
        ckbReceipt.setChecked("1".equals(map.get("IS_RETURN")));
        ckbNotice.setChecked("1".equals(map.get("WAIT_NOTICE")));
        ckbDoorin.setChecked("1".equals(map.get("DELIVERY_TYPE")));
        edtRemark.setText(map.get("REMARK"));
    }

    @OnClick(R.id.btn_shortCode_clear)
    void shortCodeClear() {
        shortCode2.setText("");
    }

    @OnClick(R.id.btn_freight)
    void gotoFreightActivity() {
        // Current fee parts go out under the keys FreightDetailActivity reads; its result comes
        // back under REQUEST_FEE.
        Intent intent = new Intent(this, FreightDetailActivity.class);
        intent.putExtra("delivery_fee", delivery_fee);
        intent.putExtra("take_fee", take_fee);
        intent.putExtra("insured_sum", insured_sum);
        intent.putExtra("insured_fee", insured_fee);
        intent.putExtra("other_fee", other_fee);
        startActivityForResult(intent, REQUEST_FEE);
    }

    @OnClick(R.id.tv_payment)
    void gotoFreightPaymentActivity() {
        // sumFee also refreshes tvFreightAmount, so the transportfee passed below is current; a
        // zero total, from empty or unparseable fees, blocks the payment page.
        if (sumFee() == 0) {
            toast("请先输入运费");
            return;
        }
        Intent intent = new Intent(this, FreightPayMentDetailActivity.class);
        intent.putExtra("shipmentspay", shipmentspay);
        intent.putExtra("consigneepay", consigneepay);
        intent.putExtra("checkoutpay", checkoutpay);
        intent.putExtra("deductpay", deductpay);
        intent.putExtra("transportfee", tvFreightAmount.getText().toString().trim());
        startActivityForResult(intent, REQUEST_PAYMENT);
    }

    /**
     * 检查后交给信息确认页面
     */
    @OnClick(R.id.btn_submit)
    void submit() {
        // The pass site must match a cooperating site by exact name; otherwise getOptions would
        // send empty pass-site codes.
        if (getSiteCodeByName(etPitStop.getText().toString()) == null) {
            toast(R.string.pass_sites_null);
            return;
        }
        // getOptions runs before the remaining checks, so the salesman choice is cached even when
        // a check below fails.
        Map<String, String> options = getOptions();
        // The goods count must be present and not literally "0"; other values are not parsed here.
        if (ToolString.isEmpty(options.get("CARGO_NUMBER")) || "0".equals(options.get("CARGO_NUMBER"))) {
            toast(R.string.cargo_number_null);
            return;
        }
        // Account name and number are required only when useCard is ticked.
        if ("1".equals(options.get("collectionPay"))
                && (ToolString.isEmpty(options.get("ACCOUNT_NAME")) || ToolString.isEmpty(options.get("BANK_ACCOUNT")))) {
            toast(R.string.bank_info_null);
            return;
        }
        submitOrder(options);
    }

    /**
     * 新运单先到信息确认页面
     */
    protected void submitOrder(Map<String, String> options) {
        // The map travels inside OrderPrint under "orderdatas", the same extra onCreate reads to
        // refill a form through bindDatas, and this screen then finishes.
        OrderPrint orderPrint = new OrderPrint();
        orderPrint.setOrder(options);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderdatas", orderPrint);
        overlay(PrintViewActivtiy.class, bundle);
        finish();
    }

    /**
     * 表单的提交数据，键与订单修改、中转登记相同
     */
    public Map<String, String> getOptions() {
        Map<String, String> map = new HashMap<>();
        map.put("userCode", user.getCode());
        map.put("sitesCode", user.getLoginSitesInfo().get("sitesCode"));
        // autoIdentification and shortCode1 both carry the first code segment.
        map.put("autoIdentification", shortCode1.getText().toString().trim());
        // The pass site is resolved from the spinner text; when no site matches, its code and name
        // are sent empty.
        CooperativeSiteInfo pass = getSiteCodeByName(etPitStop.getText().toString());
        map.put("PASS_SITES_CODE", pass == null ? "" : pass.getCooperativeSiteCode());
        map.put("PASS_SITES_NAME", pass == null ? "" : pass.getSitesName());
        CooperativeSiteInfo station = getSiteCodeByName(etStation.getText().toString().trim());
        if (station != null) {
            // 到站是合作站点: 确认站点
            map.put("IS_CONFIRMED_SITE", "0");
            map.put("CONSIGNEE_SITES", station.getCooperativeSiteCode());
            map.put("consigneeArea", station.getSitesName());
            map.put("CONSIGNEE_P", "(" + station.getSitesName() + ")" + station.getAddress() + " " + station.getMobile());
        } else if (ToolString.isEmpty(etStation.getText().toString()) && pass != null) {
            // With the destination field empty, the pass site is taken as the confirmed
            // destination.
            map.put("IS_CONFIRMED_SITE", "0");
            map.put("CONSIGNEE_SITES", pass.getCooperativeSiteCode());
            map.put("consigneeArea", pass.getSitesName());
            map.put("CONSIGNEE_P", "(" + pass.getSitesName() + ")" + pass.getAddress() + " " + pass.getMobile());
        } else {
            // Free text that names no cooperating site is flagged "1", goes to both area and
            // contact line, and the site code falls back to the pass site.
            map.put("IS_CONFIRMED_SITE", "1");
            map.put("CONSIGNEE_SITES", pass == null ? "" : pass.getCooperativeSiteCode());
            map.put("consigneeArea", etStation.getText().toString().trim());
            map.put("CONSIGNEE_P", etStation.getText().toString().trim());
        }
        // Shipper contact line from the login site, in the form "(site name)area phone".
        map.put("SHIPPER_P", "(" + user.getLoginSitesInfo().get("sitesName") + ")" + user.getLoginSitesInfo().get("area")
                + " " + user.getLoginSitesInfo().get("siteMobile"));
        // Segments joined with "-", e.g. shortCode1 "00", shortCode2 "17" and count 3 give
        // "00-17-3".
        map.put("shortOrderCode", shortCode1.getText().toString().trim() + "-" + shortCode2.getText().toString().trim()
                + "-" + shortCode3.getText().toString().trim());
        map.put("shortCode1", shortCode1.getText().toString().trim());
        map.put("shortCode", shortCode2.getText().toString().trim());
        map.put("CONSIGNEE_NAME", tv_consignee_name.getText().toString().trim());
        map.put("CONSIGNEE_PHONE", edtConsigneePhone.getText().toString().trim());
        map.put("CONSIGNEE_ID_CARD", shou_idcard.getText().toString().trim());
        map.put("SHIPMENTS_NAME", tv_shipper_name.getText().toString().trim());
        map.put("SHIPMENTS_PHONE", edtShipperPhone.getText().toString().trim());
        map.put("SHIPPER_ID_NAME", fa_idname.getText().toString().trim());
        map.put("SHIPPER_ID_CARD", fa_idcard.getText().toString().trim());
        map.put("CARGO_NAME", ToolString.isEmpty(edtGoodsName.getText().toString().trim()) ? "配件" : edtGoodsName.getText().toString().trim());
        map.put("CARGO_NUMBER", edtGoodsAmount.getText().toString().trim());
        map.put("VOLUME", edtGoodsVolume.getText().toString().trim());
        map.put("WEIGHT", edtGoodsWeight.getText().toString().trim());
        map.put("LONG_DISTANCE_FEE", edtFreight.getText().toString().trim());
        map.put("COLLECTION_DELIVERY", edtCollectionMoney.getText().toString().trim());
        // Account name and number are sent whether or not useCard is ticked; only BANK and the
        // rate depend on it.
        map.put("collectionPay", useCard.isChecked() ? "1" : "0");
        map.put("AGENCY_FEE_RATE", useCard.isChecked() ? "0.002" : "0.003");
        map.put("ACCOUNT_NAME", edtAccountname.getText().toString().trim());
        map.put("BANK", useCard.isChecked() ? spin_bank.getText().toString() : "");
        map.put("BANK_ACCOUNT", edtAccountnumber.getText().toString().trim());
        map.put("IDENTIFICATION", edtIdentification.getText().toString().trim());
        // TRANSPORT_FEE is the displayed total as of the last sumFee call.
        map.put("TRANSPORT_FEE", tvFreightAmount.getText().toString().trim());
        // Fee parts and split go out as held, possibly null, and bindDatas reads them back under
        // these keys.
        map.put("DELIVERY_FEE", delivery_fee);
        map.put("TAKE_FEE", take_fee);
        map.put("INSURED_SUM", insured_sum);
        map.put("INSURED_FEE", insured_fee);
        map.put("OTHER_FEE", other_fee);
        map.put("SHIPMENTSPAY", shipmentspay);
        map.put("CONSIGNEEPAY", consigneepay);
        map.put("CHECKOUTPAY", checkoutpay);
        map.put("DEDUCTPAY", deductpay);
        map.put("LIGHT_BACK_PRICE", edtAdvanceRegular.getText().toString().trim());
        map.put("DARK_BACK_PRICE", edtAdvanceInformal.getText().toString().trim());
        map.put("IS_RETURN", ckbReceipt.isChecked() ? "1" : "0");
        map.put("WAIT_NOTICE", ckbNotice.isChecked() ? "1" : "0");
        map.put("DELIVERY_TYPE", ckbDoorin.isChecked() ? "1" : "0");
        map.put("REMARK", edtRemark.getText().toString().trim());
        // Salesman keys are added only when the user has salesmen; the chosen name is also cached
        // so initView preselects it next time.
        if (businessEmpList != null && !businessEmpList.isEmpty()) {
            String salesmanName = spSalesman.getText().toString();
            BaseApp.gainContext().getmCache().put("spSalesman", salesmanName);
            map.put("businessEmp", salesmanName);
            // Index 0 is the placeholder and sends an empty code; index i maps to entry i - 1.
            map.put("businessEmpCode", spSalesman.getSelectedIndex() > 0
                    ? (String) businessEmpList.get(spSalesman.getSelectedIndex() - 1).get("code") : "");
        }
        return map;
    }

    /**
     * 运费合计 = 长途运费 + 送货费 + 提货费 + 保价费 + 其他费用，整数元；写到应收运费
     */
    protected int sumFee() {
        // Each part is parsed with a 0 fallback, e.g. freight 100, delivery 20, take empty,
        // insured fee 5 and other null give 125.
        int total = 0;
        for (String fee : new String[]{delivery_fee, take_fee, insured_fee, other_fee, edtFreight.getText().toString().trim()}) {
            total += ToolString.toInt(fee, 0);
        }
        // Writing the total here means every caller refreshes the display, including the zero
        // check before the payment page.
        tvFreightAmount.setText(String.valueOf(total));
        return total;
    }

    /**
     * 没有分摊时整笔运费由付款方下拉框选中的一方支付；显示付款方式
     */
    protected void updateFeePayType(int sumFee) {
        // The whole total goes to one payer only when no split exists; afterwards at least one
        // field is set, so callers clear all four to reassign.
        if (ToolString.isEmpty(shipmentspay) && ToolString.isEmpty(consigneepay)
                && ToolString.isEmpty(checkoutpay) && ToolString.isEmpty(deductpay)) {
            String all = String.valueOf(sumFee);
            // Index 0 and any unexpected index fall to consigneepay, e.g. index 1 with total 125
            // sets shipmentspay to "125".
            switch (spin_payType.getSelectedIndex()) {
                case 1:
                    shipmentspay = all;
                    break;
                case 2:
                    checkoutpay = all;
                    break;
                case 3:
                    deductpay = all;
                    break;
                default:
                    consigneepay = all;
                    break;
            }
        }
        StringBuilder sb = new StringBuilder();
        // Same order as PAY_TYPES, so each amount takes the label at its own index.
        String[] pays = {consigneepay, shipmentspay, checkoutpay, deductpay};
        for (int i = 0; i < pays.length; i++) {
            // Zero or unparseable amounts are skipped, so a zero total leaves the payment text
            // empty, while shipmentspay "125" shows "发付：125元".
            if (ToolString.toInt(pays[i], 0) != 0) {
                sb.append(PAY_TYPES[i]).append("：").append(pays[i]).append("元  ");
            }
        }
        tvPayment.setText(sb.toString().trim());
    }

    private CooperativeSiteInfo getSiteCodeByName(String name) {
        // Exact name match over all coopers, first hit wins; an empty name or no match gives null.
        if (!ToolString.isEmpty(name)) {
            for (CooperativeSiteInfo info : coopers) {
                if (name.equals(info.getSitesName())) {
                    return info;
                }
            }
        }
        return null;
    }

    @Override
    public void setShortCodeOne(String name) {
        CooperativeSiteInfo info = getSiteCodeByName(name);
        // A name not found among coopers gives "00" as the first segment.
        shortCode1.setText(info != null ? info.getIdentification() : "00");
    }

    @Override
    public void setShortCodeTwo(String shortCode) {
        // Setting the second segment also shows the clear button through shortCode2's watcher.
        shortCode2.setText(shortCode);
    }

    private IOrderApi api() {
        return new RestAdapter.Builder().setEndpoint("http://m.example/").build().create(IOrderApi.class);
    }

    /**
     * 按名字查找站点客户，选中后填姓名和电话；直接确定时只填输入的名字
     */
    private void searchCustomer(final TextView nameView, final EditText phoneView, final String customerType, String titleText) {
        // Only one popup is kept, so a showing one is closed before the field is replaced.
        if (m_popComplateWindow != null && m_popComplateWindow.isShowing()) {
            m_popComplateWindow.dismiss();
        }
        m_popComplateWindow = new AutoCompleSearchWindow<CustomerEntity>(this) {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each text change sends a query for the login site with the typed text and
                // customerType; a failed or null reply shows an empty list.
                api().getLikeCustomInfoList(user.getLoginSitesInfo().get("sitesCode"), editable.toString(), customerType,
                        new Callback<List<CustomerEntity>>() {
                            @Override
                            public void success(List<CustomerEntity> list, Response response) {
                                updateList(list != null ? list : new ArrayList<CustomerEntity>());
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                updateList(new ArrayList<CustomerEntity>());
                            }
                        });
            }

            @Override
            public void onItemChooseLinstener(CustomerEntity model, int position) {
                nameView.setText(model.getCustomerName());
                phoneView.setText(model.getCustomerPhone());
                // The identity check on the target view limits goods and bank filling to a shipper
                // pick.
                if (nameView == tv_shipper_name) {
                    fillShipperBank(model.getFrequentCargo(), model.getAccountName(), model.getBankName(), model.getBankAccount());
                }
                dismiss();
            }

            @Override
            public void onItemChooseLinstener2(LinShangBankUsersEntity.CustomerMapListBean model, int position) {
                // A pick from the second result list fills only name and phone.
                nameView.setText(model.getCUSTOMER_NAME());
                phoneView.setText(model.getCUSTOMER_PHONE());
                dismiss();
            }

            @Override
            public void onOkButtonClicked(String content) {
                // OK keeps the typed text as the name and leaves the phone untouched.
                nameView.setText(content);
                dismiss();
            }
        };
        m_popComplateWindow.setTittle(titleText);
        m_popComplateWindow.showAtLocation(sv_scrollView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 按会员号查找发货人: 民生银行会员（enterpriseGetCustomerInfo）或临商银行会员（getLsbankCustomerInfo）
     */
    private void searchMember(final boolean linShang) {
        if (m_popComplateWindow != null && m_popComplateWindow.isShowing()) {
            m_popComplateWindow.dismiss();
        }
        final String sitesCode = user.getLoginSitesInfo().get("sitesCode");
        m_popComplateWindow = new AutoCompleSearchWindow<CustomerEntity>(this) {
            // No live search here; the query runs only when OK is pressed.
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void onOkButtonClicked(final String number) {
                // An empty number sends no request and keeps the popup open.
                if (ToolString.isEmpty(number)) {
                    toast("请输入会员号");
                    return;
                }
                if (linShang) {
                    // The linShang branch lists matches through updateList2 and fills the shipper
                    // only when one is picked below.
                    api().getLsbankCustomerInfo(number, sitesCode, new Callback<CustomerInfoBean>() {
                        @Override
                        public void success(CustomerInfoBean result, Response response) {
                            // A missing or empty list shows the server message, or a default, and
                            // the popup stays open.
                            if (result.getList2() == null || result.getList2().isEmpty()) {
                                toast(ToolString.emptyToString(result.getMessage(), "未找到会员"));
                                return;
                            }
                            updateList2(result.getList2());
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            toast(R.string.http_exception_error);
                        }
                    });
                } else {
                    // This branch takes the first match directly, with a fixed bank name, and
                    // closes the popup.
                    api().getCustomerInfoByMembershipNumber(number, sitesCode, new Callback<QueryResult<MinShengBankUsersEntity>>() {
                        @Override
                        public void success(QueryResult<MinShengBankUsersEntity> result, Response response) {
                            if (result.getList() == null || result.getList().isEmpty()) {
                                toast(ToolString.emptyToString(result.getMessage(), "未找到会员"));
                                return;
                            }
                            MinShengBankUsersEntity member = result.getList().get(0);
                            tv_shipper_name.setText(member.getCUSTOMER_NAME());
                            edtShipperPhone.setText(member.getCUSTOMER_PHONE());
                            fillShipperBank(member.getFREQUENT_CARGO(), member.getACCOUNT_NAME(), "民生银行", member.getBANK_ACCOUNT());
                            dismiss();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            toast(R.string.http_exception_error);
                        }
                    });
                }
            }

            @Override
            public void onItemChooseLinstener(CustomerEntity model, int position) {
            }

            @Override
            public void onItemChooseLinstener2(LinShangBankUsersEntity.CustomerMapListBean model, int position) {
                // Fills shipper name, phone, goods and bank from the picked member.
                tv_shipper_name.setText(model.getCUSTOMER_NAME());
                edtShipperPhone.setText(model.getCUSTOMER_PHONE());
                fillShipperBank(model.getFREQUENT_CARGO(), model.getACCOUNT_NAME(), model.getBANK_NAME(), model.getBANK_ACCOUNT());
                dismiss();
            }
        };
        m_popComplateWindow.setTittle(linShang ? "临商银行会员" : "民生银行会员");
        m_popComplateWindow.setEditHint("会员号");
        m_popComplateWindow.showAtLocation(sv_scrollView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 发货人的常发货物和收款账户
     */
    private void fillShipperBank(String cargo, String accountName, String bankName, String bankAccount) {
        // The goods name is replaced only by a non-empty cargo; the account fields are overwritten
        // even with empty values.
        if (!ToolString.isEmpty(cargo)) {
            edtGoodsName.setText(cargo);
        }
        edtAccountname.setText(accountName);
        // A bank name missing from bankNames selects index 0.
        spin_bank.setSelectedIndex(Math.max(Arrays.asList(BaseApp.bankNames).indexOf(ToolString.emptyToString(bankName, "")), 0));
        edtAccountnumber.setText(bankAccount);
    }

    private void readIdCard(int requestCode) {
        Intent intent = new Intent(this, UnitDeviceActivity.class);
        // The party to fill is carried only by the request code; the reader's "msg" extra is read
        // in onActivityResult.
        intent.putExtra("type", 3);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fee and payment screens set data only on confirm, so backing out of them leaves
        // every field as it was.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_FEE:
                delivery_fee = data.getStringExtra("delivery_fee");
                take_fee = data.getStringExtra("take_fee");
                insured_sum = data.getStringExtra("insured_sum");
                insured_fee = data.getStringExtra("insured_fee");
                other_fee = data.getStringExtra("other_fee");
                // A non-zero delivery fee ticks door delivery; a zero one leaves the box as it
                // was.
                if (ToolString.toInt(delivery_fee, 0) != 0) {
                    ckbDoorin.setChecked(true);
                }
                // Changed fees mean a new total, so the split is cleared and the whole amount goes
                // to the selected payer.
                shipmentspay = consigneepay = checkoutpay = deductpay = "";
                updateFeePayType(sumFee());
                break;
            case REQUEST_PAYMENT:
                // The returned split is taken as is; updateFeePayType reassigns the total only if
                // all four came back empty.
                shipmentspay = data.getStringExtra("shipmentspay");
                consigneepay = data.getStringExtra("consigneepay");
                checkoutpay = data.getStringExtra("checkoutpay");
                deductpay = data.getStringExtra("deductpay");
                updateFeePayType(sumFee());
                break;
            case REQUEST_SHIPPER_CARD:
            case REQUEST_CONSIGNEE_CARD:
                // On a non-OK result the msg extra is shown if non-empty, else a default text.
                if (resultCode != RESULT_OK) {
                    toast(ToolString.emptyToString(data.getStringExtra("msg"), "读取身份证失败"));
                    return;
                }
                try {
                    // optString gives an empty string for a missing key, and text that is not
                    // valid JSON shows the failure toast.
                    JSONObject card = new JSONObject(data.getStringExtra("msg"));
                    // A shipper card fills both the ID name and the shipper name; a consignee card
                    // fills name and ID number only.
                    if (requestCode == REQUEST_SHIPPER_CARD) {
                        fa_idname.setText(card.optString("name"));
                        fa_idcard.setText(card.optString("cardnum"));
                        tv_shipper_name.setText(card.optString("name"));
                    } else {
                        tv_consignee_name.setText(card.optString("name"));
                        shou_idcard.setText(card.optString("cardnum"));
                    }
                } catch (JSONException e) {
                    toast("读取身份证失败");
                }
                break;
        }
    }

    /** 只关心输入完成 */
    private abstract static class AfterTextChanged implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
