/*
 * Builds and submits a shipment record form: onCreate checks the login, initView fills the site,
 * salesman and bank spinners, bindDatas prefills from an optional "order" extra, and initListener
 * wires watchers and click handlers. Fee parts and payer splits are kept as strings. They come
 * back from FreightDetailActivity (request 10001) and FreightPayMentDetailActivity (request
 * 10002), and sumFee and updateFeePayType turn them into the total and the payment text.
 * getOptions reads every field into a string map that the save text and the submit button pass to
 * TransitRecordPresenter.record. The consignee and shipper name fields open one shared search
 * window, which queries customers remotely as the user types.
 */
package com.sollaro.kt56.module.transit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.sollaro.kt56.model.bean.LinShangBankUsersEntity;
import com.sollaro.kt56.model.bean.UserBean;
import com.sollaro.kt56.model.bean.VehicleRecordDetailBean;
import com.sollaro.kt56.module.record.FreightDetailActivity;
import com.sollaro.kt56.module.record.FreightPayMentDetailActivity;
import com.sollaro.kt56.module.record.IRecord;
import com.sollaro.kt56.module.user.LoginActivity;
import com.sollaro.kt56.network.IOrderApi;
import com.sollaro.kt56.presenter.TransitRecordPresenter;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.AutoCompleSearchWindow;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56.widget.dropedittext.DataAdapter;
import com.sollaro.kt56.widget.nicespinner.NiceSpinner;
import com.sollaro.kt56hf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

@SuppressWarnings("ALL")
public class TransitRecordActivity extends BaseActivity implements IRecord {

    private BaseApp baseApp;
    private UserBean user;
    private TransitRecordPresenter transitRecordPresenter;
    /**
     * Names of cooperative sites other than the login site, in the order given to etPitStop. The
     * pit stop listener indexes this list with the spinner position, so the two must stay in step.
     */
    List<String> datas;//收货转运站点数据
    /**
     * All cooperative sites of the user, including the login site. getSiteCodeByName searches this
     * list to turn a displayed name back into a site.
     */
    private List<CooperativeSiteInfo> coopers;//转运站点
    /**
     * Rewritten on every getOptions call: "0" when the station field is empty and "1" otherwise.
     * It is then sent as IS_CONFIRMED_SITE.
     */
    private String is_confirmed_site = "1";

    /**
     * Maps with "name" and "code" entries. Spinner entry i corresponds to list index i - 1,
     * because entry 0 of spSalesman is a placeholder.
     */
    List<Map> businessEmpList;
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
    @Bind(R.id.et_station)//收货站点
            EditText etStation;
    @Bind(R.id.et_pitStop)//中转站点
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
    @Bind(R.id.tv_shipper_name)
    TextView tv_shipper_name;
    @Bind(R.id.edt_shipper_phone)
    EditText edtShipperPhone;
    /**
     * Shows the total written by sumFee or by the edtFreight watcher. gotoFreightPaymentActivity
     * and getOptions read this text back as the transport fee.
     */
    @Bind(R.id.tv_freight_amount)
    TextView tvFreightAmount;//应收运费
    @Bind(R.id.edt_freight)
    EditText edtFreight;
    @Bind(R.id.edt_advance_regular)
    EditText edtAdvanceRegular;
    @Bind(R.id.edt_advance_Informal)
    EditText edtAdvanceInformal;
    @Bind(R.id.edt_collection_money)
    EditText edtCollectionMoney;
    @Bind(R.id.ckb_useCard)
    CheckBox useCard;//转入卡中
    @Bind(R.id.edt_identification)//货物标识
            EditText edtIdentification;
    @Bind(R.id.edt_accountname)
    EditText edtAccountname;
    @Bind(R.id.spin_bank)
    NiceSpinner spin_bank;
    @Bind(R.id.edt_accountnumber)
    EditText edtAccountnumber;
    @Bind(R.id.llt_bankinfo) //转入卡中时显示
            LinearLayout lltBankinfo;
    @Bind(R.id.ckb_receipt)
    CheckBox ckbReceipt;//要回单 if checked is_return=1 ; else is_return = 0;
    @Bind(R.id.ckb_notice)//收货等通知
            CheckBox ckbNotice;
    @Bind(R.id.ckb_doorin)
    CheckBox ckbDoorin;//入户上楼 if checked delivery_type = 1;else delivery_type=0;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    @Bind(R.id.tv_payment)//付款方式
            TextView tvPayment;
    @Bind(R.id.sp_salesman)
    NiceSpinner spSalesman;
    @Bind(R.id.llt_expect)
    LinearLayout lltExcept;//预期收益


