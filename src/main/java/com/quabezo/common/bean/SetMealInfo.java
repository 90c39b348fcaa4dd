/*
 * Serializable record for one commodity: identifiers, name and description, a price, class, counts
 * and status, timestamps as strings, and a selection flag. It has getters and setters only, with
 * no checks or conversion. It has no toString, so logging it prints the default Object form.
 */
package com.quabezo.common.bean;

import java.io.Serializable;

public class SetMealInfo implements Serializable {

    /**
     * The int fields default to 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int commoditySeq;
    private String commodityNo;
    private String commodityName;
    private String commodityDesc;
    /**
     * Stored as a double, so amounts such as 0.1 are binary approximations; summing or formatting
     * them can show rounding digits.
     */
    private double amt;
    private String commodityClass;
    private int commodityNum;
    private boolean commodityLong;
    private String appId;
    private int commodityValue;
    private String commodityStatus;
    /**
     * Both timestamps stay as strings; nothing here parses or compares them.
     */
    private String updateTime;
    private String creationTime;
    /**
     * Selection state kept next to the data fields; false until setSelect is called, and
     * serialized with them.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public int getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(int commodityNum) {
        this.commodityNum = commodityNum;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getCommoditySeq() {
        return commoditySeq;
    }

    public void setCommoditySeq(int commoditySeq) {
        this.commoditySeq = commoditySeq;
    }

    public String getCommodityNo() {
        return commodityNo;
    }

    public void setCommodityNo(String commodityNo) {
        this.commodityNo = commodityNo;
    }

    public boolean isCommodityLong() {
        return commodityLong;
    }

    public void setCommodityLong(boolean commodityLong) {
        this.commodityLong = commodityLong;
    }

    public String getCommodityStatus() {
        return commodityStatus;
    }

    public void setCommodityStatus(String commodityStatus) {
        this.commodityStatus = commodityStatus;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getCommodityValue() {
        return commodityValue;
    }

    public void setCommodityValue(int commodityValue) {
        this.commodityValue = commodityValue;
    }

    public String getCommodityClass() {
        return commodityClass;
    }

    public void setCommodityClass(String commodityClass) {
        this.commodityClass = commodityClass;
    }

    public String getCommodityDesc() {
        return commodityDesc;
    }

    public void setCommodityDesc(String commodityDesc) {
        this.commodityDesc = commodityDesc;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }
}
