/*
 * Read-only result of registering a shipment: the waybill code and the cargo code.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

/**
 * 登记发货返回的运单号和货号
 */
public class RecordBackBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String orderCode;
	private String cargoCode;

	public String getOrderCode() {
		return orderCode;
	}

	public String getCargoCode() {
		return cargoCode;
	}
}
