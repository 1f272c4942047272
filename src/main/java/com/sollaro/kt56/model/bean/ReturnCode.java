/*
 * Server result codes; ArrivalDetailActivtiy's callback treats only SUCCESS as success.
 */
package com.sollaro.kt56.model.bean;

/**
 * 服务端返回码
 */
public enum ReturnCode {
    SUCCESS, FAILURE, ERROR
}
