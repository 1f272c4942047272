/*
 * Collects waybill details for a QR code and passes them to RecordPresenter.submit_QR as a string
 * map. onCreate first checks that a user and the login-site map are present; otherwise it sends
 * the user to login. It then fills two drop-down fields with the user's cooperating sites, minus
 * the login site, and sets their first values from the cached config or the list head. After that
 * it asks the presenter for a short order code. The IRecord callbacks fill the short code parts.
 * getOptions maps the chosen site names back to site records in coopers to build the request.
 */
package com.sollaro.kt56.module.record;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.ConfigCache;
import com.sollaro.kt56.model.bean.CooperativeSiteInfo;
import com.sollaro.kt56.model.bean.UserBean;
import com.sollaro.kt56.module.user.LoginActivity;
import com.sollaro.kt56.presenter.RecordPresenter;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56.widget.dropedittext.DataAdapter;
import com.sollaro.kt56.widget.dropedittext.DropEditText;
import com.sollaro.kt56hf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QRCodeActivity extends BaseActivity implements IRecord {

    @Bind(R.id.btn_shortCode_clear)
    Button btnShortCodeClear;
    @Bind(R.id.edt_freight)
    EditText edtFreight;
    @Bind(R.id.title)
    MyTitleLayout title;
    @Bind(R.id.et_station)
    DropEditText etStation;
    @Bind(R.id.et_pitStop)
    DropEditText etPitStop;
    @Bind(R.id.edt_goods_amount)
    EditText edtGoodsAmount;
    @Bind(R.id.shortCode_1)
    EditText shortCode1;
    @Bind(R.id.shortCode_2)
    EditText shortCode2;
    @Bind(R.id.shortCode_3)
    EditText shortCode3;
    @Bind(R.id.edt_remark)
    EditText edtRemark;

    /**
     * One adapter, built once in initView, backs both drop-down fields, so they offer the same
     * station names.
     */
    private DataAdapter dataAdapter;
    /**
     * A copy of the user's cooperating sites, kept whole (the login site included), and used for
     * every name-to-site lookup.
     */
    private List<CooperativeSiteInfo> coopers;
    private BaseApp baseApp;
    private UserBean user;
    private RecordPresenter recordPresenter;
    //是否自增点 0否 1是
    private String is_confirmed_site = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine);
        // Binding has to come before any use of the view fields below.
        ButterKnife.bind(this);

        recordPresenter = new RecordPresenter(this);

        coopers = new ArrayList<>();
        baseApp = (BaseApp) getApplication();
        user = baseApp.getUserInfo();
        // A missing user or login-site map sends the user to login and finishes.
        if (null == user || null == user.getLoginSitesInfo()) {
            ToolAlert.toastShort(getResources().getString(R.string.user_null));
            forward(LoginActivity.class);
            finish();
            // Returning here keeps initView from reading the login-site map of a missing user.
            return;
        }

        // The station field gets this activity as its IRecord, so it can call setShortCodeOne and
        // setShortCodeTwo.
        etStation.setiRecord(this);

        initView();
        initListener();

        recordPresenter.getShortOrderCode();
    }

    @OnClick(R.id.btn_print_order)
    void submit() {
        recordPresenter.submit_QR(getOptions());
    }

    protected void initView() {
        title.setTitle("运单号二维码");
        title.setRightTextVisible(false);
        if (null != user) {
            if (null != user.getCoopers()) {
                // Clearing first keeps entries from doubling up if initView runs again.
                coopers.clear();
                coopers.addAll(user.getCoopers());
            }
        }

        List<String> listStations = new ArrayList<>();
        // Skips the site whose code equals the login site's code. For example, login site "A01"
        // with sites A01 and B02 lists only B02's name.
        for (CooperativeSiteInfo cs : coopers) {
            String siteCode = (String) user.getLoginSitesInfo().get("sitesCode");
            String coopCode = cs.getCooperativeSiteCode();

            if (!coopCode.equals(siteCode)) {
                listStations.add(cs.getSitesName());
            }
        }
        dataAdapter = new DataAdapter(listStations, this);
        etStation.setAdapter(dataAdapter);
        etPitStop.setAdapter(dataAdapter);
        // The pass-through field can't be typed into; its value comes only from the adapter list
        // or the defaults below.
        etPitStop.setmEditTextEditAble(false);

        // For each field the cached value comes first, then the first listed station. With no
        // cached consignee area and stations [X, Y], etStation shows X.
        ConfigCache configCache = baseApp.getConfigCache();
        if (null != configCache) {
            if (!ToolString.isEmpty(configCache.getConsigneeArea())) {
                etStation.setText(configCache.getConsigneeArea());
            } else if (!listStations.isEmpty()) {
                etStation.setText(listStations.get(0));
            }

            if (!ToolString.isEmpty(configCache.getPassSite())) {
                etPitStop.setText(configCache.getPassSite());
            } else if (!listStations.isEmpty()) {
                etPitStop.setText(listStations.get(0));
            }

        } else {
            if (!listStations.isEmpty()) {
                etStation.setText(listStations.get(0));
            }
            if (!listStations.isEmpty()) {
                etPitStop.setText(listStations.get(0));
            }
        }
    }

    void initListener() {
        shortCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the second short code part has text.
                if (!ToolString.isEmpty(shortCode2.getText().toString())) {
                    btnShortCodeClear.setVisibility(View.VISIBLE);
                } else {
                    btnShortCodeClear.setVisibility(View.GONE);
                }
            }
        });

        edtGoodsAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!ToolString.isEmpty(edtGoodsAmount.getText().toString())) {
                    // The goods count is copied into the third short code part, and cleared when
                    // the count is empty.
                    shortCode3.setText(edtGoodsAmount.getText().toString());
                } else {
                    shortCode3.setText("");
                }
            }
        });
    }

    @OnClick(R.id.btn_shortCode_clear)
    void shortCodeClear() {
        shortCode2.setText("");
    }

    @Override
    public void setShortCodeOne(String name) {
        // If the name matches no cooperating site, the first short code part falls back to "00".
        CooperativeSiteInfo info = getSiteCodeByName(name);
        if (null != info) {
            shortCode1.setText(info.getIdentification());
        } else {
            shortCode1.setText("00");
        }
    }

    @Override
    public void setShortCodeTwo(String shortCode) {
        shortCode2.setText(shortCode);
    }

    /**
     * 根据点名获取合作网点
     */
    private CooperativeSiteInfo getSiteCodeByName(String name) {
        // A linear search by site name, where the first match wins. An empty name, or one matching
        // no site, gives null.
        if (!ToolString.isEmpty(name)) {
            for (CooperativeSiteInfo coop : coopers) {
                if (name.equals(coop.getSitesName())) {
                    return coop;
                }
            }
        }
        return null;
    }

    public Map<String, String> getOptions() {
        // A user who is not logged in sees a toast and the login screen is opened.
        if (!isLogin()) {
            toast(R.string.user_null);
            forward(LoginActivity.class, null);
        }

        Map<String, String> options = new HashMap<>();
        options.put("userCode", user.getCode());
        // String.valueOf turns a missing map key into the text "null" instead of throwing.
        options.put("sitesCode", String.valueOf(user.getLoginSitesInfo().get("sitesCode")));
        options.put("autoIdentification", String.valueOf(user.getLoginSitesInfo().get("identification")));
        String customerSiteCode = "";

        // A known site sends its code, its area and a contact of the form "(name)area phone", with
        // IS_CONFIRMED_SITE "0". Free text is sent as both area and contact, with an empty site
        // code and "1".
        CooperativeSiteInfo info = getSiteCodeByName(etStation.getText());
        if (null != info) {
            is_confirmed_site = "0";
            customerSiteCode = info.getCooperativeSiteCode();
            options.put("CONSIGNEE_P", "(" + info.getSitesName() + ")" + info.getArea() + " " + info.getPhone());
            options.put("consigneeArea", info.getArea());
        } else {
            is_confirmed_site = "1";
            options.put("consigneeArea", etStation.getText());
            options.put("CONSIGNEE_P", etStation.getText());
        }

        options.put("CONSIGNEE_SITES", customerSiteCode);
        options.put("IS_CONFIRMED_SITE", is_confirmed_site);

        String passOnSiteCode = "";
        // The pass-through site code stays empty when the field's text names no cooperating site.
        if (null != getSiteCodeByName(etPitStop.getText())) {
            passOnSiteCode = getSiteCodeByName(etPitStop.getText()).getCooperativeSiteCode();
        }

        options.put("PASS_SITES_CODE", passOnSiteCode);
        // The one freight value is sent under both fee keys.
        options.put("LONG_DISTANCE_FEE", edtFreight.getText().toString().trim());
        options.put("TRANSPORT_FEE", edtFreight.getText().toString().trim());
        options.put("CARGO_NUMBER", edtGoodsAmount.getText().toString().trim());
        options.put("shortCode1", shortCode1.getText().toString().trim());
        options.put("shortCode", shortCode2.getText().toString().trim());
        options.put("REMARK", edtRemark.getText().toString().trim());

        return options;
    }
}
