/*
 * A ReturnBase result that adds a typed info payload and a loosely typed extra map, both
 * read-only.
 */
package com.sollaro.kt56.model.bean;

import java.util.Map;

/**
 * 执行结果: returnCode, message, info 和附带的 map
 */
public class SimpleExecHavingResult<T> extends ReturnBase {
	private static final long serialVersionUID = 1L;
	private T info;
	private Map<Object, Object> map;

	public T getInfo() {
		return info;
	}

	public Map<Object, Object> getMap() {
		return map;
	}
}
