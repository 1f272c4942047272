/*
 * Holds the data of one online order as a serializable bean: shipper, consignee and pass-through
 * site details, cargo measures, fees, payment amounts with their check statuses, and order and
 * tracking status. Every field is a String with one getter and one setter that read or write only
 * that field, so the class does no parsing, validation or derivation, and fields never affect one
 * another. Callers fill an instance through its setters and read it back through its getters in
 * any order, and any field not yet set reads as null.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

/**
 * Every field is a String, which is itself Serializable, so default Java serialization writes the
 * whole order with no custom code. No serialVersionUID is declared, so the JVM computes one from
 * the class structure: adding, removing or renaming a field or accessor changes that id, and
 * instances serialized before the change can no longer be read back. There is no equals or
 * hashCode, so two beans holding identical values are still unequal and count as separate keys in
 * hash-based collections.
 */
public class OnlineOrderBean implements Serializable{
	/**
	 * Fees are kept as text, like every other field: a value such as "12.50" is stored and
	 * returned unchanged, and any total across the fee fields has to be computed by the caller
	 * after parsing each one.
	 */
	private String TAKE_FEE;
	/**
	 * Only the implicit no-argument constructor exists, so ID starts as null and is set only
	 * through setID.
	 */
	private String ID;
	//道口地址
	private String pass_sites_address;
	//道口名称
	private String pass_sites_name;

	/**
	 * TRACK_CODE, TRACK_STATUS and TRACK_REMARK are independent fields, and setting one never
	 * updates the others.
	 */
	private String TRACK_CODE;
	/**
	 * IS_DELETED and DEL_FLAG are two separate fields with separate accessors, and nothing keeps
	 * them in step. Code that tests whether an order is deleted must read the one its data source
	 * actually fills.
	 */
	private String IS_DELETED;

