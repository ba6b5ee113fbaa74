/*
 * Holds one department offered for government-service handling: its id, code, name and area code.
 * All four are plain strings with no validation.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 政务办理的部门
 */
public class GovernmentDealItem extends BaseItem {
    /**
     * deptId is a separate field from deptCode; the draft rows in DoDeclareItem also store a
     * deptId string.
     */
    private String deptId;
    private String deptCode;
    private String deptName;
    private String deptAreaCode;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptAreaCode() {
        return deptAreaCode;
    }

    public void setDeptAreaCode(String deptAreaCode) {
        this.deptAreaCode = deptAreaCode;
    }
}
