/*
 * Models the home-page configuration as a tree of plain beans. A status code and message wrap a
 * data node, which splits into three parts: a menu node with fixed and ordinary menus, a banner
 * node with carousel images and activity entries, and a list of recommendation groups. Five of the
 * types carry ORMLite table annotations, so objects filled from this structure can be inserted
 * into local tables and read back; the wrapper nodes are not tables themselves. A recommendation
 * group stores its inner menus as a JSON string column and rebuilds the list with Gson on each
 * read. Every type here is Serializable, so the whole tree can go through Java serialization.
 */
package com.zy.zh.zyzh.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

/**
 * 首页配置（HOMEPAGE_INFO整段返回）：固定菜单、普通菜单、轮播图、活动组、推荐组
 */
public class MenuData implements Serializable {
    /**
     * A primitive int, so it reads 0 when never set; it sits beside returnMsg and is independent
     * of whether data is present.
     */
    private int status;
    private String returnMsg;
    /**
     * Stays null until set, so callers need a null check before walking into menuVo, banner or the
     * group list.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the three home-page sections. Any of them may be null if never set. Each getter hands
     * back the stored object itself, so changes a caller makes to a returned list show up in every
     * later call.
     */
    public static class DataBean implements Serializable {
        private MenuVoBean menuVo;
        private BannerBean banner;
        /**
         * The groups hang directly off data rather than under banner or menuVo, and each group is
         * a table row of its own.
         */
        private List<RecommendMenuGroupVosBean> recommendMenuGroupVos;

        public MenuVoBean getMenuVo() {
            return menuVo;
        }

        public void setMenuVo(MenuVoBean menuVo) {
            this.menuVo = menuVo;
        }

