/*
 * Shows the signed-in user's phone and the installed version, and gathers account actions: logout
 * from the title bar, resetting the short order code through a dialog, opening the authentication,
 * label printer and about screens, forcing an update check, and opening the dialer on a service
 * number. onCreate binds the views before initView and the text setters use them. Each row action
 * is wired to a method here through @OnClick.
 */
package com.sollaro.kt56.module.personalcenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.module.authentication.AuthenticationActivity;
import com.sollaro.kt56.module.print.SetLablePrinterActivity;
import com.sollaro.kt56.presenter.OrderEditPresenter;
import com.sollaro.kt56.presenter.UserPresenter;
import com.sollaro.kt56.widget.CircleImageView;
import com.sollaro.kt56.widget.InitShortOrderCodeDialog;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56hf.R;
import com.umeng.update.UmengUpdateAgent;

public class PersonalCenterActivity extends BaseActivity {
    @Bind(R.id.title)
    MyTitleLayout title;
    @Bind(R.id.img_head)
    CircleImageView imgHead;
    @Bind(R.id.tv_username)
    TextView tv_username;
    @Bind(R.id.tv_version)
    TextView tv_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        ButterKnife.bind(this);
        initView();
        // Reads the phone from the user info held by the application object.
        tv_username.setText(BaseApp.gainContext().getUserInfo().getPhone());
        try {
            // 当前版本信息
            PackageInfo  packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // If the package lookup fails, the version label keeps its layout text and only the
            // stack trace is printed.
            tv_version.setText("当前版本：" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        title.setTitle("个人中心");
        title.setRightText("注销");
        title.setRightTextVisible(true);
        title.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new presenter is built on each tap, with this activity as its context for the
                // logout.
                UserPresenter userPresenter=new UserPresenter(PersonalCenterActivity.this);
                userPresenter.logout();
            }
        });
    }

    @OnClick(R.id.tv_init_short_order_code)
    void InitShortOrderCode() {
        // The builder is final so the positive-button listener can read the code entered in it at
        // click time.
        final InitShortOrderCodeDialog.Builder builder = new InitShortOrderCodeDialog.Builder(this);
        builder.setTitle("重置货号");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int inputShortOrderCode = builder.getShortOrderCode();
                // A negative value counts as no input: a toast asks for a code and the dialog
                // stays open. Zero and above go to the presenter before the dialog is dismissed.
                if (inputShortOrderCode < 0) {
                    toast("请输入货号！");
                    return;
                }
                new OrderEditPresenter(PersonalCenterActivity.this).initShortOrderCode(inputShortOrderCode);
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

    @OnClick(R.id.tv_authentication)
    void gotoAuthentication() {
        overlay(AuthenticationActivity.class);
    }

    @OnClick(R.id.tv_set_lableprinter)
    void tv_set_lableprinter() {
        overlay(SetLablePrinterActivity.class);
    }

    @OnClick(R.id.tv_check_version)
    void gotoCheckVersion() {
        // Starts an update check through the Umeng update agent as soon as the row is tapped.
        UmengUpdateAgent.forceUpdate(this);
    }

    @OnClick(R.id.tv_about)
    void gotoAbout() {
        overlay(AboutActivity.class);
    }

    @OnClick(R.id.tv_call_service_center)
    void callServiceCenter() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
