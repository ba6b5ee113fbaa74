/*
 * Groups one person's basic info, credit investigation, employment list and real-estate list into
 * one object; the nested items are held by reference and exposed through plain getters and
 * setters.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

public class PersonalInfoItem extends BaseItem {
    private BasicInfoItem basicInfo;
    private CreditInvestigationItem creditInvestigation;
    /**
     * Setters store the given list reference and getters return that same list, so changes a
     * caller makes to it show through this item; unset lists read as null, not as empty lists.
     */
    private List<EmploymentListItem> employmentList;
    private List<RealEstateListItem> realEstateList;

    public BasicInfoItem getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BasicInfoItem basicInfo) {
        this.basicInfo = basicInfo;
    }

    public CreditInvestigationItem getCreditInvestigation() {
        return creditInvestigation;
    }

    public void setCreditInvestigation(CreditInvestigationItem creditInvestigation) {
        this.creditInvestigation = creditInvestigation;
    }

    public List<EmploymentListItem> getEmploymentList() {
        return employmentList;
    }

    public void setEmploymentList(List<EmploymentListItem> employmentList) {
        this.employmentList = employmentList;
    }

    public List<RealEstateListItem> getRealEstateList() {
        return realEstateList;
    }

    public void setRealEstateList(List<RealEstateListItem> realEstateList) {
        this.realEstateList = realEstateList;
    }
}
