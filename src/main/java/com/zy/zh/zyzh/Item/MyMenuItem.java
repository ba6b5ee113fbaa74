/*
 * Wraps a list of menu entries. Each DataBean gives a name, an icon URL, int values for login
 * status, auth level, trade status and click type, and four target strings: webUrl, androidAction,
 * appid and pagePath. The outer object only holds the list, and the getter returns that same list,
 * so a caller's edits show through.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 我的页菜单（FINDMYMENU）
 */
public class MyMenuItem extends BaseItem {
    /**
     * Null until setData is called, so callers must handle both null and an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, and its fields are ints and Strings, so an entry can be serialized on its own.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String iconUrl;
        /**
         * These four ints read 0 when absent, never null; this class defines no meaning for any
         * particular number.
         */
        private int loginStatus;
        private int authLevel;
        private int tradeStatus;
        private int clickType;
        /**
         * Several target fields may be set at once; nothing here chooses between them or ties them
         * to clickType.
         */
        private String webUrl;
        private String androidAction;
        private String appid;
        private String pagePath;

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

        public int getLoginStatus() {
            return loginStatus;
        }

        public void setLoginStatus(int loginStatus) {
            this.loginStatus = loginStatus;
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
}
