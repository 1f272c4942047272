/*
 * Logged-in user as held by BaseApp: code, phone, name, push tag, login site map, cooperating
 * sites and a list of business employees. Only businessEmpList has a setter, and the other fields
 * are read-only. ArrivalDetailActivtiy reads the code and the "sitesCode" entry of the login site
 * map.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 登录用户
 */
public class UserBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String code;
	private String phone;
	private String name;
	private String jPushTag;
	private Map<String, String> loginSitesInfo;
	private List<CooperativeSiteInfo> coopers;
	private List<Map> businessEmpList;

	public String getCode() {
		return code;
	}

	public String getPhone() {
		return phone;
	}

	public String getName() {
		return name;
	}

	public String getjPushTag() {
		return jPushTag;
	}

	public Map<String, String> getLoginSitesInfo() {
		return loginSitesInfo;
	}

	public List<CooperativeSiteInfo> getCoopers() {
		return coopers;
	}

	public List<Map> getBusinessEmpList() {
		return businessEmpList;
	}

	public void setBusinessEmpList(List<Map> businessEmpList) {
		this.businessEmpList = businessEmpList;
	}
}
