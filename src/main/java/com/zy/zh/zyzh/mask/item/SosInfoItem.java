/*
 * Holds a person's mask booking information as nine string fields with plain getters and setters:
 * user name, documentNo, itemNum, the chosen drugstore's id, name and address, staffDrugstoreId,
 * status and subscribeStatus. There is no logic. Every value, including ids and states, stays the
 * text it was set to and is null until set.
 */
package com.zy.zh.zyzh.mask.item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 口罩预约信息
 */
public class SosInfoItem extends BaseItem {
    private String userName;
    private String documentNo;
    private String itemNum;
    /**
     * A string id, so comparing it with another id needs equals, as PharmacyAdapter does for its
     * selected id.
     */
    private String drugstoreId;
    private String drugstoreName;
    private String drugstoreAddress;
    private String staffDrugstoreId;
    private String status;
    /**
     * Separate from status: each has its own setter, and neither is derived from the other.
     */
    private String subscribeStatus;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public String getDrugstoreId() {
        return drugstoreId;
    }

    public void setDrugstoreId(String drugstoreId) {
        this.drugstoreId = drugstoreId;
    }

    public String getDrugstoreName() {
        return drugstoreName;
    }

    public void setDrugstoreName(String drugstoreName) {
        this.drugstoreName = drugstoreName;
    }

    public String getDrugstoreAddress() {
        return drugstoreAddress;
    }

    public void setDrugstoreAddress(String drugstoreAddress) {
        this.drugstoreAddress = drugstoreAddress;
    }

    public String getStaffDrugstoreId() {
        return staffDrugstoreId;
    }

    public void setStaffDrugstoreId(String staffDrugstoreId) {
        this.staffDrugstoreId = staffDrugstoreId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }
}
