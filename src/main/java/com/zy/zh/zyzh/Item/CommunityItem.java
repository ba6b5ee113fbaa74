/*
 * Holds one community registration record: five strings from the source plus a boolean kept
 * locally on the object.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 小区登记
 */
public class CommunityItem extends BaseItem {
    /**
     * The id is a string here, unlike the long ids of the ORMLite tables.
     */
    private String id;
    private String communityName;
    private String headName;
    private String mobile;
    /**
     * Kept as text; the noted pattern is not enforced by this class.
     */
    private String createDateTime;//yyyy-MM-dd HH:mm:ss
    /**
     * A primitive boolean, so every new object starts collapsed (false) until setShow is called.
     */
    private boolean show;//是否展开

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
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

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
