/*
 * Plain data holder for the parameters carried by a message click, made of twelve String fields,
 * each with one getter and one setter and no other logic. A caller fills only the group it needs:
 * the permission fields with the receiving id and icon, the home fields, or the user's id and
 * name.
 */
package com.zy.zh.zyzh.activity.mypage.Message.item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * Every field starts as null, and each setter stores whatever it receives with no checks or
 * conversion. A reader must therefore handle null for any field the sender never set, and it gets
 * back exactly the text that was stored.
 */
public class ClickEventParamItem extends BaseItem {
    private String permissionId;//授权id
    private String permissionType;//授权类型
    private String permissionState;//授权状态
    private String sendUserId;//要接收的用户id或云喇叭id
    private String userPicture;//消息图标
    /**
     * The home fields are independent of the permission fields above. Nothing in this class ties a
     * homeMsgType value to which other home fields are filled, so readers must check each one
     * themselves.
     */
    private String homeMsgType;//家庭消息类型
    private String homeName;//家庭名称
    private String homeState;//加入家庭的结果
    private String homeId;//家庭id
    private String homeNumber;//邀请码
    private String userId;//用户id
    private String username;//用户名

    public String getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }

    public String getPermissionState() {
        return permissionState;
    }

    public void setPermissionState(String permissionState) {
        this.permissionState = permissionState;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public String getHomeMsgType() {
        return homeMsgType;
    }

    public void setHomeMsgType(String homeMsgType) {
        this.homeMsgType = homeMsgType;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getHomeState() {
        return homeState;
    }

    public void setHomeState(String homeState) {
        this.homeState = homeState;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getHomeNumber() {
        return homeNumber;
    }

    public void setHomeNumber(String homeNumber) {
        this.homeNumber = homeNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
