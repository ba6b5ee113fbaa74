/*
 * Holds one row of text values: an id, a qyId with its qyName, a start date, a before-change and
 * an afterChangf value, and warningNr and warningZb. Each value sits behind a plain getter and
 * setter with no validation or conversion, so callers read back exactly what they set.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class LoanManagementListItem extends BaseItem {
    /**
     * Every field starts null and stays null until its setter runs, and the setters accept null
     * and empty strings alike.
     */
    private String afterChangf;
    private String beforeChange;
    private String id;
    private String qyId;
    private String qyName;
    /**
     * startDate is plain text and no format is checked here, so comparing or sorting by date means
     * parsing it first.
     */
    private String startDate;
    private String warningNr;
    private String warningZb;

    public String getAfterChangf() {
        return afterChangf;
    }

    public void setAfterChangf(String afterChangf) {
        this.afterChangf = afterChangf;
    }

    public String getBeforeChange() {
        return beforeChange;
    }

    public void setBeforeChange(String beforeChange) {
        this.beforeChange = beforeChange;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getWarningNr() {
        return warningNr;
    }

    public void setWarningNr(String warningNr) {
        this.warningNr = warningNr;
    }

    public String getWarningZb() {
        return warningZb;
    }

    public void setWarningZb(String warningZb) {
        this.warningZb = warningZb;
    }
}
