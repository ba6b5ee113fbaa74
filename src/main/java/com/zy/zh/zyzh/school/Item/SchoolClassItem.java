/*
 * One class described by grade, serial and the display gradeName, the same trio AppearDetailItem,
 * ApproveListItem and QueryStaffItem carry.
 */
package com.zy.zh.zyzh.school.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 班级
 */
public class SchoolClassItem extends BaseItem {
    private String grade;
    private String serial;
    /**
     * Kept as its own field; it is not built from grade and serial here.
     */
    private String gradeName;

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
}
