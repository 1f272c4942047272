/*
 * Carries one freight order as a flat set of text properties: sender and receiver, cargo size, the
 * fee breakdown, collection-on-delivery and bank payout data, settlement check flags and tracking
 * status. Every field is a String, even counts, amounts, times and status codes, so callers parse
 * numbers and compare codes as text. Beyond paired getters and setters that store and return
 * values unchanged there is no logic, and no field is derived from another, so whoever fills the
 * bean keeps related fields consistent.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

/**
 * Java serialization writes every field of an instance, which works because all fields are
 * Strings; a new field of another type must also be serializable or writing the bean will fail.
 */
public class OrderBean implements Serializable{
	/**
	 * 收货地址
	 */
	private String DELIVERY_ADDRESS;
	/**
	 * 货品名称
	 */
	private String CARGO_NAME;
	/**
	 * 货品件数
	 */
	private String CARGO_NUMBER;
	/**
	 * 货品重量
	 */
	private String WEIGHT;
	/**
	 * 货品体积
	 */
	private String VOLUME;
	/**
	 * 创建时间
	 */
	private String CREATE_TIME;
	/**
	 * 包装名称（与货品件数组合）
	 */
	private String PASE_NAME;
	/**
	 * 运输费用
	 */
	private String TRANSPORT_FEE;
	/**
	 * 动车费
	 */
	private String LONG_DISTANCE_FEE;
	/**
	 * 收货提货费
	 */
	private String TAKE_FEE;
	/**
	 * 收货提货费支付方式（0：现付、1：到付、2：月结）
	 */
	private String TAKE_FEE_TYPE;
	/**
	 * 返货费用
	 */
	private String DELIVERY_FEE;
	/**
	 * 保险金额
	 */
	private String INSURED_SUM;
	/**
	 * 保险费用
	 */
	private String INSURED_FEE;
	/**
	 * 发货方现付
	 */
	private String SHIPMENTS_PAY;
	/**
	 * 收货方到付
	 */
	private String CONSIGNEE_PAY;
	/**
	 * 提货结算
	 */
	private String CHECKOUT_PAY;
	/**
	 * 抵缺
	 */
	private String DEDUCT_PAY;
	/**
	 * 发货方现付（实际）
	 */
	private String SHIPMENTS_PAY_REAL;
	/**
	 * 收货方到付（实际）
	 */
	private String CONSIGNEE_PAY_REAL;
	/**
	 * 提货结算（实际）
	 */
	private String CHECKOUT_PAY_REAL;
	/**
	 * 抵缺（实际）
	 */
	private String DEDUCT_PAY_REAL;
	/**
	 * 浅返价格
	 */
	private String LIGHT_BACK_PRICE;
	/**
	 * 深返价格
	 */
	private String DARK_BACK_PRICE;
	/**
	 * 其他费用
	 */
	private String OTHER_FEE;
	/**
	 * 发货方现付对账状态（0：未结算、1：已结算）
	 */
	private String SHIPMENTS_PAY_CHECK_STATUS;
	/**
	 * 收货方到付对账状态（0：未结算、1：已结算）
	 */
	private String CONSIGNEE_PAY_CHECK_STATUS;
	/**
	 * 提货结算对账状态（0：未结算、1：已结算）
	 */
	private String CHECKOUT_PAY_CHECK_STATUS;
	/**
	 * 抵缺对账状态（0：未结算、1：已结算）
	 */
	private String DEDUCT_PAY_CHECK_STATUS;
	/**
	 * 代收货款对账状态
	 */
	private String COLLECTION_DELIVERY_CHECK_STATUS;
	/**
	 * 代收货款
	 */
	private String COLLECTION_DELIVERY;
	/**
	 * 实际代收货款（当调整后与实际代收不一致）
	 */
	private String ACTUAL_COLLECTION_DELIVERY;
	/**
	 * 代收货款状态（0：未发放、1：已发放）
	 */
	private String COLLECTION_DELIVERY_STATUS;
	/**
	 * 发放代收货款时间
	 */
	private String RELEASE_COLLECTION_DELIVERY_TIME;
	/**
	 * 代收货货款卡号
	 */
	private String COLLECTION_PAY;
	/**
	 * 银行名
	 */
	private String BANK;
	/**
	 * 银行行号
	 */
	private String BANK_NO;
	/**
	 * 网点名
	 */
	private String DOT_NAME;
	/**
	 * 银行卡号
	 */
	private String BANK_ACCOUNT;
	/**
	 * 用户名
	 */
	private String ACCOUNT_NAME;
	/**
	 * 配送方式（如几联单
	 */
	private String DELIVERY_TYPE;
	/**
	 * 等待通知（0：不等待通知、1：等待通知）
	 */
	private String WAIT_NOTICE;
	/**
	 * 是否返货（0：不返货、1：返货）
	 */
	private String IS_RETURN;
	/**
	 * 返货类型
	 */
	private String RETURN_TYPE;
	/**
	 * 返货单号
	 */
	private String RETURN_ORDER_CODE;
	/**
	 * 是否删除
	 */
	private String IS_DELETED;
	/**
	 * 备注
	 */
	private String REMARK;
	/**
	 * 删除标志
	 */
	private String DEL_FLAG;
	/**
	 * 状态
	 */
	private String ORDER_STATUS;
	/**
	 * 缺货状态
	 */
	private String RETURN_ORDER_STATUS;
	/**
	 * 疑难件状态
	 */
	private String DIFFICULT_PART_STATUS;
	/**
	 * 是否修改（0：未修改、1：修改）
	 */
	private String MODIFY_STATUS;
	/**
	 * 发布下单时间
	 */
	private String RELEASE_ORDER_TIME;
	/**
	 * 发布下单人员
	 */
	private String CARGO_OPERATOR;
	/**
	 * 订单类型
	 */
	private String ORDER_TYPE;
	/**
	 * 备注
	 */
	private String CODE;
	
