/*
 * Loads pages of online orders for the IOnlineOrderList view and hands each result to
 * refreshListView with a total. Two overloads exist: one builds the query from an index, a page
 * size and the login site's code, and the other sends a caller-built parameter map. Both run the
 * same network and login checks, toggle loading, and report failure as a null list with total 0.
 */
package com.sollaro.kt56.presenter;

import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.OnlineOrderBean;
import com.sollaro.kt56.model.bean.ReturnCode;
import com.sollaro.kt56.model.bean.SimpleQueryResult;
import com.sollaro.kt56.module.onlineorder.IOnlineOrderList;
import com.sollaro.kt56.module.user.LoginActivity;
import com.sollaro.kt56.network.IOrderApi;
import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56hf.R;

import java.util.Map;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 线上业务
 */
public class OnlineOrderListPresenter {

    /**
     * View that receives loading state, toasts, navigation and the list data with its total.
     */
    private IOnlineOrderList mIOnlineOrderList;

    public OnlineOrderListPresenter(IOnlineOrderList iOnlineOrderList) {
        this.mIOnlineOrderList = iOnlineOrderList;
    }

    /**
     * 加载数据
     *
     * @param startIndex 加载起始索引
     * @param reqNum     每页请求条目数
     */
    public void loadDatas(int startIndex, final int reqNum) {
        // Offline, only a toast is shown and refreshListView is not called, so the list keeps its
        // current rows and refresh state.
        if (!mIOnlineOrderList.isNetworkConnected()) {
            mIOnlineOrderList.toast(R.string.network_not_connected);
            return;
        }
        if (!mIOnlineOrderList.isLogin()) {
            mIOnlineOrderList.toast(R.string.user_null);
            // Navigation to login passes a null extras argument.
            mIOnlineOrderList.forward(LoginActivity.class, null);
            return;
        }
        mIOnlineOrderList.loading(true);
        // Index and page size are sent as strings. The site code is read from the login sites map
        // under "sitesCode", and the "" + prefix turns a missing entry into the text "null"
        // instead of throwing.
        new RestAdapter.Builder().setEndpoint("http://m.logistics.example/")
                .build()
                .create(IOrderApi.class)
                .getOnlineOrderList(String.valueOf(startIndex), String.valueOf(reqNum), "" + BaseApp.gainContext().getUserInfo().getLoginSitesInfo().get("sitesCode"), new Callback<SimpleQueryResult<OnlineOrderBean>>() {
                    @Override
                    public void success(SimpleQueryResult<OnlineOrderBean> onlineOrderBeanSimpleQueryResult, Response response) {
                        mIOnlineOrderList.loading(false);
                        ReturnCode returnCode = onlineOrderBeanSimpleQueryResult.getReturnCode();
                        // On a bad return code the view still gets refreshListView(null, 0L), so
                        // it can end its refresh. The message goes through ToolAlert.toastShort
                        // rather than the view.
                        if (returnCode == null || !ReturnCode.SUCCESS.equals(returnCode)) {
                            mIOnlineOrderList.refreshListView(null, 0L);
                            ToolAlert.toastShort(onlineOrderBeanSimpleQueryResult.getMessage());
                            return;
                        }
                        // On success the list and the server's total are forwarded together.
                        mIOnlineOrderList.refreshListView(onlineOrderBeanSimpleQueryResult.getList(), onlineOrderBeanSimpleQueryResult.getTotal());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mIOnlineOrderList.loading(false);
                        // A network failure also refreshes with null and 0 before showing the
                        // generic error, matching the bad-code path.
                        mIOnlineOrderList.refreshListView(null, 0L);
                        mIOnlineOrderList.toast(R.string.http_exception_error);
                    }
                });
    }

    /**
     * Sends the given map unchanged; no user or site code is added here. It still requires login
     * and handles results like the paged overload.
     */
    public void loadDatas(Map<String, String> params) {
        if (!mIOnlineOrderList.isNetworkConnected()) {
            mIOnlineOrderList.toast(R.string.network_not_connected);
            return;
        }
        if (!mIOnlineOrderList.isLogin()) {
            mIOnlineOrderList.toast(R.string.user_null);
            mIOnlineOrderList.forward(LoginActivity.class, null);
            return;
        }
        mIOnlineOrderList.loading(true);
        // LogLevel.FULL makes Retrofit log the full request and response for this call, including
        // headers and bodies.
        new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.FULL)
                .setEndpoint("http://m.logistics.example/")
                .build()
                .create(IOrderApi.class)
                .getOnlineOrderList(params, new Callback<SimpleQueryResult<OnlineOrderBean>>() {
                    @Override
                    public void success(SimpleQueryResult<OnlineOrderBean> onlineOrderBeanSimpleQueryResult, Response response) {
                        mIOnlineOrderList.loading(false);
                        ReturnCode returnCode = onlineOrderBeanSimpleQueryResult.getReturnCode();
                        if (returnCode == null || !ReturnCode.SUCCESS.equals(returnCode)) {
                            mIOnlineOrderList.refreshListView(null, 0L);
                            ToolAlert.toastShort(onlineOrderBeanSimpleQueryResult.getMessage());
                            return;
                        }
                        mIOnlineOrderList.refreshListView(onlineOrderBeanSimpleQueryResult.getList(), onlineOrderBeanSimpleQueryResult.getTotal());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mIOnlineOrderList.loading(false);
                        mIOnlineOrderList.refreshListView(null, 0L);
                        mIOnlineOrderList.toast(R.string.http_exception_error);
                    }
                });
    }
}
