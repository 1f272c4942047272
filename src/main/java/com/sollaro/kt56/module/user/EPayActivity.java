/*
 * Shows the activity_lageimage layout and closes the screen when the llback view is clicked.
 */
package com.sollaro.kt56.module.user;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56hf.R;

public class EPayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lageimage);
        // Must run after setContentView, because binding looks up llback in the layout already
        // set.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.llback)
    void llback() {
        finish();
    }
}
