/*
 * Data holder for one report record: its own id and reportId, the school, the report type and
 * date, the class name and the count of abnormal entries, with plain getters and setters.
 */
package com.zy.zh.zyzh.school.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 上报记录
 */
public class ReportInfoItem extends BaseItem {
    private String id;
    /**
     * id and reportId are separate fields; nothing here links or compares them.
     */
    private String reportId;
    private String enterpriseId;
    private String reportType;
    private String reportDate;
    private String gradeName;
    /**
     * An int defaulting to 0, whereas ApproveListItem stores the same-named value as a String.
     */
    private int abnormalNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(int abnormalNum) {
        this.abnormalNum = abnormalNum;
    }
}
