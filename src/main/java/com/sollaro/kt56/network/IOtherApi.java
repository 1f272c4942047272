/*
 * Declares two Retrofit calls: a GET for carousel advertising images, selected by verifyCode and
 * picIndexType and returned as a SimpleQueryResult of ImageBean, and a POST that submits an error
 * log whose fields all travel as query parameters.
 */
package com.sollaro.kt56.network;

import com.sollaro.kt56.model.bean.ImageBean;
import com.sollaro.kt56.model.bean.ReturnBase;
import com.sollaro.kt56.model.bean.SimpleQueryResult;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.http.QueryMap;

public interface IOtherApi {


    /*
	 * 获取轮播广告图片
	 */
    @GET(NetAPI.URL_AD)
    void getAD(@Query("verifyCode") String verifyCode,@Query("picIndexType") String picIndexType, Callback<SimpleQueryResult<ImageBean>> callback);

    /**
     * 提交错误日志
     */
    @POST(NetAPI.URL_SUBMIT_ERRORLOG)
    void submit_errorlog(@QueryMap
                                Map<String, String> map,
                         Callback<ReturnBase> callback);

}
