/*
 * Serializable holder whose only content is the nested CustomerMapListBean, which is a LinShang
 * record with a bank name added.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

/**
 * 临商银行会员查询结果
 */
public class LinShangBankUsersEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 会员的一条客户记录，另带开户行
	 */
	public static class CustomerMapListBean extends LinShang {
		private static final long serialVersionUID = 1L;
		private String BANK_NAME;

		public String getBANK_NAME() {
			return BANK_NAME;
		}
	}
}
