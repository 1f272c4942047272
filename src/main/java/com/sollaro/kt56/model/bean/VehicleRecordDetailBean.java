/*
 * Holds one wide record of text values, with a getter and a setter per field and no computation,
 * validation or cross-field logic. Data only flows in through the setters and out through the
 * getters, and no call order is required. Fields that look numeric, such as fees, weights and
 * amounts, and fields that look like flags are all kept as raw strings, so parsing, defaults and
 * consistency between related fields are left to whoever reads the bean. Implementing Serializable
 * lets a filled instance travel through Java object streams.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the value is computed from the class shape, and any change
 * to its fields makes previously serialized instances unreadable. equals and hashCode are not
 * overridden, so two beans holding identical values are still unequal under equals, which falls
 * back to object identity. Using them as map keys or set members therefore works only per
 * instance.
 */
public class VehicleRecordDetailBean implements Serializable {
    /**
     * Every field here is a private String that starts out null. Upper-case names sit beside
     * lower-case snake_case ones, and each accessor repeats the field name exactly after get or
     * set. Under the JavaBeans rules, getDELIVERY_ADDRESS exposes the property "DELIVERY_ADDRESS",
     * because its first two letters are capitals and are left as they are.
     * getShipment_sites_mobile, by contrast, exposes "shipment_sites_mobile", with the first
     * letter lowered.
     */
    private String DELIVERY_ADDRESS;
    private String SHIPMENTS_NAME;
    private String INSURED_FEE;
    /**
     * IS_DELETED and DEL_FLAG are two separate strings, and nothing in the class keeps them in
     * agreement or interprets either value. Setting one leaves the other untouched.
     */
    private String IS_DELETED;
    private String SHIPMENTS_PHONE;
    /**
     * The lower-case shipment_sites_* and consignee_sites_* fields are independent of the
     * upper-case SHIPMENT_SITES and CONSIGNEE_SITES. Setting SHIPMENT_SITES does not fill
     * shipment_sites_code or shipment_sites_name, and each must be set on its own.
     */
    private String shipment_sites_mobile;
    private String CARGO_NAME;
    /**
     * BANK_NO, BANK_ACCOUNT and ACCOUNT_NAME are kept as text, so numeric-looking values keep
     * leading zeros. For example, "00123" is returned exactly as "00123", which a conversion to a
     * number type would change to 123.
     */
    private String BANK_NO;
    private String ACCOUNT_NAME;
    private String DELIVERY_TYPE;
    private String consignee_sites_area;
    /**
     * All fee fields, such as TRANSPORT_FEE, INSURED_FEE, OTHER_FEE, DELIVERY_FEE,
     * LONG_DISTANCE_FEE, TAKE_FEE and AGENCY_FEE, are stored as text, and no total is derived from
     * them. A caller summing them must parse each one and handle unset or blank values first:
     * Double.parseDouble(null) throws NullPointerException, and new BigDecimal("") throws
     * NumberFormatException.
     */
    private String TRANSPORT_FEE;
    private String COLLECTION_DELIVERY_STATUS;
    /**
     * ID, CODE, ORDER_CODE, UNIQUE_ORDER_CODE, SHORT_ORDER_CODE, TRACK_CODE, VEHICLE_RECORD_CODE
     * and RETURN_ORDER_CODE are all separate fields. The bean never generates, copies or
     * cross-checks one from another, so two of them can hold conflicting values.
     */
    private String ID;
    /**
     * CREATE_TIME, UPDATE_TIME and RELEASE_COLLECTION_DELIVERY_TIME have no enforced format.
     * Ordering them by String.compareTo is correct only when every value uses the same fixed-width
     * layout with the most significant part first; otherwise, for example, "9:05" sorts after
     * "10:00".
     */
    private String CREATE_TIME;
    /**
     * WEIGHT, VOLUME and CARGO_NUMBER are text as well, so a value like "1.5" or "1,5" is stored
     * as given, and the decimal separator is whatever the setter received.
     */
    private String WEIGHT;
    private String UNIQUE_ORDER_CODE;
    private String TAKE_FEE_TYPE;
    private String BANK;
    private String CONSIGNEE_AREA;
    private String CARGO_NUMBER;
    private String VOLUME;
    private String CONSIGNEE_PAY;
    private String DEL_FLAG;
    private String WAIT_NOTICE;
    /**
     * Each *_PAY_REAL field, namely CHECKOUT_PAY_REAL, DEDUCT_PAY_REAL, SHIPMENTS_PAY_REAL and
     * CONSIGNEE_PAY_REAL, is independent of the matching *_PAY field. Updating CHECKOUT_PAY does
     * not change CHECKOUT_PAY_REAL, and no difference between the two is ever computed here.
     */
    private String CHECKOUT_PAY_REAL;
    private String IS_RETURN;
    private String DEDUCT_PAY_REAL;
    private String COLLECTION_DELIVERY;
    private String CURRENT_SITES_CODE;
    private String consignee_sites_phone;
    private String CONSIGNEE_PHONE;
    private String OTHER_FEE;
    private String consignee_sites_mobile;
    private String shipment_sites_phone;
    private String VERIFY_NUMBER;
    private String IS_PAY;
    private String ACTUAL_COLLECTION_DELIVERY;
    private String RELEASE_COLLECTION_DELIVERY_TIME;
    private String CONSIGNEE_NAME;
    private String shipment_sites_address;
    private String DELIVERY_FEE;
    private String RETURN_ORDER_CODE;
    private String UPDATE_CODE;
    private String INSURED_SUM;
    private String COLLECTION_PAY;
    private String LONG_DISTANCE_FEE;
    private String TRACK_CODE;
    private String CONSIGNEE_SITES;
    private String SHIPMENTS_PAY_REAL;
    private String shipment_sites_name;
    private String DEDUCT_PAY;
    private String ORDER_STATUS;
    private String REMARK;
    private String shipment_sites_logisticsName;
    private String SHIPMENTS_PAY;
    private String ORDER_CODE;
    private String SHIPMENT_SITES;
    private String TAKE_FEE;
    private String consignee_sites_name;
    private String TRACK_STATUS;
    private String DIFFICULT_PART_STATUS;
    private String RETURN_TYPE;
    private String ORDER_TYPE;
    private String UPDATE_TIME;
    private String SHORT_ORDER_CODE;
    private String VEHICLE_RECORD_CODE;
    private String consignee_sites_address;
    private String CHECKOUT_PAY;
    /**
     * DARK_BACK_PRICE and LIGHT_BACK_PRICE are two more unrelated strings, and the class puts no
     * relation between them.
     */
    private String DARK_BACK_PRICE;
    private String shipment_sites_code;
    private String CODE;
    private String AGENCY_FEE;
    private String DOT_NAME;
    private String BANK_ACCOUNT;
    private String CREATE_CODE;
    private String PASS_SITES;
    private String TRACK_REMARK;
    private String consignee_sites_code;
    private String CONSIGNEE_PAY_REAL;
    private String LIGHT_BACK_PRICE;
    /**
     * receive_status is the only lower-case field that is not part of a shipment_sites_* or
     * consignee_sites_* group, and its property name is "receive_status".
     */
    private String receive_status;

