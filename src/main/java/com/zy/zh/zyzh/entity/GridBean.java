/*
 * Maps one menu entry to a row of the local gridbean table through ORMLite annotations and is
 * Serializable for passing in an Intent. Each row has its own generated key, separate from the
 * server's menu id. The int fields are codes: their notes name the values that mean something, and
 * an unset field reads 0. Every field except dbId has a plain getter and setter, the form ORMLite
 * and JSON mapping rely on.
 */
package com.zy.zh.zyzh.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 菜单（应用），全部应用的菜单缓存在本地表里，搜索按name查
 */
@DatabaseTable(tableName = "gridbean")
public class GridBean implements Serializable {
    /**
     * ORMLite assigns this key on insert; it stays 0 until the object is saved, and with no
     * accessor ORMLite writes the field directly.
     */
    @DatabaseField(generatedId = true)
    private long dbId;//本地表主键
    /**
     * The server's menu id is an ordinary column with no unique constraint, so nothing in the
     * table stops two rows holding the same id.
     */
    @DatabaseField
    private String id;//菜单id
    @DatabaseField
    private String name;//菜单名称
    @DatabaseField
    private String iconUrl;//菜单首页图标
    /**
     * An unset value is 0, so an entry whose editEnabled was never set counts as not editable.
     */
    @DatabaseField
    private int editEnabled;//0 不可编辑（不显示+）
    /**
     * 0, the unset value, is not the marked 1, so login is not required.
     */
    @DatabaseField
    private int loginStatus;//1 需要登录
    @DatabaseField
    private int authStatus;//1 需要实名
    /**
     * The note names levels 1 and 3; 0 is what an unset field holds.
     */
    @DatabaseField
    private int authLevel;//实名等级 1/3
    @DatabaseField
    private int tradeStatus;//1 需要开通电子账户
    /**
     * The note names four values, 1 to 4; an unset field's 0 is none of them.
     */
    @DatabaseField
    private int clickType;//1 H5 2 原生 3 微信小程序 4 支付宝小程序
    @DatabaseField
    private String webUrl;
    @DatabaseField
    private String androidAction;
    @DatabaseField
    private String appid;
    @DatabaseField
    private String pagePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getEditEnabled() {
        return editEnabled;
    }

    public void setEditEnabled(int editEnabled) {
        this.editEnabled = editEnabled;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(int authLevel) {
        this.authLevel = authLevel;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getAndroidAction() {
        return androidAction;
    }

    public void setAndroidAction(String androidAction) {
        this.androidAction = androidAction;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPagePath() {
        return pagePath;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }
}
