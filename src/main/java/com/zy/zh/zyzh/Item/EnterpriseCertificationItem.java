/*
 * Holds an enterprise's certification record: its identifiers, legal representative, registration
 * code, start date and certification status. Fields are set and read independently, with no checks
 * between them.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 企业认证
 */
public class EnterpriseCertificationItem extends BaseItem {
    private String qyId;
    private String qyName;
    private String name;//法人
    private String registerNumber;//统一社会信用代码
    /**
     * Kept as text; no date format is enforced.
     */
    private String startDate;
    /**
     * Despite the name, this is a status code string, with 3 marking certified; other codes are
     * not described here.
     */
    private String isStart;//3 已认证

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegisterNumber() {
        return registerNumber;
    }

    public void setRegisterNumber(String registerNumber) {
        this.registerNumber = registerNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getIsStart() {
        return isStart;
    }

    public void setIsStart(String isStart) {
        this.isStart = isStart;
    }
}
