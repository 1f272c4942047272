/*
 * Declares the order-related server calls as Retrofit methods that return nothing and pass the
 * parsed reply to a Callback. They cover listing orders, online orders, arrivals and
 * transit-vehicle records, looking up customers, reading and setting the 6-digit short order code,
 * and posting shipment records, edits, cargo release, revocation and verification-code requests.
 * Each path is a NetAPI constant, so a method is tied to one server route, and all arguments
 * travel as query parameters, the POST calls included, since none declares a body.
 */
package com.sollaro.kt56.network;

import com.sollaro.kt56.model.bean.ArrivalBean;
import com.sollaro.kt56.model.bean.CustomerEntity;
import com.sollaro.kt56.model.bean.CustomerInfoBean;
import com.sollaro.kt56.model.bean.MinShengBankUsersEntity;
import com.sollaro.kt56.model.bean.OnlineOrderBean;
import com.sollaro.kt56.model.bean.OrderBean;
import com.sollaro.kt56.model.bean.QueryResult;
import com.sollaro.kt56.model.bean.RecordBackBean;
import com.sollaro.kt56.model.bean.ReturnBase;
import com.sollaro.kt56.model.bean.SimpleInfoResult;
import com.sollaro.kt56.model.bean.SimpleQueryResult;
import com.sollaro.kt56.model.bean.SimpleQueryResultT;
import com.sollaro.kt56.model.bean.VehicleRecordBean;
import com.sollaro.kt56.model.bean.VehicleRecordDetailBean;

import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.http.QueryMap;

/**
 * Some routes are declared more than once: getOrderList and getOnlineOrderList each have one
 * variant with fixed named parameters such as page and rows and one taking a free-form map, so a
 * caller of the map variant must supply those keys itself. record and record1 post to the same URL
 * but parse the reply differently, as a ReturnBase or as a SimpleInfoResult of RecordBackBean. The
 * query key, not the Java parameter name, sets what is sent: getCustomerInfoByMembershipNumber
 * sends its customName argument as membershipNumber.
 */
public interface IOrderApi {
    /**
     * 获取用户订单列表
     */
    @GET(NetAPI.URL_ORDER_MANAGEMENT)
    void getOrderList(
            @Query("page") String pageNo,
            @Query("rows") String pageRows,
            @Query("userCode") String userCode,
            @Query("search_historyDeliveryList_beginDate") String beginDate,
            @Query("search_historyDeliveryList_endDate") String endDate,
            Callback<SimpleQueryResult<OrderBean>> callback);

    /**
     * 获取用户某条订单详情
     */
    @GET(NetAPI.URL_GET_ORDER_DETAIL)
    void getArrivalBean(
            @QueryMap Map<String, String> map,
            Callback<SimpleQueryResultT<ArrivalBean>> callback);

     /**
     * 返回到货库
     */
    @GET(NetAPI.URL_ARRIVALLIBS)
    void getArrivallibs(
            @QueryMap Map<String, String> map,
            Callback<SimpleQueryResult<ArrivalBean>> callback);

    /**
     * 获取用户订单列表
     */
    @GET(NetAPI.URL_ORDER_MANAGEMENT)
    void getOrderList(
            @QueryMap Map<String, String> map,
            Callback<SimpleQueryResult<OrderBean>> callback);

    /**
     * 获取用户线上订单列表
     */
    @GET(NetAPI.URL_ONLINE_ORDER_LIST)
    void getOnlineOrderList(
            @Query("page") String pageNo,
            @Query("rows") String pageRows,
            @Query("sitesCode") String sitesCode,
            Callback<SimpleQueryResult<OnlineOrderBean>> callback);

    /**
     * 获取用户线上订单列表
     */
    @GET(NetAPI.URL_ONLINE_ORDER_LIST)
    void getOnlineOrderList(
            @QueryMap Map<String, String> map,
            Callback<SimpleQueryResult<OnlineOrderBean>> callback);

    /**
     * 获取用户中转车辆记录信息
     */
    @GET(NetAPI.URL_VEHICLE_RECORD_LIST)
    void getVehicleRecordList(
            @Query("page") String pageNo,
            @Query("rows") String pageRows,
            @Query("sitesCode") String sitesCode,
            Callback<SimpleQueryResult<VehicleRecordBean>> callback);

