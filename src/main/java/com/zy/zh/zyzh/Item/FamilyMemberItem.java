/*
 * Pairs a household name with its member list, which the class comment ties to choosing a patient.
 * The list holds HomeItem objects and stays null until set; no empty list is created here.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * 家庭及成员（就诊人选择）
 */
public class FamilyMemberItem extends BaseItem {
    private String homeName;
    private List<HomeItem> members;

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public List<HomeItem> getMembers() {
        return members;
    }

    public void setMembers(List<HomeItem> members) {
        this.members = members;
    }
}