    /**
     * Every getter in the class returns the stored reference unchanged, or null if the field was
     * never set. Every setter assigns its argument directly, with no null check, trimming or
     * copying. Because String is immutable, a caller cannot alter a stored value afterwards except
     * by calling the setter again.
     */
    public String getDELIVERY_ADDRESS() {
        return DELIVERY_ADDRESS;
    }

    public void setDELIVERY_ADDRESS(String DELIVERY_ADDRESS) {
        this.DELIVERY_ADDRESS = DELIVERY_ADDRESS;
    }

    public String getSHIPMENTS_NAME() {
        return SHIPMENTS_NAME;
    }

    public void setSHIPMENTS_NAME(String SHIPMENTS_NAME) {
        this.SHIPMENTS_NAME = SHIPMENTS_NAME;
    }

    public String getINSURED_FEE() {
        return INSURED_FEE;
    }

    public void setINSURED_FEE(String INSURED_FEE) {
        this.INSURED_FEE = INSURED_FEE;
    }

    public String getIS_DELETED() {
        return IS_DELETED;
    }

    public void setIS_DELETED(String IS_DELETED) {
        this.IS_DELETED = IS_DELETED;
    }

    public String getSHIPMENTS_PHONE() {
        return SHIPMENTS_PHONE;
    }

