/*
 * Holds one asset entry as text: details, money value, name, invoice flag, type and years of use,
 * each read and written through a matching getter and setter that store the value unchanged.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class MechanicalEquipmentItem extends BaseItem {
    private String assetsDetails;//详情
    /**
     * The money value is a string, so any sum or comparison needs the caller to parse it, and a
     * null or non-numeric value has to be handled there.
     */
    private String assetsMoney;//价值
    private String assetsThat;//名称
    private String isInvoice;//是否开票
    private String type;
    private String useYears;//使用年限

    public String getUseYears() {
        return useYears;
    }

    public void setUseYears(String useYears) {
        this.useYears = useYears;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getAssetsThat() {
        return assetsThat;
    }

    public void setAssetsThat(String assetsThat) {
        this.assetsThat = assetsThat;
    }

    public String getAssetsMoney() {
        return assetsMoney;
    }

    public void setAssetsMoney(String assetsMoney) {
        this.assetsMoney = assetsMoney;
    }

    public String getAssetsDetails() {
        return assetsDetails;
    }

    public void setAssetsDetails(String assetsDetails) {
        this.assetsDetails = assetsDetails;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
