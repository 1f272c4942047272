/*
 * Read-only driver authentication item holding a code, name, status, review opinion and image
 * path. It has no setters, so its private fields are set only through deserialization or
 * reflection.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

/**
 * 司机认证项: 编号、名称、认证状态、审核意见、图片地址
 */
public class AuthenticationBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String pcCode;
	private String pcName;
	private String auStatus;
	private String auOpinion;
	private String imgPath;

	public String getPcCode() {
		return pcCode;
	}

	public String getPcName() {
		return pcName;
	}

	public String getAuStatus() {
		return auStatus;
	}

	public String getAuOpinion() {
		return auOpinion;
	}

	public String getImgPath() {
		return imgPath;
	}
}
