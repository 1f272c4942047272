/*
 * Read-only record of a cooperating site: code, name, address, two contact numbers (mobile and
 * phone), identification and area. It must stay Serializable because UserBean holds a list of
 * these and is itself serializable.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

/**
 * 合作站点
 */
public class CooperativeSiteInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String cooperativeSiteCode;
	private String sitesName;
	private String address;
	private String mobile;
	private String identification;
	private String area;
	private String phone;

	public String getCooperativeSiteCode() {
		return cooperativeSiteCode;
	}

	public String getSitesName() {
		return sitesName;
	}

	public String getAddress() {
		return address;
	}

	public String getMobile() {
		return mobile;
	}

	public String getIdentification() {
		return identification;
	}

	public String getArea() {
		return area;
	}

	public String getPhone() {
		return phone;
	}
}