    /**
     * Set only by bindDatas from the "order" extra. For a new order they stay null and are sent as
     * null values in the map.
     */
    private String orderCode;
    private String unique_order_code;
    private String transitVehicleRecordCode;

    /**
     * Stored only as strings, never shown in views. bindDatas sets each one only when it is
     * present and not "0", and a 10001 result replaces all five. null means unset, and sumFee
     * skips empty values.
     */
    private String delivery_fee;//送货费
    private String take_fee;//取货费
    private String insured_sum;//保价
    private String insured_fee;//保费
    private String other_fee;//其他费用

    //付款方式
    private String shipmentspay;
    /**
     * updateFeePayType can overwrite this with the whole total when the other three splits are
     * zero, so its value is not always what the payment screen returned.
     */
    private String consigneepay;
    private String checkoutpay;
    private String deductpay;

    private DataAdapter dataAdapter;
    /**
     * At most one search window exists at a time, shared by the consignee and shipper fields.
     * Opening a new one dismisses a showing one, and OK or Back clears the field.
     */
    private AutoCompleSearchWindow<CustomerEntity> m_popComplateWindow = null;

    /**
     * Order matters here. The login check runs before initView because initView dereferences the
     * user's site info. bindDatas runs before initListener so its prefilled freight does not fire
     * the freight watcher, and so initListener can read the loaded short code and bank index.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        transitRecordPresenter = new TransitRecordPresenter(this);
        coopers = new ArrayList<>();
        baseApp = (BaseApp) getApplication();
        this.user = baseApp.getUserInfo();
        // A missing user or site info sends the user to login and finishes.
        if (user == null || user.getLoginSitesInfo() == null) {
            ToolAlert.toastShort(getResources().getString(R.string.user_null));
            forward(LoginActivity.class);
            finish();
            return;
        }

        initView();
        bindDatas();
        initListener();
    }

    /**
     * 更新UI、初始化用户相关。
     */
    protected void initView() {

        title.setTitle("收件开单");

        title.setRightTextVisible(true);
        title.setRightText("保存");

        // coopers is refilled rather than replaced, so any reference to the list stays valid.
        // Without coopers from the user it stays empty, and the pit stop spinner gets no entries.
        if (user != null && user.getCoopers() != null) {
            coopers.clear();
            coopers.addAll(user.getCoopers());
        }
        datas = new ArrayList<>();
        // Skips the site whose code equals the login site's "sitesCode". For example, with sites
        // A, B and C and login site B, datas holds the names of A and C.
        for (CooperativeSiteInfo cooperativeSiteInfo : coopers) {
            String currentSites = (String) user.getLoginSitesInfo().get("sitesCode");

            //不能选择当前站点
            if (!cooperativeSiteInfo.getCooperativeSiteCode().equals(currentSites)) {
                datas.add(cooperativeSiteInfo.getSitesName());
            }
        }
        etPitStop.attachDataSource(datas);

        // The pit stop text defaults to the configured pass site, or else to the first entry. With
        // no entries and no configured pass site, the text is left as the spinner sets it.
        ConfigCache configCache = baseApp.getConfigCache();
        if (configCache != null) {
            edtIdentification.setText(configCache.getVEHICEL_REMARK());
            if (!ToolString.isEmpty(configCache.getPassSite())) {
                etPitStop.setText(configCache.getPassSite());
            } else {
                if (!datas.isEmpty()) {
                    etPitStop.setText(datas.get(0));
                }
            }
        } else {
            if (!datas.isEmpty()) {
                etPitStop.setText(datas.get(0));
            }
        }
        // The placeholder goes first so that index 0 means that no salesman was chosen. getOptions
        // depends on this offset when it picks a salesman code.
        List<String> data = new ArrayList<>();
        data.add("请选择");
        businessEmpList = user.getBusinessEmpList();
        if (businessEmpList != null) {
            for (Map map : businessEmpList) {
                data.add((String) map.get("name"));
            }
        }
        spSalesman.attachDataSource(data);


        // Copies the bank names in array order. initListener later puts an ArrayAdapter over the
        // same array, so an index means the same bank in both.
        List<String> banks = new ArrayList<>();
        for (String bn : BaseApp.bankNames) {
            banks.add(bn);
        }
        spin_bank.attachDataSource(banks);


        /**
         *屏蔽通知、预期收益
         */
        ckbNotice.setVisibility(View.GONE);
        // Hidden views are still read by getOptions, so WAIT_NOTICE is still sent from whatever
        // state bindDatas gave the notice checkbox.
        lltExcept.setVisibility(View.GONE);
    }

