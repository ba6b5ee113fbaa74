/*
 * Holds whether the home page news entry is on and its picture URL. enabled is an int, so it reads
 * as 0 when it was never set.
 */
package com.zy.zh.zyzh.newversion.bean;

/**
 * 首页资讯入口
 */
public class FirstCenterNewsStatusBean {
    private int enabled;
    private String picUrl;

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
