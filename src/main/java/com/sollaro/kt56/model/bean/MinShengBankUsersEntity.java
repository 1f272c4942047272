/*
 * A LinShang record under its own name, adding nothing.
 */
package com.sollaro.kt56.model.bean;

/**
 * 民生银行会员: 按会员号查到的客户
 */
public class MinShengBankUsersEntity extends LinShang {
	private static final long serialVersionUID = 1L;
}
