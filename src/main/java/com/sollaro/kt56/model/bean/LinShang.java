/*
 * Holds one customer record and lets it appear in the autocomplete search window by implementing
 * that window's IPopString interface. The two strings the interface asks for come from
 * ACCOUNT_NAME and CUSTOMER_PHONE. A record with no account name therefore yields null for its
 * first string, even when CUSTOMER_NAME is set. Text fields start null, and the two int type
 * fields start at 0.
 */
package com.sollaro.kt56.model.bean;

import com.sollaro.kt56.widget.AutoCompleSearchWindow;

import java.io.Serializable;

public class LinShang implements AutoCompleSearchWindow.IPopString, Serializable {
    private String MEMBERSHIP_NUMBER;
    private String CUSTOMER_NAME;
    private String CUSTOMER_PHONE;
    private int CUSTOMER_TYPE;
    private int CERTIFICATE_TYPE;
    private String FREQUENT_CARGO;
    private String BANK_ACCOUNT;
    private String ACCOUNT_NAME;

    @Override
    public String getString() {
        return getACCOUNT_NAME();
    }

    @Override
    public String getString2() {
        return getCUSTOMER_PHONE();
    }


    public String getMEMBERSHIP_NUMBER() {
        return MEMBERSHIP_NUMBER;
    }

    public void setMEMBERSHIP_NUMBER(String MEMBERSHIP_NUMBER) {
        this.MEMBERSHIP_NUMBER = MEMBERSHIP_NUMBER;
    }

    public String getCUSTOMER_NAME() {
        return CUSTOMER_NAME;
    }

    public void setCUSTOMER_NAME(String CUSTOMER_NAME) {
        this.CUSTOMER_NAME = CUSTOMER_NAME;
    }

    public String getCUSTOMER_PHONE() {
        return CUSTOMER_PHONE;
    }

    public void setCUSTOMER_PHONE(String CUSTOMER_PHONE) {
        this.CUSTOMER_PHONE = CUSTOMER_PHONE;
    }

    /**
     * CUSTOMER_TYPE is an int that defaults to 0, so a record whose type was never set cannot be
     * told apart from one explicitly set to 0.
     */
    public int getCUSTOMER_TYPE() {
        return CUSTOMER_TYPE;
    }

    public void setCUSTOMER_TYPE(int CUSTOMER_TYPE) {
        this.CUSTOMER_TYPE = CUSTOMER_TYPE;
    }

    /**
     * CERTIFICATE_TYPE also defaults to 0 when unset. The same ambiguity applies as for
     * CUSTOMER_TYPE.
     */
    public int getCERTIFICATE_TYPE() {
        return CERTIFICATE_TYPE;
    }

    public void setCERTIFICATE_TYPE(int CERTIFICATE_TYPE) {
        this.CERTIFICATE_TYPE = CERTIFICATE_TYPE;
    }

    public String getFREQUENT_CARGO() {
        return FREQUENT_CARGO;
    }

    public void setFREQUENT_CARGO(String FREQUENT_CARGO) {
        this.FREQUENT_CARGO = FREQUENT_CARGO;
    }

    public String getBANK_ACCOUNT() {
        return BANK_ACCOUNT;
    }

    public void setBANK_ACCOUNT(String BANK_ACCOUNT) {
        this.BANK_ACCOUNT = BANK_ACCOUNT;
    }

    public String getACCOUNT_NAME() {
        return ACCOUNT_NAME;
    }

    public void setACCOUNT_NAME(String ACCOUNT_NAME) {
        this.ACCOUNT_NAME = ACCOUNT_NAME;
    }
}