	/**
	 * Type and status fields accept any string, since no allowed set of values is checked here.
	 */
	private String TAKE_FEE_TYPE;
	private String BANK;
	private String CONSIGNEE_AREA;
	private String TRANSPORT_FEE;
	/**
	 * CARGO_NUMBER, VOLUME and WEIGHT hold numbers as text and keep whatever format, units or
	 * blank value the caller supplies.
	 */
	private String CARGO_NUMBER;
	private String VOLUME;
	private String WEIGHT;
	private String CONSIGNEE_PAY;
	private String WAIT_NOTICE;
	/**
	 * The CONSIGNEE, SHIPMENTS, CHECKOUT and DEDUCT payments each come as a trio of X_PAY,
	 * X_PAY_REAL and X_PAY_CHECK_STATUS fields. The bean never compares the paid amount against
	 * the real amount or updates the status; each of the three is set on its own.
	 */
	private String CHECKOUT_PAY_REAL;
	private String IS_RETURN;
	private String DEDUCT_PAY_REAL;
	/**
	 * The COLLECTION_DELIVERY amount sits beside ACTUAL_COLLECTION_DELIVERY,
	 * COLLECTION_DELIVERY_STATUS, COLLECTION_DELIVERY_CHECK_STATUS and
	 * RELEASE_COLLECTION_DELIVERY_TIME, and none of them is derived from another.
	 */
	private String COLLECTION_DELIVERY;
	private String LIGHT_BACK_PRICE;
	private String DARK_BACK_PRICE;
	/**
	 * The lowercase snake_case fields form three per-site groups, shipment_sites_, pass_sites_ and
	 * consignee_sites_, which share the name, code, address, phone and mobile fields. Only the
	 * pass and consignee groups have an area field, and only the shipment group has a
	 * logisticsName field.
	 */
	private String consignee_sites_phone;
	private String CONSIGNEE_PHONE;
	private String OTHER_FEE;
	private String consignee_sites_mobile;
	private String shipment_sites_phone;
	private String pass_sites_phone;
	private String VERIFY_NUMBER;
	private String IS_PAY;
	private String ACTUAL_COLLECTION_DELIVERY;
	/**
	 * Times are plain strings with no format enforced, so sorting or comparing them depends on
	 * whatever format the producer used.
	 */
	private String RELEASE_COLLECTION_DELIVERY_TIME;
	private String CONSIGNEE_NAME;
	private String shipment_sites_address;
	private String DELIVERY_FEE;
	private String RETURN_ORDER_CODE;
	private String UPDATE_CODE;
	private String INSURED_FEE;
	private String INSURED_SUM;
	private String COLLECTION_PAY;
	private String LONG_DISTANCE_FEE;
	/**
	 * CONSIGNEE_SITES is stored apart from consignee_sites_code and consignee_sites_name; the bean
	 * does not check that they refer to the same site. SHIPMENT_SITES and PASS_SITES behave the
	 * same way.
	 */
	private String CONSIGNEE_SITES;
	private String CARGO_NAME;
	private String CONSIGNEE_PAY_CHECK_STATUS;
	private String BANK_NO;
	private String ACCOUNT_NAME;
	private String DELIVERY_TYPE;
	private String DEDUCT_PAY_CHECK_STATUS;
	private String consignee_sites_area;
	private String DIFFICULT_PART_STATUS;
	private String REMARK;
	private String SHIPMENTS_ADDRESS;
	private String DELIVERY_ADDRESS;
	private String SHIPMENTS_NAME;
	private String SHIPMENTS_PHONE;
	private String COLLECTION_DELIVERY_STATUS;
	/**
	 * CREATE_TIME, CREATE_CODE, UPDATE_TIME and UPDATE_CODE are never filled automatically; they
	 * hold only what a setter was given.
	 */
	private String CREATE_TIME;
	private String CREATE_CODE;
	/**
	 * UNIQUE_ORDER_CODE, ORDER_CODE, SHORT_ORDER_CODE and CODE are separate values, and the bean
	 * enforces neither uniqueness nor any link between them.
	 */
	private String UNIQUE_ORDER_CODE;
	private String DOT_NAME;
	private String shipment_sites_mobile;
	private String shipment_sites_name;
	private String shipment_sites_logisticsName;
	private String pass_sites_mobile;
	private String pass_sites_code;
	private String shipment_sites_code;
	private String pass_sites_area;
	private String consignee_sites_address;
	private String consignee_sites_code;
	private String consignee_sites_name;
	private String CODE;
	private String AGENCY_FEE;
	private String BANK_ACCOUNT;
	/**
	 * CURRENT_SITES_CODE changes only when setCURRENT_SITES_CODE is called; it is not updated from
	 * the site-group fields.
	 */
	private String CURRENT_SITES_CODE;
	private String CHECKOUT_PAY;
	private String SHIPMENTS_PAY_REAL;
	private String SHIPMENTS_PAY_CHECK_STATUS;
	private String CHECKOUT_PAY_CHECK_STATUS;
	private String DEDUCT_PAY;
	private String ORDER_STATUS;
	private String COLLECTION_DELIVERY_CHECK_STATUS;
	private String SHIPMENTS_PAY;
	private String CARGO_OPERATOR;
	private String SHIPMENT_SITES;
	private String TRACK_REMARK;
	private String TRACK_STATUS;
	private String RETURN_TYPE;
	private String DEL_FLAG;
	private String UPDATE_TIME;
	private String ORDER_TYPE;
	private String SHORT_ORDER_CODE;
	private String ORDER_CODE;
	private String CONSIGNEE_PAY_REAL;
	private String PASS_SITES;
	/**
	 * Bean introspection through java.beans.Introspector turns getter names into property names by
	 * dropping "get" and then lowercasing the first letter, unless the first two letters are both
	 * uppercase. Here "SHIPMENTS_ADDRESS" begins with two capitals, so the property is exactly
	 * SHIPMENTS_ADDRESS and matches the field name.
	 */
	public String getSHIPMENTS_ADDRESS() {
		return SHIPMENTS_ADDRESS;
	}
	/**
	 * The parameter differs from the field only in its first letter's case, so the bare assignment
	 * reaches the field. Renaming the parameter to match the field exactly would turn this into a
	 * self-assignment and leave the field unchanged.
	 */
	public void setSHIPMENTS_ADDRESS(String sHIPMENTS_ADDRESS) {
		SHIPMENTS_ADDRESS = sHIPMENTS_ADDRESS;
	}
	public String getDELIVERY_ADDRESS() {
		return DELIVERY_ADDRESS;
	}
	public void setDELIVERY_ADDRESS(String dELIVERY_ADDRESS) {
		DELIVERY_ADDRESS = dELIVERY_ADDRESS;
	}
	public String getSHIPMENTS_NAME() {
		return SHIPMENTS_NAME;
	}
	public void setSHIPMENTS_NAME(String sHIPMENTS_NAME) {
		SHIPMENTS_NAME = sHIPMENTS_NAME;
	}
	public String getINSURED_FEE() {
		return INSURED_FEE;
	}
	public void setINSURED_FEE(String iNSURED_FEE) {
		INSURED_FEE = iNSURED_FEE;
	}
	public String getIS_DELETED() {
		return IS_DELETED;
	}
	public void setIS_DELETED(String iS_DELETED) {
		IS_DELETED = iS_DELETED;
	}
	/**
	 * For the lowercase fields the getter capitalizes only the first letter, so
	 * "Pass_sites_mobile" decapitalizes back to the property pass_sites_mobile and again matches
	 * the field name.
	 */
	public String getPass_sites_mobile() {
		return pass_sites_mobile;
	}
	/**
	 * Here the parameter has the same name as the field and shadows it, so the this. qualifier is
	 * what makes the assignment reach the field.
	 */
	public void setPass_sites_mobile(String pass_sites_mobile) {
		this.pass_sites_mobile = pass_sites_mobile;
	}
	public String getSHIPMENTS_PHONE() {
		return SHIPMENTS_PHONE;
	}
	public void setSHIPMENTS_PHONE(String sHIPMENTS_PHONE) {
		SHIPMENTS_PHONE = sHIPMENTS_PHONE;
	}
	public String getPass_sites_code() {
		return pass_sites_code;
	}
	public void setPass_sites_code(String pass_sites_code) {
		this.pass_sites_code = pass_sites_code;
	}
	public String getShipment_sites_mobile() {
		return shipment_sites_mobile;
	}
	public void setShipment_sites_mobile(String shipment_sites_mobile) {
		this.shipment_sites_mobile = shipment_sites_mobile;
	}
	public String getCARGO_NAME() {
		return CARGO_NAME;
	}
	public void setCARGO_NAME(String cARGO_NAME) {
		CARGO_NAME = cARGO_NAME;
	}
	public String getCONSIGNEE_PAY_CHECK_STATUS() {
		return CONSIGNEE_PAY_CHECK_STATUS;
	}
	public void setCONSIGNEE_PAY_CHECK_STATUS(String cONSIGNEE_PAY_CHECK_STATUS) {
		CONSIGNEE_PAY_CHECK_STATUS = cONSIGNEE_PAY_CHECK_STATUS;
	}
	public String getBANK_NO() {
		return BANK_NO;
	}
	public void setBANK_NO(String bANK_NO) {
		BANK_NO = bANK_NO;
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
	public String getDEDUCT_PAY_CHECK_STATUS() {
		return DEDUCT_PAY_CHECK_STATUS;
	}
	public void setDEDUCT_PAY_CHECK_STATUS(String dEDUCT_PAY_CHECK_STATUS) {
		DEDUCT_PAY_CHECK_STATUS = dEDUCT_PAY_CHECK_STATUS;
	}
	public String getConsignee_sites_area() {
		return consignee_sites_area;
	}
	public void setConsignee_sites_area(String consignee_sites_area) {
		this.consignee_sites_area = consignee_sites_area;
	}
	public String getTRANSPORT_FEE() {
		return TRANSPORT_FEE;
	}
	public void setTRANSPORT_FEE(String tRANSPORT_FEE) {
		TRANSPORT_FEE = tRANSPORT_FEE;
	}
	public String getCOLLECTION_DELIVERY_STATUS() {
		return COLLECTION_DELIVERY_STATUS;
	}
	public void setCOLLECTION_DELIVERY_STATUS(String cOLLECTION_DELIVERY_STATUS) {
		COLLECTION_DELIVERY_STATUS = cOLLECTION_DELIVERY_STATUS;
	}
	/**
	 * "ID" keeps both capitals under introspection, so the property name is ID, not iD or id.
	 */
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getCREATE_TIME() {
		return CREATE_TIME;
	}
	public void setCREATE_TIME(String cREATE_TIME) {
		CREATE_TIME = cREATE_TIME;
	}
	public String getWEIGHT() {
		return WEIGHT;
	}
	public void setWEIGHT(String wEIGHT) {
		WEIGHT = wEIGHT;
	}
	public String getUNIQUE_ORDER_CODE() {
		return UNIQUE_ORDER_CODE;
	}
	public void setUNIQUE_ORDER_CODE(String uNIQUE_ORDER_CODE) {
		UNIQUE_ORDER_CODE = uNIQUE_ORDER_CODE;
	}
	public String getTAKE_FEE_TYPE() {
		return TAKE_FEE_TYPE;
	}
	public void setTAKE_FEE_TYPE(String tAKE_FEE_TYPE) {
		TAKE_FEE_TYPE = tAKE_FEE_TYPE;
	}
	public String getBANK() {
		return BANK;
	}
	public void setBANK(String bANK) {
		BANK = bANK;
	}
	public String getCONSIGNEE_AREA() {
		return CONSIGNEE_AREA;
	}
	public void setCONSIGNEE_AREA(String cONSIGNEE_AREA) {
		CONSIGNEE_AREA = cONSIGNEE_AREA;
	}
	public String getCARGO_NUMBER() {
		return CARGO_NUMBER;
	}
	public void setCARGO_NUMBER(String cARGO_NUMBER) {
		CARGO_NUMBER = cARGO_NUMBER;
	}
	public String getVOLUME() {
		return VOLUME;
	}
	public void setVOLUME(String vOLUME) {
		VOLUME = vOLUME;
	}
	public String getCONSIGNEE_PAY() {
		return CONSIGNEE_PAY;
	}
	public void setCONSIGNEE_PAY(String cONSIGNEE_PAY) {
		CONSIGNEE_PAY = cONSIGNEE_PAY;
	}
	/**
	 * DEL_FLAG is read and written independently of getIS_DELETED and setIS_DELETED.
	 */
	public String getDEL_FLAG() {
		return DEL_FLAG;
	}
	public void setDEL_FLAG(String dEL_FLAG) {
		DEL_FLAG = dEL_FLAG;
	}
	public String getWAIT_NOTICE() {
		return WAIT_NOTICE;
	}
	public void setWAIT_NOTICE(String wAIT_NOTICE) {
		WAIT_NOTICE = wAIT_NOTICE;
	}
	public String getCHECKOUT_PAY_REAL() {
		return CHECKOUT_PAY_REAL;
	}
	public void setCHECKOUT_PAY_REAL(String cHECKOUT_PAY_REAL) {
		CHECKOUT_PAY_REAL = cHECKOUT_PAY_REAL;
	}
	public String getIS_RETURN() {
		return IS_RETURN;
	}
	public void setIS_RETURN(String iS_RETURN) {
		IS_RETURN = iS_RETURN;
	}
	public String getDEDUCT_PAY_REAL() {
		return DEDUCT_PAY_REAL;
	}
	public void setDEDUCT_PAY_REAL(String dEDUCT_PAY_REAL) {
		DEDUCT_PAY_REAL = dEDUCT_PAY_REAL;
	}
	public String getCOLLECTION_DELIVERY() {
		return COLLECTION_DELIVERY;
	}
	public void setCOLLECTION_DELIVERY(String cOLLECTION_DELIVERY) {
		COLLECTION_DELIVERY = cOLLECTION_DELIVERY;
	}
	public String getCURRENT_SITES_CODE() {
		return CURRENT_SITES_CODE;
	}
	public void setCURRENT_SITES_CODE(String cURRENT_SITES_CODE) {
		CURRENT_SITES_CODE = cURRENT_SITES_CODE;
	}
	public String getConsignee_sites_phone() {
		return consignee_sites_phone;
	}
	public void setConsignee_sites_phone(String consignee_sites_phone) {
		this.consignee_sites_phone = consignee_sites_phone;
	}
	public String getCONSIGNEE_PHONE() {
		return CONSIGNEE_PHONE;
	}
	public void setCONSIGNEE_PHONE(String cONSIGNEE_PHONE) {
		CONSIGNEE_PHONE = cONSIGNEE_PHONE;
	}
	public String getOTHER_FEE() {
		return OTHER_FEE;
	}
	public void setOTHER_FEE(String oTHER_FEE) {
		OTHER_FEE = oTHER_FEE;
	}
	public String getConsignee_sites_mobile() {
		return consignee_sites_mobile;
	}
	public void setConsignee_sites_mobile(String consignee_sites_mobile) {
		this.consignee_sites_mobile = consignee_sites_mobile;
	}
	public String getShipment_sites_phone() {
		return shipment_sites_phone;
	}
	public void setShipment_sites_phone(String shipment_sites_phone) {
		this.shipment_sites_phone = shipment_sites_phone;
	}
	public String getPass_sites_phone() {
		return pass_sites_phone;
	}
	public void setPass_sites_phone(String pass_sites_phone) {
		this.pass_sites_phone = pass_sites_phone;
	}
	public String getVERIFY_NUMBER() {
		return VERIFY_NUMBER;
	}
	public void setVERIFY_NUMBER(String vERIFY_NUMBER) {
		VERIFY_NUMBER = vERIFY_NUMBER;
	}
	public String getIS_PAY() {
		return IS_PAY;
	}
	public void setIS_PAY(String iS_PAY) {
		IS_PAY = iS_PAY;
	}
	public String getACTUAL_COLLECTION_DELIVERY() {
		return ACTUAL_COLLECTION_DELIVERY;
	}
	public void setACTUAL_COLLECTION_DELIVERY(String aCTUAL_COLLECTION_DELIVERY) {
		ACTUAL_COLLECTION_DELIVERY = aCTUAL_COLLECTION_DELIVERY;
	}
	public String getRELEASE_COLLECTION_DELIVERY_TIME() {
		return RELEASE_COLLECTION_DELIVERY_TIME;
	}
	/**
	 * This setter works like all the others and stores the argument as given, including null or an
	 * empty string.
	 */
	public void setRELEASE_COLLECTION_DELIVERY_TIME(
			String rELEASE_COLLECTION_DELIVERY_TIME) {
		RELEASE_COLLECTION_DELIVERY_TIME = rELEASE_COLLECTION_DELIVERY_TIME;
	}
	public String getCONSIGNEE_NAME() {
		return CONSIGNEE_NAME;
	}
	public void setCONSIGNEE_NAME(String cONSIGNEE_NAME) {
		CONSIGNEE_NAME = cONSIGNEE_NAME;
	}
	public String getShipment_sites_address() {
		return shipment_sites_address;
	}
	public void setShipment_sites_address(String shipment_sites_address) {
		this.shipment_sites_address = shipment_sites_address;
	}
	public String getDELIVERY_FEE() {
		return DELIVERY_FEE;
	}
	public void setDELIVERY_FEE(String dELIVERY_FEE) {
		DELIVERY_FEE = dELIVERY_FEE;
	}
	public String getRETURN_ORDER_CODE() {
		return RETURN_ORDER_CODE;
	}
	public void setRETURN_ORDER_CODE(String rETURN_ORDER_CODE) {
		RETURN_ORDER_CODE = rETURN_ORDER_CODE;
	}
	public String getUPDATE_CODE() {
		return UPDATE_CODE;
	}
	public void setUPDATE_CODE(String uPDATE_CODE) {
		UPDATE_CODE = uPDATE_CODE;
	}
	public String getINSURED_SUM() {
		return INSURED_SUM;
	}
	public void setINSURED_SUM(String iNSURED_SUM) {
		INSURED_SUM = iNSURED_SUM;
	}
	public String getCOLLECTION_PAY() {
		return COLLECTION_PAY;
	}
	public void setCOLLECTION_PAY(String cOLLECTION_PAY) {
		COLLECTION_PAY = cOLLECTION_PAY;
	}
	public String getLONG_DISTANCE_FEE() {
		return LONG_DISTANCE_FEE;
	}
	public void setLONG_DISTANCE_FEE(String lONG_DISTANCE_FEE) {
		LONG_DISTANCE_FEE = lONG_DISTANCE_FEE;
	}
	public String getTRACK_CODE() {
		return TRACK_CODE;
	}
	public void setTRACK_CODE(String tRACK_CODE) {
		TRACK_CODE = tRACK_CODE;
	}
	public String getCONSIGNEE_SITES() {
		return CONSIGNEE_SITES;
	}
	public void setCONSIGNEE_SITES(String cONSIGNEE_SITES) {
		CONSIGNEE_SITES = cONSIGNEE_SITES;
	}
	public String getSHIPMENTS_PAY_REAL() {
		return SHIPMENTS_PAY_REAL;
	}
	public void setSHIPMENTS_PAY_REAL(String sHIPMENTS_PAY_REAL) {
		SHIPMENTS_PAY_REAL = sHIPMENTS_PAY_REAL;
	}
	public String getSHIPMENTS_PAY_CHECK_STATUS() {
		return SHIPMENTS_PAY_CHECK_STATUS;
	}
	public void setSHIPMENTS_PAY_CHECK_STATUS(String sHIPMENTS_PAY_CHECK_STATUS) {
		SHIPMENTS_PAY_CHECK_STATUS = sHIPMENTS_PAY_CHECK_STATUS;
	}
	public String getCHECKOUT_PAY_CHECK_STATUS() {
		return CHECKOUT_PAY_CHECK_STATUS;
	}
	public void setCHECKOUT_PAY_CHECK_STATUS(String cHECKOUT_PAY_CHECK_STATUS) {
		CHECKOUT_PAY_CHECK_STATUS = cHECKOUT_PAY_CHECK_STATUS;
	}
	public String getShipment_sites_name() {
		return shipment_sites_name;
	}
	public void setShipment_sites_name(String shipment_sites_name) {
		this.shipment_sites_name = shipment_sites_name;
	}
	public String getDEDUCT_PAY() {
		return DEDUCT_PAY;
	}
	public void setDEDUCT_PAY(String dEDUCT_PAY) {
		DEDUCT_PAY = dEDUCT_PAY;
	}
	public String getORDER_STATUS() {
		return ORDER_STATUS;
	}
	public void setORDER_STATUS(String oRDER_STATUS) {
		ORDER_STATUS = oRDER_STATUS;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}
	/**
	 * The mixed-case suffix survives introspection: getShipment_sites_logisticsName yields the
	 * property shipment_sites_logisticsName, because only the first letter is lowercased.
	 */
	public String getShipment_sites_logisticsName() {
		return shipment_sites_logisticsName;
	}
	public void setShipment_sites_logisticsName(String shipment_sites_logisticsName) {
		this.shipment_sites_logisticsName = shipment_sites_logisticsName;
	}
	public String getPass_sites_address() {
		return pass_sites_address;
	}
	public void setPass_sites_address(String pass_sites_address) {
		this.pass_sites_address = pass_sites_address;
	}
	public String getCOLLECTION_DELIVERY_CHECK_STATUS() {
		return COLLECTION_DELIVERY_CHECK_STATUS;
	}
	public void setCOLLECTION_DELIVERY_CHECK_STATUS(
			String cOLLECTION_DELIVERY_CHECK_STATUS) {
		COLLECTION_DELIVERY_CHECK_STATUS = cOLLECTION_DELIVERY_CHECK_STATUS;
	}
	public String getSHIPMENTS_PAY() {
		return SHIPMENTS_PAY;
	}
	public void setSHIPMENTS_PAY(String sHIPMENTS_PAY) {
		SHIPMENTS_PAY = sHIPMENTS_PAY;
	}
	public String getCARGO_OPERATOR() {
		return CARGO_OPERATOR;
	}
	public void setCARGO_OPERATOR(String cARGO_OPERATOR) {
		CARGO_OPERATOR = cARGO_OPERATOR;
	}
	/**
	 * getORDER_CODE returns whatever was last set, with no fallback to SHORT_ORDER_CODE or
	 * UNIQUE_ORDER_CODE when it is null.
	 */
	public String getORDER_CODE() {
		return ORDER_CODE;
	}
	public void setORDER_CODE(String oRDER_CODE) {
		ORDER_CODE = oRDER_CODE;
	}
	public String getSHIPMENT_SITES() {
		return SHIPMENT_SITES;
	}
	public void setSHIPMENT_SITES(String sHIPMENT_SITES) {
		SHIPMENT_SITES = sHIPMENT_SITES;
	}
	public String getTAKE_FEE() {
		return TAKE_FEE;
	}
	public void setTAKE_FEE(String tAKE_FEE) {
		TAKE_FEE = tAKE_FEE;
	}
	public String getConsignee_sites_name() {
		return consignee_sites_name;
	}
	public void setConsignee_sites_name(String consignee_sites_name) {
		this.consignee_sites_name = consignee_sites_name;
	}
	public String getTRACK_STATUS() {
		return TRACK_STATUS;
	}
	public void setTRACK_STATUS(String tRACK_STATUS) {
		TRACK_STATUS = tRACK_STATUS;
	}
	public String getDIFFICULT_PART_STATUS() {
		return DIFFICULT_PART_STATUS;
	}
	public void setDIFFICULT_PART_STATUS(String dIFFICULT_PART_STATUS) {
		DIFFICULT_PART_STATUS = dIFFICULT_PART_STATUS;
	}
	public String getRETURN_TYPE() {
		return RETURN_TYPE;
	}
	public void setRETURN_TYPE(String rETURN_TYPE) {
		RETURN_TYPE = rETURN_TYPE;
	}
	public String getORDER_TYPE() {
		return ORDER_TYPE;
	}
	public void setORDER_TYPE(String oRDER_TYPE) {
		ORDER_TYPE = oRDER_TYPE;
	}
	public String getUPDATE_TIME() {
		return UPDATE_TIME;
	}
	public void setUPDATE_TIME(String uPDATE_TIME) {
		UPDATE_TIME = uPDATE_TIME;
	}
	public String getPass_sites_name() {
		return pass_sites_name;
	}
	public void setPass_sites_name(String pass_sites_name) {
		this.pass_sites_name = pass_sites_name;
	}
	public String getSHORT_ORDER_CODE() {
		return SHORT_ORDER_CODE;
	}
	public void setSHORT_ORDER_CODE(String sHORT_ORDER_CODE) {
		SHORT_ORDER_CODE = sHORT_ORDER_CODE;
	}
	public String getPass_sites_area() {
		return pass_sites_area;
	}
	public void setPass_sites_area(String pass_sites_area) {
		this.pass_sites_area = pass_sites_area;
	}
	public String getConsignee_sites_address() {
		return consignee_sites_address;
	}
	public void setConsignee_sites_address(String consignee_sites_address) {
		this.consignee_sites_address = consignee_sites_address;
	}
	public String getCHECKOUT_PAY() {
		return CHECKOUT_PAY;
	}
	public void setCHECKOUT_PAY(String cHECKOUT_PAY) {
		CHECKOUT_PAY = cHECKOUT_PAY;
	}
	public String getDARK_BACK_PRICE() {
		return DARK_BACK_PRICE;
	}
	public void setDARK_BACK_PRICE(String dARK_BACK_PRICE) {
		DARK_BACK_PRICE = dARK_BACK_PRICE;
	}
	public String getShipment_sites_code() {
		return shipment_sites_code;
	}
	public void setShipment_sites_code(String shipment_sites_code) {
		this.shipment_sites_code = shipment_sites_code;
	}
	/**
	 * The property for CODE keeps its capitals, the same way as ID, so CODE stays distinct from
	 * the other code fields such as ORDER_CODE.
	 */
	public String getCODE() {
		return CODE;
	}
	public void setCODE(String cODE) {
		CODE = cODE;
	}
	public String getAGENCY_FEE() {
		return AGENCY_FEE;
	}
	public void setAGENCY_FEE(String aGENCY_FEE) {
		AGENCY_FEE = aGENCY_FEE;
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
	public String getCREATE_CODE() {
		return CREATE_CODE;
	}
	public void setCREATE_CODE(String cREATE_CODE) {
		CREATE_CODE = cREATE_CODE;
	}
	/**
	 * PASS_SITES and the lowercase pass_sites_ fields have separate accessors, so setting one
	 * group leaves the other as it was.
	 */
	public String getPASS_SITES() {
		return PASS_SITES;
	}
	public void setPASS_SITES(String pASS_SITES) {
		PASS_SITES = pASS_SITES;
	}
	public String getTRACK_REMARK() {
		return TRACK_REMARK;
	}
	public void setTRACK_REMARK(String tRACK_REMARK) {
		TRACK_REMARK = tRACK_REMARK;
	}
	public String getConsignee_sites_code() {
		return consignee_sites_code;
	}
	public void setConsignee_sites_code(String consignee_sites_code) {
		this.consignee_sites_code = consignee_sites_code;
	}
	public String getCONSIGNEE_PAY_REAL() {
		return CONSIGNEE_PAY_REAL;
	}
	public void setCONSIGNEE_PAY_REAL(String cONSIGNEE_PAY_REAL) {
		CONSIGNEE_PAY_REAL = cONSIGNEE_PAY_REAL;
	}
	/**
	 * The bean has no locking, so an instance shared across threads needs outside synchronization
	 * for a setter's write to be reliably seen by another thread's getter.
	 */
	public String getLIGHT_BACK_PRICE() {
		return LIGHT_BACK_PRICE;
	}
	public void setLIGHT_BACK_PRICE(String lIGHT_BACK_PRICE) {
		LIGHT_BACK_PRICE = lIGHT_BACK_PRICE;
	}

	
}
