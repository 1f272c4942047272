/*
 * Loads paged order lists, arrival-library lists and single arrival records through a Retrofit
 * REST interface and reports results to an IOrderManagement view. Every public call first runs
 * checked(), which stops when there is no network or no login and otherwise turns the loading
 * indicator on; each callback turns it off again. The two list loaders share listCallback(), which
 * feeds the view's refreshListView with the list and total, or with null and 0 on any failure.
 * getArrivalBean instead opens ArrivalDetailActivtiy with the found record under the "order" key.
 */
package com.sollaro.kt56.presenter;

import android.os.Bundle;

import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.ArrivalBean;
import com.sollaro.kt56.model.bean.OrderBean;
import com.sollaro.kt56.model.bean.ReturnCode;
import com.sollaro.kt56.model.bean.SimpleQueryResult;
import com.sollaro.kt56.model.bean.SimpleQueryResultT;
import com.sollaro.kt56.module.ordermanagment.ArrivalDetailActivtiy;
import com.sollaro.kt56.module.ordermanagment.IOrderManagement;
import com.sollaro.kt56.module.user.LoginActivity;
import com.sollaro.kt56.network.IOrderApi;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56hf.R;

import java.io.Serializable;
import java.util.Map;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 订单管理和到货库: 加载订单列表、到货列表，按运单号查到货详情
 */
public class OrderManagementPresenter {

    /**
     * The only state: the view that supplies network and login status and receives every result.
     */
    private IOrderManagement mIOrderManagement;

    public OrderManagementPresenter(IOrderManagement iOrderManagement) {
        this.mIOrderManagement = iOrderManagement;
    }

    /**
     * 加载某段日期内的订单
     */
    public void loadDatas(int page, int rows, String beginDate, String endDate) {
        // Page and row count are sent as strings, and the user code is read from the app's current
        // user info after checked() has passed its login test.
        if (checked()) {
            api().getOrderList(String.valueOf(page), String.valueOf(rows),
                    BaseApp.gainContext().getUserInfo().getCode(), beginDate, endDate, this.<OrderBean>listCallback());
        }
    }

    /**
     * 按条件加载订单
     */
    public void loadDatas(Map<String, String> params) {
        if (checked()) {
            api().getOrderList(params, this.<OrderBean>listCallback());
        }
    }

    /**
     * 按条件加载到货库
     */
    public void loadArrivalDatas(Map<String, String> params) {
        if (checked()) {
            api().getArrivallibs(params, this.<ArrivalBean>listCallback());
        }
    }

    /**
     * 按运单号查到货详情，找到后打开到货详情
     */
    public void getArrivalBean(Map<String, String> params) {
        if (!checked()) {
            return;
        }
        api().getArrivalBean(params, new Callback<SimpleQueryResultT<ArrivalBean>>() {
            @Override
            public void success(SimpleQueryResultT<ArrivalBean> result, Response response) {
                mIOrderManagement.loading(false);
                ReturnCode returnCode = result.getReturnCode();
                // A missing return code, any code other than SUCCESS, or a null object all count
                // as not found: only the server message is toasted and no screen opens.
                if (returnCode == null || !ReturnCode.SUCCESS.equals(returnCode) || result.getObject() == null) {
                    ToolAlert.toastShort(result.getMessage());
                    return;
                }
                Bundle bundle = new Bundle();
                // The record is cast to Serializable so it can travel in the Bundle.
                bundle.putSerializable("order", (Serializable) result.getObject());
                mIOrderManagement.overlay(ArrivalDetailActivtiy.class, bundle);
            }

            @Override
            public void failure(RetrofitError error) {
                mIOrderManagement.loading(false);
                mIOrderManagement.toast(R.string.http_exception_error);
            }
        });
    }

    /**
     * Order matters: the network test runs before the login test, and loading(true) is only
     * reached when both pass, so every early return leaves the indicator off and needs no matching
     * loading(false).
     */
    private boolean checked() {
        if (!mIOrderManagement.isNetworkConnected()) {
            mIOrderManagement.toast(R.string.network_not_connected);
            return false;
        }
        if (!mIOrderManagement.isLogin()) {
            mIOrderManagement.toast(R.string.user_null);
            mIOrderManagement.forward(LoginActivity.class, null);
            return false;
        }
        mIOrderManagement.loading(true);
        return true;
    }

    /**
     * A new RestAdapter and proxy are built on every call; nothing is kept between requests.
     */
    private IOrderApi api() {
        return new RestAdapter.Builder().setEndpoint("http://m.logistics.example/")
                .build()
                .create(IOrderApi.class);
    }

    /**
     * Generic so that orders and arrivals share one handler; T only has to be Serializable.
     */
    private <T extends Serializable> Callback<SimpleQueryResult<T>> listCallback() {
        return new Callback<SimpleQueryResult<T>>() {
            @Override
            public void success(SimpleQueryResult<T> result, Response response) {
                mIOrderManagement.loading(false);
                ReturnCode returnCode = result.getReturnCode();
                if (returnCode == null || !ReturnCode.SUCCESS.equals(returnCode)) {
                    // On a rejected response the view gets null and a total of 0, so it shows no
                    // rows for this query, and the server message is toasted.
                    mIOrderManagement.refreshListView(null, 0L);
                    ToolAlert.toastShort(result.getMessage());
                    return;
                }
                mIOrderManagement.refreshListView(result.getList(), result.getTotal());
            }

            @Override
            public void failure(RetrofitError error) {
                mIOrderManagement.loading(false);
                mIOrderManagement.refreshListView(null, 0L);
                mIOrderManagement.toast(R.string.http_exception_error);
            }
        };
    }
}
