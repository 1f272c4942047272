/*
 * Holds one waybill record as a flat set of text properties: the sender and consignee with their
 * phones, the sending, receiving and delivery sites, cargo details, fees, payment amounts with
 * their review states, release and return-slip status, and bank details. Each property is a String
 * with a plain getter and setter, and no method computes, checks or links one value to another.
 * Every value starts as null and stays null until its setter runs. Amounts, counts, weights and
 * times are therefore carried as text that callers must parse themselves. The class is
 * Serializable, so a whole record can be written and read back with Java serialization.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing, renaming or retyping any field changes that value, and instances written
 * before the change can no longer be read back into the new class.
 */
public class ArrivalBean  implements Serializable {
    private String SHIPMENT_PHONE;

    /**
     * SHIPMENT_PHONE and SHIPMENTS_PHONE are two separate fields whose names differ by one letter.
     * Setting one leaves the other untouched, so check which spelling the caller fills before
     * reading.
     */
    public String getSHIPMENT_PHONE() {
        return SHIPMENT_PHONE;
    }

    public void setSHIPMENT_PHONE(String SHIPMENT_PHONE) {
        this.SHIPMENT_PHONE = SHIPMENT_PHONE;
    }

    /*
    过路费电话
     */
    private String pass_phone;

    /**
     * The field name is lower case, unlike the rest of the class, and the accessor names follow it
     * exactly as getPass_phone and setPass_phone.
     */
    public String getPass_phone() {
        return pass_phone;
    }

    public void setPass_phone(String pass_phone) {
        this.pass_phone = pass_phone;
    }

    /*
    收货营业部手机
     */
    private String CONSIGNEE_SITES_MOBILE;

    /**
     * The site mobile, the site name and the site code are stored in unrelated fields. Changing
     * CONSIGNEE_SITES_CODE does not update this mobile or the name, so a caller that changes the
     * site must set all of them.
     */
    public String getCONSIGNEE_SITES_MOBILE() {
        return CONSIGNEE_SITES_MOBILE;
    }

    public void setCONSIGNEE_SITES_MOBILE(String CONSIGNEE_SITES_MOBILE) {
        this.CONSIGNEE_SITES_MOBILE = CONSIGNEE_SITES_MOBILE;
    }

    /*
    发货营业部手机
     */
    private String SHIPMENT_SITES_MOBILE;

    /**
     * The sending site's mobile is kept apart from SHIPMENT_SITES_NAME and SHIPMENT_SITES_CODE.
     * Nothing here keeps the three consistent with each other.
     */
    public String getSHIPMENT_SITES_MOBILE() {
        return SHIPMENT_SITES_MOBILE;
    }

    public void setSHIPMENT_SITES_MOBILE(String SHIPMENT_SITES_MOBILE) {
        this.SHIPMENT_SITES_MOBILE = SHIPMENT_SITES_MOBILE;
    }

    /*
    收货营业部名称
     */
    private String CONSIGNEE_SITES_NAME;

    public String getCONSIGNEE_SITES_NAME() {
        return CONSIGNEE_SITES_NAME;
    }

    public void setCONSIGNEE_SITES_NAME(String CONSIGNEE_SITES_NAME) {
        this.CONSIGNEE_SITES_NAME = CONSIGNEE_SITES_NAME;
    }

    /*
   回单code
     */
    String CODE;
    /*
    待通知
     */
    private String WAIT_NOTICE;

    /**
     * The pending-notice state is free text. No set of allowed values is enforced, and any string,
     * including an empty one, is accepted by the setter.
     */
    public String getWAIT_NOTICE() {
        return WAIT_NOTICE;
    }

    public void setWAIT_NOTICE(String WAIT_NOTICE) {
        this.WAIT_NOTICE = WAIT_NOTICE;
    }

    /*
    订单状态
     */
    private String ORDER_STATUS;

    /**
     * The order status is stored as an arbitrary String rather than a fixed set of constants. The
     * meaning of each value lives wherever the callers compare against it.
     */
    public String getORDER_STATUS() {
        return ORDER_STATUS;
    }

