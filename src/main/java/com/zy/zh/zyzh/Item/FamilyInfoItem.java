/*
 * Groups one home record with the list of its member records into a single bean; both stay null
 * until set, since no defaults are assigned.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * 关联用户表
 */
public class FamilyInfoItem extends BaseItem {

    private HomeItem home;
    private List<MemberItem> member;

    public List<MemberItem> getMember() {
        return member;
    }

    public void setMember(List<MemberItem> member) {
        this.member = member;
    }

    public HomeItem getHome() {
        return home;
    }

    public void setHome(HomeItem home) {
        this.home = home;
    }
}
