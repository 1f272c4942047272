/*
 * Holds everything drawn on one WiFi label, and time gives the number of copies.
 * WIFIPrinter.drawLabel puts logisticsInfo on the first line, then orderCode after "货号", consignee
 * as the arrival station, the cargo name and count with the copy index, the consignee's name and
 * phone, orderNumber as the waybill number, and createTime as the acceptance time. Note that
 * orderCode is printed as the cargo number and orderNumber as the waybill number.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

/**
 * 一次标签打印的内容和张数
 */
public class WifiPrintBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String orderCode;
	private String orderNumber;
	private String consignee;
	private String consigneeName;
	private String consigneePhone;
	private String cargoName;
	private String cargoNumber;
	private String createTime;
	private String logisticsInfo;
	/**
	 * Number of copies. send loops while the index is below this value, so zero or a negative
	 * value sends nothing and still returns "ok".
	 */
	private int time;

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getConsignee() {
		return consignee;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public String getConsigneeName() {
		return consigneeName;
	}

	public void setConsigneeName(String consigneeName) {
		this.consigneeName = consigneeName;
	}

	public String getConsigneePhone() {
		return consigneePhone;
	}

	public void setConsigneePhone(String consigneePhone) {
		this.consigneePhone = consigneePhone;
	}

	public String getCargoName() {
		return cargoName;
	}

	public void setCargoName(String cargoName) {
		this.cargoName = cargoName;
	}

	public String getCargoNumber() {
		return cargoNumber;
	}

	public void setCargoNumber(String cargoNumber) {
		this.cargoNumber = cargoNumber;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getLogisticsInfo() {
		return logisticsInfo;
	}

	public void setLogisticsInfo(String logisticsInfo) {
		this.logisticsInfo = logisticsInfo;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}
}