        public BannerBean getBanner() {
            return banner;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        public List<RecommendMenuGroupVosBean> getRecommendMenuGroupVos() {
            return recommendMenuGroupVos;
        }

        public void setRecommendMenuGroupVos(List<RecommendMenuGroupVosBean> recommendMenuGroupVos) {
            this.recommendMenuGroupVos = recommendMenuGroupVos;
        }

        /**
         * Holds the two menu lists; the lists are not tables, only their elements are, so storing
         * a menu set means inserting each element into its own table.
         */
        public static class MenuVoBean implements Serializable {
            private List<FixedAppMenuBean> fixedAppMenu;
            private List<OrdinaryAppMenusBean> ordinaryAppMenus;

            public List<FixedAppMenuBean> getFixedAppMenu() {
                return fixedAppMenu;
            }

            public void setFixedAppMenu(List<FixedAppMenuBean> fixedAppMenu) {
                this.fixedAppMenu = fixedAppMenu;
            }

            public List<OrdinaryAppMenusBean> getOrdinaryAppMenus() {
                return ordinaryAppMenus;
            }

            public void setOrdinaryAppMenus(List<OrdinaryAppMenusBean> ordinaryAppMenus) {
                this.ordinaryAppMenus = ordinaryAppMenus;
            }

            /**
             * 首页固定菜单
             */
            @DatabaseTable(tableName = "fixedappmenubean")
            public static class FixedAppMenuBean implements Serializable {
                /**
                 * ORMLite assigns this on insert because generatedId is set, and it is the only
                 * key the table has. The server id below is a plain column with no unique
                 * constraint, so inserting the same menu twice gives two rows with the same id and
                 * different dbId values. The field has no accessor, and it holds 0 until ORMLite
                 * writes it.
                 */
                @DatabaseField(generatedId = true)
                private long dbId;//本地表主键
                /**
                 * ORMLite uses each field name as its column name here, so renaming any annotated
                 * field changes the column and leaves rows already stored under the old name
                 * unread.
                 */
                @DatabaseField
                private String id;
                @DatabaseField
                private String name;
                @DatabaseField
                private String iconUrl;
                /**
                 * An unset int is 0, which falls outside the flag value 1 and so reads as not
                 * requiring login.
                 */
                @DatabaseField
                private int loginStatus;//1 需要登录
                /**
                 * Holds 0 when unset, a value outside the two levels listed for it.
                 */
                @DatabaseField
                private int authLevel;//实名等级 1/3
                @DatabaseField
                private int tradeStatus;//1 需要开通电子账户
                /**
                 * Any other value, including the default 0, matches none of the four kinds listed.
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

            /**
             * 首页普通菜单（最多存12个）
             */
            @DatabaseTable(tableName = "ordinaryappmenusbean")
            public static class OrdinaryAppMenusBean implements Serializable {
                /**
                 * Generated on insert as in the fixed menu table, and again the only key. This
                 * class holds no count limit itself, so the twelve-item cap in its comment depends
                 * on how rows are written.
                 */
                @DatabaseField(generatedId = true)
                private long dbId;//本地表主键
                @DatabaseField
                private String id;
                @DatabaseField
                private String name;
                /**
                 * Only ordinary menus carry a group name; the fixed menu table has no such column.
                 */
                @DatabaseField
                private String groupName;
                @DatabaseField
                private String iconUrl;
                @DatabaseField
                private int loginStatus;
                /**
                 * Stored as a column separate from authLevel, unlike the fixed menu, which has
                 * only authLevel; the two values are not tied together here.
                 */
                @DatabaseField
                private int authStatus;
                @DatabaseField
                private int authLevel;
                /**
                 * Like the other int flags, it is 0 when never set.
                 */
                @DatabaseField
                private int tradeStatus;
                @DatabaseField
                private int clickType;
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

                public String getGroupName() {
                    return groupName;
                }

                public void setGroupName(String groupName) {
                    this.groupName = groupName;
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
        }

        public static class BannerBean implements Serializable {
            private List<BannerListBean> bannerList;
            private List<AppActivityMenuGroupVoListBean> appActivityMenuGroupVoList;

            public List<BannerListBean> getBannerList() {
                return bannerList;
            }

            public void setBannerList(List<BannerListBean> bannerList) {
                this.bannerList = bannerList;
            }

            public List<AppActivityMenuGroupVoListBean> getAppActivityMenuGroupVoList() {
                return appActivityMenuGroupVoList;
            }

            public void setAppActivityMenuGroupVoList(List<AppActivityMenuGroupVoListBean> appActivityMenuGroupVoList) {
                this.appActivityMenuGroupVoList = appActivityMenuGroupVoList;
            }

            /**
             * 首页轮播图
             */
            @DatabaseTable(tableName = "bannerlistbean")
            public static class BannerListBean implements Serializable {
                /**
                 * Generated on insert as in the menu tables; the server id stays a plain column,
                 * so duplicates by id are possible.
                 */
                @DatabaseField(generatedId = true)
                private long dbId;//本地表主键
                @DatabaseField
                private String id;
                @DatabaseField
                private String name;
                /**
                 * Banners name their image picUrl, where menus use iconUrl, so code that handles
                 * both kinds must call the matching getter.
                 */
                @DatabaseField
                private String picUrl;
                @DatabaseField
                private String description;
                /**
                 * Banners call the login flag loginEnabled, where menus use loginStatus; shared
                 * handling has to read each type through its own getter.
                 */
                @DatabaseField
                private int loginEnabled;//1 需要登录
                @DatabaseField
                private int authEnabled;//1 需要实名
                /**
                 * Kept separate from authEnabled, so an item can carry a level while authEnabled
                 * is 0.
                 */
                @DatabaseField
                private int authLevel;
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

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public int getLoginEnabled() {
                    return loginEnabled;
                }

                public void setLoginEnabled(int loginEnabled) {
                    this.loginEnabled = loginEnabled;
                }

                public int getAuthEnabled() {
                    return authEnabled;
                }

                public void setAuthEnabled(int authEnabled) {
                    this.authEnabled = authEnabled;
                }

                public int getAuthLevel() {
                    return authLevel;
                }

                public void setAuthLevel(int authLevel) {
                    this.authLevel = authLevel;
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

            /**
             * 首页活动
             */
            @DatabaseTable(tableName = "appactivitymenugroupvolistbean")
            public static class AppActivityMenuGroupVoListBean implements Serializable {
                /**
                 * Generated on insert like the other table keys; the server id is not unique in
                 * this table.
                 */
                @DatabaseField(generatedId = true)
                private long dbId;//本地表主键
                @DatabaseField
                private String id;
                /**
                 * Activity entries have a picture and description but no name column, unlike
                 * banners.
                 */
                @DatabaseField
                private String picUrl;
                @DatabaseField
                private String description;
                @DatabaseField
                private int loginEnabled;
                @DatabaseField
                private int authEnabled;
                @DatabaseField
                private int authLevel;
                /**
                 * Activity entries carry tradeStatus, which banners lack, on top of the same login
                 * and real-name flags.
                 */
                @DatabaseField
                private int tradeStatus;
                @DatabaseField
                private int clickType;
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

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public int getLoginEnabled() {
                    return loginEnabled;
                }

                public void setLoginEnabled(int loginEnabled) {
                    this.loginEnabled = loginEnabled;
                }

                public int getAuthEnabled() {
                    return authEnabled;
                }

                public void setAuthEnabled(int authEnabled) {
                    this.authEnabled = authEnabled;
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

        /**
         * 首页推荐组；组内菜单以JSON（appActivityMenuVosjaon）存在本地表里
         */
        @DatabaseTable(tableName = "recommendmenugroupvosbean")
        public static class RecommendMenuGroupVosBean implements Serializable {
            /**
             * Generated on insert like the other table keys; group rows with the same server id
             * can coexist.
             */
            @DatabaseField(generatedId = true)
            private long dbId;//本地表主键
            @DatabaseField
            private String id;
            @DatabaseField
            private String name;
            /**
             * An int with no listed values here; it is 0 when unset.
             */
            @DatabaseField
            private int showStyle;//显示样式
            /**
             * Unlike the int flags this is text, so compare it with equals against "1" rather than
             * with ==.
             */
            @DatabaseField
            private String loadEnabled;//1 加载更多
            @DatabaseField
            private int loginEnabled;
            @DatabaseField
            private int authEnabled;
            @DatabaseField
            private int authLevel;
            @DatabaseField
            private int tradeStatus;
            @DatabaseField
            private int clickType;
            @DatabaseField
            private String webUrl;
            @DatabaseField
            private String appid;
            @DatabaseField
            private String pagePath;
            /**
             * This string column is the only stored copy of the group's menus. It must hold a JSON
             * array of AppActivityMenuVosBean objects for the parsing getter to succeed.
             */
            @DatabaseField
            public String appActivityMenuVosjaon;//组内菜单的JSON（Kotlin调用方直接给字段赋值）
            /**
             * It has no DatabaseField, so ORMLite neither writes nor reads it. After a row is
             * loaded from the table this list stays null, and the menus come only from the JSON
             * column.
             */
            private List<AppActivityMenuVosBean> appActivityMenuVos;

            /**
             * 组内菜单，从存表的JSON里读出
             */
            public List<AppActivityMenuVosBean> getAppActivityMenuVosjaon() {
                // Parses the stored JSON on every call with a fresh Gson, using an anonymous
                // TypeToken so the List keeps its element type. Each call returns a new list, and
                // edits to it never reach the string. A null column gives null, and text that is
                // not valid JSON makes Gson throw JsonSyntaxException. For example
                // [{"id":"7","name":"A"}] yields one item with id "7", name "A" and every int flag
                // 0.
                return new Gson().fromJson(appActivityMenuVosjaon, new TypeToken<List<AppActivityMenuVosBean>>() {
                }.getType());
            }

            /**
             * Plain accessors follow; the field names double as JSON keys for Gson and as column
             * names for ORMLite.
             */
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

            public int getShowStyle() {
                return showStyle;
            }

            public void setShowStyle(int showStyle) {
                this.showStyle = showStyle;
            }

            public String getLoadEnabled() {
                return loadEnabled;
            }

            public void setLoadEnabled(String loadEnabled) {
                this.loadEnabled = loadEnabled;
            }

            public int getLoginEnabled() {
                return loginEnabled;
            }

            public void setLoginEnabled(int loginEnabled) {
                this.loginEnabled = loginEnabled;
            }

            public int getAuthEnabled() {
                return authEnabled;
            }

            public void setAuthEnabled(int authEnabled) {
                this.authEnabled = authEnabled;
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

            /**
             * Writes the raw JSON text. Its namesake getter returns the parsed list rather than
             * this string, so reading the text back means using the public field.
             */
            public void setAppActivityMenuVosjaon(String appActivityMenuVosjaon) {
                this.appActivityMenuVosjaon = appActivityMenuVosjaon;
            }

            /**
             * Returns the in-memory list, which this class keeps apart from the JSON column. A row
             * loaded from the table answers null here, while getAppActivityMenuVosjaon returns its
             * menus.
             */
            public List<AppActivityMenuVosBean> getAppActivityMenuVos() {
                return appActivityMenuVos;
            }

            public void setAppActivityMenuVos(List<AppActivityMenuVosBean> appActivityMenuVos) {
                this.appActivityMenuVos = appActivityMenuVos;
            }

            /**
             * Not a table; its instances live inside the group's JSON column, so adding a field
             * here needs no schema change, and Gson fills the field from JSON by matching its
             * name.
             */
            public static class AppActivityMenuVosBean implements Serializable {
                private String id;
                private String name;
                private String picUrl;
                private String description;
                /**
                 * Kept as raw text; this class does not check or convert the color value.
                 */
                private String color;//背景色
                /**
                 * These flags belong to each inner menu and are separate from the group's own
                 * loginEnabled, authEnabled and tradeStatus; this class does not combine the two
                 * levels.
                 */
                private int loginEnabled;
                private int authEnabled;
                private int authLevel;
                private int tradeStatus;
                /**
                 * An int that is 0 when the JSON omits the key, since Gson leaves missing
                 * primitive fields at their default.
                 */
                private int clickType;
                private String webUrl;
                private String androidAction;
                private String appid;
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

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public int getLoginEnabled() {
                    return loginEnabled;
                }

                public void setLoginEnabled(int loginEnabled) {
                    this.loginEnabled = loginEnabled;
                }

                public int getAuthEnabled() {
                    return authEnabled;
                }

                public void setAuthEnabled(int authEnabled) {
                    this.authEnabled = authEnabled;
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
    }
}
