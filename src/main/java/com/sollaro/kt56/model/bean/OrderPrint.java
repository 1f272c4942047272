/*
 * Serializable wrapper for one order's print fields as a string map, passed in a Bundle to the
 * print screen.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 待打印的运单数据
 */
public class OrderPrint implements Serializable {
	private static final long serialVersionUID = 1L;
	private Map<String, String> order;

	public Map<String, String> getOrder() {
		return order;
	}

	public void setOrder(Map<String, String> order) {
		this.order = order;
	}
}
