/*
 * Holds one visit record: organisation index and name, visit type and time, department, doctor,
 * chief complaint and diagnosis. All are Strings with plain accessors and no parsing.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 就诊记录
 */
public class MyCaseItem extends BaseItem {
    /**
     * orgIndex sits beside orgName as a separate text field; nothing links or checks the two.
     */
    private String orgIndex;
    /**
     * Compare as strings, for example "4".equals(getVisitType()); a code outside 1 to 4 is stored
     * as given.
     */
    private String visitType;//1门诊 2急诊 3急诊留观 4住院
    /**
     * Visit time is text in whatever format was supplied; no date parsing is done here.
     */
    private String visitTime;
    private String orgName;
    private String departName;
    private String doctor;
    private String mainSuit;//主诉
    private String diagnoseResult;

    public String getOrgIndex() {
        return orgIndex;
    }

    public void setOrgIndex(String orgIndex) {
        this.orgIndex = orgIndex;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getMainSuit() {
        return mainSuit;
    }

    public void setMainSuit(String mainSuit) {
        this.mainSuit = mainSuit;
    }

    public String getDiagnoseResult() {
        return diagnoseResult;
    }

    public void setDiagnoseResult(String diagnoseResult) {
        this.diagnoseResult = diagnoseResult;
    }
}
