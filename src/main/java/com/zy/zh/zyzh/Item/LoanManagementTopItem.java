/*
 * Carries text values in an enterprise group and a personal group, each with docking, success and
 * failure entries, plus a tools value that only the enterprise group has. The getters and setters
 * only store and return them.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class LoanManagementTopItem extends BaseItem {
    /**
     * Fields are declared alphabetically but the accessors below follow a different order, so find
     * an accessor by its name rather than by its position.
     */
    private String enterpriseDocking;
    private String enterpriseFailure;
    /**
     * Each value is set on its own and none is computed from another, so a new docking value
     * leaves success and failure as they were; all are kept as the strings they were given.
     */
    private String enterpriseSuccess;
    private String enterpriseTools;
    private String personalDocking;
    private String personalFailure;
    private String personalSuccess;

    public String getEnterpriseTools() {
        return enterpriseTools;
    }

    public void setEnterpriseTools(String enterpriseTools) {
        this.enterpriseTools = enterpriseTools;
    }

    public String getPersonalFailure() {
        return personalFailure;
    }

    public void setPersonalFailure(String personalFailure) {
        this.personalFailure = personalFailure;
    }

    public String getEnterpriseFailure() {
        return enterpriseFailure;
    }

    public void setEnterpriseFailure(String enterpriseFailure) {
        this.enterpriseFailure = enterpriseFailure;
    }

    public String getPersonalSuccess() {
        return personalSuccess;
    }

    public void setPersonalSuccess(String personalSuccess) {
        this.personalSuccess = personalSuccess;
    }

    public String getEnterpriseSuccess() {
        return enterpriseSuccess;
    }

    public void setEnterpriseSuccess(String enterpriseSuccess) {
        this.enterpriseSuccess = enterpriseSuccess;
    }

    public String getEnterpriseDocking() {
        return enterpriseDocking;
    }

    public void setEnterpriseDocking(String enterpriseDocking) {
        this.enterpriseDocking = enterpriseDocking;
    }

    public String getPersonalDocking() {
        return personalDocking;
    }

    public void setPersonalDocking(String personalDocking) {
        this.personalDocking = personalDocking;
    }
}
