/*
 * Data holder for one report awaiting or past approval: the report (reportId), the school and
 * class it belongs to, its count of abnormal entries and its status. Every field is a String with
 * plain accessors.
 */
package com.zy.zh.zyzh.school.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 待审批的上报
 */
public class ApproveListItem extends BaseItem {
    private String reportId;
    private String enterpriseId;
    private String grade;
    private String serial;
    private String gradeName;
    /**
     * abnormalNum is a String here, while QueryStaffItem and ReportInfoItem keep their abnormalNum
     * as int, so parse it before doing arithmetic.
     */
    private String abnormalNum;
    private String status;//0 待审批 1 已审批

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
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

    public String getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(String abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public String getStatus() {
        return status;
    }

    /**
     * No check limits status to the two codes; any string, null included, is stored.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
