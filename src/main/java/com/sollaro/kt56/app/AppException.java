/*
 * A checked exception that carries only a message.
 */
package com.sollaro.kt56.app;

/**
 * 应用异常
 */
public class AppException extends Exception {
	private static final long serialVersionUID = 1L;

	public AppException(String message) {
		super(message);
	}
}
