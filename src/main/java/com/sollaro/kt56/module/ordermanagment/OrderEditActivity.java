/*
 * Lets a user edit an existing waybill. onCreate checks the logged-in user, initView fills the
 * pass-site and salesman pickers, bindDatas copies the OrderBean from the intent into the form,
 * and initListener wires the watchers that keep fields in step. Fee parts and payment splits live
 * in string fields shared by bindDatas, both onActivityResult branches, sumFee and
 * updateFeePayType. sumFee writes the total to tvFreightAmount, and updateFeePayType derives the
 * payment label from that total. Both the title's save text and the submit button hand
 * getOptions() to the presenter's record call, and a Handler fills the shipper identity fields
 * from ID-card reads.
 */
package com.sollaro.kt56.module.ordermanagment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.ConfigCache;
import com.sollaro.kt56.model.bean.CooperativeSiteInfo;
import com.sollaro.kt56.model.bean.CustomerEntity;
import com.sollaro.kt56.model.bean.OrderBean;
import com.sollaro.kt56.model.bean.UserBean;
import com.sollaro.kt56.module.record.FreightDetailActivity;
import com.sollaro.kt56.module.record.FreightPayMentDetailActivity;
import com.sollaro.kt56.module.record.IRecord;
import com.sollaro.kt56.module.user.LoginActivity;
import com.sollaro.kt56.presenter.OrderEditPresenter;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.AutoCompleSearchWindow;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56.widget.dropedittext.DataAdapter;
import com.sollaro.kt56.widget.nicespinner.NiceSpinner;
import com.sollaro.kt56hf.R;
import com.cmcc.nativepackage.IDCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IRecord, whose setShortCodeOne and setShortCodeTwo this class overrides.
 * setShortCodeOne is also called from the pass-site picker's listener.
 */
public class OrderEditActivity extends BaseActivity implements IRecord {

    @Bind(R.id.title)
    MyTitleLayout title;
    @Bind(R.id.shortCode_1)
    EditText shortCode1;
    @Bind(R.id.shortCode_2)
    EditText shortCode2;
    @Bind(R.id.btn_shortCode_clear)
    Button btnShortCodeClear;
    @Bind(R.id.shortCode_3)
    EditText shortCode3;
    @Bind(R.id.et_station)
    EditText etStation;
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
    EditText tv_consignee_name;
    @Bind(R.id.edt_consignee_phone)
    EditText edtConsigneePhone;
    @Bind(R.id.tv_shipper_name)
    EditText tv_shipper_name;
    @Bind(R.id.edt_shipper_phone)
    EditText edtShipperPhone;
    @Bind(R.id.tv_freight_amount)
    TextView tvFreightAmount;
    @Bind(R.id.edt_freight)
    EditText edtFreight;
    @Bind(R.id.edt_advance_regular)
    EditText edtAdvanceRegular;
    @Bind(R.id.edt_advance_Informal)
    EditText edtAdvanceInformal;
    @Bind(R.id.edt_collection_money)
    EditText edtCollectionMoney;
    @Bind(R.id.ckb_useCard)
    CheckBox useCard;
    @Bind(R.id.edt_identification)
    EditText edtIdentification;
    @Bind(R.id.edt_accountname)
    EditText edtAccountname;
    @Bind(R.id.edt_bank)
    EditText edtBank;
    @Bind(R.id.edt_accountnumber)
    EditText edtAccountnumber;
    @Bind(R.id.llt_bankinfo)
    LinearLayout lltBankinfo;
    @Bind(R.id.ckb_receipt)
    CheckBox ckbReceipt;
    @Bind(R.id.ckb_notice)
    CheckBox ckbNotice;
    @Bind(R.id.ckb_doorin)
    CheckBox ckbDoorin;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    @Bind(R.id.tv_payment)
    TextView tvPayment;
    @Bind(R.id.sp_salesman)
    NiceSpinner spSalesman;
    @Bind(R.id.llt_expect)
    LinearLayout lltExcept;
    @Bind(R.id.btn_freight)
    Button btn_freight;

    private OrderEditPresenter orderEditPresenter;

    private BaseApp baseApp;
    private UserBean user;
    /**
     * Cooperating sites copied from the user in initView. Unlike datas, this list still contains
     * the login site, so getSiteCodeByName can resolve every name the user holds.
     */
    private List<CooperativeSiteInfo> coopers;

    /**
     * Names shown in the pass-site picker, in picker order. The item-selected listener and
     * setPassStation both index into it, so it must stay the same list that attachDataSource
     * received.
     */
    List<String> datas;


    private ProgressDialog processDia;
    IDCard idCard;
    @Bind(R.id.fa_bt_choose)
    Button fa_bt_choose;

    @Bind(R.id.fa_idname)
    TextView fa_idname;

    @Bind(R.id.fa_bt_card)
    Button fa_bt_card;

