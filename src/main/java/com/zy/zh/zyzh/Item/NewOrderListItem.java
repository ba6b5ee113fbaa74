/*
 * Holds one order row as eight independent string fields, each read and written through a plain
 * getter and setter pair. Nothing here validates, converts or defaults a value, so every field
 * stays null until its setter runs.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 我的订单
 */
public class NewOrderListItem extends BaseItem {
    private String subject;//业务类型
    private String body;//商品说明
    private String logoUri;
    /**
     * The short status message and the longer status description are stored separately; setting
     * one never changes the other, so a caller that shows both must set both.
     */
    private String statusMsg;
    private String statusDescribe;
    /**
     * Creation time is kept as the text supplied; this class enforces no date format.
     */
    private String createTime;
    /**
     * The amount stays a string exactly as given; nothing here parses or rounds it, so it must be
     * converted before any arithmetic.
     */
    private String payAmount;
    private String linkUrl;//订单详情地址

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getLogoUri() {
        return logoUri;
    }

    public void setLogoUri(String logoUri) {
        this.logoUri = logoUri;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getStatusDescribe() {
        return statusDescribe;
    }

    public void setStatusDescribe(String statusDescribe) {
        this.statusDescribe = statusDescribe;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
