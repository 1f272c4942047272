/*
 * Drives the main screen through IMain: it fetches banner images when online and starts an Umeng
 * update check. The view receives either the returned list or null, and nothing at all when
 * offline.
 */
package com.sollaro.kt56.presenter;

import android.content.Context;

import com.sollaro.kt56.model.bean.ImageBean;
import com.sollaro.kt56.model.bean.SimpleQueryResult;
import com.sollaro.kt56.module.main.IMain;
import com.sollaro.kt56.network.IOtherApi;
import com.umeng.update.UmengUpdateAgent;

import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * MainPresenter
 * 持有IMain接口的实例
 */
public class MainPresenter {

    private IMain mIMain;

    public MainPresenter(IMain iMain) {
        this.mIMain = iMain;
    }

    /**
     * 初始化广告栏
     */
    public void initBanner() {
        // Offline, initBanner on the view is not called, so the banner keeps whatever it showed
        // before.
        if (!mIMain.isNetworkConnected()) {
            return;
        }
        new RestAdapter.Builder().setEndpoint("http://m.logistics.example/")
                .build()
                .create(IOtherApi.class)
                .getAD("0x09ab38", "APP_SITE_INDEXPIC", new Callback<SimpleQueryResult<ImageBean>>() {
                    @Override
                    public void success(SimpleQueryResult<ImageBean> imageSimpleQueryResult, Response response) {
                        // The return code is not checked here, so the list is passed on as
                        // returned and may be null.
                        List<ImageBean> list = imageSimpleQueryResult.getList();
                        mIMain.initBanner(list);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the view gets null, so IMain.initBanner must accept null as
                        // well as a list.
                        mIMain.initBanner(null);
                    }
                });
    }

    public void checkUpdate() {
        // The cast requires the IMain implementation to also be a Context, such as an Activity, or
        // it throws ClassCastException.
        Context context = (Context) mIMain;
        UmengUpdateAgent.setUpdateOnlyWifi(false);// 不区分wifi、3g
        UmengUpdateAgent.update(context);
    }
    
}