	/**
	 * 订单跟踪状态（0:未受理，1:已受理，2:待发货，3:已发货，4:在途中，5:已到货，6:已签收）
	 */
	private String ORDER_TRACK_STATUS;
	/**
	 * 到达网点，是否免费取货（0:是，1:不是）
	 */
	private String VEHICEL_REMARK;
	
	/**
	 * 送货ID
	 */
	private String CARGO_ID;
	/**
	 * 订单号
	 */
	private String CARGO_CODE;
	
	/**
	 * 所有订单号
	 */
	private String UNIQUE_ORDER_CODE;
	
	/**
	 * Held apart from CARGO_CODE, UNIQUE_ORDER_CODE and SHORT_ORDER_CODE; none of these is
	 * computed from the others, so each has to be set on its own.
	 */
	private String ORDER_CODE;
	
	/**
	 * 短订单号
	 */
	private String SHORT_ORDER_CODE;
	
	/**
	 * 验收单号
	 */
	private String VERIFY_NUMBER;
	
	/**
	 * 发货人姓名
	 */
	private String SHIPMENTS_NAME;
	/**
	 * 发货人电话
	 */
	private String SHIPMENTS_PHONE;
	/**
	 * 发货网点
	 */
	private String SHIPMENT_SITES_NAME;
	/**
	 * 发货网点编号
	 */
	private String SHIPMENT_SITES_CODE;
	
	/**
	 * 收件人姓名
	 */
	private String CONSIGNEE_NAME;
	/**
	 * 收件人电话
	 */
	private String CONSIGNEE_PHONE;
	/**
	 * 到达网点
	 */
	private String CONSIGNEE_SITES_NAME;
	/**
	 * 到达网点编号
	 */
	private String CONSIGNEE_SITES_CODE;
	/**
	 * 到达地区
	 */
	private String CONSIGNEE_AREA;
	/**
	 * 创建者ID
	 */
	private String CREATE_CODE;
	
