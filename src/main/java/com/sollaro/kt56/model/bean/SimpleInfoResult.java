/*
 * SimpleExecHavingResult under another name, adding nothing.
 */
package com.sollaro.kt56.model.bean;

/**
 * 带 info 的执行结果
 */
public class SimpleInfoResult<T> extends SimpleExecHavingResult<T> {
	private static final long serialVersionUID = 1L;
}