    public void setORDER_STATUS(String ORDER_STATUS) {
        this.ORDER_STATUS = ORDER_STATUS;
    }

    /*
    运费
     */
    private String TRANSPORT_FEE;

    /**
     * The fee is text, so a value such as "12.50" must be parsed by the caller. Double.parseDouble
     * throws NullPointerException on an unset (null) fee and NumberFormatException on an empty
     * string.
     */
    public String getTRANSPORT_FEE() {
        return TRANSPORT_FEE;
    }

    public void setTRANSPORT_FEE(String TRANSPORT_FEE) {
        this.TRANSPORT_FEE = TRANSPORT_FEE;
    }

    /*
    创建时间
     */
    private String CREATE_TIME;

    /**
     * The creation time is held as plain text with no fixed format. Sorting or comparing these
     * values as strings only orders them correctly if every writer uses the same zero-padded
     * layout.
     */
    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    /*
    到付审核状态
     */
    private String CONSIGNEE_PAY_CHECK_STATUS;

    /**
     * The consignee-pay review state is separate from the other four review states: deduct,
     * shipments, checkout and collection delivery. Each of them is set independently.
     */
    public String getCONSIGNEE_PAY_CHECK_STATUS() {
        return CONSIGNEE_PAY_CHECK_STATUS;
    }

    public void setCONSIGNEE_PAY_CHECK_STATUS(String CONSIGNEE_PAY_CHECK_STATUS) {
        this.CONSIGNEE_PAY_CHECK_STATUS = CONSIGNEE_PAY_CHECK_STATUS;
    }

    /*
    货号
     */
    private String CARGO_CODE;

    /**
     * CARGO_CODE, CARGO_ID and CARGO_NAME are three independent strings. Setting one never fills
     * in the others.
     */
    public String getCARGO_CODE() {
        return CARGO_CODE;
    }

    public void setCARGO_CODE(String CARGO_CODE) {
        this.CARGO_CODE = CARGO_CODE;
    }

    /*
    发货人
     */
    private String SHIPMENTS_NAME;

    public String getSHIPMENTS_NAME() {
        return SHIPMENTS_NAME;
    }

    public void setSHIPMENTS_NAME(String SHIPMENTS_NAME) {
        this.SHIPMENTS_NAME = SHIPMENTS_NAME;
    }

    /*
    实结付款金额
     */
    private String CHECKOUT_PAY_REAL;

    /**
     * CHECKOUT_PAY_REAL and SHIPMENTS_PAY_REAL carry the same description yet are distinct fields.
     * Pick the one whose name matches the payer, because the getters never read across.
     */
    public String getCHECKOUT_PAY_REAL() {
        return CHECKOUT_PAY_REAL;
    }

    public void setCHECKOUT_PAY_REAL(String CHECKOUT_PAY_REAL) {
        this.CHECKOUT_PAY_REAL = CHECKOUT_PAY_REAL;
    }

    /*
    备注
     */
    private String REMARK;

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    /*
    货件总件数
     */
    private String CARGO_NUMBER;

    /**
     * The piece count is text. "3" must be parsed to use it as a number, and the setter also
     * accepts non-numeric text or null.
     */
    public String getCARGO_NUMBER() {
        return CARGO_NUMBER;
    }

    public void setCARGO_NUMBER(String CARGO_NUMBER) {
        this.CARGO_NUMBER = CARGO_NUMBER;
    }

    /*
    实收付款审核状态
     */
    private String DEDUCT_PAY_CHECK_STATUS;

    public String getDEDUCT_PAY_CHECK_STATUS() {
        return DEDUCT_PAY_CHECK_STATUS;
    }

    public void setDEDUCT_PAY_CHECK_STATUS(String DEDUCT_PAY_CHECK_STATUS) {
        this.DEDUCT_PAY_CHECK_STATUS = DEDUCT_PAY_CHECK_STATUS;
    }

    /*
    发货人电话
     */
    private String SHIPMENTS_PHONE;

    /**
     * This is the sender phone spelled with SHIPMENTS. The field without the S, read through
     * getSHIPMENT_PHONE, is a separate value.
     */
    public String getSHIPMENTS_PHONE() {
        return SHIPMENTS_PHONE;
    }