    public void setSHIPMENTS_PHONE(String SHIPMENTS_PHONE) {
        this.SHIPMENTS_PHONE = SHIPMENTS_PHONE;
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

    public void setCARGO_NAME(String CARGO_NAME) {
        this.CARGO_NAME = CARGO_NAME;
    }

    public String getBANK_NO() {
        return BANK_NO;
    }

    public void setBANK_NO(String BANK_NO) {
        this.BANK_NO = BANK_NO;
    }

    public String getACCOUNT_NAME() {
        return ACCOUNT_NAME;
    }

    public void setACCOUNT_NAME(String ACCOUNT_NAME) {
        this.ACCOUNT_NAME = ACCOUNT_NAME;
    }

    public String getDELIVERY_TYPE() {
        return DELIVERY_TYPE;
    }

    public void setDELIVERY_TYPE(String DELIVERY_TYPE) {
        this.DELIVERY_TYPE = DELIVERY_TYPE;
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

    public void setTRANSPORT_FEE(String TRANSPORT_FEE) {
        this.TRANSPORT_FEE = TRANSPORT_FEE;
    }

    public String getCOLLECTION_DELIVERY_STATUS() {
        return COLLECTION_DELIVERY_STATUS;
    }

    public void setCOLLECTION_DELIVERY_STATUS(String COLLECTION_DELIVERY_STATUS) {
        this.COLLECTION_DELIVERY_STATUS = COLLECTION_DELIVERY_STATUS;
    }

    /**
     * The property name stays "ID" because both letters are capitals. A mapping that matches names
     * case-sensitively will not pair it with a lower-case "id".
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getWEIGHT() {
        return WEIGHT;
    }

    public void setWEIGHT(String WEIGHT) {
        this.WEIGHT = WEIGHT;
    }

    public String getUNIQUE_ORDER_CODE() {
        return UNIQUE_ORDER_CODE;
    }

    public void setUNIQUE_ORDER_CODE(String UNIQUE_ORDER_CODE) {
        this.UNIQUE_ORDER_CODE = UNIQUE_ORDER_CODE;
    }

    public String getTAKE_FEE_TYPE() {
        return TAKE_FEE_TYPE;
    }

    public void setTAKE_FEE_TYPE(String TAKE_FEE_TYPE) {
        this.TAKE_FEE_TYPE = TAKE_FEE_TYPE;
    }

    public String getBANK() {
        return BANK;
    }

    public void setBANK(String BANK) {
        this.BANK = BANK;
    }

    public String getCONSIGNEE_AREA() {
        return CONSIGNEE_AREA;
    }

    public void setCONSIGNEE_AREA(String CONSIGNEE_AREA) {
        this.CONSIGNEE_AREA = CONSIGNEE_AREA;
    }

    public String getCARGO_NUMBER() {
        return CARGO_NUMBER;
    }

    public void setCARGO_NUMBER(String CARGO_NUMBER) {
        this.CARGO_NUMBER = CARGO_NUMBER;
    }

    public String getVOLUME() {
        return VOLUME;
    }

    public void setVOLUME(String VOLUME) {
        this.VOLUME = VOLUME;
    }

    public String getCONSIGNEE_PAY() {
        return CONSIGNEE_PAY;
    }

    public void setCONSIGNEE_PAY(String CONSIGNEE_PAY) {
        this.CONSIGNEE_PAY = CONSIGNEE_PAY;
    }

    public String getDEL_FLAG() {
        return DEL_FLAG;
    }

    public void setDEL_FLAG(String DEL_FLAG) {
        this.DEL_FLAG = DEL_FLAG;
    }

    public String getWAIT_NOTICE() {
        return WAIT_NOTICE;
    }

    public void setWAIT_NOTICE(String WAIT_NOTICE) {
        this.WAIT_NOTICE = WAIT_NOTICE;
    }

    public String getCHECKOUT_PAY_REAL() {
        return CHECKOUT_PAY_REAL;
    }

    public void setCHECKOUT_PAY_REAL(String CHECKOUT_PAY_REAL) {
        this.CHECKOUT_PAY_REAL = CHECKOUT_PAY_REAL;
    }

    public String getIS_RETURN() {
        return IS_RETURN;
    }

    public void setIS_RETURN(String IS_RETURN) {
        this.IS_RETURN = IS_RETURN;
    }

    public String getDEDUCT_PAY_REAL() {
        return DEDUCT_PAY_REAL;
    }

    public void setDEDUCT_PAY_REAL(String DEDUCT_PAY_REAL) {
        this.DEDUCT_PAY_REAL = DEDUCT_PAY_REAL;
    }

    public String getCOLLECTION_DELIVERY() {
        return COLLECTION_DELIVERY;
    }

    public void setCOLLECTION_DELIVERY(String COLLECTION_DELIVERY) {
        this.COLLECTION_DELIVERY = COLLECTION_DELIVERY;
    }

    public String getCURRENT_SITES_CODE() {
        return CURRENT_SITES_CODE;
    }

    public void setCURRENT_SITES_CODE(String CURRENT_SITES_CODE) {
        this.CURRENT_SITES_CODE = CURRENT_SITES_CODE;
    }

    /**
     * consignee_sites_phone, consignee_sites_mobile and CONSIGNEE_PHONE are three distinct fields.
     * None falls back to another when it is null, so a reader wanting any available number must
     * check each one in turn.
     */
    public String getConsignee_sites_phone() {
        return consignee_sites_phone;
    }

    public void setConsignee_sites_phone(String consignee_sites_phone) {
        this.consignee_sites_phone = consignee_sites_phone;
    }

    public String getCONSIGNEE_PHONE() {
        return CONSIGNEE_PHONE;
    }

    public void setCONSIGNEE_PHONE(String CONSIGNEE_PHONE) {
        this.CONSIGNEE_PHONE = CONSIGNEE_PHONE;
    }

    public String getOTHER_FEE() {
        return OTHER_FEE;
    }

    public void setOTHER_FEE(String OTHER_FEE) {
        this.OTHER_FEE = OTHER_FEE;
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

    public String getVERIFY_NUMBER() {
        return VERIFY_NUMBER;
    }

    public void setVERIFY_NUMBER(String VERIFY_NUMBER) {
        this.VERIFY_NUMBER = VERIFY_NUMBER;
    }

    public String getIS_PAY() {
        return IS_PAY;
    }

    public void setIS_PAY(String IS_PAY) {
        this.IS_PAY = IS_PAY;
    }

    public String getACTUAL_COLLECTION_DELIVERY() {
        return ACTUAL_COLLECTION_DELIVERY;
    }

    public void setACTUAL_COLLECTION_DELIVERY(String ACTUAL_COLLECTION_DELIVERY) {
        this.ACTUAL_COLLECTION_DELIVERY = ACTUAL_COLLECTION_DELIVERY;
    }

    public String getRELEASE_COLLECTION_DELIVERY_TIME() {
        return RELEASE_COLLECTION_DELIVERY_TIME;
    }

    public void setRELEASE_COLLECTION_DELIVERY_TIME(String RELEASE_COLLECTION_DELIVERY_TIME) {
        this.RELEASE_COLLECTION_DELIVERY_TIME = RELEASE_COLLECTION_DELIVERY_TIME;
    }

    public String getCONSIGNEE_NAME() {
        return CONSIGNEE_NAME;
    }

    public void setCONSIGNEE_NAME(String CONSIGNEE_NAME) {
        this.CONSIGNEE_NAME = CONSIGNEE_NAME;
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

    public void setDELIVERY_FEE(String DELIVERY_FEE) {
        this.DELIVERY_FEE = DELIVERY_FEE;
    }

    public String getRETURN_ORDER_CODE() {
        return RETURN_ORDER_CODE;
    }

    public void setRETURN_ORDER_CODE(String RETURN_ORDER_CODE) {
        this.RETURN_ORDER_CODE = RETURN_ORDER_CODE;
    }

    public String getUPDATE_CODE() {
        return UPDATE_CODE;
    }

    public void setUPDATE_CODE(String UPDATE_CODE) {
        this.UPDATE_CODE = UPDATE_CODE;
    }

    public String getINSURED_SUM() {
        return INSURED_SUM;
    }

    public void setINSURED_SUM(String INSURED_SUM) {
        this.INSURED_SUM = INSURED_SUM;
    }

    public String getCOLLECTION_PAY() {
        return COLLECTION_PAY;
    }

    public void setCOLLECTION_PAY(String COLLECTION_PAY) {
        this.COLLECTION_PAY = COLLECTION_PAY;
    }

    public String getLONG_DISTANCE_FEE() {
        return LONG_DISTANCE_FEE;
    }

    public void setLONG_DISTANCE_FEE(String LONG_DISTANCE_FEE) {
        this.LONG_DISTANCE_FEE = LONG_DISTANCE_FEE;
    }

    public String getTRACK_CODE() {
        return TRACK_CODE;
    }

    public void setTRACK_CODE(String TRACK_CODE) {
        this.TRACK_CODE = TRACK_CODE;
    }

    public String getCONSIGNEE_SITES() {
        return CONSIGNEE_SITES;
    }

    public void setCONSIGNEE_SITES(String CONSIGNEE_SITES) {
        this.CONSIGNEE_SITES = CONSIGNEE_SITES;
    }

    public String getSHIPMENTS_PAY_REAL() {
        return SHIPMENTS_PAY_REAL;
    }

    public void setSHIPMENTS_PAY_REAL(String SHIPMENTS_PAY_REAL) {
        this.SHIPMENTS_PAY_REAL = SHIPMENTS_PAY_REAL;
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

    public void setDEDUCT_PAY(String DEDUCT_PAY) {
        this.DEDUCT_PAY = DEDUCT_PAY;
    }

    public String getORDER_STATUS() {
        return ORDER_STATUS;
    }

    public void setORDER_STATUS(String ORDER_STATUS) {
        this.ORDER_STATUS = ORDER_STATUS;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getShipment_sites_logisticsName() {
        return shipment_sites_logisticsName;
    }

    public void setShipment_sites_logisticsName(String shipment_sites_logisticsName) {
        this.shipment_sites_logisticsName = shipment_sites_logisticsName;
    }

    public String getSHIPMENTS_PAY() {
        return SHIPMENTS_PAY;
    }

    public void setSHIPMENTS_PAY(String SHIPMENTS_PAY) {
        this.SHIPMENTS_PAY = SHIPMENTS_PAY;
    }

    public String getORDER_CODE() {
        return ORDER_CODE;
    }

    public void setORDER_CODE(String ORDER_CODE) {
        this.ORDER_CODE = ORDER_CODE;
    }

    public String getSHIPMENT_SITES() {
        return SHIPMENT_SITES;
    }

    public void setSHIPMENT_SITES(String SHIPMENT_SITES) {
        this.SHIPMENT_SITES = SHIPMENT_SITES;
    }

    public String getTAKE_FEE() {
        return TAKE_FEE;
    }

    public void setTAKE_FEE(String TAKE_FEE) {
        this.TAKE_FEE = TAKE_FEE;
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

    public void setTRACK_STATUS(String TRACK_STATUS) {
        this.TRACK_STATUS = TRACK_STATUS;
    }

    public String getDIFFICULT_PART_STATUS() {
        return DIFFICULT_PART_STATUS;
    }

    public void setDIFFICULT_PART_STATUS(String DIFFICULT_PART_STATUS) {
        this.DIFFICULT_PART_STATUS = DIFFICULT_PART_STATUS;
    }

    public String getRETURN_TYPE() {
        return RETURN_TYPE;
    }

    public void setRETURN_TYPE(String RETURN_TYPE) {
        this.RETURN_TYPE = RETURN_TYPE;
    }

    public String getORDER_TYPE() {
        return ORDER_TYPE;
    }

    public void setORDER_TYPE(String ORDER_TYPE) {
        this.ORDER_TYPE = ORDER_TYPE;
    }

    public String getUPDATE_TIME() {
        return UPDATE_TIME;
    }

    public void setUPDATE_TIME(String UPDATE_TIME) {
        this.UPDATE_TIME = UPDATE_TIME;
    }

    public String getSHORT_ORDER_CODE() {
        return SHORT_ORDER_CODE;
    }

    public void setSHORT_ORDER_CODE(String SHORT_ORDER_CODE) {
        this.SHORT_ORDER_CODE = SHORT_ORDER_CODE;
    }

    public String getVEHICLE_RECORD_CODE() {
        return VEHICLE_RECORD_CODE;
    }

    public void setVEHICLE_RECORD_CODE(String VEHICLE_RECORD_CODE) {
        this.VEHICLE_RECORD_CODE = VEHICLE_RECORD_CODE;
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

    public void setCHECKOUT_PAY(String CHECKOUT_PAY) {
        this.CHECKOUT_PAY = CHECKOUT_PAY;
    }

    public String getDARK_BACK_PRICE() {
        return DARK_BACK_PRICE;
    }

    public void setDARK_BACK_PRICE(String DARK_BACK_PRICE) {
        this.DARK_BACK_PRICE = DARK_BACK_PRICE;
    }

    public String getShipment_sites_code() {
        return shipment_sites_code;
    }

    public void setShipment_sites_code(String shipment_sites_code) {
        this.shipment_sites_code = shipment_sites_code;
    }

    /**
     * getCODE exposes the property "CODE", which is distinct from "ID" and "ORDER_CODE". Because
     * property names are case-sensitive, CODE here and a lower-case code elsewhere are different
     * names.
     */
    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getAGENCY_FEE() {
        return AGENCY_FEE;
    }

    public void setAGENCY_FEE(String AGENCY_FEE) {
        this.AGENCY_FEE = AGENCY_FEE;
    }

    public String getDOT_NAME() {
        return DOT_NAME;
    }

    public void setDOT_NAME(String DOT_NAME) {
        this.DOT_NAME = DOT_NAME;
    }

    public String getBANK_ACCOUNT() {
        return BANK_ACCOUNT;
    }

    public void setBANK_ACCOUNT(String BANK_ACCOUNT) {
        this.BANK_ACCOUNT = BANK_ACCOUNT;
    }

    public String getCREATE_CODE() {
        return CREATE_CODE;
    }

    public void setCREATE_CODE(String CREATE_CODE) {
        this.CREATE_CODE = CREATE_CODE;
    }

    public String getPASS_SITES() {
        return PASS_SITES;
    }

    public void setPASS_SITES(String PASS_SITES) {
        this.PASS_SITES = PASS_SITES;
    }

    public String getTRACK_REMARK() {
        return TRACK_REMARK;
    }

    public void setTRACK_REMARK(String TRACK_REMARK) {
        this.TRACK_REMARK = TRACK_REMARK;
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

    public void setCONSIGNEE_PAY_REAL(String CONSIGNEE_PAY_REAL) {
        this.CONSIGNEE_PAY_REAL = CONSIGNEE_PAY_REAL;
    }

    public String getLIGHT_BACK_PRICE() {
        return LIGHT_BACK_PRICE;
    }

    public void setLIGHT_BACK_PRICE(String LIGHT_BACK_PRICE) {
        this.LIGHT_BACK_PRICE = LIGHT_BACK_PRICE;
    }

    /**
     * The setters have no synchronization, so an instance filled on one thread and read on another
     * needs a happens-before edge, such as handing it off through a concurrent queue, for the
     * reader to see the written values.
     */
    public String getReceive_status() {
        return receive_status;
    }

    public void setReceive_status(String receive_status) {
        this.receive_status = receive_status;
    }

}
