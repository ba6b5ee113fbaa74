/*
 * Holds one entry or exit registration for a residential community: who passed (name, mobile),
 * where, when, their body temperature and the direction flag. Each field is a plain value with its
 * own getter and setter, with no validation or derived state.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 小区出入登记
 */
public class DataVillageInOutItem extends BaseItem {
    private String id;
    private String name;
    private String mobile;
    private String communityName;
    private String createDateTime;
    /**
     * Stored as a double, so a reading such as 36.5 keeps its fraction; it reads 0.0 when never
     * set.
     */
    private double animalHeat;
    /**
     * Kept as a String, so the markers are the texts 1 and 2; no other value is rejected here.
     */
    private String flag;//1进 2出
    /**
     * Primitive, so it reads false until set; nothing here derives it from the other fields.
     */
    private boolean show;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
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

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
