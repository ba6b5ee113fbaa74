/*
 * Holds one entry of the user's consultation list: its id, title, author, creation date and a
 * reply flag, all as strings.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 我的咨询
 */
public class MyConsultationItem extends BaseItem {
    /**
     * A string id. MyConsultationInfoActivity takes an "id" string extra and sends it as the id
     * field of its query.
     */
    private String id;
    private String title;
    private String userName;
    /**
     * Kept as the server's text, not parsed.
     */
    private String createDate;
    private String hasReply;//是否已回复

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getHasReply() {
        return hasReply;
    }

    public void setHasReply(String hasReply) {
        this.hasReply = hasReply;
    }
}
