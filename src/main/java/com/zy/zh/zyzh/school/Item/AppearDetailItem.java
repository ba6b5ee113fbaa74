/*
 * Data holder for one class physical-condition record: the school (enterpriseId), the class given
 * by grade, serial and the display gradeName, and the per-student AbnormalDetailItem entries.
 * Setters store values as given, with no validation.
 */
package com.zy.zh.zyzh.school.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * 班级身体情况
 */
public class AppearDetailItem extends BaseItem {
    private String enterpriseId;
    private String grade;
    private String serial;
    private String gradeName;
    /**
     * Stored by reference, so edits made through the list returned by getDetailsList show up in
     * this item; it stays null until set.
     */
    private List<AbnormalDetailItem> detailsList;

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

    public List<AbnormalDetailItem> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<AbnormalDetailItem> detailsList) {
        this.detailsList = detailsList;
    }
}
