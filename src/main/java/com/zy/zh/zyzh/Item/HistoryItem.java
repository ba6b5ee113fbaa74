/*
 * A plain bean of nine String properties for one express lookup entry, each with a getter and
 * setter and no logic. It has no ORMLite annotations, unlike ExpressItem, so this class alone does
 * not map it to a table.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class HistoryItem extends BaseItem {

    /**
     * String user id; nothing here checks it against the current user.
     */
    private String appUserId;
    private String createDateTime;
    /**
     * These three fields match ExpressItem's in name and type, so values can be copied across
     * directly with the accessors.
     */
    private String expressEnterpriseCode;
    private String expressEnterpriseId;
    private String expressEnterpriseName;
    /**
     * Separate from historyId below; the two ids are independent fields and neither is filled from
     * the other.
     */
    private String expressHistoryId;
    /**
     * Tracking number kept as text, so leading zeros survive.
     */
    private String expressNo;
    /**
     * Extra field not present in ExpressItem; it stays null unless set.
     */
    private String bookName;//新增本地查询快递名字使用
    private String historyId;//查询快递关键

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getExpressEnterpriseCode() {
        return expressEnterpriseCode;
    }

    public void setExpressEnterpriseCode(String expressEnterpriseCode) {
        this.expressEnterpriseCode = expressEnterpriseCode;
    }

    public String getExpressEnterpriseId() {
        return expressEnterpriseId;
    }

    public void setExpressEnterpriseId(String expressEnterpriseId) {
        this.expressEnterpriseId = expressEnterpriseId;
    }

    public String getExpressEnterpriseName() {
        return expressEnterpriseName;
    }

    public void setExpressEnterpriseName(String expressEnterpriseName) {
        this.expressEnterpriseName = expressEnterpriseName;
    }

    public String getExpressHistoryId() {
        return expressHistoryId;
    }

    public void setExpressHistoryId(String expressHistoryId) {
        this.expressHistoryId = expressHistoryId;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }
}