    @Bind(R.id.fa_idcard)
    EditText fa_idcard;


    private String orderCode;
    private String code;
    private String unique_order_code;
    /**
     * Fee parts kept as strings. They come from the order in bindDatas or from
     * FreightDetailActivity via request 10001, and they are sent back unchanged by getOptions. A
     * part is left null when the order holds 0 or nothing for it.
     */
    private String delivery_fee;
    private String take_fee;
    private String insured_sum;
    private String insured_fee;
    private String other_fee;
    /**
     * Payment splits kept as strings. They come from the order, from FreightPayMentDetailActivity
     * via request 10002, or from updateFeePayType, which can overwrite consigneepay. A freight
     * change or a new fee result clears all four.
     */
    private String shipmentspay;
    private String consigneepay;
    private String checkoutpay;
    private String deductpay;

    /**
     * getOptions sets this in both of its branches before sending it, so the initial value is
     * never what goes out.
     */
    private String is_confirmed_site = "1";
    /**
     * Filled from a successful card read in the handler. getOptions sends the text of the name and
     * ID fields instead of these two strings.
     */
    private String SHIPPER_ID_CARD = "";
    private String SHIPPER_ID_NAME = "";

    private AutoCompleSearchWindow<CustomerEntity> m_popComplateWindow = null;

    String btAddress = "";
    private  DataAdapter dataAdapter;
    /**
     * Maps reader status codes -1 through -10 to user-facing messages, each carrying its own
     * numbered error code.
     */
    static Map<Integer, String> errorMap = new HashMap<Integer,String>();
    static {
        errorMap.put(-1, "40001:连接阅读器失败");
        errorMap.put(-2, "40002:阅读器繁忙，请重启阅读器再试");
        errorMap.put(-3, "40003:网络错误,请检查网络连接是否正常");
        errorMap.put(-4, "40004:没有检测到身份证,请检查身份证是否正确放置");
        errorMap.put(-5, "40005:与后台传输超时,请更换较好的网络环境再试");
        errorMap.put(-6, "40006:读取身份证出错,请不要移动身份证");
        errorMap.put(-7, "40007:出现错误需要重试");
        errorMap.put(-8, "40008:打开身份证错误,请检查身份证是否正确放置");
        errorMap.put(-9, "40009:连接服务器失败,请检查网络是否正常连接");
        errorMap.put(-10, "40010:获取服务器地址失败，请检查后台配置是否正确");
    }


    private final static int REQUEST_CONNECT_DEVICE = 1;
    String ip = "203.0.113.10";
    int port = 6000;

    /**
     * Created during construction, so messages are handled on the main thread, where views may be
     * changed.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // A message with what 1 ends a card read. The card is closed first so that another
            // read can start, and only then is the loading dialog dismissed.
            if (msg.what == 1) {
                // 关闭资源，可以再次读卡
                IDCard.closeIDCard();
                cancelLoadingDialog();
                // arg1 0 marks success. obj must then be a String array with at least six entries:
                // entry 0 goes to the name field and entry 5 to the ID field. Every entry is
                // joined with a leading newline only for the log line.
                if (msg.arg1 == 0) {
                    String[] idCardInfo = (String[]) msg.obj;
                    String result = "";
                    for (int i = 0; i < idCardInfo.length; i++) {
                        result = result + ("\n" + idCardInfo[i]);
                    }
                    fa_idname.setText(idCardInfo[0]);
                    fa_idcard.setText(idCardInfo[5]);
                    SHIPPER_ID_CARD = idCardInfo[5];
                    SHIPPER_ID_NAME = idCardInfo[0];
                    Log.e("TAG", result);
                } else {
                    // Any non-zero arg1 only shows a retry toast and leaves the previously read
                    // identity in place.
                    toast("读取身份证信息失败，请重试");
                }
            }
        }
    };

    /**
     * Both dialog helpers check isShowing first, so a repeated call changes nothing.
     */
    private void cancelLoadingDialog() {
        if (processDia.isShowing()) {
            processDia.cancel();
        }
    }

    private void showLoadingDialog() {
        if (!processDia.isShowing()) {
            processDia.show();
        }
    }