    public void setSHIPMENTS_PHONE(String SHIPMENTS_PHONE) {
        this.SHIPMENTS_PHONE = SHIPMENTS_PHONE;
    }

    /*
    代收货款手续费
     */
    private String AGENCY_FEE;

    public String getAGENCY_FEE() {
        return AGENCY_FEE;
    }

    public void setAGENCY_FEE(String AGENCY_FEE) {
        this.AGENCY_FEE = AGENCY_FEE;
    }

    /*
    短单号
     */
    private String SHORT_ORDER_CODE;

    /**
     * SHORT_ORDER_CODE, ORDER_CODE, UNIQUE_ORDER_CODE, TRACK_CODE and RETURN_ORDER_CODE are five
     * unrelated strings. None is derived from another.
     */
    public String getSHORT_ORDER_CODE() {
        return SHORT_ORDER_CODE;
    }

    public void setSHORT_ORDER_CODE(String SHORT_ORDER_CODE) {
        this.SHORT_ORDER_CODE = SHORT_ORDER_CODE;
    }

    /*
    代收货款发货
     */
    private String RELEASE_COLLECTION_DELIVERY_TIME;

    public String getRELEASE_COLLECTION_DELIVERY_TIME() {
        return RELEASE_COLLECTION_DELIVERY_TIME;
    }

    public void setRELEASE_COLLECTION_DELIVERY_TIME(String RELEASE_COLLECTION_DELIVERY_TIME) {
        this.RELEASE_COLLECTION_DELIVERY_TIME = RELEASE_COLLECTION_DELIVERY_TIME;
    }

    /*
    长途费
     */
    private String LONG_DISTANCE_FEE;

    public String getLONG_DISTANCE_FEE() {
        return LONG_DISTANCE_FEE;
    }

    public void setLONG_DISTANCE_FEE(String LONG_DISTANCE_FEE) {
        this.LONG_DISTANCE_FEE = LONG_DISTANCE_FEE;
    }

    /*
    困难件
     */
    private String DIFFICULT_PART_STATUS;

    public String getDIFFICULT_PART_STATUS() {
        return DIFFICULT_PART_STATUS;
    }

    public void setDIFFICULT_PART_STATUS(String DIFFICULT_PART_STATUS) {
        this.DIFFICULT_PART_STATUS = DIFFICULT_PART_STATUS;
    }

    /*
    实结付款金额
     */
    private String SHIPMENTS_PAY_REAL;

    /**
     * The shipments paid-in amount is separate from SHIPMENTS_PAY, the amount due. Setting one
     * does not change the other.
     */
    public String getSHIPMENTS_PAY_REAL() {
        return SHIPMENTS_PAY_REAL;
    }

    public void setSHIPMENTS_PAY_REAL(String SHIPMENTS_PAY_REAL) {
        this.SHIPMENTS_PAY_REAL = SHIPMENTS_PAY_REAL;
    }

    /*
    提货费类型
     */
    private String TAKE_FEE_TYPE;

    public String getTAKE_FEE_TYPE() {
        return TAKE_FEE_TYPE;
    }

    public void setTAKE_FEE_TYPE(String TAKE_FEE_TYPE) {
        this.TAKE_FEE_TYPE = TAKE_FEE_TYPE;
    }

    /*
    货品名称
     */
    private String CARGO_NAME;

    public String getCARGO_NAME() {
        return CARGO_NAME;
    }

    public void setCARGO_NAME(String CARGO_NAME) {
        this.CARGO_NAME = CARGO_NAME;
    }

    /*
    是否回单
     */
    private String IS_RETURN;

    /**
     * This yes-or-no flag is a String, not a boolean. An unset flag reads as null rather than
     * false, and the "yes" value is whatever text the writer stored.
     */
    public String getIS_RETURN() {
        return IS_RETURN;
    }

    public void setIS_RETURN(String IS_RETURN) {
        this.IS_RETURN = IS_RETURN;
    }

