/*
 * Loads the logged-in user's authentication entries and submits a new one with an image, reporting
 * every outcome through the IAuthentication view it holds. Both public methods use the same
 * sequence: check the network, then check login, turn on the loading indicator, build a Retrofit
 * adapter for this one call, and turn loading off in both callbacks. A successful submit calls
 * initAuthenticationList again, so the view is rebuilt from the server's updated statuses.
 */
package com.sollaro.kt56.presenter;

import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.model.bean.AuthenticationBean;
import com.sollaro.kt56.model.bean.ReturnCode;
import com.sollaro.kt56.model.bean.SimpleExecHavingResult;
import com.sollaro.kt56.model.bean.SimpleQueryResult;
import com.sollaro.kt56.module.authentication.IAuthentication;
import com.sollaro.kt56.module.user.LoginActivity;
import com.sollaro.kt56.network.IAuthenticationApi;
import com.sollaro.kt56hf.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 *      Presenter直接持有View的引用
 *      网络请求与逻辑处理都在此处
 */
public class AuthenticationPresenter {

    /**
     * View that receives toasts, loading state, navigation and list data. The Retrofit callbacks
     * use it after the request returns, so it must still be usable when the response arrives.
     */
    private IAuthentication mIBaseView;

    public AuthenticationPresenter(IAuthentication iBaseView) {
        this.mIBaseView = iBaseView;
    }

    /**
     * 加载认证列表
     */
    public void initAuthenticationList() {
        // The network is checked before login, so an offline user only sees the network toast and
        // is not sent to the login screen.
        if (!mIBaseView.isNetworkConnected()) {
            mIBaseView.toast(R.string.network_not_connected);
            return;
        }
        // Without a login the request is never built. This matters because the request reads
        // getUserInfo().getCode(), and this check runs before that read.
        if (!mIBaseView.isLogin()) {
            mIBaseView.toast(R.string.user_null);
            mIBaseView.forward(LoginActivity.class);
            return;
        }
        mIBaseView.loading(true);
        // A new RestAdapter and API proxy are created on every call. The user code is sent as the
        // only query value, and the result arrives through the anonymous Callback.
        new RestAdapter.Builder().setEndpoint("http://m.logistics.example/")
                .build()
                .create(IAuthenticationApi.class)
                .getAuthenticationList(BaseApp.gainContext().getUserInfo().getCode(), new Callback<SimpleQueryResult<AuthenticationBean>>() {
                    @Override
                    public void success(SimpleQueryResult<AuthenticationBean> authenticationSimpleQueryResult, Response response) {
                        // Loading is cleared before any checks, so every branch below, including
                        // early returns, hides the indicator.
                        mIBaseView.loading(false);
                        ReturnCode returnCode = authenticationSimpleQueryResult.getReturnCode();
                        // A missing or non-SUCCESS return code shows a generic parse-failure
                        // string rather than the server's message. Submit handles this case
                        // differently.
                        if (returnCode == null || !ReturnCode.SUCCESS.equals(returnCode)) {
                            mIBaseView.toast(R.string.parser_failed);
                            return;
                        }
                        List<AuthenticationBean> beans = authenticationSimpleQueryResult.getList();
                        // A null list shows the server message. An empty list is not null and
                        // continues: the loop below never runs, isAllAuthentication stays true,
                        // and the list is not refreshed.
                        if (beans == null) {
                            mIBaseView.toast(authenticationSimpleQueryResult.getMessage());
                            return;
                        }
                        // 判断是否全部为审核通过，如果不全是审核通过，则需要加载列表
                        boolean isAllAuthentication = true;
                        // Only status "1" counts as passed, and the first other status stops the
                        // scan. Example: statuses "1", "0", "1" set the flag to false at the
                        // second entry.
                        for (AuthenticationBean au : beans) {
                            if (!"1".equals(au.getAuStatus())) {
                                isAllAuthentication = false;
                                break;
                            }
                        }
                        // The view is always told the overall result, but the list is pushed only
                        // when at least one entry is not "1".
                        mIBaseView.isAlreadyAuthentication(isAllAuthentication);
                        if (!isAllAuthentication) {
                            mIBaseView.refreshList(beans);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mIBaseView.loading(false);
                        // Every transport or conversion error maps to the same generic HTTP error
                        // string.
                        mIBaseView.toast(R.string.http_exception_error);
                    }
                });
    }

    /**
     * 提交认证
     *
     * @param authenticationBean 认证类型
     * @param imagePath          图片路径
     */
    public void submit(int position, AuthenticationBean authenticationBean, String imagePath) {
        if (!mIBaseView.isNetworkConnected()) {
            mIBaseView.toast(R.string.network_not_connected);
            return;
        }
        if (!mIBaseView.isLogin()) {
            mIBaseView.toast(R.string.user_null);
            mIBaseView.forward(LoginActivity.class);
            return;
        }
        // The image is sent as a multipart file typed "image/jpg", and imagePath is used as given.
        // The two form fields below are the logged-in user's code and the chosen type's pcCode.
        File image = new File(imagePath);
        TypedFile file = new TypedFile("image/jpg", image);
        Map<String, String> params = new HashMap<>();
        params.put("userCode", BaseApp.gainContext().getUserInfo().getCode());
        params.put("typeCode", authenticationBean.getPcCode());
        mIBaseView.loading(true);
        new RestAdapter.Builder().setEndpoint("http://m.logistics.example/")
                .build()
                .create(IAuthenticationApi.class)
                .submit(file, params, new Callback<SimpleExecHavingResult<AuthenticationBean>>() {
                    @Override
                    public void success(SimpleExecHavingResult<AuthenticationBean> authenticationSimpleExecHavingResult, Response response) {
                        mIBaseView.loading(false);
                        ReturnCode code = authenticationSimpleExecHavingResult.getReturnCode();
                        // On failure this path shows the server's own message, unlike the list
                        // load.
                        if (code == null || !ReturnCode.SUCCESS.equals(code)) {
                            mIBaseView.toast(authenticationSimpleExecHavingResult.getMessage());
                            return;
                        }
                        mIBaseView.toast("提交成功！");
                        // Reloading goes back through initAuthenticationList's network and login
                        // checks and shows loading again, so the view reflects the new status from
                        // the server.
                        initAuthenticationList();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mIBaseView.loading(false);
                        mIBaseView.toast(R.string.http_exception_error);
                    }
                });
    }

}
