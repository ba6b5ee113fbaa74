/*
 * Pairs a qyId with a socialCreditCode, both Strings stored and returned unchanged. qyId has the
 * same name and type as the field in each CompanyReportItem row bean.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class EnterpriseItem extends BaseItem {
    private String qyId;
    private String socialCreditCode;

    public String getQyId() {
        return qyId;
    }

    public void setQyId(String qyId) {
        this.qyId = qyId;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }
}
