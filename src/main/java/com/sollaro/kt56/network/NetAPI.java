/*
 * Holds the server addresses and route paths used by the Retrofit interfaces in this package. Most
 * constants are relative paths starting with a slash, meant to be joined to a base URL, while a
 * few are complete URLs used on their own, such as the two update descriptors and the order trace
 * link, which ends in orderCode= and so needs the order code appended.
 */
package com.sollaro.kt56.network;

public class NetAPI {
    public static final String BASE_URL = "http://m.logistics.example/";

    public static final String BASE_URL2 = "http://203.0.113.10/";

    public static final String UPDATE_VERSION = "http://m.logistics.example/download/logistics.xml";
    public static final String UPDATE_VERSION_HF = "http://m.logistics.example/download/logistics_hf.xml";
    //获取广告URL
    public static final String URL_AD = "/bori/common/pic/repic";
    //安桌登录URL
    public static final String URL_LOGIN = "/bori/logistics/auth/user/login";
    //订单管理URL
    public static final String URL_ORDER_MANAGEMENT = "/bori/logistics/um/ordermanage/orderList";
    //线上订单
    public static final String URL_ONLINE_ORDER_LIST = "/bori/logistics/um/onlineOrder/onlineOrderList";
    //线上回单记录
    public static final String URL_ONLINE_ORDER_RECORD= "/bori/logistics/um/onlineOrder/saveOnlineOrder";
    //中转车辆记录
    public static final String URL_VEHICLE_RECORD_LIST = "/bori/logistics/um/transitVehicleRecord/transitVehicleRecordList";
    //中转车辆记录详情
    public static final String URL_VEHICLE_RECORD_DETAIL_LIST = "/bori/logistics/um/transitVehicleRecord/detail";
    //中转车辆登记
    public static final String URL_TRANSIT_RECORD = "/bori/logistics/um/transitVehicleRecord/saveTransitVehicleRecord";

    //订单物流追踪URL
    public static final String URL_ORDER_FOLLOW = "http://56.logistics.example/trace?orderCode=";
    //获取用户的6位短编号
    public static final String URL_GET_SHORT_ORDER_CODE = "/bori/logistics/um/fillReceive/getIncrementCode";
    /**
     * Pairs with URL_GET_SHORT_ORDER_CODE: IOrderApi reads the short code with a GET on that route
     * and sets it with a POST on this one.
     */
    public static final String URL_INIT_SHORT_ORDER_CODE = "/bori/logistics/um/fillReceive/setIncrementCode";
    //根据名字模糊查找客户信息
    public static final String URL_LIKE_CUSTOM_INFO_LIST = "/bori/logistics/um/sitesCustomer/getCustomerInfoByName";

    /**
     * Used by getCustomerInfoByMembershipNumber to look up a customer by membership number within
     * one site.
     */
    public static final String URL_LIKE_MEMBER_SHIP_INFO_LIST = "/bori/logistics/um/sitesCustomer/enterpriseGetCustomerInfo";

    /**
     * Used by getLsbankCustomerInfo, which sends the same membershipNumber and sitesCode
     * parameters but reads the reply as a single CustomerInfoBean rather than a QueryResult.
     */
    public static final String URL_LIKE_SHIP_INFO_LIST_LinShang = "/bori/logistics/um/sitesCustomer/getLsbankCustomerInfo";

    //提交登记
    public static final String URL_RECORD = "/bori/logistics/um/fillReceive";
    //提交机打登记
    public static final String URL_RECORD_MACHINE = "/bori/logistics/um/fillReceive/machineFillReceive";
    //提交错误日志
    public static final String URL_SUBMIT_ERRORLOG = "/bori/common/bugLogAPI/save";
    //机打台发送身份证信息
    public static final String URL_IDCARDINFO = "/bori/logistics/um/AIOfillReceive/saveIdCardInfo";

    //获取到货订单详情
    public static final String URL_GET_ORDER_DETAIL = "/bori/logistics/um/ordermanage/findOrderDetailByOrderCode";
    //提交放货
    public static final String URL_RELEASE_CARGO = "/bori/logistics/um/ordermanage/releaseCargo";
    //放货获取验证码
    public static final String URL_SEND_AUTHCODE = "/bori/logistics/um/ordermanage/releaseCargo_sendAuthCode";
    //工单修改
    public static final String URL_ORDER_EDIT = "/bori/logistics/um/ordermanage/editOrder";
    //到货库查询
    public static final String URL_ARRIVALLIBS = "/bori/logistics/um/ordermanage/arrivalLibraryList";

    //获取司机待认证信息URL
    public static final String URL_AUTHENTICATION_LIST = "/bori/logistics/um/authentication/getAuthenticationInfo";

    //撤销
    public static final String URL_REVOCATION = "/bori/logistics/um/ordermanage/revocationOrder";

    //上传图片认证URL
    public static final String URL_UPLOAD_IMAGE_AUTHENTICATION = "/bori/logistics/um/authentication/authentication";
}