    /*
    收货人所在区域code
     */
    private String CONSIGNEE_AREA;

    public String getCONSIGNEE_AREA() {
        return CONSIGNEE_AREA;
    }

    public void setCONSIGNEE_AREA(String CONSIGNEE_AREA) {
        this.CONSIGNEE_AREA = CONSIGNEE_AREA;
    }

    /*
    轻返价格
     */
    private String LIGHT_BACK_PRICE;

    public String getLIGHT_BACK_PRICE() {
        return LIGHT_BACK_PRICE;
    }

    public void setLIGHT_BACK_PRICE(String LIGHT_BACK_PRICE) {
        this.LIGHT_BACK_PRICE = LIGHT_BACK_PRICE;
    }

    /*
    处理员工
     */
    private String CARGO_OPERATOR;

    public String getCARGO_OPERATOR() {
        return CARGO_OPERATOR;
    }

    public void setCARGO_OPERATOR(String CARGO_OPERATOR) {
        this.CARGO_OPERATOR = CARGO_OPERATOR;
    }

    /*
    是否可放货
     */
    private String RELEASE_STATUS;

    /**
     * The release flag is text and starts null. A check such as "1".equals(getRELEASE_STATUS())
     * stays false when it is unset, whereas calling equals on the returned value would throw.
     */
    public String getRELEASE_STATUS() {
        return RELEASE_STATUS;
    }

    public void setRELEASE_STATUS(String RELEASE_STATUS) {
        this.RELEASE_STATUS = RELEASE_STATUS;
    }

    /*
    修改状态
     */
    private String MODIFY_STATUS;

    public String getMODIFY_STATUS() {
        return MODIFY_STATUS;
    }

    public void setMODIFY_STATUS(String MODIFY_STATUS) {
        this.MODIFY_STATUS = MODIFY_STATUS;
    }

    /*
    回单运单号
     */
    private String RETURN_ORDER_CODE;

    /**
     * The return-slip order code is independent of ORDER_CODE and of the package-level CODE field
     * that sits next to WAIT_NOTICE.
     */
    public String getRETURN_ORDER_CODE() {
        return RETURN_ORDER_CODE;
    }

    public void setRETURN_ORDER_CODE(String RETURN_ORDER_CODE) {
        this.RETURN_ORDER_CODE = RETURN_ORDER_CODE;
    }

    /*
    账户名称
     */
    private String ACCOUNT_NAME;

    public String getACCOUNT_NAME() {
        return ACCOUNT_NAME;
    }

    public void setACCOUNT_NAME(String ACCOUNT_NAME) {
        this.ACCOUNT_NAME = ACCOUNT_NAME;
    }

    /*
    运单号
     */
    private String ORDER_CODE;

    public String getORDER_CODE() {
        return ORDER_CODE;
    }

    public void setORDER_CODE(String ORDER_CODE) {
        this.ORDER_CODE = ORDER_CODE;
    }

    /*
    放货时间
     */
    private String RELEASE_TIME;

    public String getRELEASE_TIME() {
        return RELEASE_TIME;
    }

    public void setRELEASE_TIME(String RELEASE_TIME) {
        this.RELEASE_TIME = RELEASE_TIME;
    }

    /*
    货品id
     */
    private String CARGO_ID;

    public String getCARGO_ID() {
        return CARGO_ID;
    }

    public void setCARGO_ID(String CARGO_ID) {
        this.CARGO_ID = CARGO_ID;
    }

    /*
    代收货款发货状态
     */
    private String COLLECTION_DELIVERY_STATUS;

    /**
     * The collection-on-delivery status, amount, actual amount, release time and review state are
     * five separate fields. Updating one leaves the rest as they were.
     */
    public String getCOLLECTION_DELIVERY_STATUS() {
        return COLLECTION_DELIVERY_STATUS;
    }

    public void setCOLLECTION_DELIVERY_STATUS(String COLLECTION_DELIVERY_STATUS) {
        this.COLLECTION_DELIVERY_STATUS = COLLECTION_DELIVERY_STATUS;
    }

    /*
    实际代收货款货款
     */
    private String ACTUAL_COLLECTION_DELIVERY;

