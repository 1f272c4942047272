package com.sollaro.kt56.model.bean;

import java.io.Serializable;

/**
 * 列表查询结果: returnCode, message, total, list
 */
public class SimpleQueryResult<T extends Serializable> extends QueryResult<T> {
	/**
	 * Adds nothing to QueryResult. T must be Serializable.
	 */
	private static final long serialVersionUID = 1L;
}
