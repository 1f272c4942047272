/*
 * Caches seven independent text settings: a consignee-pay area and a pass site for the default
 * case, the same pair for transit, the same pair for online, and a vehicle remark. Each starts
 * null and is read and written only through its own accessor. No pair falls back to another, so an
 * unset transit or online value stays null even when the default pair is filled.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

public class ConfigCache implements Serializable{
    private String consigneeArea;//到付区域
    private String passSite;//通道
    private String TransitConsigneeArea;//到付区域
    private String TransitPassSite;//通道
    private String OnlineConsigneeArea;//到付区域
    private String OnlinePassSite;//通道
    private String VEHICEL_REMARK;//车辆备注

    public String getConsigneeArea() {
        return consigneeArea;
    }

    public void setConsigneeArea(String consigneeArea) {
        this.consigneeArea = consigneeArea;
    }

    public String getPassSite() {
        return passSite;
    }

    public void setPassSite(String passSite) {
        this.passSite = passSite;
    }

    /**
     * The field is named with a leading capital, but JavaBeans introspection derives the property
     * name "transitConsigneeArea" from this getter. Tools working from accessors and tools working
     * from fields therefore see different names.
     */
    public String getTransitConsigneeArea() {
        return TransitConsigneeArea;
    }

    public void setTransitConsigneeArea(String TransitConsigneeArea) {
        this.TransitConsigneeArea = TransitConsigneeArea;
    }

    public String getTransitPassSite() {
        return TransitPassSite;
    }

    public void setTransitPassSite(String TransitPassSite) {
        this.TransitPassSite = TransitPassSite;
    }

    public String getOnlineConsigneeArea() {
        return OnlineConsigneeArea;
    }

    public void setOnlineConsigneeArea(String OnlineConsigneeArea) {
        this.OnlineConsigneeArea = OnlineConsigneeArea;
    }

    public String getOnlinePassSite() {
        return OnlinePassSite;
    }

    public void setOnlinePassSite(String OnlinePassSite) {
        this.OnlinePassSite = OnlinePassSite;
    }

    /**
     * The accessor keeps the field's spelling VEHICEL_REMARK, so callers must use that exact
     * spelling.
     */
    public String getVEHICEL_REMARK() {
        return VEHICEL_REMARK;
    }

    public void setVEHICEL_REMARK(String VEHICEL_REMARK) {
        this.VEHICEL_REMARK = VEHICEL_REMARK;
    }
}
