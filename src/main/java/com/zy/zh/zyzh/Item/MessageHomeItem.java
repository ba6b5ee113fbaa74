/*
 * Bundles text values about a home (id, name, number, state), a permission (id, state, type) and a
 * push (id, info, time), along with the sender and user ids, a user picture, a title and a nested
 * ParamItem. Every member except param is a String. All are set and read through plain accessors
 * with no checks, so a member the caller never sets reads back as null.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class MessageHomeItem extends BaseItem {
    private String permissionId;
    private String homeId;
    private String permissionState;
    private String permissionType;
    private String homeName;
    /**
     * name is a separate field from homeName, and setting one leaves the other untouched.
     */
    private String name;
    private String homeNumber;
    private String pushId;
    private String pushInfo;
    /**
     * pushTime is stored as text with no format check, so ordering entries by time means parsing
     * it first.
     */
    private String pushTime;
    private String sendUserId;
    private String homeState;
    private String taskMethod;
    /**
     * userid and sendUserId are independent; nothing here compares them or fills one from the
     * other.
     */
    private String userid;
    private String userPicture;
    /**
     * param holds a reference to a ParamItem object, not a copy, so changes made through that
     * object also show up when it is read from here.
     */
    private ParamItem param;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the same ParamItem that was set, or null if setParam was never called, so check for
     * null before reading from it.
     */
    public ParamItem getParam() {
        return param;
    }

    public void setParam(ParamItem param) {
        this.param = param;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    public String getPermissionState() {
        return permissionState;
    }

    public void setPermissionState(String permissionState) {
        this.permissionState = permissionState;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getHomeNumber() {
        return homeNumber;
    }

    public void setHomeNumber(String homeNumber) {
        this.homeNumber = homeNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getPushInfo() {
        return pushInfo;
    }

    public void setPushInfo(String pushInfo) {
        this.pushInfo = pushInfo;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getHomeState() {
        return homeState;
    }

    public void setHomeState(String homeState) {
        this.homeState = homeState;
    }

    public String getTaskMethod() {
        return taskMethod;
    }

    public void setTaskMethod(String taskMethod) {
        this.taskMethod = taskMethod;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
