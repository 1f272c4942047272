/*
 * Declares the identity-authentication server calls as Retrofit methods that return nothing and
 * hand the parsed reply to a Callback. One GET fetches a user's authentication records by
 * userCode, and one multipart POST uploads an image for authentication.
 */
package com.sollaro.kt56.network;

import com.sollaro.kt56.model.bean.AuthenticationBean;
import com.sollaro.kt56.model.bean.SimpleExecHavingResult;
import com.sollaro.kt56.model.bean.SimpleQueryResult;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import retrofit.mime.TypedFile;

public interface IAuthenticationApi {


    /**
     * 获取身份认证信息
     */
    @GET(NetAPI.URL_AUTHENTICATION_LIST)
    void getAuthenticationList(@Query("userCode") String userCode,
                               Callback<SimpleQueryResult<AuthenticationBean>> callback);



    /**
     * Only the file goes into the multipart body as the fileContent part; every map entry is sent
     * as a URL query parameter instead.
     */
    @Multipart
    @POST(NetAPI.URL_UPLOAD_IMAGE_AUTHENTICATION)
    void submit(@Part("fileContent") TypedFile file, @QueryMap Map<String, String> map,
                Callback<SimpleExecHavingResult<AuthenticationBean>> callback);
}