    public String getACTUAL_COLLECTION_DELIVERY() {
        return ACTUAL_COLLECTION_DELIVERY;
    }

    public void setACTUAL_COLLECTION_DELIVERY(String ACTUAL_COLLECTION_DELIVERY) {
        this.ACTUAL_COLLECTION_DELIVERY = ACTUAL_COLLECTION_DELIVERY;
    }

    /*
    提货方式
     */
    private String DELIVERY_TYPE;

    public String getDELIVERY_TYPE() {
        return DELIVERY_TYPE;
    }

    public void setDELIVERY_TYPE(String DELIVERY_TYPE) {
        this.DELIVERY_TYPE = DELIVERY_TYPE;
    }

    /*
    发货营业部名称
     */
    private String SHIPMENT_SITES_NAME;

    public String getSHIPMENT_SITES_NAME() {
        return SHIPMENT_SITES_NAME;
    }

    public void setSHIPMENT_SITES_NAME(String SHIPMENT_SITES_NAME) {
        this.SHIPMENT_SITES_NAME = SHIPMENT_SITES_NAME;
    }

    /*
    实收付款金额 deduct_pay_real
     */
    private String DEDUCT_PAY_REAL;

    /**
     * DEDUCT_PAY_REAL and DEDUCT_PAY are distinct values, and nothing here copies one into the
     * other.
     */
    public String getDEDUCT_PAY_REAL() {
        return DEDUCT_PAY_REAL;
    }

    public void setDEDUCT_PAY_REAL(String DEDUCT_PAY_REAL) {
        this.DEDUCT_PAY_REAL = DEDUCT_PAY_REAL;
    }

    /*
    提货费
     */
    private String TAKE_FEE;

    public String getTAKE_FEE() {
        return TAKE_FEE;
    }

    public void setTAKE_FEE(String TAKE_FEE) {
        this.TAKE_FEE = TAKE_FEE;
    }

    /*
    跟踪单号
     */
    private String TRACK_CODE;

    public String getTRACK_CODE() {
        return TRACK_CODE;
    }

    public void setTRACK_CODE(String TRACK_CODE) {
        this.TRACK_CODE = TRACK_CODE;
    }

    /*
    回单类型
     */
    private String RETURN_TYPE;

    public String getRETURN_TYPE() {
        return RETURN_TYPE;
    }

    public void setRETURN_TYPE(String RETURN_TYPE) {
        this.RETURN_TYPE = RETURN_TYPE;
    }

    /*
    验证码
     */
    private String VERIFY_NUMBER;

    /**
     * The verification number is stored and returned as given, with no length or format check.
     */
    public String getVERIFY_NUMBER() {
        return VERIFY_NUMBER;
    }

    public void setVERIFY_NUMBER(String VERIFY_NUMBER) {
        this.VERIFY_NUMBER = VERIFY_NUMBER;
    }

    /*
    发货人审核状态
     */
    private String SHIPMENTS_PAY_CHECK_STATUS;

    public String getSHIPMENTS_PAY_CHECK_STATUS() {
        return SHIPMENTS_PAY_CHECK_STATUS;
    }

    public void setSHIPMENTS_PAY_CHECK_STATUS(String SHIPMENTS_PAY_CHECK_STATUS) {
        this.SHIPMENTS_PAY_CHECK_STATUS = SHIPMENTS_PAY_CHECK_STATUS;
    }

    /*
    放货人时间
     */
    private String RELEASE_ORDER_TIME;

    public String getRELEASE_ORDER_TIME() {
        return RELEASE_ORDER_TIME;
    }

    public void setRELEASE_ORDER_TIME(String RELEASE_ORDER_TIME) {
        this.RELEASE_ORDER_TIME = RELEASE_ORDER_TIME;
    }

    /*
    银行账号 bank_account
     */
    private String BANK_ACCOUNT;

    /**
     * BANK_ACCOUNT and BANK_NO are both described as the bank account number but are independent
     * fields. A record can hold different values in each, or a value in only one.
     */
    public String getBANK_ACCOUNT() {
        return BANK_ACCOUNT;
    }