	/**
	 * 提货人身份证
	 */
	private String SHIPPER_ID_CARD;
	/**
	 * 提货人姓名
	 */
	private String SHIPPER_ID_NAME;
	/**
	 * Like every getter here, returns the stored reference as is, which is null until its setter
	 * runs; no default, trimming or check is applied.
	 */
	public String getSHIPPER_ID_NAME() {
		return SHIPPER_ID_NAME;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so the bare
	 * assignment writes the field. If the parameter were renamed to match the field exactly, the
	 * line would assign the parameter to itself and leave the field unchanged; the same holds for
	 * every setter in this class.
	 */
	public void setSHIPPER_ID_NAME(String sHIPPER_ID_NAME) {
		SHIPPER_ID_NAME = sHIPPER_ID_NAME;
	}
	/**
	 * The identity card value is kept as plain text with no format or length check.
	 */
	public String getSHIPPER_ID_CARD() {
		return SHIPPER_ID_CARD;
	}
	public void setSHIPPER_ID_CARD(String sHIPPER_ID_CARD) {
		SHIPPER_ID_CARD = sHIPPER_ID_CARD;
	}
	/**
	 * Per its field note this flag uses "0" for free pickup and "1" for not free, the opposite
	 * sense of WAIT_NOTICE, IS_RETURN, MODIFY_STATUS and the check statuses, where "1" marks the
	 * condition as true.
	 */
	public String getVEHICEL_REMARK() {
		return VEHICEL_REMARK;
	}
	public void setVEHICEL_REMARK(String vEHICEL_REMARK) {
		VEHICEL_REMARK = vEHICEL_REMARK;
	}
	public String getCREATE_CODE() {
		return CREATE_CODE;
	}
	public void setCREATE_CODE(String cREATE_CODE) {
		CREATE_CODE = cREATE_CODE;
	}
public String getDELIVERY_ADDRESS() {
		return DELIVERY_ADDRESS;
	}
	public void setDELIVERY_ADDRESS(String dELIVERY_ADDRESS) {
		DELIVERY_ADDRESS = dELIVERY_ADDRESS;
	}
	public String getCARGO_ID() {
		return CARGO_ID;
	}
	public void setCARGO_ID(String cARGO_ID) {
		CARGO_ID = cARGO_ID;
	}
	public String getCARGO_CODE() {
		return CARGO_CODE;
	}
	public void setCARGO_CODE(String cARGO_CODE) {
		CARGO_CODE = cARGO_CODE;
	}
	/**
	 * UNIQUE_ORDER_CODE is a single String even though its note speaks of all order numbers, so
	 * any joined list is packed and split by the caller.
	 */
	public String getUNIQUE_ORDER_CODE() {
	return UNIQUE_ORDER_CODE;
}
public void setUNIQUE_ORDER_CODE(String uNIQUE_ORDER_CODE) {
	UNIQUE_ORDER_CODE = uNIQUE_ORDER_CODE;
}
	public String getORDER_CODE() {
		return ORDER_CODE;
	}
	public void setORDER_CODE(String oRDER_CODE) {
		ORDER_CODE = oRDER_CODE;
	}
	/**
	 * The short code is stored independently of ORDER_CODE; changing one does not shorten or
	 * update the other.
	 */
	public String getSHORT_ORDER_CODE() {
	return SHORT_ORDER_CODE;
}
public void setSHORT_ORDER_CODE(String sHORT_ORDER_CODE) {
	SHORT_ORDER_CODE = sHORT_ORDER_CODE;
}
public String getVERIFY_NUMBER() {
	return VERIFY_NUMBER;
}
public void setVERIFY_NUMBER(String vERIFY_NUMBER) {
	VERIFY_NUMBER = vERIFY_NUMBER;
}
	public String getSHIPMENTS_NAME() {
		return SHIPMENTS_NAME;
	}
	public void setSHIPMENTS_NAME(String sHIPMENTS_NAME) {
		SHIPMENTS_NAME = sHIPMENTS_NAME;
	}
	/**
	 * Phone numbers are text, so leading zeros and separators survive but nothing checks the
	 * format.
	 */
	public String getSHIPMENTS_PHONE() {
		return SHIPMENTS_PHONE;
	}
	public void setSHIPMENTS_PHONE(String sHIPMENTS_PHONE) {
		SHIPMENTS_PHONE = sHIPMENTS_PHONE;
	}
	/**
	 * Site code and site name are separate fields; setting one leaves the other as it was, so both
	 * should be set together.
	 */
	public String getSHIPMENT_SITES_CODE() {
		return SHIPMENT_SITES_CODE;
	}
	public void setSHIPMENT_SITES_CODE(String sHIPMENT_SITES_CODE) {
		SHIPMENT_SITES_CODE = sHIPMENT_SITES_CODE;
	}
	
	public String getSHIPMENT_SITES_NAME() {
		return SHIPMENT_SITES_NAME;
	}
	public void setSHIPMENT_SITES_NAME(String sHIPMENT_SITES_NAME) {
		SHIPMENT_SITES_NAME = sHIPMENT_SITES_NAME;
	}
	public String getCONSIGNEE_NAME() {
		return CONSIGNEE_NAME;
	}
	public void setCONSIGNEE_NAME(String cONSIGNEE_NAME) {
		CONSIGNEE_NAME = cONSIGNEE_NAME;
	}
	public String getCONSIGNEE_PHONE() {
		return CONSIGNEE_PHONE;
	}
	public void setCONSIGNEE_PHONE(String cONSIGNEE_PHONE) {
		CONSIGNEE_PHONE = cONSIGNEE_PHONE;
	}
	public String getCONSIGNEE_SITES_CODE() {
		return CONSIGNEE_SITES_CODE;
	}
	public void setCONSIGNEE_SITES_CODE(String cONSIGNEE_SITES_CODE) {
		CONSIGNEE_SITES_CODE = cONSIGNEE_SITES_CODE;
	}
	public String getCONSIGNEE_SITES_NAME() {
		return CONSIGNEE_SITES_NAME;
	}
	public void setCONSIGNEE_SITES_NAME(String cONSIGNEE_SITES_NAME) {
		CONSIGNEE_SITES_NAME = cONSIGNEE_SITES_NAME;
	}
	public String getCONSIGNEE_AREA() {
		return CONSIGNEE_AREA;
	}
	public void setCONSIGNEE_AREA(String cONSIGNEE_AREA) {
		CONSIGNEE_AREA = cONSIGNEE_AREA;
	}
	public String getCARGO_NAME() {
		return CARGO_NAME;
	}
	public void setCARGO_NAME(String cARGO_NAME) {
		CARGO_NAME = cARGO_NAME;
	}
	/**
	 * The piece count is text, so arithmetic needs parsing first and an empty or non-numeric value
	 * must be handled by the caller.
	 */
	public String getCARGO_NUMBER() {
		return CARGO_NUMBER;
	}
	public void setCARGO_NUMBER(String cARGO_NUMBER) {
		CARGO_NUMBER = cARGO_NUMBER;
	}
	/**
	 * Weight, like VOLUME, is stored as the raw string given, with no unit or numeric check.
	 */
	public String getWEIGHT() {
		return WEIGHT;
	}
	public void setWEIGHT(String wEIGHT) {
		WEIGHT = wEIGHT;
	}
	public String getVOLUME() {
		return VOLUME;
	}
	public void setVOLUME(String vOLUME) {
		VOLUME = vOLUME;
	}
	/**
	 * The creation time is kept as whatever text was set; ordering by it as a string only matches
	 * time order when every value uses the same fixed-width format.
	 */
	public String getCREATE_TIME() {
		return CREATE_TIME;
	}
	public void setCREATE_TIME(String cREATE_TIME) {
		CREATE_TIME = cREATE_TIME;
	}
	/**
	 * The packaging name is paired with CARGO_NUMBER per its note, but the bean stores the two
	 * separately and does not combine them.
	 */
	public String getPASE_NAME() {
		return PASE_NAME;
	}
	public void setPASE_NAME(String pASE_NAME) {
		PASE_NAME = pASE_NAME;
	}
	/**
	 * Each fee is its own string and no total is computed here; summing TRANSPORT_FEE,
	 * LONG_DISTANCE_FEE, TAKE_FEE, DELIVERY_FEE, INSURED_FEE and OTHER_FEE needs parsing each
	 * value first.
	 */
	public String getTRANSPORT_FEE() {
		return TRANSPORT_FEE;
	}
	public void setTRANSPORT_FEE(String tRANSPORT_FEE) {
		TRANSPORT_FEE = tRANSPORT_FEE;
	}
	public String getLONG_DISTANCE_FEE() {
		return LONG_DISTANCE_FEE;
	}
	public void setLONG_DISTANCE_FEE(String lONG_DISTANCE_FEE) {
		LONG_DISTANCE_FEE = lONG_DISTANCE_FEE;
	}
	public String getTAKE_FEE() {
		return TAKE_FEE;
	}
	public void setTAKE_FEE(String tAKE_FEE) {
		TAKE_FEE = tAKE_FEE;
	}
	/**
	 * A payment-method code where, per its note, "0", "1" and "2" select the three methods; since
	 * it is a String, compare with "1", not the integer 1.
	 */
	public String getTAKE_FEE_TYPE() {
		return TAKE_FEE_TYPE;
	}
	public void setTAKE_FEE_TYPE(String tAKE_FEE_TYPE) {
		TAKE_FEE_TYPE = tAKE_FEE_TYPE;
	}
	public String getDELIVERY_FEE() {
		return DELIVERY_FEE;
	}
	public void setDELIVERY_FEE(String dELIVERY_FEE) {
		DELIVERY_FEE = dELIVERY_FEE;
	}
	public String getINSURED_SUM() {
		return INSURED_SUM;
	}
	public void setINSURED_SUM(String iNSURED_SUM) {
		INSURED_SUM = iNSURED_SUM;
	}
	public String getINSURED_FEE() {
		return INSURED_FEE;
	}
	public void setINSURED_FEE(String iNSURED_FEE) {
		INSURED_FEE = iNSURED_FEE;
	}
	/**
	 * Each of the four payment amounts has a matching _REAL field and a _CHECK_STATUS field; the
	 * bean keeps all three apart, so a change to an amount does not touch its actual value or
	 * reset its check status.
	 */
	public String getSHIPMENTS_PAY() {
		return SHIPMENTS_PAY;
	}
	public void setSHIPMENTS_PAY(String sHIPMENTS_PAY) {
		SHIPMENTS_PAY = sHIPMENTS_PAY;
	}
	public String getCONSIGNEE_PAY() {
		return CONSIGNEE_PAY;
	}
	public void setCONSIGNEE_PAY(String cONSIGNEE_PAY) {
		CONSIGNEE_PAY = cONSIGNEE_PAY;
	}
	public String getCHECKOUT_PAY() {
		return CHECKOUT_PAY;
	}
	public void setCHECKOUT_PAY(String cHECKOUT_PAY) {
		CHECKOUT_PAY = cHECKOUT_PAY;
	}
	public String getDEDUCT_PAY() {
		return DEDUCT_PAY;
	}
	public void setDEDUCT_PAY(String dEDUCT_PAY) {
		DEDUCT_PAY = dEDUCT_PAY;
	}
	public String getSHIPMENTS_PAY_REAL() {
		return SHIPMENTS_PAY_REAL;
	}
	public void setSHIPMENTS_PAY_REAL(String sHIPMENTS_PAY_REAL) {
		SHIPMENTS_PAY_REAL = sHIPMENTS_PAY_REAL;
	}
	public String getCONSIGNEE_PAY_REAL() {
		return CONSIGNEE_PAY_REAL;
	}
	public void setCONSIGNEE_PAY_REAL(String cONSIGNEE_PAY_REAL) {
		CONSIGNEE_PAY_REAL = cONSIGNEE_PAY_REAL;
	}
	public String getCHECKOUT_PAY_REAL() {
		return CHECKOUT_PAY_REAL;
	}
	public void setCHECKOUT_PAY_REAL(String cHECKOUT_PAY_REAL) {
		CHECKOUT_PAY_REAL = cHECKOUT_PAY_REAL;
	}
	public String getDEDUCT_PAY_REAL() {
		return DEDUCT_PAY_REAL;
	}
	public void setDEDUCT_PAY_REAL(String dEDUCT_PAY_REAL) {
		DEDUCT_PAY_REAL = dEDUCT_PAY_REAL;
	}
	/**
	 * The light and dark return prices are separate strings with nothing linking either to
	 * IS_RETURN.
	 */
	public String getLIGHT_BACK_PRICE() {
		return LIGHT_BACK_PRICE;
	}
	public void setLIGHT_BACK_PRICE(String lIGHT_BACK_PRICE) {
		LIGHT_BACK_PRICE = lIGHT_BACK_PRICE;
	}
	public String getDARK_BACK_PRICE() {
		return DARK_BACK_PRICE;
	}
	public void setDARK_BACK_PRICE(String dARK_BACK_PRICE) {
		DARK_BACK_PRICE = dARK_BACK_PRICE;
	}
	public String getOTHER_FEE() {
		return OTHER_FEE;
	}
	public void setOTHER_FEE(String oTHER_FEE) {
		OTHER_FEE = oTHER_FEE;
	}
	/**
	 * Per the field notes, "0" is unsettled and "1" is settled; a null value from a bean never set
	 * is neither, so checks should compare with the exact strings.
	 */
	public String getSHIPMENTS_PAY_CHECK_STATUS() {
		return SHIPMENTS_PAY_CHECK_STATUS;
	}
	public void setSHIPMENTS_PAY_CHECK_STATUS(String sHIPMENTS_PAY_CHECK_STATUS) {
		SHIPMENTS_PAY_CHECK_STATUS = sHIPMENTS_PAY_CHECK_STATUS;
	}
	public String getCONSIGNEE_PAY_CHECK_STATUS() {
		return CONSIGNEE_PAY_CHECK_STATUS;
	}
	public void setCONSIGNEE_PAY_CHECK_STATUS(String cONSIGNEE_PAY_CHECK_STATUS) {
		CONSIGNEE_PAY_CHECK_STATUS = cONSIGNEE_PAY_CHECK_STATUS;
	}
	public String getCHECKOUT_PAY_CHECK_STATUS() {
		return CHECKOUT_PAY_CHECK_STATUS;
	}
	public void setCHECKOUT_PAY_CHECK_STATUS(String cHECKOUT_PAY_CHECK_STATUS) {
		CHECKOUT_PAY_CHECK_STATUS = cHECKOUT_PAY_CHECK_STATUS;
	}
	public String getDEDUCT_PAY_CHECK_STATUS() {
		return DEDUCT_PAY_CHECK_STATUS;
	}
	public void setDEDUCT_PAY_CHECK_STATUS(String dEDUCT_PAY_CHECK_STATUS) {
		DEDUCT_PAY_CHECK_STATUS = dEDUCT_PAY_CHECK_STATUS;
	}
	/**
	 * Unlike the other check statuses, this one has no value codes noted on its field, so its
	 * values must be taken from whatever sets it.
	 */
	public String getCOLLECTION_DELIVERY_CHECK_STATUS() {
		return COLLECTION_DELIVERY_CHECK_STATUS;
	}
	public void setCOLLECTION_DELIVERY_CHECK_STATUS(
			String cOLLECTION_DELIVERY_CHECK_STATUS) {
		COLLECTION_DELIVERY_CHECK_STATUS = cOLLECTION_DELIVERY_CHECK_STATUS;
	}
	public String getCOLLECTION_DELIVERY() {
		return COLLECTION_DELIVERY;
	}
	public void setCOLLECTION_DELIVERY(String cOLLECTION_DELIVERY) {
		COLLECTION_DELIVERY = cOLLECTION_DELIVERY;
	}
	/**
	 * Holds a second collection amount next to COLLECTION_DELIVERY for when the two differ; both
	 * stay as set, and neither getter falls back to the other when one is null.
	 */
	public String getACTUAL_COLLECTION_DELIVERY() {
		return ACTUAL_COLLECTION_DELIVERY;
	}
	public void setACTUAL_COLLECTION_DELIVERY(String aCTUAL_COLLECTION_DELIVERY) {
		ACTUAL_COLLECTION_DELIVERY = aCTUAL_COLLECTION_DELIVERY;
	}
	/**
	 * Per its field note, "0" means not yet paid out and "1" means paid out;
	 * RELEASE_COLLECTION_DELIVERY_TIME is set by its own setter, not by this one.
	 */
	public String getCOLLECTION_DELIVERY_STATUS() {
		return COLLECTION_DELIVERY_STATUS;
	}
	public void setCOLLECTION_DELIVERY_STATUS(String cOLLECTION_DELIVERY_STATUS) {
		COLLECTION_DELIVERY_STATUS = cOLLECTION_DELIVERY_STATUS;
	}
	public String getRELEASE_COLLECTION_DELIVERY_TIME() {
		return RELEASE_COLLECTION_DELIVERY_TIME;
	}
	public void setRELEASE_COLLECTION_DELIVERY_TIME(
			String rELEASE_COLLECTION_DELIVERY_TIME) {
		RELEASE_COLLECTION_DELIVERY_TIME = rELEASE_COLLECTION_DELIVERY_TIME;
	}
	/**
	 * Holds the card number for collected payments, kept separately from BANK_ACCOUNT.
	 */
	public String getCOLLECTION_PAY() {
		return COLLECTION_PAY;
	}
	public void setCOLLECTION_PAY(String cOLLECTION_PAY) {
		COLLECTION_PAY = cOLLECTION_PAY;
	}
	public String getBANK() {
		return BANK;
	}
	public void setBANK(String bANK) {
		BANK = bANK;
	}
	/**
	 * The bank number is separate from the bank name in BANK; both are free text.
	 */
	public String getBANK_NO() {
		return BANK_NO;
	}
	public void setBANK_NO(String bANK_NO) {
		BANK_NO = bANK_NO;
	}
	public String getDOT_NAME() {
		return DOT_NAME;
	}
	public void setDOT_NAME(String dOT_NAME) {
		DOT_NAME = dOT_NAME;
	}
	public String getBANK_ACCOUNT() {
		return BANK_ACCOUNT;
	}
	public void setBANK_ACCOUNT(String bANK_ACCOUNT) {
		BANK_ACCOUNT = bANK_ACCOUNT;
	}
	public String getACCOUNT_NAME() {
		return ACCOUNT_NAME;
	}
	public void setACCOUNT_NAME(String aCCOUNT_NAME) {
		ACCOUNT_NAME = aCCOUNT_NAME;
	}
	public String getDELIVERY_TYPE() {
		return DELIVERY_TYPE;
	}
	public void setDELIVERY_TYPE(String dELIVERY_TYPE) {
		DELIVERY_TYPE = dELIVERY_TYPE;
	}
	/**
	 * Per its note, "1" means wait for notice and "0" means no wait.
	 */
	public String getWAIT_NOTICE() {
		return WAIT_NOTICE;
	}
	public void setWAIT_NOTICE(String wAIT_NOTICE) {
		WAIT_NOTICE = wAIT_NOTICE;
	}
	/**
	 * Per its note, "1" means the goods are returned; RETURN_TYPE and RETURN_ORDER_CODE are set on
	 * their own and are not cleared when this is "0".
	 */
	public String getIS_RETURN() {
		return IS_RETURN;
	}
	public void setIS_RETURN(String iS_RETURN) {
		IS_RETURN = iS_RETURN;
	}
	public String getRETURN_TYPE() {
		return RETURN_TYPE;
	}
	public void setRETURN_TYPE(String rETURN_TYPE) {
		RETURN_TYPE = rETURN_TYPE;
	}
	public String getRETURN_ORDER_CODE() {
		return RETURN_ORDER_CODE;
	}
	public void setRETURN_ORDER_CODE(String rETURN_ORDER_CODE) {
		RETURN_ORDER_CODE = rETURN_ORDER_CODE;
	}
	/**
	 * IS_DELETED and DEL_FLAG are two independent delete markers; setting one does not change the
	 * other.
	 */
	public String getIS_DELETED() {
		return IS_DELETED;
	}
	public void setIS_DELETED(String iS_DELETED) {
		IS_DELETED = iS_DELETED;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}
	public String getDEL_FLAG() {
		return DEL_FLAG;
	}
	public void setDEL_FLAG(String dEL_FLAG) {
		DEL_FLAG = dEL_FLAG;
	}
	public String getORDER_STATUS() {
		return ORDER_STATUS;
	}
	public void setORDER_STATUS(String oRDER_STATUS) {
		ORDER_STATUS = oRDER_STATUS;
	}
	public String getRETURN_ORDER_STATUS() {
		return RETURN_ORDER_STATUS;
	}
	public void setRETURN_ORDER_STATUS(String rETURN_ORDER_STATUS) {
		RETURN_ORDER_STATUS = rETURN_ORDER_STATUS;
	}
	public String getDIFFICULT_PART_STATUS() {
		return DIFFICULT_PART_STATUS;
	}
	public void setDIFFICULT_PART_STATUS(String dIFFICULT_PART_STATUS) {
		DIFFICULT_PART_STATUS = dIFFICULT_PART_STATUS;
	}
	/**
	 * Per its note, "1" marks the order as modified and "0" as unmodified; nothing in the bean
	 * sets it when other fields change.
	 */
	public String getMODIFY_STATUS() {
		return MODIFY_STATUS;
	}
	public void setMODIFY_STATUS(String mODIFY_STATUS) {
		MODIFY_STATUS = mODIFY_STATUS;
	}
	public String getRELEASE_ORDER_TIME() {
		return RELEASE_ORDER_TIME;
	}
	public void setRELEASE_ORDER_TIME(String rELEASE_ORDER_TIME) {
		RELEASE_ORDER_TIME = rELEASE_ORDER_TIME;
	}
	public String getCARGO_OPERATOR() {
		return CARGO_OPERATOR;
	}
	public void setCARGO_OPERATOR(String cARGO_OPERATOR) {
		CARGO_OPERATOR = cARGO_OPERATOR;
	}
	public String getORDER_TYPE() {
		return ORDER_TYPE;
	}
	public void setORDER_TYPE(String oRDER_TYPE) {
		ORDER_TYPE = oRDER_TYPE;
	}
	public String getCODE() {
		return CODE;
	}
	public void setCODE(String cODE) {
		CODE = cODE;
	}
	/**
	 * The tracking code runs "0" to "6" per its note, from not accepted to signed for; the setter
	 * accepts any string and does not enforce this order.
	 */
	public String getORDER_TRACK_STATUS() {
		return ORDER_TRACK_STATUS;
	}
	public void setORDER_TRACK_STATUS(String oRDER_TRACK_STATUS) {
		ORDER_TRACK_STATUS = oRDER_TRACK_STATUS;
	}
}