    /**
     * 获取用户中转车辆记录详情信息
     */
    @GET(NetAPI.URL_VEHICLE_RECORD_DETAIL_LIST)
    void getVehicleRecordDetailList(
            @Query("page") String pageNo,
            @Query("rows") String pageRows,
            @Query("sitesCode") String sitesCode,
            @Query("code") String code,
            Callback<SimpleQueryResult<VehicleRecordDetailBean>> callback);

    /**
     * 查询6位短编号
     */
    @GET(NetAPI.URL_GET_SHORT_ORDER_CODE)
    void getShortOrderCode(
            @Query("userCode") String userCode,
            Callback<Map<String,String>> callback
    );

    /**
     * 初始化6位短编号
     */
    @POST(NetAPI.URL_INIT_SHORT_ORDER_CODE)
    void initShortOrderCode(
            @Query("userCode") String userCode,
            @Query("shortOrderCode") String initShortOrderCode,
            Callback<Map<String,String>> callback
    );

    /**
     * 根据名字模糊查找客户信息
     */
    @GET(NetAPI.URL_LIKE_CUSTOM_INFO_LIST)
    void getLikeCustomInfoList(
            @Query("sitesCode") String sitesCode,
            @Query("customerName") String customName,
            @Query("customerType") String customType,
            Callback<List<CustomerEntity>> callback);

    /**
     * 根据会员号查找客户信息
     */
    @GET(NetAPI.URL_LIKE_MEMBER_SHIP_INFO_LIST)
    void getCustomerInfoByMembershipNumber(
            @Query("membershipNumber") String customName,
            @Query("sitesCode") String sitesCode,
            Callback<QueryResult<MinShengBankUsersEntity>> callback);

    /**
     * 根据会员号查找客户信息 ls 临商
     */
    @GET(NetAPI.URL_LIKE_SHIP_INFO_LIST_LinShang)
    void getLsbankCustomerInfo(
            @Query("membershipNumber") String customName,
            @Query("sitesCode") String sitesCode,
            Callback<CustomerInfoBean> callback);

    /**
     * 登记发货
     */
    @POST(NetAPI.URL_RECORD)
    void record(@QueryMap Map<String, String> map,
                Callback<ReturnBase> callback);

    /**
     * 登记发货
     */
    @POST(NetAPI.URL_RECORD)
    void record1(@QueryMap Map<String, String> map,
                Callback<SimpleInfoResult<RecordBackBean>> callback);

    /**
     * 机打发货
     */
    @POST(NetAPI.URL_RECORD_MACHINE)
    void record_machine(@QueryMap
                                Map<String, String> map,
                        Callback<ReturnBase> callback);

    /**
     * 提交线上回单记录
     */
    @POST(NetAPI.URL_ONLINE_ORDER_RECORD)
    void onlineRecord(@QueryMap
                                Map<String, String> map,
                      Callback<ReturnBase> callback);


    /**
     * 中转车辆登记
     */
    @POST(NetAPI.URL_TRANSIT_RECORD)
    void transitRecord(@QueryMap
                                Map<String, String> map,
                       Callback<ReturnBase> callback);

    /**
     * 工单修改
     */
    @POST(NetAPI.URL_ORDER_EDIT)
    void oderEdit(@QueryMap
                                Map<String, String> map,
                       Callback<ReturnBase> callback);

    /**
     * 机打台发送身份证信息
     */
    @POST(NetAPI.URL_IDCARDINFO)
    void IDCardInfo(@QueryMap Map<String, String> map,
                    Callback<ReturnBase> callback);

    /**
     * 提交放货
     */
    @POST(NetAPI.URL_RELEASE_CARGO)
    void releaseCargo(@QueryMap
                              Map<String, String> map,
                      Callback<ReturnBase> callback);

    /**
     * 撤销
     */
    @POST(NetAPI.URL_REVOCATION)
    void revocation(@QueryMap
                      Map<String, String> map,
                      Callback<ReturnBase> callback);

    /**
     * 放货获取验证码
     */
    @GET(NetAPI.URL_SEND_AUTHCODE)
    void sendCode(@QueryMap
                         Map<String, String> map,
                         Callback<ReturnBase> callback);


}
