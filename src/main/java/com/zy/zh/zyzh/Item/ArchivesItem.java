/*
 * Holds one medical-history entry as three strings with plain getters and setters; nothing is
 * parsed or checked, so each getter returns what its setter last stored, or null if never set.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 健康档案的病史
 */
public class ArchivesItem extends BaseItem {
    private String healthType;//0既往病史 1外伤史 2传染病史 3预防接种史 ...
    private String healthMessage;
    /**
     * Kept as raw text; no date format is enforced here.
     */
    private String hospitalTime;

    public String getHealthType() {
        return healthType;
    }

    public void setHealthType(String healthType) {
        this.healthType = healthType;
    }

    public String getHealthMessage() {
        return healthMessage;
    }

    public void setHealthMessage(String healthMessage) {
        this.healthMessage = healthMessage;
    }

    public String getHospitalTime() {
        return hospitalTime;
    }

    public void setHospitalTime(String hospitalTime) {
        this.hospitalTime = hospitalTime;
    }
}