    public void setBANK_ACCOUNT(String BANK_ACCOUNT) {
        this.BANK_ACCOUNT = BANK_ACCOUNT;
    }

    /*
    代收货款
     */
    private String COLLECTION_DELIVERY;

    /**
     * COLLECTION_DELIVERY, COLLECTION_PAY and ACTUAL_COLLECTION_DELIVERY are three separate
     * amounts. Which one a caller reads depends only on the getter it calls.
     */
    public String getCOLLECTION_DELIVERY() {
        return COLLECTION_DELIVERY;
    }

    public void setCOLLECTION_DELIVERY(String COLLECTION_DELIVERY) {
        this.COLLECTION_DELIVERY = COLLECTION_DELIVERY;
    }

    /*
    代收货款 collection_pay
     */
    private String COLLECTION_PAY;

    public String getCOLLECTION_PAY() {
        return COLLECTION_PAY;
    }

    public void setCOLLECTION_PAY(String COLLECTION_PAY) {
        this.COLLECTION_PAY = COLLECTION_PAY;
    }

    /*
    发货人付款金额
     */
    private String SHIPMENTS_PAY;

    public String getSHIPMENTS_PAY() {
        return SHIPMENTS_PAY;
    }

    public void setSHIPMENTS_PAY(String SHIPMENTS_PAY) {
        this.SHIPMENTS_PAY = SHIPMENTS_PAY;
    }

    /*
    回单审核状态
     */
    private String CHECKOUT_PAY_CHECK_STATUS;

    public String getCHECKOUT_PAY_CHECK_STATUS() {
        return CHECKOUT_PAY_CHECK_STATUS;
    }

    public void setCHECKOUT_PAY_CHECK_STATUS(String CHECKOUT_PAY_CHECK_STATUS) {
        this.CHECKOUT_PAY_CHECK_STATUS = CHECKOUT_PAY_CHECK_STATUS;
    }

    /*
    回单付款金额
     */
    private String CHECKOUT_PAY;

    public String getCHECKOUT_PAY() {
        return CHECKOUT_PAY;
    }

    public void setCHECKOUT_PAY(String CHECKOUT_PAY) {
        this.CHECKOUT_PAY = CHECKOUT_PAY;
    }

    /*
    是否删除
     */
    private String IS_DELETED;

    /**
     * The deleted flag is held as text and starts null. A record whose flag was never set is
     * indistinguishable here from one whose flag was explicitly cleared.
     */
    public String getIS_DELETED() {
        return IS_DELETED;
    }

    public void setIS_DELETED(String IS_DELETED) {
        this.IS_DELETED = IS_DELETED;
    }

    /*
   开户行
     */
    private String BANK;

    public String getBANK() {
        return BANK;
    }

    public void setBANK(String BANK) {
        this.BANK = BANK;
    }

    /*
   重量
     */
    private String WEIGHT;

    /**
     * Weight is text with no unit attached. Callers must agree on the unit, and must parse the
     * value before doing any arithmetic.
     */
    public String getWEIGHT() {
        return WEIGHT;
    }

    public void setWEIGHT(String WEIGHT) {
        this.WEIGHT = WEIGHT;
    }

    /*
    收货人电话
     */
     private String CONSIGNEE_PHONE;

    public String getCONSIGNEE_PHONE() {
        return CONSIGNEE_PHONE;
    }

    public void setCONSIGNEE_PHONE(String CONSIGNEE_PHONE) {
        this.CONSIGNEE_PHONE = CONSIGNEE_PHONE;
    }
    /*
    其他费用
     */
    private String OTHER_FEE;

    public String getOTHER_FEE() {
        return OTHER_FEE;
    }

    public void setOTHER_FEE(String OTHER_FEE) {
        this.OTHER_FEE = OTHER_FEE;
    }

    /*
   投保金额
     */
    private String INSURED_SUM;

    public String getINSURED_SUM() {
        return INSURED_SUM;
    }

    public void setINSURED_SUM(String INSURED_SUM) {
        this.INSURED_SUM = INSURED_SUM;
    }

