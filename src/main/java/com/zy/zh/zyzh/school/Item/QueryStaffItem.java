/*
 * Data holder for a staff member's standing: position, the school (enterpriseId, enterpriseName),
 * a class by grade, serial and gradeName, the report type and date, and reporting counts. It holds
 * values only; no field is computed from another in this code.
 */
package com.zy.zh.zyzh.school.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 教职工身份
 */
public class QueryStaffItem extends BaseItem {
    private String position;
    private String enterpriseId;
    private String enterpriseName;
    private String grade;
    private String serial;
    private String gradeName;
    private String reportType;
    /**
     * Plain text; no date format is parsed or checked here.
     */
    private String reportDate;
    /**
     * The int counts default to 0 when never set, so a 0 cannot be told apart from a missing
     * value.
     */
    private int abnormalNum;
    private int classNum;
    /**
     * Nothing ties reportedClassNum to classNum; a value above classNum is stored as given.
     */
    private int reportedClassNum;
    /**
     * Unlike the other counts this one is a String; convert it before comparing with classNum or
     * reportedClassNum.
     */
    private String abnormalClassNum;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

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

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public int getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(int abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public int getClassNum() {
        return classNum;
    }

    public void setClassNum(int classNum) {
        this.classNum = classNum;
    }

    public int getReportedClassNum() {
        return reportedClassNum;
    }

    public void setReportedClassNum(int reportedClassNum) {
        this.reportedClassNum = reportedClassNum;
    }

    public String getAbnormalClassNum() {
        return abnormalClassNum;
    }

    public void setAbnormalClassNum(String abnormalClassNum) {
        this.abnormalClassNum = abnormalClassNum;
    }
}
