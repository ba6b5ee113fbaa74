/*
 * One school as enterpriseId and enterpriseName; SchoolSelectAdapter shows enterpriseName on each
 * suggestion row, and the id is the key other items carry in enterpriseId.
 */
package com.zy.zh.zyzh.school.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 学校
 */
public class SchoolInfoItem extends BaseItem {
    private String enterpriseId;
    private String enterpriseName;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }
}
