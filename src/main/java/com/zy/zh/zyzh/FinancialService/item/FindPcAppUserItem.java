/*
 * Holds two optional pairs behind plain getters and setters with no checks: a company id and name,
 * and an institution code and name. Nothing stops both pairs from being set, and any field never
 * set stays null.
 */
package com.zy.zh.zyzh.FinancialService.item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 当前用户在金融服务平台的身份：企业（qyId/qyName）或机构（mechanismCode/mechanismName）
 */
public class FindPcAppUserItem extends BaseItem {
    private String qyId;
    private String qyName;
    private String mechanismCode;
    private String mechanismName;

    public String getQyId() {
        return qyId;
    }

    public void setQyId(String qyId) {
        this.qyId = qyId;
    }

    public String getQyName() {
        return qyName;
    }

    public void setQyName(String qyName) {
        this.qyName = qyName;
    }

    public String getMechanismCode() {
        return mechanismCode;
    }

    public void setMechanismCode(String mechanismCode) {
        this.mechanismCode = mechanismCode;
    }

    public String getMechanismName() {
        return mechanismName;
    }

    public void setMechanismName(String mechanismName) {
        this.mechanismName = mechanismName;
    }
}
