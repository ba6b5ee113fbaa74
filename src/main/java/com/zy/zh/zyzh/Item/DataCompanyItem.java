/*
 * Holds one company registration: id, company name, legal representative, mobile, creation time
 * and a locally kept boolean show flag.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 企业登记
 */
public class DataCompanyItem extends BaseItem {
    /**
     * A string id, so it is compared as text.
     */
    private String id;
    private String enterpriseName;
    private String legalPerson;
    private String mobile;
    /**
     * Unparsed text; ordering by it is only correct when every value shares one fixed-width
     * format.
     */
    private String createDateTime;
    /**
     * False until setShow is called; it is the only non-string field.
     */
    private boolean show;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