    /*
   订单唯一号
     */
    private String UNIQUE_ORDER_CODE;

    public String getUNIQUE_ORDER_CODE() {
        return UNIQUE_ORDER_CODE;
    }

    public void setUNIQUE_ORDER_CODE(String UNIQUE_ORDER_CODE) {
        this.UNIQUE_ORDER_CODE = UNIQUE_ORDER_CODE;
    }

    /*
   收货人
     */
    private String CONSIGNEE_NAME;

    public String getCONSIGNEE_NAME() {
        return CONSIGNEE_NAME;
    }

    public void setCONSIGNEE_NAME(String CONSIGNEE_NAME) {
        this.CONSIGNEE_NAME = CONSIGNEE_NAME;
    }

    /*
   处理人编码
     */
    private String CARGO_OPERATOR_CODE;

    public String getCARGO_OPERATOR_CODE() {
        return CARGO_OPERATOR_CODE;
    }

    public void setCARGO_OPERATOR_CODE(String CARGO_OPERATOR_CODE) {
        this.CARGO_OPERATOR_CODE = CARGO_OPERATOR_CODE;
    }

    /*
   收件营业部编码
     */
    private String CONSIGNEE_SITES_CODE;

    public String getCONSIGNEE_SITES_CODE() {
        return CONSIGNEE_SITES_CODE;
    }

    public void setCONSIGNEE_SITES_CODE(String CONSIGNEE_SITES_CODE) {
        this.CONSIGNEE_SITES_CODE = CONSIGNEE_SITES_CODE;
    }

    /*
   发货营业部编码
     */
    private String SHIPMENT_SITES_CODE;

    public String getSHIPMENT_SITES_CODE() {
        return SHIPMENT_SITES_CODE;
    }

    public void setSHIPMENT_SITES_CODE(String SHIPMENT_SITES_CODE) {
        this.SHIPMENT_SITES_CODE = SHIPMENT_SITES_CODE;
    }

    /*
   回单状态
     */
    private String RETURN_ORDER_STATUS;

    public String getRETURN_ORDER_STATUS() {
        return RETURN_ORDER_STATUS;
    }

    public void setRETURN_ORDER_STATUS(String RETURN_ORDER_STATUS) {
        this.RETURN_ORDER_STATUS = RETURN_ORDER_STATUS;
    }

    /*
   订单类型
     */
    private String ORDER_TYPE;

    public String getORDER_TYPE() {
        return ORDER_TYPE;
    }

    public void setORDER_TYPE(String ORDER_TYPE) {
        this.ORDER_TYPE = ORDER_TYPE;
    }

    /*
   到付
     */
    private String CONSIGNEE_PAY;

    /**
     * CONSIGNEE_PAY and CONSIGNEE_PAY_REAL are kept apart, and nothing here compares the amount
     * due with the amount actually paid.
     */
    public String getCONSIGNEE_PAY() {
        return CONSIGNEE_PAY;
    }

    public void setCONSIGNEE_PAY(String CONSIGNEE_PAY) {
        this.CONSIGNEE_PAY = CONSIGNEE_PAY;
    }

    /*
   到付 consignee_pay_real
     */
    private String CONSIGNEE_PAY_REAL;

    public String getCONSIGNEE_PAY_REAL() {
        return CONSIGNEE_PAY_REAL;
    }

    public void setCONSIGNEE_PAY_REAL(String CONSIGNEE_PAY_REAL) {
        this.CONSIGNEE_PAY_REAL = CONSIGNEE_PAY_REAL;
    }

    /*
   体积
     */
    private String VOLUME;

    /**
     * Volume is text, like weight, so its unit and numeric parsing are left to callers.
     */
    public String getVOLUME() {
        return VOLUME;
    }

    public void setVOLUME(String VOLUME) {
        this.VOLUME = VOLUME;
    }

    /*
   通道名字
     */
    private String PASE_NAME;

    /**
     * The accessor names follow the field spelling PASE_NAME exactly, so any code that binds by
     * name must use that spelling.
     */
    public String getPASE_NAME() {
        return PASE_NAME;
    }

