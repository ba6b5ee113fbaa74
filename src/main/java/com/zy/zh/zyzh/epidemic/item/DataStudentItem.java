/*
 * Holds one student statistics answer: a total student count, the counts flagged abnormal at the
 * morning and lunch checks, and a list of per-student rows. Each row carries a name, an enterprise
 * name, an animalHeat value, other symptoms and a creation time, all as text. Getters return the
 * stored values and the list itself, so a caller that edits the returned list edits this item.
 */
package com.zy.zh.zyzh.epidemic.item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 学生统计
 */
public class DataStudentItem extends BaseItem {
    /**
     * The three counts are strings, not numbers. They are null until set and need parsing before
     * any sum or comparison.
     */
    private String studentCount;
    private String morningCheckAbnormalStudentCount;
    private String lunchCheckAbnormalStudentCount;
    private List<DataListBean> dataList;

    public String getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }

    public String getMorningCheckAbnormalStudentCount() {
        return morningCheckAbnormalStudentCount;
    }

    public void setMorningCheckAbnormalStudentCount(String morningCheckAbnormalStudentCount) {
        this.morningCheckAbnormalStudentCount = morningCheckAbnormalStudentCount;
    }

    public String getLunchCheckAbnormalStudentCount() {
        return lunchCheckAbnormalStudentCount;
    }

    public void setLunchCheckAbnormalStudentCount(String lunchCheckAbnormalStudentCount) {
        this.lunchCheckAbnormalStudentCount = lunchCheckAbnormalStudentCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Serializable so that one row can travel alone in a Bundle or Intent extra. Each field is
     * free text, and no format is enforced here.
     */
    public static class DataListBean implements Serializable {
        private String name;
        private String enterpriseName;
        private String animalHeat;
        private String otherSymptoms;
        private String createDateTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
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

        public String getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(String createDateTime) {
            this.createDateTime = createDateTime;
        }
    }
}
