/*
 * Carries the code of the institution a user belongs to, as one text value with no validation.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 用户所属机构
 */
public class FindInstitutionsByUidItem extends BaseItem {
    private String mechanismCode;

    public String getMechanismCode() {
        return mechanismCode;
    }

    public void setMechanismCode(String mechanismCode) {
        this.mechanismCode = mechanismCode;
    }
}
