/*
 * Holds three status strings for one user as a bean with no logic; callers compare them as text,
 * and each is null until set.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class IdentityAuthenticationItem extends BaseItem{

    private String bankState;
    private String enterpriseState;
    private String identityState;

    public String getBankState() {
        return bankState;
    }

    public void setBankState(String bankState) {
        this.bankState = bankState;
    }

    public String getEnterpriseState() {
        return enterpriseState;
    }

    public void setEnterpriseState(String enterpriseState) {
        this.enterpriseState = enterpriseState;
    }

    public String getIdentityState() {
        return identityState;
    }

    public void setIdentityState(String identityState) {
        this.identityState = identityState;
    }
}
