/*
 * A plain bean of fifteen String properties describing one service item, each with a getter and
 * setter and no logic. Flags, times, ids and fees all arrive as text, so callers parse and compare
 * them as strings. Nothing here checks that ids refer to real records, and every field is null
 * until set.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class GovernmentBusinessItem extends BaseItem {

    /**
     * Same name as GovernmentTypeItem.belongType, whose comment lists codes "1" to "3"; this class
     * accepts any string.
     */
    private String belongType;
    /**
     * String id with no format check; GovernmentAreaItem also carries a businessId field.
     */
    private String businessId;
    private String businessName;
    /**
     * Despite the name it is a String, so a caller needing a number must parse it and handle null
     * or non-numeric text.
     */
    private String endTimeLong;
    private String formOfHandling;
    /**
     * Kept as text; nothing here confirms that it matches the typeId of any GovernmentTypeItem.
     */
    private String governmentTypeId;
    /**
     * Only the address text is stored; no image is loaded or cached by this class.
     */
    private String handleProcessImageUrl;
    private String handleQuery;
    private String handleResultReceive;
    private String handleResultType;
    /**
     * Both flags are Strings rather than booleans, so a check must compare against the exact text
     * the source sends.
     */
    private String isEnable;
    private String isToll;
    /**
     * GovernmentTypeItem also has a menuId field; no link between the two is made here.
     */
    private String menuId;
    private String receivingDepartment;
    /**
     * Fee text is stored as given, so any amount inside it must be parsed by the caller.
     */
    private String tollStandard;

    public String getBelongType() {
        return belongType;
    }

    public void setBelongType(String belongType) {
        this.belongType = belongType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getEndTimeLong() {
        return endTimeLong;
    }

    public void setEndTimeLong(String endTimeLong) {
        this.endTimeLong = endTimeLong;
    }

    public String getFormOfHandling() {
        return formOfHandling;
    }

    public void setFormOfHandling(String formOfHandling) {
        this.formOfHandling = formOfHandling;
    }

    public String getGovernmentTypeId() {
        return governmentTypeId;
    }

    public void setGovernmentTypeId(String governmentTypeId) {
        this.governmentTypeId = governmentTypeId;
    }

    public String getHandleProcessImageUrl() {
        return handleProcessImageUrl;
    }

    public void setHandleProcessImageUrl(String handleProcessImageUrl) {
        this.handleProcessImageUrl = handleProcessImageUrl;
    }

    public String getHandleQuery() {
        return handleQuery;
    }

    public void setHandleQuery(String handleQuery) {
        this.handleQuery = handleQuery;
    }

    public String getHandleResultReceive() {
        return handleResultReceive;
    }

    public void setHandleResultReceive(String handleResultReceive) {
        this.handleResultReceive = handleResultReceive;
    }

    public String getHandleResultType() {
        return handleResultType;
    }

    public void setHandleResultType(String handleResultType) {
        this.handleResultType = handleResultType;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public String getIsToll() {
        return isToll;
    }

    public void setIsToll(String isToll) {
        this.isToll = isToll;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getReceivingDepartment() {
        return receivingDepartment;
    }

    public void setReceivingDepartment(String receivingDepartment) {
        this.receivingDepartment = receivingDepartment;
    }

    public String getTollStandard() {
        return tollStandard;
    }

    public void setTollStandard(String tollStandard) {
        this.tollStandard = tollStandard;
    }
}
