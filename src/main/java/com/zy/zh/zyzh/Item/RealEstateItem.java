/*
 * Keeps a name, an amount and details as text behind get/set pairs, with no checks, on top of
 * whatever BaseItem provides.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class RealEstateItem  extends BaseItem {
    private String realEstateName;

    public String getRealEstateName() {
        return realEstateName;
    }

    public void setRealEstateName(String realEstateName) {
        this.realEstateName = realEstateName;
    }

    public String getRealEstateMoney() {
        return realEstateMoney;
    }

    public void setRealEstateMoney(String realEstateMoney) {
        this.realEstateMoney = realEstateMoney;
    }

    public String getRealEstateDetails() {
        return realEstateDetails;
    }

    public void setRealEstateDetails(String realEstateDetails) {
        this.realEstateDetails = realEstateDetails;
    }

    /**
     * Declared after the accessors. Where a field sits in the source has no effect on how its
     * getter and setter work.
     */
    private String realEstateMoney;
    private String realEstateDetails;
}