    private void clearUI() {
        showLoadingDialog();
    }

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_edit);
        // Binding must follow setContentView, because each required view is looked up in the
        // layout that has just been set.
        ButterKnife.bind(this);
        orderEditPresenter = new OrderEditPresenter(this);
        coopers = new ArrayList<>();
        baseApp = (BaseApp) getApplication();
        // With no user or no login site info, the screen shows a toast, opens login and finishes.
        // It returns before any view setup, so none of the later steps run.
        user = baseApp.getUserInfo();
        // Without a logged-in user with site info, the screen redirects to login.
        if (user == null || user.getLoginSitesInfo() == null) {
            ToolAlert.toastShort(getResources().getString(R.string.user_null));
            forward(LoginActivity.class);
            finish();
            return;
        }
        // initView must run before bindDatas, because setPassStation searches datas, which
        // initView builds. initListener runs last, so the text that bindDatas loads does not fire
        // any of the watchers.
        initView();
        bindDatas();
        initListener();
    }

    protected void initView() {
        title.setTitle("运单修改");
        title.setRightTextVisible(true);
        title.setRightText("保存");
        // coopers is cleared before copying, so calling initView again does not duplicate sites.
        if (user != null && user.getCoopers() != null) {
            coopers.clear();
            coopers.addAll(user.getCoopers());
        }
        datas = new ArrayList<String>();
        // Every cooperating site except the login site becomes a picker entry. The check compares
        // site codes, and the login site code is read again on each pass.
        for (CooperativeSiteInfo info : coopers) {
            //过滤本站
            String siteCode = (String) (user.getLoginSitesInfo().get("sitesCode"));
            if (!info.getCooperativeSiteCode().equals(siteCode)) {
                datas.add(info.getSitesName());
            }
        }
        etPitStop.attachDataSource(datas);
        // Default pass site: the cached config's passSite when it is set, otherwise the first
        // entry. With no entries the picker text is left as it is. bindDatas later replaces this
        // text with the order's own pass-site name.
        ConfigCache config = baseApp.getConfigCache();
        if (config != null) {
            Log.i("aa", "标示" + config.getVEHICEL_REMARK());
            edtIdentification.setText(config.getVEHICEL_REMARK());
            if (!ToolString.isEmpty(config.getPassSite())) {
                etPitStop.setText(config.getPassSite());
            } else if (!datas.isEmpty()) {
                etPitStop.setText(datas.get(0));
            }
        } else if (!datas.isEmpty()) {
            etPitStop.setText(datas.get(0));
        }
        List<String> data = new ArrayList<String>();
        // Builds the salesman list from the user's business employees and moves the name cached
        // under spSalesman to the front. For example, names A, B and C with B cached give B, A, C.
        // An empty result leaves the salesman picker without data.
        businessEmpList = user.getBusinessEmpList();
        if (businessEmpList != null) {
            for (Map map : businessEmpList) {
                String salesman = baseApp.getmCache().getAsString("spSalesman");
                String name = (String) map.get("name");
                if (!ToolString.isEmpty(salesman)) {
                    if (salesman.equals(name)) {
                        data.add(0, name);
                    } else {
                        data.add(name);
                    }
                } else {
                    data.add(name);
                }
            }
        }
        if (!data.isEmpty()) {
            spSalesman.attachDataSource(data);
        }
        // The notice checkbox and the expect row are hidden on this screen, although bindDatas may
        // still tick the hidden checkbox and getOptions still sends its state.
        ckbNotice.setVisibility(View.GONE);
        lltExcept.setVisibility(View.GONE);
    }

    List<Map> businessEmpList;

    protected void initListener() {

        // Saving from the title bar and the submit button both go through getOptions, so the
        // presenter receives the same map from either one.
        title.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderEditPresenter.record(getOptions());
            }
        });

        etPitStop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes datas because datas is what the picker was given. The chosen name then
                // sets the first short-code part through setShortCodeOne.
                String station = datas.get(i);
                setShortCodeOne(station);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The goods count and the third short-code part mirror each other. Each watcher is
        // attached only while its own field has focus, so typing in one copies into the other
        // without the copy firing a watcher back. With both watchers attached at once, each
        // setText would trigger the other in a loop.
        edtGoodsAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    shortCode3.setText(editable.toString());
                }
            };

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edtGoodsAmount.addTextChangedListener(textWatcher);
                } else {
                    edtGoodsAmount.removeTextChangedListener(textWatcher);
                }
            }
        });
        shortCode3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    edtGoodsAmount.setText(editable.toString());
                }
            };

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    shortCode3.addTextChangedListener(textWatcher);
                } else {
                    shortCode3.removeTextChangedListener(textWatcher);
                }
            }
        });

        // Shows the clear button only while the second short-code part has text. shortCodeClear
        // empties the field, which hides the button again through this watcher.
        shortCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!ToolString.isEmpty(shortCode2.getText().toString())) {
                    btnShortCodeClear.setVisibility(View.VISIBLE);
                } else {
                    btnShortCodeClear.setVisibility(View.GONE);
                }
            }
        });
        edtFreight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A new freight invalidates the earlier split, so all four pay parts are cleared,
                // the total is recomputed into tvFreightAmount, and the label returns to the
                // prompt. The user must then reopen the payment screen.
                shipmentspay = "";
                consigneepay = "";
                checkoutpay = "";
                deductpay = "";
                sumFee();
                tvPayment.setText("点击输入运费支付信息");
            }
        });
    }


    private void bindDatas() {
        // Copies the order from the intent extra "order" into the form and fee fields. With no
        // extra, the form keeps only what initView set. A value of "0" is treated like an absent
        // one and leaves the field empty or the fee null.
        OrderBean bean = (OrderBean) getIntent().getSerializableExtra("order");
        if (bean != null) {
            // When the consignee site code equals the fixed code that getOptions sends for a
            // typed-in station, the area is shown in etStation. getOptions will then send that
            // fixed code again.
            if ("30775dc4c145431fa19b3a5cb630f2bd".equals(bean.getCONSIGNEE_SITES_CODE())) {
                etStation.setText(bean.getCONSIGNEE_AREA());
            }
            // Selects the picker entry named after the consignee site. The line below then sets
            // the shown text to the order's pass-site name.
            setPassStation(bean.getCONSIGNEE_SITES_NAME());
            orderCode = bean.getORDER_CODE();
            code = bean.getCARGO_CODE();
            unique_order_code = bean.getUNIQUE_ORDER_CODE();
            String shortCodes = bean.getSHORT_ORDER_CODE();
            // SHORT_ORDER_CODE must hold at least three parts joined by '-', for example 01-23-5,
            // and each part fills one short-code field. getOptions rebuilds the code in the same
            // form.
            shortCode1.setText(shortCodes.split("-")[0]);
            shortCode2.setText(shortCodes.split("-")[1]);
            shortCode3.setText(shortCodes.split("-")[2]);

            etPitStop.setText(bean.getPASE_NAME());

            // An empty cargo name falls back to the same default word that getOptions uses, so
            // saving without edits keeps the name stable.
            edtGoodsName.setText(ToolString.isEmpty(bean.getCARGO_NAME()) ? "配件" : bean.getCARGO_NAME());
            if (bean.getCARGO_NUMBER() != null && !"0".equals(bean.getCARGO_NUMBER())) {
                edtGoodsAmount.setText(bean.getCARGO_NUMBER());
            }
            if (bean.getVOLUME() != null && !"0".equals(bean.getVOLUME())) {
                edtGoodsVolume.setText(bean.getVOLUME());
            }
            if (bean.getWEIGHT() != null && !"0".equals(bean.getWEIGHT())) {
                edtGoodsWeight.setText(bean.getWEIGHT());
            }
            tv_consignee_name.setText(bean.getCONSIGNEE_NAME());
            edtConsigneePhone.setText(bean.getCONSIGNEE_PHONE());
            tv_shipper_name.setText(bean.getSHIPMENTS_NAME());
            edtShipperPhone.setText(bean.getSHIPMENTS_PHONE());
            fa_idname.setText(bean.getSHIPPER_ID_NAME());
            fa_idcard.setText(bean.getSHIPPER_ID_CARD());
            if (bean.getLONG_DISTANCE_FEE() != null && !"0".equals(bean.getLONG_DISTANCE_FEE())) {
                edtFreight.setText(bean.getLONG_DISTANCE_FEE());
            }
            if (bean.getDELIVERY_FEE() != null && !"0".equals(bean.getDELIVERY_FEE())) {
                delivery_fee = bean.getDELIVERY_FEE();
            }
            if (bean.getTAKE_FEE() != null && !"0".equals(bean.getTAKE_FEE())) {
                take_fee = bean.getTAKE_FEE();
            }
            if (bean.getINSURED_SUM() != null && !"0".equals(bean.getINSURED_SUM())) {
                insured_sum = bean.getINSURED_SUM();
            }
            if (bean.getINSURED_FEE() != null && !"0".equals(bean.getINSURED_FEE())) {
                insured_fee = bean.getINSURED_FEE();
            }
            if (bean.getOTHER_FEE() != null && !"0".equals(bean.getOTHER_FEE())) {
                other_fee = bean.getOTHER_FEE();
            }
            // The total here needs only the fee parts and freight loaded above. The pay splits are
            // read next and handed to updateFeePayType together with this total.
            int sumFee = sumFee();

            // A non-zero shipper payment locks the freight field, the payment label and the
            // freight button, so neither the freight nor its split can be changed for this order.
            if (bean.getSHIPMENTS_PAY() != null && !"0".equals(bean.getSHIPMENTS_PAY())) {
                shipmentspay = bean.getSHIPMENTS_PAY();
                edtFreight.setEnabled(false);
                tvPayment.setEnabled(false);
                btn_freight.setEnabled(false);
            }
            if (bean.getCONSIGNEE_PAY() != null && !"0".equals(bean.getCONSIGNEE_PAY())) {
                consigneepay = bean.getCONSIGNEE_PAY();
            }
            if (bean.getCHECKOUT_PAY() != null && !"0".equals(bean.getCHECKOUT_PAY())) {
                checkoutpay = bean.getCHECKOUT_PAY();
            }
            if (bean.getDEDUCT_PAY() != null && !"0".equals(bean.getDEDUCT_PAY())) {
                deductpay = bean.getDEDUCT_PAY();
            }

            if (bean.getLIGHT_BACK_PRICE() != null && !"0".equals(bean.getLIGHT_BACK_PRICE())) {
                edtAdvanceRegular.setText(bean.getLIGHT_BACK_PRICE());
            }
            if (bean.getDARK_BACK_PRICE() != null && !"0".equals(bean.getDARK_BACK_PRICE())) {
                edtAdvanceInformal.setText(bean.getDARK_BACK_PRICE());
            }
            // Example: freight 30 plus delivery 5 gives a total of 35. If shipments, checkout and
            // deduct pay are all 0, the whole 35 is shown as consignee pay and consigneepay
            // becomes "35".
            updateFeePayType(sumFee);
            if (bean.getCOLLECTION_DELIVERY() != null && !"0".equals(bean.getCOLLECTION_DELIVERY())) {
                edtCollectionMoney.setText(bean.getCOLLECTION_DELIVERY());
                // Collection fields load only for a non-zero collection, and COLLECTION_PAY must
                // then be present. "0" means no card and hides the bank fields. Any other value
                // ticks useCard and fills the account details.
                if (bean.getCOLLECTION_PAY().equals("0")) {
                    useCard.setChecked(false);
                    lltBankinfo.setVisibility(View.GONE);
                } else {
                    useCard.setChecked(true);
                    edtAccountname.setText(bean.getACCOUNT_NAME());
                    edtBank.setText(bean.getBANK());
                    edtAccountnumber.setText(bean.getBANK_ACCOUNT());
                    lltBankinfo.setVisibility(View.VISIBLE);
                }
            }

            // The three checkboxes are only ticked for "1" and are never cleared here, so they
            // keep whatever state the layout gives them.
            if ("1".equals(bean.getIS_RETURN())) {
                ckbReceipt.setChecked(true);
            }
            if ("1".equals(bean.getWAIT_NOTICE())) {
                ckbNotice.setChecked(true);
            }
            if ("1".equals(bean.getDELIVERY_TYPE())) {
                ckbDoorin.setChecked(true);
            }
            edtRemark.setText(bean.getREMARK());
            // The order's vehicle remark replaces the value initView took from the cached config.
            edtIdentification.setText(bean.getVEHICEL_REMARK());
        }
    }

    /**
     * Clearing only the second part also hides the clear button through the shortCode2 watcher.
     */
    @OnClick(R.id.btn_shortCode_clear)
    void shortCodeClear() {
        shortCode2.setText("");
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        orderEditPresenter.record(getOptions());
    }

    /**
     * Builds the field map sent to the presenter from the current form and the fee fields. Each
     * call reads fresh values and also updates is_confirmed_site. Fee parts that were never set go
     * in as null values, and empty text fields as empty strings.
     */
    public Map<String, String> getOptions() {
        if (!isLogin()) {
            toast(R.string.user_null);
            forward(LoginActivity.class, null);
        }
        Map<String, String> data = new HashMap<>();
        // orderId and orderCode both carry the same order code.
        data.put("orderId", orderCode);
        data.put("SHIPPER_ID_CARD", fa_idcard.getText().toString().trim());
        data.put("SHIPPER_ID_NAME", fa_idname.getText().toString().trim());
        data.put("orderCode", orderCode);
        data.put("cargoCode", code);
        data.put("uniqueOrderCode", unique_order_code);
        data.put("userCode", user.getCode());
        data.put("sitesCode", String.valueOf(user.getLoginSitesInfo().get("sitesCode")));
        data.put("autoIdentification", shortCode1.getText().toString().trim());
        // The pass site is looked up by the picker's text. If the name matches no cooperating
        // site, CONSIGNEE_P is left out of the map, and the site code and name below stay empty.
        CooperativeSiteInfo info = getSiteCodeByName(etPitStop.getText().toString());
        String sitesCode = "";
        String sitesName = "";
        if (info != null) {
            sitesCode   = info.getCooperativeSiteCode();
            sitesName = info.getSitesName();
            data.put("CONSIGNEE_P", "(" + info.getSitesName() + ")" + info.getAddress() + " " + info.getMobile());
        }
        // An empty station field means the consignee is the chosen pass site, sent with
        // IS_CONFIRMED_SITE 0. A typed station is sent under the fixed site code, with the typed
        // text as the area and IS_CONFIRMED_SITE 1.
        if (ToolString.isEmpty(etStation.getText().toString())) {
            is_confirmed_site = "0";
            data.put("CONSIGNEE_SITES", sitesCode);
            data.put("consigneeArea", sitesName);
        } else {
            is_confirmed_site = "1";
            data.put("CONSIGNEE_SITES", "30775dc4c145431fa19b3a5cb630f2bd");
            data.put("consigneeArea", etStation.getText().toString());
        }
        data.put("IS_CONFIRMED_SITE", is_confirmed_site);

        // The empty string stands for a pass-site name that matches no cooperating site. The
        // lookup runs again here, on the same picker text as above.
        data.put("PASS_SITES_CODE", getSiteCodeByName(etPitStop.getText().toString()) == null ? "" : getSiteCodeByName(etPitStop.getText().toString()).getCooperativeSiteCode());
        data.put("SHIPPER_P", "(" + user.getLoginSitesInfo().get("sitesName") + ")" + user.getLoginSitesInfo().get("area") + " " + user.getLoginSitesInfo().get("siteMobile"));
        // Joins the three parts as part1-part2-part3, the same form bindDatas splits on load.
        data.put("shortOrderCode", shortCode1.getText().toString().trim() + "-" + shortCode2.getText().toString().trim() + "-" + shortCode3.getText().toString().trim());
        data.put("shortCode1", shortCode1.getText().toString().trim());
        data.put("shortCode", shortCode2.getText().toString().trim());
        data.put("CONSIGNEE_NAME", tv_consignee_name.getText().toString().trim());
        data.put("CONSIGNEE_PHONE", edtConsigneePhone.getText().toString().trim());
        data.put("SHIPMENTS_NAME", tv_shipper_name.getText().toString().trim());
        data.put("SHIPMENTS_PHONE", edtShipperPhone.getText().toString().trim());
        data.put("CARGO_NAME", ToolString.isEmpty(edtGoodsName.getText().toString().trim()) ? "配件" : edtGoodsName.getText().toString().trim());
        data.put("CARGO_NUMBER", edtGoodsAmount.getText().toString().trim());
        data.put("VOLUME", edtGoodsVolume.getText().toString().trim());
        data.put("WEIGHT", edtGoodsWeight.getText().toString().trim());
        data.put("LONG_DISTANCE_FEE", edtFreight.getText().toString().trim());
        String collectionMoney = edtCollectionMoney.getText().toString().trim();
        double rate = 0;
        String collectionPay = "";
        String fee = "";
        String accountName = "";
        String bank = "";
        String bankAccount = "";
        // The agency fee is the collection amount times 0.002 with the card or 0.003 without,
        // rounded up and held between 1 and 50. For example, 10000 with the card gives 20, 100
        // without gives 0.3 and then 1, and 30000 with the card gives 60, capped at 50.
        // collectionMoney must parse as a number.
        if (!ToolString.isEmpty(collectionMoney)) {
            collectionPay = useCard.isChecked() ? "1" : "0";
            if ("1".equals(collectionPay)) {
                accountName = edtAccountname.getText().toString().trim();
                bank = edtBank.getText().toString().trim();
                bankAccount = edtAccountnumber.getText().toString().trim();
                rate = 0.002;
            } else {
                rate = 0.003;
            }
            double amount = Double.parseDouble(collectionMoney) * rate;
            int charge = (int) Math.ceil(amount);
            if (charge < 1) {
                charge = 1;
            } else if (charge > 50) {
                charge = 50;
            }
            fee = charge + "";
        }
        data.put("COLLECTION_DELIVERY", collectionMoney);
        // collectionPay and AGENCY_FEE_RATE follow the checkbox even when no collection amount was
        // entered. AGENCY_FEE and the bank fields stay empty in that case.
        data.put("collectionPay", useCard.isChecked() ? "1" : "0");
        data.put("AGENCY_FEE", fee);
        data.put("AGENCY_FEE_RATE", useCard.isChecked() ? "0.002" : "0.003");
        data.put("ACCOUNT_NAME", accountName);
        data.put("BANK", bank);
        data.put("BANK_ACCOUNT", bankAccount);
        // TRANSPORT_FEE is the total that sumFee last wrote, not a fresh sum.
        data.put("TRANSPORT_FEE", tvFreightAmount.getText().toString().trim());
        data.put("DELIVERY_FEE", delivery_fee);
        data.put("TAKE_FEE", take_fee);
        data.put("INSURED_SUM", insured_sum);
        data.put("INSURED_FEE", insured_fee);
        data.put("OTHER_FEE", other_fee);
        data.put("SHIPMENTSPAY", shipmentspay);
        data.put("CONSIGNEEPAY", consigneepay);
        data.put("CHECKOUTPAY", checkoutpay);
        data.put("DEDUCTPAY", deductpay);
        data.put("LIGHT_BACK_PRICE", edtAdvanceRegular.getText().toString().trim());
        data.put("DARK_BACK_PRICE", edtAdvanceInformal.getText().toString().trim());
        data.put("IS_RETURN", ckbReceipt.isChecked() ? "1" : "0");
        data.put("WAIT_NOTICE", ckbNotice.isChecked() ? "1" : "0");
        data.put("DELIVERY_TYPE", ckbDoorin.isChecked() ? "1" : "0");
        data.put("REMARK", edtRemark.getText().toString().trim());
        data.put("VEHICEL_REMARK", edtIdentification.getText().toString().trim());
        data.put("businessEmpCode", user.getCode());

        return data;
    }


    /**
     * Linear search over coopers that returns the first site whose name matches exactly. It
     * returns null for an empty name or when nothing matches, and because coopers includes the
     * login site, that site can be found too.
     */
    private CooperativeSiteInfo getSiteCodeByName(String name) {
        if (!ToolString.isEmpty(name)) {
            for (CooperativeSiteInfo info : this.coopers) {
                if (name.equals(info.getSitesName())) {
                    return info;
                }
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored for both request codes, so backing out of a detail
        // screen changes nothing.
        if (data != null) {
            switch (requestCode) {
                // New fee parts change the total, so the earlier pay splits are cleared before the
                // total and the label are recomputed.
                case 10001:
                    shipmentspay = "";
                    consigneepay = "";
                    checkoutpay = "";
                    deductpay = "";
                    delivery_fee = data.getStringExtra("delivery_fee");
                    // A non-zero delivery fee ticks door delivery, and unticking is left to the
                    // user. This check uses parseDouble, while sumFee below needs a whole-number
                    // string.
                    if (!ToolString.isEmpty(delivery_fee) && Double.parseDouble(delivery_fee) != 0) {
                        ckbDoorin.setChecked(true);
                    }
                    take_fee = data.getStringExtra("take_fee");
                    insured_sum = data.getStringExtra("insured_sum");
                    insured_fee = data.getStringExtra("insured_fee");
                    other_fee = data.getStringExtra("other_fee");
                    int sumFee = sumFee();
                    updateFeePayType(sumFee);
                    break;
                // The returned splits replace all four fields, including any consignee pay that
                // updateFeePayType filled in earlier.
                case 10002:
                    shipmentspay = data.getStringExtra("shipmentspay");
                    consigneepay = data.getStringExtra("consigneepay");
                    checkoutpay = data.getStringExtra("checkoutpay");
                    deductpay = data.getStringExtra("deductpay");
                    // Lists each non-zero split in a label. updateFeePayType below writes
                    // tvPayment again from the same splits, so its text is the one that stays on
                    // screen.
                    StringBuilder sb = new StringBuilder();
                    if (!ToolString.isEmpty(consigneepay) && !"0".equals(consigneepay)) {
                        sb.append("提付：").append(consigneepay).append("元  ");
                    }
                    if (!ToolString.isEmpty(shipmentspay) && !"0".equals(shipmentspay)) {
                        sb.append("发付：").append(shipmentspay).append("元  ");
                    }
                    if (!ToolString.isEmpty(checkoutpay) && !"0".equals(checkoutpay)) {
                        sb.append("回付：").append(checkoutpay).append("元  ");
                    }
                    if (!ToolString.isEmpty(deductpay) && !"0".equals(deductpay)) {
                        sb.append("扣付：").append(deductpay).append("元");
                    }
                    tvPayment.setText(sb.toString());
                    sumFee = sumFee();
                    updateFeePayType(sumFee);
                    break;
            }
        }
    }


    /**
     * Passes the current fee parts so the detail screen starts from them. The edited values come
     * back through onActivityResult under 10001.
     */
    @OnClick(R.id.btn_freight)
    void gotoFreightActivity() {
        Intent intent = new Intent(this, FreightDetailActivity.class);
        intent.putExtra("delivery_fee", delivery_fee);//送货费
        intent.putExtra("take_fee", take_fee);//提货费
        intent.putExtra("insured_sum", insured_sum);//保价金额
        intent.putExtra("insured_fee", insured_fee);//保价费
        intent.putExtra("other_fee", other_fee);//其他费用
        startActivityForResult(intent, 10001);
    }

    /**
     * Adds the four fee parts and the freight text, counting a part as 0 when ToolString.isEmpty
     * reports it empty, then writes the total to tvFreightAmount and returns it. Each part must be
     * a whole-number string, since Integer.parseInt rejects 12.5. For example, delivery 5, take 0,
     * insured 2, other empty and freight 30 give 37.
     */
    private int sumFee() {
        int deliveryFee = (!ToolString.isEmpty(delivery_fee)) ? Integer.parseInt(delivery_fee) : 0;
        int takeFee = (!ToolString.isEmpty(take_fee)) ? Integer.parseInt(take_fee) : 0;
        int insuredFee = (!ToolString.isEmpty(insured_fee)) ? Integer.parseInt(insured_fee) : 0;
        int otherFee = (!ToolString.isEmpty(other_fee)) ? Integer.parseInt(other_fee) : 0;
        int freight = (!ToolString.isEmpty(edtFreight.getText().toString().trim())) ? Integer.parseInt(edtFreight.getText().toString().trim()) : 0;
        final int sumFee = deliveryFee + takeFee + insuredFee + otherFee + freight;
        tvFreightAmount.setText("" + sumFee);
        return sumFee;
    }

    /**
     * 提付 发付 回付 扣付
     *
     * @param sumFee
     */
    private void updateFeePayType(int sumFee) {
        // Each split counts as 0 when empty and otherwise must be a whole number.
        int shipmentsPay = (!ToolString.isEmpty(shipmentspay)) ? Integer.parseInt(shipmentspay) : 0;
        int consigneePay = (!ToolString.isEmpty(consigneepay)) ? Integer.parseInt(consigneepay) : 0;
        int checkoutPay = (!ToolString.isEmpty(checkoutpay)) ? Integer.parseInt(checkoutpay) : 0;
        int deductPay = (!ToolString.isEmpty(deductpay)) ? Integer.parseInt(deductpay) : 0;
        // With a total and no shipper, checkout or deduct pay, the whole total is treated as
        // consignee pay and consigneepay is overwritten. A total of 37 makes consigneepay 37 even
        // if it held 20.
        if (sumFee > 0 && shipmentsPay == 0 && checkoutPay == 0 && deductPay == 0) {
            //仅上面运费
            tvPayment.setText("提付 " + sumFee);
            consigneepay = String.valueOf(sumFee);
        } else {
            // Otherwise a zero total shows the prompt. A non-zero total lists each positive split,
            // and if none is positive, the prompt is shown as well.
            if (sumFee == 0) {//全部为0
                tvPayment.setText("点击输入运费支付信息");
                return;
            }
            String feeAmount = "";
            if (shipmentsPay > 0) {
                feeAmount += "发付:" + shipmentspay + "元 ";
            }
            if (consigneePay > 0) {
                feeAmount += "提付:" + consigneepay + "元 ";
            }
            if (checkoutPay > 0) {
                feeAmount += "回付:" + checkoutpay + "元 ";
            }
            if (deductPay > 0) {
                feeAmount += "扣付:" + deductpay + "元";
            }
            feeAmount = ToolString.isEmpty(feeAmount) ? "点击输入运费支付信息" : feeAmount;
            tvPayment.setText(feeAmount);
        }
    }


    @OnClick(R.id.tv_payment)
    void gotoFreightPaymentActivity() {
        // The payment screen needs a non-zero total. tvFreightAmount holds what sumFee last wrote,
        // so "0" means no fee and no freight have been entered.
        if (ToolString.isEmpty(tvFreightAmount.getText().toString().trim()) || "0.0".equals(tvFreightAmount.getText().toString().trim()) || "0".equals(tvFreightAmount.getText().toString().trim())) {
            toast("请先输入运费");
            return;
        }
        // The current splits and the total are passed in, and the edited splits come back through
        // onActivityResult under 10002.
        Intent intent = new Intent(this, FreightPayMentDetailActivity.class);
        intent.putExtra("shipmentspay", shipmentspay);//发付
        intent.putExtra("consigneepay", consigneepay);//提付
        intent.putExtra("checkoutpay", checkoutpay);//回付
        intent.putExtra("deductpay", deductpay);//扣付
        intent.putExtra("transportfee", tvFreightAmount.getText().toString().trim());
        startActivityForResult(intent, 10002);
    }

    @Override
    public void finishMe() {
        // Hands the launching intent back as the result, under code 10001, before closing.
        setResult(10001, getIntent());
        super.finishMe();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Back first closes the autocomplete popup if it is showing and consumes the key.
                // Otherwise the key falls through to the default handling.
                if (m_popComplateWindow != null && m_popComplateWindow.isShowing()) {
                    m_popComplateWindow.dismiss();
                    m_popComplateWindow = null;
                    return true;
                }

            }
            break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setShortCodeOne(String siteName) {
        CooperativeSiteInfo selfcoop = getSiteCodeByName(siteName);
        // Sets the first short-code part to the identification of the named site, or to 00 when
        // the name matches no cooperating site.
        if (selfcoop != null) {
            shortCode1.setText(selfcoop.getIdentification());
        } else {
            shortCode1.setText("00");
        }
    }

    @Override
    public void setShortCodeTwo(String shortCode) {

    }

    /**
     * 隐藏键盘
     */
    @Override
    protected void onPause() {
        super.onPause();
        //隐藏键盘
        View view = getWindow().peekDecorView();
        // peekDecorView returns null while the window has no decor view, and then there is no
        // window token to hide the keyboard from.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Selects the first picker entry equal to siteName. With no match or an empty list, the
     * selection is left unchanged. It relies on datas being built, so it must run after initView.
     */
    void setPassStation(String siteName) {
        if (datas.isEmpty()) {
            return;
        }
        for (int j = 0; j < datas.size(); j++) {
            if (datas.get(j).equals(siteName)) {
                etPitStop.setSelectedIndex(j);
                return;
            }
        }
    }

}