    /**
     * 设置监听器
     */
    protected void initListener() {
        /**
         * 标题栏右边的“保存”
         */
        title.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transitRecordPresenter.record(getOptions());
            }
        });

        /**
         * 中转站选择监听
         */
        etPitStop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes datas, the list attached in initView. The chosen site's
                // identification becomes short code part one, or "00" if the name matches no site.
                String item = datas.get(position);
                setShortCodeOne(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /**
         * 转入卡中的监听
         */
        useCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The bank detail block is visible only while useCard is checked. getOptions sends
                // the bank fields either way.
                if (b) {
                    lltBankinfo.setVisibility(View.VISIBLE);
                } else {
                    lltBankinfo.setVisibility(View.GONE);
                }
            }
        });

        /**
         * 当输入数量变化时
         */
        edtGoodsAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // edtGoodsAmount and shortCode3 mirror each other. Each one's watcher is attached only
            // while that field has focus, so an edit in the focused field is copied to the other
            // without echoing back. For example, typing 3 in the amount field sets shortCode3 to
            // 3.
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
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    edtGoodsAmount.addTextChangedListener(textWatcher);
                } else {
                    edtGoodsAmount.removeTextChangedListener(textWatcher);
                }
            }
        });

        shortCode3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // This is the reverse side of the mirror. Edits to shortCode3 are copied into the
            // goods amount field only while shortCode3 has focus.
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
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    shortCode3.addTextChangedListener(textWatcher);
                } else {
                    shortCode3.removeTextChangedListener(textWatcher);
                }
            }
        });


        /**
         * 短码2输入监听
         */
        shortCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while short code part two has text, so clearing that
                // field also hides the button.
                if (!ToolString.isEmpty(shortCode2.getText().toString())) {
                    btnShortCodeClear.setVisibility(View.VISIBLE);
                } else {
                    btnShortCodeClear.setVisibility(View.GONE);
                }
            }
        });

        /**
         * default set short code the start site code; with no such site a loaded code stays
         */
        CooperativeSiteInfo cooperativeSiteInfo = getSiteCodeByName(etPitStop.getText().toString());
        if (cooperativeSiteInfo != null) {
            shortCode1.setText(cooperativeSiteInfo.getIdentification());
        } else if (ToolString.isEmpty(shortCode1.getText().toString())) {
            shortCode1.setText("00");
        }

        /**
         * 应收运费的变化
         */
        edtFreight.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //重新计算应收运费
                int total = 0;
                if (!ToolString.isEmpty(delivery_fee)) {
                    total += Integer.parseInt(delivery_fee);
                }
                if (!ToolString.isEmpty(take_fee)) {
                    total += Integer.parseInt(take_fee);
                }
                if (!ToolString.isEmpty(insured_fee)) {
                    total += Integer.parseInt(insured_fee);
                }
                if (!ToolString.isEmpty(other_fee)) {
                    total += Integer.parseInt(other_fee);
                }
                if (!ToolString.isEmpty(edtFreight.getText().toString().trim())) {
                    total += Integer.parseInt(edtFreight.getText().toString().trim());
                }
                tvFreightAmount.setText("" + total);
                // The payment text and consigneepay follow the new total on every freight edit.
                updateFeePayType(total);//更新付款类型
            }
        });


        /**
         * 收货人的点击事件
         */
        tv_consignee_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes and forgets any search window already showing, so at most one window is
                // open. A window that was dismissed by picking an item is simply replaced.
                if (m_popComplateWindow != null && m_popComplateWindow.isShowing()) {
                    m_popComplateWindow.dismiss();
                    m_popComplateWindow = null;
                }
                m_popComplateWindow = new AutoCompleSearchWindow<CustomerEntity>(TransitRecordActivity.this) {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Each text change builds a new adapter and sends one fuzzy search. The
                        // arguments are the login site code, the typed text and the flag "1"; the
                        // shipper window sends "0".
                        RestAdapter adapter = new RestAdapter.Builder()
                                .setEndpoint("http://m.example/")
                                .build();

                        // Create an instance of the order API interface.
                        IOrderApi api = adapter.create(IOrderApi.class);
                        api.getLikeCustomInfoList(String.valueOf(user.getLoginSitesInfo().get("sitesCode")), editable.toString(), "1", new Callback<List<CustomerEntity>>() {
                            @Override
                            public void success(List<CustomerEntity> customerEntityList, Response response) {
                                if (customerEntityList != null && !customerEntityList.isEmpty()) {
                                    // The reply goes to this window, not to the field, which OK
                                    // or Back may have set to null by then.
                                    updateList(customerEntityList);
                                } else {
                                    updateList(new ArrayList<CustomerEntity>());
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                Log.e("Tag", error.toString());
                                updateList(new ArrayList<CustomerEntity>());
                            }
                        });
                    }

                    @Override
                    public void onItemChooseLinstener(CustomerEntity customerEntity, int index) {
                        // Picking a customer fills the name and phone. The window is dismissed,
                        // but the field still holds it until the next open, OK or Back.
                        tv_consignee_name.setText(customerEntity.getCustomerName());
                        edtConsigneePhone.setText(customerEntity.getCustomerPhone());
                        m_popComplateWindow.dismiss();
                    }

                    @Override
                    public void onOkButtonClicked(String content) {
                        // OK takes the typed text as the name even if it matches no customer, and
                        // leaves the phone unchanged.
                        tv_consignee_name.setText(content);
                        m_popComplateWindow.dismiss();
                        m_popComplateWindow = null;
                    }

                    @Override
                    public void onItemChooseLinstener2(LinShangBankUsersEntity.CustomerMapListBean customerMapListBean, int index) {
                        // The second item type fills the same two fields from the bank user
                        // entity's getters.
                        tv_consignee_name.setText(customerMapListBean.getCUSTOMER_NAME());
                        edtConsigneePhone.setText(customerMapListBean.getCUSTOMER_PHONE());
                        m_popComplateWindow.dismiss();
                    }
                };
                // The window is anchored to the bottom of the activity's root view.
                View parent = findViewById(R.id.activity_root);
                m_popComplateWindow.setTittle("收货人");
                m_popComplateWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            }
        });

        /**
         * 发货人的点击事件
         */
        tv_shipper_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_popComplateWindow != null && m_popComplateWindow.isShowing()) {
                    m_popComplateWindow.dismiss();
                    m_popComplateWindow = null;
                }
                m_popComplateWindow = new AutoCompleSearchWindow<CustomerEntity>(TransitRecordActivity.this) {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        RestAdapter adapter = new RestAdapter.Builder()
                                .setEndpoint("http://m.example/")
                                .build();

                        // Create an instance of the order API interface.
                        IOrderApi api = adapter.create(IOrderApi.class);
                        api.getLikeCustomInfoList(String.valueOf(user.getLoginSitesInfo().get("sitesCode")), editable.toString(), "0", new Callback<List<CustomerEntity>>() {
                            @Override
                            public void success(List<CustomerEntity> customerEntities, Response response) {
                                if (customerEntities != null && !customerEntities.isEmpty()) {
                                    updateList(customerEntities);
                                } else {
                                    updateList(new ArrayList<CustomerEntity>());
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                Log.e("Tag", error.toString());
                                updateList(new ArrayList<CustomerEntity>());
                            }
                        });
                    }

                    @Override
                    public void onItemChooseLinstener(CustomerEntity customerEntity, int index) {
                        // A shipper choice also fills goods name, account name, bank and account
                        // number.
                        tv_shipper_name.setText(customerEntity.getCustomerName());
                        edtShipperPhone.setText(customerEntity.getCustomerPhone());
                        edtGoodsName.setText(customerEntity.getFrequentCargo());
                        edtAccountname.setText(customerEntity.getAccountName());
                        String[] banks = BaseApp.bankNames;
                        // The bank index is reset to 0, then set to the first exact match in
                        // BaseApp.bankNames. With no match it stays at 0.
                        spin_bank.setSelectedIndex(0);
                        for (int i = 0; i < banks.length; i++) {
                            if (banks[i].equals(customerEntity.getBankName())) {
                                spin_bank.setSelectedIndex(i);
                                break;
                            }
                        }
                        edtAccountnumber.setText(customerEntity.getBankAccount());
                        m_popComplateWindow.dismiss();
                    }

                    @Override
                    public void onOkButtonClicked(String content) {
                        tv_shipper_name.setText(content);
                        m_popComplateWindow.dismiss();
                        m_popComplateWindow = null;
                    }

                    @Override
                    public void onItemChooseLinstener2(LinShangBankUsersEntity.CustomerMapListBean customerMapListBean, int index) {
                        tv_shipper_name.setText(customerMapListBean.getCUSTOMER_NAME());
                        edtShipperPhone.setText(customerMapListBean.getCUSTOMER_PHONE());
                        // Concatenating with an empty string turns the value into text; a null
                        // value becomes the four letters null.
                        edtGoodsName.setText(customerMapListBean.getFREQUENT_CARGO() + "");
                        edtAccountname.setText(customerMapListBean.getACCOUNT_NAME());
                        String[] banks = BaseApp.bankNames;
                        spin_bank.setSelectedIndex(0);
                        for (int i = 0; i < banks.length; i++) {
                            if (banks[i].equals(customerMapListBean.getBANK_NAME())) {
                                spin_bank.setSelectedIndex(i);
                                break;
                            }
                        }
                        edtAccountnumber.setText(customerMapListBean.getBANK_ACCOUNT());
                        m_popComplateWindow.dismiss();
                    }
                };
                View parent = findViewById(R.id.activity_root);
                m_popComplateWindow.setTittle("发货人");
                m_popComplateWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            }
        });

        int bankIndex = spin_bank.getSelectedIndex();
        // The adapter is built over the same BaseApp.bankNames array that initView copied, so the
        // selected index keeps its meaning after the swap.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, BaseApp.bankNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin_bank.setAdapter(adapter);
        spin_bank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // After the adapter is replaced, the bank that bindDatas selected is selected again (the
        // first entry for a new order).
        spin_bank.setSelectedIndex(bankIndex);


    }

    private void bindDatas() {
        // The "order" extra is optional. Without it the form starts empty, the fee and payer
        // strings stay null, and the order codes are not set.
        VehicleRecordDetailBean bean = (VehicleRecordDetailBean) getIntent().getSerializableExtra("order");
        if (bean != null) {
            orderCode = bean.getORDER_CODE();
            unique_order_code = bean.getUNIQUE_ORDER_CODE();
            transitVehicleRecordCode = bean.getVEHICLE_RECORD_CODE();

            // The short code has three '-' separated parts, e.g. "12-34-5"; missing parts stay empty.
            String[] s = ToolString.emptyToString(bean.getSHORT_ORDER_CODE(), "").split("-");
            //短码 1-2-3
            shortCode1.setText(s[0]);
            shortCode2.setText(s.length > 1 ? s[1] : "");
            shortCode3.setText(s.length > 2 ? s[2] : "");

            edtGoodsName.setText(bean.getCARGO_NAME());
            // A value of "0" counts as absent, so the field stays blank instead of showing 0. The
            // same rule holds for volume, weight, freight and the fee parts below.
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

            // This text is set before initListener adds the freight watcher, so the total is
            // computed explicitly by sumFee right after the fee parts are loaded.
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

            //计算运费总额
            int sumFee = sumFee();

            // The loaded payer splits must be in place before updateFeePayType runs below, so that
            // the payment text reflects them.
            if (bean.getSHIPMENTS_PAY() != null && !"0".equals(bean.getSHIPMENTS_PAY())) {
                shipmentspay = bean.getSHIPMENTS_PAY();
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

            // When only the consignee split or no split is nonzero, this sets consigneepay to the
            // total. For example, a total of 120 with the other three splits at zero gives
            // consigneepay "120".
            updateFeePayType(sumFee);

            if (bean.getCOLLECTION_DELIVERY() != null && !"0".equals(bean.getCOLLECTION_DELIVERY())) {
                edtCollectionMoney.setText(bean.getCOLLECTION_DELIVERY());
            }

            // Bank fields are restored only when COLLECTION_PAY is "1". The bank is matched the
            // same way as in the shipper search.
            if ("1".equals(bean.getCOLLECTION_PAY())) {
                useCard.setChecked(true);
                edtAccountname.setText(bean.getACCOUNT_NAME());
                String[] banks = BaseApp.bankNames;
                spin_bank.setSelectedIndex(0);
                for (int i = 0; i < banks.length; i++) {
                    if (banks[i].equals(bean.getBANK())) {
                        spin_bank.setSelectedIndex(i);
                        break;
                    }
                }
                edtAccountnumber.setText(bean.getBANK_ACCOUNT());
            } else {
                useCard.setChecked(false);
            }

            // Each checkbox is checked only for "1"; any other value leaves the state set by the
            // layout.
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
        }
    }

    /**
     * 运费界面
     */
    @OnClick(R.id.btn_freight)
    void gotoFreightActivity() {
        // Passes the current fee strings, nulls included. onActivityResult reads the same five
        // keys back under request code 10001.
        Intent intent = new Intent(this, FreightDetailActivity.class);
        intent.putExtra("delivery_fee", delivery_fee);
        intent.putExtra("take_fee", take_fee);
        intent.putExtra("insured_sum", insured_sum);
        intent.putExtra("insured_fee", insured_fee);
        intent.putExtra("other_fee", other_fee);
        startActivityForResult(intent, 10001);
    }

    /**
     * 短码2的清空按钮
     */
    @OnClick(R.id.btn_shortCode_clear)
    void shortCodeClear() {
        // Clearing the text also hides this button, through the shortCode2 watcher.
        shortCode2.setText("");
    }

    /**
     * 提交按钮的点击事件
     */
    @OnClick(R.id.btn_submit)
    void submit() {
        transitRecordPresenter.record(getOptions());
    }

    /**
     * 付款详情
     */
    @OnClick(R.id.tv_payment)
    void gotoFreightPaymentActivity() {
        // The payment screen opens only when the total text is non-empty and not "0" or "0.0".
        if (ToolString.isEmpty(tvFreightAmount.getText().toString().trim()) || "0.0".equals(tvFreightAmount.getText().toString().trim()) || "0".equals(tvFreightAmount.getText().toString().trim())) {
            toast("请先输入运费");
            return;
        }
        Intent intent = new Intent(this, FreightPayMentDetailActivity.class);
        intent.putExtra("shipmentspay", shipmentspay);
        intent.putExtra("consigneepay", consigneepay);
        intent.putExtra("checkoutpay", checkoutpay);
        intent.putExtra("deductpay", deductpay);
        intent.putExtra("transportfee", tvFreightAmount.getText().toString().trim());
        // The four splits and the total go out under request 10002, and onActivityResult reads the
        // splits back.
        startActivityForResult(intent, 10002);
    }

    /**
     * Reads every view and stored string into a map of request keys. Unset fee and payer strings
     * go in as null values, and most view text is trimmed.
     */
    public Map<String, String> getOptions() {
        if (!isLogin()) {
            toast(R.string.user_null);
            forward(LoginActivity.class, null);
        }
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderCode);
        map.put("uniqueOrderCode", unique_order_code);
        map.put("transitVehicleRecordCode", transitVehicleRecordCode);
        map.put("userCode", user.getCode());
        map.put("sitesCode", String.valueOf(user.getLoginSitesInfo().get("sitesCode")));
        map.put("autoIdentification", shortCode1.getText().toString().trim());

        // Looks up the pit stop site by its displayed name. If none matches, the consignee site
        // code and name stay empty and CONSIGNEE_P is not put.
        CooperativeSiteInfo cooperativeSiteInfo = getSiteCodeByName(etPitStop.getText().toString());
        String cooperativeSiteCode = "";
        if (cooperativeSiteInfo != null) {
            cooperativeSiteCode = cooperativeSiteInfo.getCooperativeSiteCode();
        }
        String cooperativeSiteName = "";
        if (cooperativeSiteInfo != null) {
            cooperativeSiteName = cooperativeSiteInfo.getSitesName();
            map.put("CONSIGNEE_P", "(" + cooperativeSiteInfo.getSitesName() + ")" + cooperativeSiteInfo.getAddress() + " " + cooperativeSiteInfo.getMobile());
        }

        // An empty station field means the consignee site is the pit stop site. Otherwise a fixed
        // site code is sent together with the typed station name.
        if (ToolString.isEmpty(etStation.getText().toString())) {
            is_confirmed_site = "0";
            map.put("CONSIGNEE_SITES", cooperativeSiteCode);
            map.put("consigneeArea", cooperativeSiteName);
        } else {
            is_confirmed_site = "1";
            map.put("CONSIGNEE_SITES", "30775dc4c145431fa19b3a5cb630f2bd");//固定收货站点
            map.put("consigneeArea", etStation.getText().toString());
        }
        map.put("IS_CONFIRMED_SITE", is_confirmed_site);
        map.put("PASS_SITES_CODE", getSiteCodeByName(etPitStop.getText().toString()) == null ? "" : getSiteCodeByName(etPitStop.getText().toString()).getCooperativeSiteCode());
        map.put("SHIPPER_P", "(" + user.getLoginSitesInfo().get("sitesName") + ")" + user.getLoginSitesInfo().get("area") + " " + user.getLoginSitesInfo().get("siteMobile"));
        // Joins the three parts with "-", in the format bindDatas splits. For example, 12, 34 and
        // 5 give "12-34-5", and an empty part two gives "12--5".
        map.put("shortOrderCode", shortCode1.getText().toString().trim() + "-" + shortCode2.getText().toString().trim() + "-" + shortCode3.getText().toString().trim());
        map.put("shortCode1", shortCode1.getText().toString().trim());
        map.put("shortCode", shortCode2.getText().toString().trim());
        map.put("CONSIGNEE_NAME", tv_consignee_name.getText().toString().trim());
        map.put("CONSIGNEE_PHONE", edtConsigneePhone.getText().toString().trim());
        map.put("SHIPMENTS_NAME", tv_shipper_name.getText().toString().trim());
        map.put("SHIPMENTS_PHONE", edtShipperPhone.getText().toString().trim());
        // An empty goods name is sent as a fixed default name.
        map.put("CARGO_NAME", ToolString.isEmpty(edtGoodsName.getText().toString().trim()) ? "配件" : edtGoodsName.getText().toString().trim());
        map.put("CARGO_NUMBER", edtGoodsAmount.getText().toString().trim());
        map.put("VOLUME", edtGoodsVolume.getText().toString().trim());
        map.put("WEIGHT", edtGoodsWeight.getText().toString().trim());
        map.put("LONG_DISTANCE_FEE", edtFreight.getText().toString().trim());
        map.put("COLLECTION_DELIVERY", edtCollectionMoney.getText().toString().trim());
        map.put("collectionPay", useCard.isChecked() ? "1" : "0");
        // The value sent is one of two fixed strings, chosen by the useCard checkbox.
        map.put("AGENCY_FEE_RATE", useCard.isChecked() ? "0.002" : "0.003");
        map.put("ACCOUNT_NAME", edtAccountname.getText().toString().trim());
        // The placeholder text is sent as an empty bank.
        map.put("BANK", "请选择".equals(spin_bank.getText().toString()) ? "" : spin_bank.getText().toString());
        map.put("BANK_ACCOUNT", edtAccountnumber.getText().toString().trim());
        map.put("TRANSPORT_FEE", tvFreightAmount.getText().toString().trim());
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

        // The salesman is sent only when the user has salesmen. The chosen name is also cached
        // under "spSalesman", and the code is taken from index - 1, so the placeholder at 0 sends
        // an empty code.
        if (businessEmpList != null && !businessEmpList.isEmpty()) {
            String salesmanName = spSalesman.getText().toString();//业务员姓名
            BaseApp.gainContext().getmCache().put("spSalesman", salesmanName);
            map.put("businessEmp", salesmanName);
            map.put("businessEmpCode", spSalesman.getSelectedIndex() > 0 ? (String) businessEmpList.get(spSalesman.getSelectedIndex() - 1).get("code") : "");//业务员code
        }

        return map;
    }

    /**
     * Searches coopers for an exact name match and returns the first one. An empty name returns
     * null without searching. Unlike datas, coopers includes the login site.
     */
    private CooperativeSiteInfo getSiteCodeByName(String siteName) {
        if (!ToolString.isEmpty(siteName)) {
            for (CooperativeSiteInfo cooperativeSiteInfo : coopers) {
                if (siteName.equals(cooperativeSiteInfo.getSitesName())) {
                    return cooperativeSiteInfo;
                }
            }
            return null;
        } else {
            return null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result intent leaves every value unchanged, and resultCode is not checked.
        if (data != null) {
            if (requestCode == 10001) {
                // All five fee strings are replaced, and a missing extra becomes null. sumFee then
                // updates the total view, and updateFeePayType redoes the payment text.
                delivery_fee = data.getStringExtra("delivery_fee");
                take_fee = data.getStringExtra("take_fee");
                insured_sum = data.getStringExtra("insured_sum");
                insured_fee = data.getStringExtra("insured_fee");
                other_fee = data.getStringExtra("other_fee");
                int sum = sumFee();//重新计算运费总额
                updateFeePayType(sum);//重新计算运费付款方式
            } else if (requestCode == 10002) {
                shipmentspay = data.getStringExtra("shipmentspay");
                consigneepay = data.getStringExtra("consigneepay");
                checkoutpay = data.getStringExtra("checkoutpay");
                deductpay = data.getStringExtra("deductpay");
                // The text lists consignee, shipper, return and deduct parts in that order,
                // skipping empty and "0" parts. For example, consignee 50 and shipper 70 give two
                // parts, each followed by its amount and the yuan sign.
                StringBuilder payText = new StringBuilder();
                if (!ToolString.isEmpty(consigneepay) && !"0".equals(consigneepay)) {
                    payText.append("提付：").append(consigneepay).append("元");
                }
                if (!ToolString.isEmpty(shipmentspay) && !"0".equals(shipmentspay)) {
                    payText.append("发付：").append(shipmentspay).append("元");
                }
                if (!ToolString.isEmpty(checkoutpay) && !"0".equals(checkoutpay)) {
                    payText.append("回付：").append(checkoutpay).append("元");
                }
                if (!ToolString.isEmpty(deductpay) && !"0".equals(deductpay)) {
                    payText.append("扣付：").append(deductpay).append("元");
                }
                tvPayment.setText(payText.toString());
            }
        }
    }

    /**
     * 重新计算运费总额，更新文本框
     */
    private int sumFee() {
        int total = 0;
        if (!ToolString.isEmpty(delivery_fee)) {
            total += Integer.parseInt(delivery_fee);
        }
        if (!ToolString.isEmpty(take_fee)) {
            total += Integer.parseInt(take_fee);
        }
        if (!ToolString.isEmpty(insured_fee)) {
            total += Integer.parseInt(insured_fee);
        }
        if (!ToolString.isEmpty(other_fee)) {
            total += Integer.parseInt(other_fee);
        }
        if (!ToolString.isEmpty(edtFreight.getText().toString().trim())) {
            total += Integer.parseInt(edtFreight.getText().toString().trim());
        }
        tvFreightAmount.setText(total + "");

        return total;
    }

    /**
     * 重新计算运费付款方式，更新文本框
     */
    private void updateFeePayType(final int total) {
        int shipmentspayNumber = 0;
        if (!ToolString.isEmpty(shipmentspay)) {
            shipmentspayNumber = Integer.parseInt(shipmentspay);
        }
        int consigneepayNumber = 0;
        if (!ToolString.isEmpty(consigneepay)) {
            consigneepayNumber = Integer.parseInt(consigneepay);
        }
        int checkoutNumber = 0;
        if (!ToolString.isEmpty(checkoutpay)) {
            checkoutNumber = Integer.parseInt(checkoutpay);
        }
        int deductNumber = 0;
        if (!ToolString.isEmpty(deductpay)) {
            deductNumber = Integer.parseInt(deductpay);
        }

        // If nobody but the consignee pays, the whole total is shown as consignee pay and stored
        // in consigneepay, replacing any earlier value. For example, total 80 gives consigneepay
        // "80".
        if (total > 0 && shipmentspayNumber == 0 && checkoutNumber == 0 && deductNumber == 0) {
            tvPayment.setText("提付 " + total);
            consigneepay = String.valueOf(total);
        } else if (total == 0) {
            // A zero total clears the text, but the payer strings keep their values.
            tvPayment.setText("");
        } else {
            // In the mixed case each positive split is listed with its amount. The splits are not
            // checked against the total.
            String payText = "";
            if (shipmentspayNumber > 0) {
                payText += "发付:" + shipmentspay + "元 ";
            }
            if (consigneepayNumber > 0) {
                payText += "提付:" + consigneepay + "元 ";
            }
            if (checkoutNumber > 0) {
                payText += "回付:" + checkoutpay + "元 ";
            }
            if (deductNumber > 0) {
                payText += "扣付:" + deductpay + "元";
            }
            tvPayment.setText(payText);
        }
    }

    @Override
    public void finishMe() {
        // The caller gets result code 10001 with the same intent this activity was started with.
        setResult(10001, getIntent());
        super.finishMe();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open search window and consumes the key. A second Back goes to
            // the default handling.
            if ((m_popComplateWindow != null) && m_popComplateWindow.isShowing()) {
                m_popComplateWindow.dismiss();
                m_popComplateWindow = null;
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setShortCodeOne(String content) {
        // Sets part one of the short code from the matched site's identification. A name that
        // matches no site gives "00".
        CooperativeSiteInfo cooperativeSiteInfo = getSiteCodeByName(content);
        if (cooperativeSiteInfo != null) {
            shortCode1.setText(cooperativeSiteInfo.getIdentification());
        } else {
            shortCode1.setText("00");
        }
    }

    @Override
    public void setShortCodeTwo(String content) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // peekDecorView returns null when there is no window view yet, and then there is nothing
        // to hide the keyboard from.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
