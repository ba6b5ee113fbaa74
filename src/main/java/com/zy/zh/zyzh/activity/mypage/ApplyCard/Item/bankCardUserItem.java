/*
 * Holds a claimant's name and identity code as plain strings. It is the same pair ApplyCardAddItem
 * stores, with nothing here validating or masking the code.
 */
package com.zy.zh.zyzh.activity.mypage.ApplyCard.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 申领人
 */
public class bankCardUserItem extends BaseItem {
    private String name;
    private String identityCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }
}
