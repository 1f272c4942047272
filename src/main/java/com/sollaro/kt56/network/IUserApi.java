/*
 * Declares the login call, a GET to the login route with phone and password as query parameters,
 * answered through a Callback carrying a SimpleExecHavingResult of UserBean.
 */
package com.sollaro.kt56.network;

import com.sollaro.kt56.model.bean.SimpleExecHavingResult;
import com.sollaro.kt56.model.bean.UserBean;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface IUserApi {
    /**
     * 获取用户信息
     */
    @GET(NetAPI.URL_LOGIN)
    void getUser(
            @Query("phone") String phone,
            @Query("password") String password,
            Callback<SimpleExecHavingResult<UserBean>> callback);

}
