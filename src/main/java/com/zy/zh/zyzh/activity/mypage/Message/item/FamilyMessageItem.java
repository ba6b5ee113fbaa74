/*
 * Holds one family message with its title, text, sender id, creation time as an unparsed string,
 * and a nested ClickEventParamItem. All fields are plain accessors with no checks.
 */
package com.zy.zh.zyzh.activity.mypage.Message.item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 家庭消息
 */
public class FamilyMessageItem extends BaseItem {
    private String title;
    private String text;
    private String sendUserId;
    private String createTime;
    /**
     * This stays null unless it is set, so callers must check it before reading the click
     * parameters.
     */
    private ClickEventParamItem clickEventParam;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public ClickEventParamItem getClickEventParam() {
        return clickEventParam;
    }

    public void setClickEventParam(ClickEventParamItem clickEventParam) {
        this.clickEventParam = clickEventParam;
    }
}
