/*
 * Lets the user choose how the label printer is reached, WIFI or Bluetooth, and for WIFI its IP
 * address, storing both in the app-wide BaseApp context. onCreate fills the spinner and sets the
 * spinner and the IP row from the saved version, where 0 means WIFI and any other value means
 * Bluetooth. Picking an item saves the version at once. The host is saved only when submit runs
 * with WIFI chosen.
 */
package com.sollaro.kt56.module.print;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56.widget.nicespinner.NiceSpinner;
import com.sollaro.kt56hf.R;

import java.util.ArrayList;
import java.util.List;

public class SetLablePrinterActivity extends BaseActivity {
    @Bind(R.id.edt_ip)
    EditText edt_ip;
    @Bind(R.id.title)
    MyTitleLayout title;
    @Bind(R.id.et_type)
    NiceSpinner et_type;
    @Bind(R.id.llt_ipinfo)
    LinearLayout llt_ipinfo;

    /**
     * Spinner entries, whose order must match the stored version numbers: index 0 is WIFI and
     * index 1 is the other choice.
     */
    List<String> datas;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labelprinter_set);
        ButterKnife.bind(this);
        title.setTitle("设置标签机");
        datas=new ArrayList<>();
        datas.add("WIFI");
        datas.add("蓝牙");
        // The saved host is shown even when Bluetooth is selected, so switching back to WIFI shows
        // it again.
        edt_ip.setText(BaseApp.gainContext().getLablePrinterHost());
        et_type.attachDataSource(datas);
        if (BaseApp.gainContext().getLablePrinterVersion()==0){
            et_type.setSelectedIndex(0);
            llt_ipinfo.setVisibility(View.VISIBLE);
        }else{
            et_type.setSelectedIndex(1);
            llt_ipinfo.setVisibility(View.GONE);
        }
        et_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position==0) {
                    llt_ipinfo.setVisibility(View.VISIBLE);
                    BaseApp.gainContext().setLablePrinterVersion(0);
                }else{
                    llt_ipinfo.setVisibility(View.GONE);
                    BaseApp.gainContext().setLablePrinterVersion(1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.btn_submit)
    void submit(){
        // Reads the stored version rather than the spinner, which works because the selection
        // listener has already saved it. With Bluetooth no IP is checked and the screen just
        // closes.
        if (BaseApp.gainContext().getLablePrinterVersion()==0) {
            String ip = edt_ip.getText().toString().trim();
            if (ToolString.isEmpty(ip)) {
                toast("IP地址不能为空！");
                return;
            }
            BaseApp.gainContext().setLablePrinterHost(ip);
        }
        toast("设置成功！");
        finishMe();
    }
}
