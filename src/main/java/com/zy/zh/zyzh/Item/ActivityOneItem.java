/*
 * Holds a home-page popup activity as two strings, the image URL to show and the URL to follow on
 * click, with plain getters and setters.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 首页弹窗活动（ACTIVITY_ONE）
 */
public class ActivityOneItem extends BaseItem {
    private String imgUrl;
    private String clickUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }
}
