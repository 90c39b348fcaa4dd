/*
 * Serializable data holder for one subscription offer, with a getter and setter for every field
 * and no logic of its own. Because it is Serializable, it can be put whole into an Intent or
 * Bundle. Amounts are kept as doubles and every time value as an unparsed String, so callers do
 * any formatting or date parsing.
 */
package com.quabezo.mine.bean;

import java.io.Serializable;

public class SubscribeInfo implements Serializable {
    /**
     * amt is stored separately from activeAmt, and neither setter checks sign or range.
     */
    private double amt;
    private String appId;
    private String type;
    private String activeName;
    private String activeId;
    private String activeCategory;
    private String activeType;
    private String activeEndTime;
    /**
     * Status and type fields are free-form strings; no set of allowed values is checked here.
     */
    private String activeStatus;
    /**
     * activeNum, activeDiscounts and seqNo are ints and read as 0 until set, as the doubles read
     * as 0.0.
     */
    private int activeNum;
    private String activeStartTime;
    private int activeDiscounts;
    private double activeAmt;
    private String activeDesc;
    /**
     * Timestamps are stored as the text received; no format is enforced here.
     */
    private String updateTime;
    private String creationTime;
    private int seqNo;
    /**
     * Defaults to false, so a new object starts unselected.
     */
    private boolean isSelect;

    /**
     * The accessors are isSelect() and setSelect(), so bean tools that derive names from accessors
     * see a property called select, not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getActiveDiscounts() {
        return activeDiscounts;
    }

    public void setActiveDiscounts(int activeDiscounts) {
        this.activeDiscounts = activeDiscounts;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getActiveAmt() {
        return activeAmt;
    }

    public void setActiveAmt(double activeAmt) {
        this.activeAmt = activeAmt;
    }

    public int getActiveNum() {
        return activeNum;
    }

    public void setActiveNum(int activeNum) {
        this.activeNum = activeNum;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getActiveType() {
        return activeType;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getActiveDesc() {
        return activeDesc;
    }

    public void setActiveDesc(String activeDesc) {
        this.activeDesc = activeDesc;
    }

    public String getActiveCategory() {
        return activeCategory;
    }

    public void setActiveCategory(String activeCategory) {
        this.activeCategory = activeCategory;
    }

    public String getActiveStartTime() {
        return activeStartTime;
    }

    public void setActiveStartTime(String activeStartTime) {
        this.activeStartTime = activeStartTime;
    }

    public String getActiveEndTime() {
        return activeEndTime;
    }

    public void setActiveEndTime(String activeEndTime) {
        this.activeEndTime = activeEndTime;
    }
}
