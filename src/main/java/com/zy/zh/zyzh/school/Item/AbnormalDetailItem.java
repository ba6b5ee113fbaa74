/*
 * Plain data holder for one student's entry in a class physical-condition record: identity fields
 * plus the animalHeat and otherSymptoms values, all strings with plain getters and setters.
 * AppearDetailItem carries a list of these in its detailsList.
 */
package com.zy.zh.zyzh.school.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 学生身体情况
 */
public class AbnormalDetailItem extends BaseItem {
    private String studentId;
    private String studentName;
    private String sex;
    private String documentNo;
    /**
     * animalHeat is a String, so any reading is stored as text and no range or unit is checked
     * here.
     */
    private String animalHeat;
    private String otherSymptoms;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getAnimalHeat() {
        return animalHeat;
    }

    public void setAnimalHeat(String animalHeat) {
        this.animalHeat = animalHeat;
    }

    public String getOtherSymptoms() {
        return otherSymptoms;
    }

    public void setOtherSymptoms(String otherSymptoms) {
        this.otherSymptoms = otherSymptoms;
    }
}
