/*
 * A QueryResult specialised to LinShangBankUsersEntity, adding no members.
 */
package com.sollaro.kt56.model.bean;

/**
 * 临商银行会员查询结果: 客户记录在 list2
 */
public class CustomerInfoBean extends QueryResult<LinShangBankUsersEntity> {
	private static final long serialVersionUID = 1L;
}
