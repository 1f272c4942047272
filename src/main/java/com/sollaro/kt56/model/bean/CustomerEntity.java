/*
 * Site customer returned by a search on the name, with phone, frequent cargo and bank account
 * details. For the auto-complete window's IPopString interface, getString gives the name and
 * getString2 gives the phone. Because there are no setters, the fields come only from
 * deserialization or reflection.
 */
package com.sollaro.kt56.model.bean;

import com.sollaro.kt56.widget.AutoCompleSearchWindow;

import java.io.Serializable;

/**
 * 站点客户: 按名字模糊查找的结果
 */
public class CustomerEntity implements AutoCompleSearchWindow.IPopString, Serializable {
	private static final long serialVersionUID = 1L;
	private String customerName;
	private String customerPhone;
	private String frequentCargo;
	private String accountName;
	private String bankName;
	private String bankAccount;

	@Override
	public String getString() {
		return customerName;
	}

	@Override
	public String getString2() {
		return customerPhone;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCustomerPhone() {
		return customerPhone;
	}

	public String getFrequentCargo() {
		return frequentCargo;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankAccount() {
		return bankAccount;
	}
}
