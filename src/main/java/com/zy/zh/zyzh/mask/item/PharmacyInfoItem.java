/*
 * Holds a pharmacy's id, name and address as plain string properties; the getters and setters
 * store and return values without checks, and each stays null until set.
 */
package com.zy.zh.zyzh.mask.item;

import com.zy.zh.zyzh.beas.BaseItem;

public class PharmacyInfoItem extends BaseItem{
    private String id;
    private String drugstoreAddress;//药店地址
    private String drugstoreName;//药店名字

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDrugstoreAddress() {
        return drugstoreAddress;
    }

    public void setDrugstoreAddress(String drugstoreAddress) {
        this.drugstoreAddress = drugstoreAddress;
    }

    public String getDrugstoreName() {
        return drugstoreName;
    }

    public void setDrugstoreName(String drugstoreName) {
        this.drugstoreName = drugstoreName;
    }
}
