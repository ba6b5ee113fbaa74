/*
 * Maps a received push message to the ORMLite table messageitem, with one row per message and a
 * generated id. Every field marked @DatabaseField is a column. param is not annotated, so only
 * paramString is persisted, and param must be rebuilt from it after a load. The is flag starts
 * false for a new object.
 */
package com.zy.zh.zyzh.Item;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 个推推送的消息，存在本地消息表里；is为已读标记。
 */
@DatabaseTable(tableName = "messageitem")
public class MessageItem extends BaseItem {
    /**
     * generatedId lets ORMLite assign the key on insert, so leave it at 0 for new rows; messageId
     * is an ordinary column with no unique constraint declared.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String messageId;
    @DatabaseField
    private String sendUserId;
    @DatabaseField
    private String messageType;//消息类型 1实名 5重复登录
    @DatabaseField
    private String title;
    @DatabaseField
    private String text;
    @DatabaseField
    private String styleCode;//消息的显示样式Code，default标准 ；yididenglu：类似易迪登录  ；weihu：维护通知；dingbu：顶部通知
    @DatabaseField
    private String actionOnAccept;//1、4打开target
    /**
     * The persisted text form of param. Keep the two in step whenever either changes, because
     * nothing in this class copies one into the other.
     */
    @DatabaseField
    private String paramString;//param的JSON
    /**
     * A primitive boolean column, so a stored row never holds null here.
     */
    @DatabaseField
    private boolean is;//已读
    /**
     * Not a database column, so after a query it is null until a caller sets it.
     */
    private ParamItem param;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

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

    public String getStyleCode() {
        return styleCode;
    }

    public void setStyleCode(String styleCode) {
        this.styleCode = styleCode;
    }

    public String getActionOnAccept() {
        return actionOnAccept;
    }

    public void setActionOnAccept(String actionOnAccept) {
        this.actionOnAccept = actionOnAccept;
    }

    public String getParamString() {
        return paramString;
    }

    public void setParamString(String paramString) {
        this.paramString = paramString;
    }

    public boolean isIs() {
        return is;
    }

    public void setIs(boolean is) {
        this.is = is;
    }

    public ParamItem getParam() {
        return param;
    }

    public void setParam(ParamItem param) {
        this.param = param;
    }
}
