/*
 * Holds one school statistics answer: a registered and an unregistered count, plus a list of rows,
 * each naming an enterprise, its legal person, a mobile number and a creation time. The item and
 * its rows are plain containers, filled and read through setters and getters, with no checks of
 * their own.
 */
package com.zy.zh.zyzh.epidemic.item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 学校统计
 */
public class DataSchoolItem extends BaseItem {
    /**
     * Both counts are kept as text exactly as set. Anything that adds or compares them must parse
     * them first, and they stay null until set.
     */
    private String registerSchoolCount;
    private String unRegistedSchoolCount;
    private List<DataListBean> dataList;

    public String getRegisterSchoolCount() {
        return registerSchoolCount;
    }

    public void setRegisterSchoolCount(String registerSchoolCount) {
        this.registerSchoolCount = registerSchoolCount;
    }

    public String getUnRegistedSchoolCount() {
        return unRegistedSchoolCount;
    }

    public void setUnRegistedSchoolCount(String unRegistedSchoolCount) {
        this.unRegistedSchoolCount = unRegistedSchoolCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Rows are Serializable on their own, so a single row can be put into a Bundle or Intent extra
     * without the whole item.
     */
    public static class DataListBean implements Serializable {
        private String enterpriseName;
        private String legalPerson;
        private String mobile;
        private String createDateTime;

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(String createDateTime) {
            this.createDateTime = createDateTime;
        }
    }
}
