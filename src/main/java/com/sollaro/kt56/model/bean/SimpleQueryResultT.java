/*
 * A QueryResult for serializable types, adding no members of its own.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

/**
 * 单个对象的查询结果: returnCode, message, object
 */
public class SimpleQueryResultT<T extends Serializable> extends QueryResult<T> {
	private static final long serialVersionUID = 1L;
}
