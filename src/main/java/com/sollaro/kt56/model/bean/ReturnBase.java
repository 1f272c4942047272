/*
 * Base for service replies: a return code, a message, and an optional trail of parameters that is
 * joined onto the message only when it is read.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

public class ReturnBase implements Serializable {
	private static final long serialVersionUID = 1L;
    private ReturnCode returnCode;
    private String message;
	private StringBuilder params;

	public ReturnBase() {
	}

	public ReturnBase(ReturnCode returnCode) {
		this.returnCode = returnCode;
	}

	public ReturnBase(ReturnCode returnCode, String message) {
		this.returnCode = returnCode;
		this.message = message;
	}

	public ReturnCode getReturnCode() {
		return this.returnCode;
	}

	public void setReturnCode(ReturnCode returnCode) {
		this.returnCode = returnCode;
	}

	public String getMessage() {
		// With message "Not found" after appendParam("id", 7).appendParam("x"), this returns "Not
		// found Params: [id=7|x]"; a null message shows as "null".
		if (this.params == null)
			return this.message;
		else {
			return this.message + " Params: [" + this.params.toString() + "]";
		}
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * The first call creates the builder, and each later call adds "|" before its value; returning
	 * this lets calls be chained.
	 */
	public ReturnBase appendParam(Object arg) {
		if (null != this.params)
			this.params.append("|");
		else {
			this.params = new StringBuilder();
		}
		this.params.append(arg);
		return this;
	}

	public ReturnBase appendParam(String key, Object value) {
		if (null != this.params)
			this.params.append("|");
		else {
			this.params = new StringBuilder();
		}
		this.params.append(key).append("=").append(value);

		return this;
	}

	@Override
	public String toString() {
		return null;
	}
}
