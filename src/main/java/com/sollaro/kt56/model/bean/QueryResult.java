/*
 * Wraps a query reply: the return code and message from ReturnBase plus a total count, a list of T
 * and single-result slots. T is bounded to Serializable so the contents can be serialized along
 * with the reply.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;
import java.util.List;

public class QueryResult<T extends Serializable> extends ReturnBase{
	private static final long serialVersionUID = 1L;

	private long total;
	private List<T> list;
	private T object;
	private Object obj;
	private  T customerMap;
	private List<LinShangBankUsersEntity.CustomerMapListBean> list2;
	
	public QueryResult() {
		super();
	}
	
	public QueryResult(ReturnCode returnCode) {
		super(returnCode);
	}
	
	public QueryResult(ReturnCode returnCode, String message) {
		super(returnCode, message);
	}

	public long getTotal() {
		return this.total;
	}
	
	public void setTotal(long total) {
		this.total = total;
	}
	
	public List<T> getList() {
		return this.list;
	}
	public List<LinShangBankUsersEntity.CustomerMapListBean> getList2() {
		return this.list2;
	}
	
	public void setList(List<T> list) {
		this.list = list;
	}

	/**
	 * Declared to return Object although setObject takes only T, so callers cast the result back
	 * to T.
	 */
	public Object getObject() {
		return this.object;
	}
	public void setObject(T object) {
		this.object = object;
	}
	
	@Override
	public String toString() {
		// Uses getMessage(), so any appended params show here; object, obj, customerMap and list2
		// are not included.
		return "SimpleQueryResult [returnCode=" + getReturnCode() + ",message=" + getMessage() + ",total=" + this.total + ",list="
				+ this.list + "]";
	}

	public Object getObj() {
		return obj;
	}
	/**
	 * obj is typed Object but this setter only accepts T values.
	 */
	public void setObj(T obj) {
		this.obj = obj;
	}

	public T getCustomerMap() {
		return customerMap;
	}

	public void setCustomerMap(T customerMap) {
		this.customerMap = customerMap;
	}
}
