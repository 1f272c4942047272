/*
 * Shows the user's authentication items and lets the user pick a picture for any item whose status
 * is not "1". onCreate binds views, creates the empty mDataList and then the
 * AuthenticationPresenter, which loads the list and reports back through the IAuthentication
 * callbacks. Tapping an item opens SelectPicPopupWindow with its index. The picked file returns in
 * onActivityResult, where it is compressed and submitted with that item.
 */
package com.sollaro.kt56.module.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.sollaro.kt56.adapter.AuthenticationAdapter;
import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.model.bean.AuthenticationBean;
import com.sollaro.kt56.presenter.AuthenticationPresenter;
import com.sollaro.kt56.utils.ToolBitmap;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56.widget.SelectPicPopupWindow;
import com.sollaro.kt56hf.R;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationActivity extends BaseActivity implements IAuthentication {


    @Bind(R.id.carappvoval_lv)
    ListView carappvovalLv;
    @Bind(R.id.title)
    MyTitleLayout title;

    private List<AuthenticationBean> mDataList;

    private AuthenticationPresenter authenticationPresenter;
    private AuthenticationAdapter authenticationAdapter;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.llt_auth)
    LinearLayout lltAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        // Binding must come before initView, which uses title.
        ButterKnife.bind(this);
        initView();
        // mDataList must already exist here, since the loading started next fills it through
        // refreshList.
        authenticationPresenter = new AuthenticationPresenter(this);
        authenticationPresenter.initAuthenticationList();

    }


    void initView() {
        mDataList = new ArrayList<>();
        title.setTitle("用户认证");
    }

    @OnItemClick(R.id.carappvoval_lv)
    void onListItemClick(int position) {
        // Taps on items with status "1" are ignored, and position indexes mDataList directly.
        if ("1".equals(mDataList.get(position).getAuStatus())) {
            return;
        }
        Intent intent = new Intent(AuthenticationActivity.this, SelectPicPopupWindow.class);
        intent.putExtra("index", position);
        // 10002 is the request code onActivityResult checks; the index extra is sent to the picker
        // and read back from its result.
        startActivityForResult(intent, 10002);
    }

    @Override
    public void refreshList(List<AuthenticationBean> items) {
        // A null list keeps the current data; otherwise mDataList is refilled and a new adapter is
        // built over it.
        if (items != null) {
            mDataList.clear();
            mDataList.addAll(items);
            authenticationAdapter = new AuthenticationAdapter(mDataList, this);
            carappvovalLv.setAdapter(authenticationAdapter);
        }
    }

    @Override
    public void isAlreadyAuthentication(boolean isAuth) {
        // true hides the item area and shows the message text; false does the reverse.
        if (isAuth) {
            lltAuth.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            lltAuth.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshItem(int index, AuthenticationBean bean) {
        // The adapter reads mDataList, so the change shows.
        mDataList.set(index, bean);
        // authenticationAdapter is set only by refreshList with a non-null list, so that call must
        // have run first, and index must lie within mDataList.
        authenticationAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only 10002 results that carry data are handled; the result code is not checked, and a
        // missing index extra falls back to item 0.
        if (10002 == requestCode && data != null) {
            int index = data.getIntExtra("index", 0);
            String path = data.getStringExtra("filePath");
            if (!ToolString.isEmpty(path)) {
                // The picked image goes through ToolBitmap.compressBitmap with 320, 480 and true,
                // and the returned path, not the original, is submitted with the item at that
                // index.
                String filePath = ToolBitmap.compressBitmap(path, 320, 480, true);
                authenticationPresenter.submit(index, mDataList.get(index), filePath);
            }

        }

    }


}
