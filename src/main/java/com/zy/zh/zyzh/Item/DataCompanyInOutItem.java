/*
 * Describes one staff entry or exit record with a body temperature, a direction flag and a local
 * show state.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 企业出入登记
 */
public class DataCompanyInOutItem extends BaseItem {
    private String staffId;
    private String name;
    private String mobile;
    /**
     * Kept as raw text; no format is checked.
     */
    private String createDateTime;
    /**
     * A primitive double, so an unset reading is 0.0 rather than missing, and callers cannot tell
     * the two apart.
     */
    private double animalHeat;//体温
    /**
     * Direction is text; checks need string equality, and any other value is stored as is.
     */
    private String flag;//0进 1出
    private String enterpriseAreaName;
    /**
     * Starts false like any primitive boolean and changes only through setShow.
     */
    private boolean show;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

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

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public double getAnimalHeat() {
        return animalHeat;
    }

    public void setAnimalHeat(double animalHeat) {
        this.animalHeat = animalHeat;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getEnterpriseAreaName() {
        return enterpriseAreaName;
    }

    public void setEnterpriseAreaName(String enterpriseAreaName) {
        this.enterpriseAreaName = enterpriseAreaName;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
