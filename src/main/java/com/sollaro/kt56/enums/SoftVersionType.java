/*
 * Enumerates three software version tiers, each with a lookup key, a display label and a URL.
 * findValueByKey resolves a key to its label, and getList returns every tier in declaration order.
 * The setters change fields on the single shared enum constant, so any change is seen wherever
 * that constant is used.
 */
package com.sollaro.kt56.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 软件版本类型枚举
 *
 */
public enum SoftVersionType {
    STARNDARD_VERSION("standard","专线版", "http://l.vendor.example"),
    ENTERPRISE_VERSION("enterprise","公司版", "http://e.vendor.example"),
    ULTIMATE_VERSION("ultimate","集团版", "http://u.vendor.example");

    private String key;

    private String value;
    
    private String url;

    private SoftVersionType(String key, String value, String url) {
        this.key = key;
        this.value = value;
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Checks each constant's current key in turn and returns the first match's label. For example,
     * "enterprise" yields ENTERPRISE_VERSION's value, while a null or unknown key yields "".
     */
    public static String findValueByKey(String key) {
        if (STARNDARD_VERSION.key.equals(key)) {
            return STARNDARD_VERSION.value;
        } else if (ENTERPRISE_VERSION.key.equals(key)) {
            return ENTERPRISE_VERSION.value;
        } else if (ULTIMATE_VERSION.key.equals(key)) {
            return ULTIMATE_VERSION.value;
        } else {
            return "";
        }
    }
    
    /**
     * Builds a fresh list on each call, so callers can modify it without affecting later calls.
     */
    public static List<SoftVersionType> getList() {
        List<SoftVersionType> list = new ArrayList<SoftVersionType>(); 
        list.add(STARNDARD_VERSION);
        list.add(ENTERPRISE_VERSION);
        list.add(ULTIMATE_VERSION);
        return list;
    }
}