    public void setPASE_NAME(String PASE_NAME) {
        this.PASE_NAME = PASE_NAME;
    }

    /*
   扣付款
     */
    private String DEDUCT_PAY;

    public String getDEDUCT_PAY() {
        return DEDUCT_PAY;
    }

    public void setDEDUCT_PAY(String DEDUCT_PAY) {
        this.DEDUCT_PAY = DEDUCT_PAY;
    }

    /*
   配送营业部编码
     */
    private String FINAL_SITES_CODE;

    /**
     * The delivery site code stands alone, with no matching name or mobile field in this class.
     */
    public String getFINAL_SITES_CODE() {
        return FINAL_SITES_CODE;
    }

    public void setFINAL_SITES_CODE(String FINAL_SITES_CODE) {
        this.FINAL_SITES_CODE = FINAL_SITES_CODE;
    }

    /*
   银行账号
     */
    private String BANK_NO;

    public String getBANK_NO() {
        return BANK_NO;
    }

    public void setBANK_NO(String BANK_NO) {
        this.BANK_NO = BANK_NO;
    }

    /*
   暗返价格
     */
    private String DARK_BACK_PRICE;

    public String getDARK_BACK_PRICE() {
        return DARK_BACK_PRICE;
    }

    public void setDARK_BACK_PRICE(String DARK_BACK_PRICE) {
        this.DARK_BACK_PRICE = DARK_BACK_PRICE;
    }

    /*
   实际代收货款审核状态
     */
    private String COLLECTION_DELIVERY_CHECK_STATUS;

    public String getCOLLECTION_DELIVERY_CHECK_STATUS() {
        return COLLECTION_DELIVERY_CHECK_STATUS;
    }

    public void setCOLLECTION_DELIVERY_CHECK_STATUS(String COLLECTION_DELIVERY_CHECK_STATUS) {
        this.COLLECTION_DELIVERY_CHECK_STATUS = COLLECTION_DELIVERY_CHECK_STATUS;
    }

    /*
   代理部名字
     */
    private String DOT_NAME;

    public String getDOT_NAME() {
        return DOT_NAME;
    }

    public void setDOT_NAME(String DOT_NAME) {
        this.DOT_NAME = DOT_NAME;
    }

    /*
   配送费
     */
    private String DELIVERY_FEE;

    public String getDELIVERY_FEE() {
        return DELIVERY_FEE;
    }

    public void setDELIVERY_FEE(String DELIVERY_FEE) {
        this.DELIVERY_FEE = DELIVERY_FEE;
    }
    /*
   投保费用
     */
    private String INSURED_FEE;

    public String getINSURED_FEE() {
        return INSURED_FEE;
    }

    public void setINSURED_FEE(String INSURED_FEE) {
        this.INSURED_FEE = INSURED_FEE;
    }

    /*
   收货人地址
     */
    private String CONS_ADDRESS;

    public String getCONS_ADDRESS() {
        return CONS_ADDRESS;
    }

    public void setCONS_ADDRESS(String CONS_ADDRESS) {
        this.CONS_ADDRESS = CONS_ADDRESS;
    }

    /*
   发件地址
     */
    private String SHIP_ADDRESS;

    public String getSHIP_ADDRESS() {
        return SHIP_ADDRESS;
    }

    public void setSHIP_ADDRESS(String SHIP_ADDRESS) {
        this.SHIP_ADDRESS = SHIP_ADDRESS;
    }

    /*
   收货营业部
     */
    private String CONSIGNEE_SITES;

    /**
     * CONSIGNEE_SITES is stored apart from CONSIGNEE_SITES_CODE and CONSIGNEE_SITES_NAME, and the
     * three are not synchronized.
     */
    public String getCONSIGNEE_SITES() {
        return CONSIGNEE_SITES;
    }

    public void setCONSIGNEE_SITES(String CONSIGNEE_SITES) {
        this.CONSIGNEE_SITES = CONSIGNEE_SITES;
    }

    /**
     * CODE is declared without private, so other classes in this package can read or write it
     * directly and bypass this getter and setter.
     */
    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }


}
