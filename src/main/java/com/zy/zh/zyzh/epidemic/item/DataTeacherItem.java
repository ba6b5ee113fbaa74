/*
 * Holds one staff statistics answer: the registered staff count, the count with an abnormal
 * animalHeat, a check-in person count and a check-in count. It also holds a list of per-person
 * rows, each with name, mobile, enterprise name, animalHeat and creation time. Every value is
 * stored as text exactly as given and returned by its getter without a copy or a check.
 */
package com.zy.zh.zyzh.epidemic.item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 教职工统计
 */
public class DataTeacherItem extends BaseItem {
    private String registerStaffCount;
    private String animalHeatAbnormalCount;
    /**
     * checkInPersonCount and checkInCount are separate fields, set independently. Nothing here
     * keeps one in step with the other.
     */
    private String checkInPersonCount;
    private String checkInCount;
    /**
     * Null until setDataList is called; the getter returns this same list object.
     */
    private List<DataListBean> dataList;

    public String getRegisterStaffCount() {
        return registerStaffCount;
    }

    public void setRegisterStaffCount(String registerStaffCount) {
        this.registerStaffCount = registerStaffCount;
    }

    public String getAnimalHeatAbnormalCount() {
        return animalHeatAbnormalCount;
    }

    public void setAnimalHeatAbnormalCount(String animalHeatAbnormalCount) {
        this.animalHeatAbnormalCount = animalHeatAbnormalCount;
    }

    public String getCheckInPersonCount() {
        return checkInPersonCount;
    }

    public void setCheckInPersonCount(String checkInPersonCount) {
        this.checkInPersonCount = checkInPersonCount;
    }

    public String getCheckInCount() {
        return checkInCount;
    }

    public void setCheckInCount(String checkInCount) {
        this.checkInCount = checkInCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Serializable so that a single row can be put into a Bundle or Intent extra by itself.
     */
    public static class DataListBean implements Serializable {
        private String name;
        private String mobile;
        private String enterpriseName;
        private String animalHeat;
        private String createDateTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public String getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(String createDateTime) {
            this.createDateTime = createDateTime;
        }
    }
}
