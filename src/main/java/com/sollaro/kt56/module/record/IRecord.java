/*
 * Callbacks that fill the first and second short-code segments.
 */
package com.sollaro.kt56.module.record;

import com.sollaro.kt56.app.IBaseView;

/**
 * 登记类界面: 接收货号的两段
 */
public interface IRecord extends IBaseView {
	void setShortCodeOne(String name);

	void setShortCodeTwo(String shortCode);
}
