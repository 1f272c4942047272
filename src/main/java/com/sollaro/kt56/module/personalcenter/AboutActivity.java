/*
 * Sets the About title and shows the installed version name, read from the package manager. If the
 * lookup throws NameNotFoundException, the stack trace is printed and the version view keeps
 * whatever text the layout gives it.
 */
package com.sollaro.kt56.module.personalcenter;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56hf.R;

/**
 * 关于: 应用名称和版本
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((MyTitleLayout) findViewById(R.id.title)).setTitle("关于");
        try {
            ((TextView) findViewById(R.id.tv_version)).setText("版本："
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
