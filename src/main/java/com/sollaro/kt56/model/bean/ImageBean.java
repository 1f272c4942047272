/*
 * Read-only carousel image with its URL and a remark, both without setters.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

/**
 * 轮播广告图片
 */
public class ImageBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String url;
	private String remark;

	public String getUrl() {
		return url;
	}

	public String getRemark() {
		return remark;
	}
}
