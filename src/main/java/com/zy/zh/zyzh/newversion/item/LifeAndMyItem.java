/*
 * Describes one menu group of the life and my pages as a three-level tree. At the top is the group
 * itself; below it are its sections (AppLifeGroupDTOListBean), and each section holds its menu
 * entries (LifeMenuDTOListBean). The group's scalar fields are ORMLite columns of the
 * lifeandmyitem table, so a group can be stored locally. The section list has no @DatabaseField,
 * so ORMLite neither writes nor reads it. The nested classes implement Serializable, so sections
 * and entries can be written with Java serialization.
 */
package com.zy.zh.zyzh.newversion.item;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 生活/我的页的菜单组（LIFE_AND_MY）
 */
@DatabaseTable(tableName = "lifeandmyitem")
public class LifeAndMyItem extends BaseItem {
    /**
     * ORMLite assigns this id on insert; the class has no getter or setter for it, so no code
     * shown here reads it.
     */
    @DatabaseField(generatedId = true)
    private long dbId;//本地表主键
    @DatabaseField
    private String name;
    /**
     * Kept as a string, so its 0/1 values are compared as text.
     */
    @DatabaseField
    private String showType;//0/1 显示样式
    /**
     * An int column, so a value that was never set reads as 0, the same as not showing more.
     */
    @DatabaseField
    private int isMoreLoad;//0 不显示更多
    @DatabaseField
    private String appid;
    @DatabaseField
    private String pagePath;
    private List<AppLifeGroupDTOListBean> appLifeGroupDTOList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public int getIsMoreLoad() {
        return isMoreLoad;
    }

    public void setIsMoreLoad(int isMoreLoad) {
        this.isMoreLoad = isMoreLoad;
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

    public List<AppLifeGroupDTOListBean> getAppLifeGroupDTOList() {
        return appLifeGroupDTOList;
    }

    public void setAppLifeGroupDTOList(List<AppLifeGroupDTOListBean> appLifeGroupDTOList) {
        this.appLifeGroupDTOList = appLifeGroupDTOList;
    }

    /**
     * One section of a group. It carries its own loadType, jumpUrl and androidAction, so a section
     * has a target of its own, separate from those of its entries.
     */
    public static class AppLifeGroupDTOListBean implements Serializable {
        private String name;
        private String imageUrl;
        private int menuNum;//每行个数
        private int style;
        private int loadType;//1 H5 2 原生
        private String jumpUrl;
        private String androidAction;
        /**
         * The section's own flag, independent of the group's isMoreLoad.
         */
        private int isMoreLoad;
        private List<LifeMenuDTOListBean> lifeMenuDTOList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getMenuNum() {
            return menuNum;
        }

        public void setMenuNum(int menuNum) {
            this.menuNum = menuNum;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public int getLoadType() {
            return loadType;
        }

        public void setLoadType(int loadType) {
            this.loadType = loadType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getAndroidAction() {
            return androidAction;
        }

        public void setAndroidAction(String androidAction) {
            this.androidAction = androidAction;
        }

        public int getIsMoreLoad() {
            return isMoreLoad;
        }

        public void setIsMoreLoad(int isMoreLoad) {
            this.isMoreLoad = isMoreLoad;
        }

        public List<LifeMenuDTOListBean> getLifeMenuDTOList() {
            return lifeMenuDTOList;
        }

        public void setLifeMenuDTOList(List<LifeMenuDTOListBean> lifeMenuDTOList) {
            this.lifeMenuDTOList = lifeMenuDTOList;
        }

        /**
         * One tappable menu entry. Besides its target (loadType, jumpUrl, androidAction), it
         * carries three gate flags, loginEnabled, authLevel and tradeStatus, all of them strings.
         */
        public static class LifeMenuDTOListBean implements Serializable {
            private String name;
            private String imageUrl;
            private String sketch;//简介
            /**
             * Text, so the check is against "1", not the int 1; an unset value is null.
             */
            private String loginEnabled;//1 需要登录
            /**
             * Stored as text, and null when unset rather than any level.
             */
            private String authLevel;//1/3 实名等级
            private String tradeStatus;//1 需要开通电子账户
            /**
             * An int, unlike the gate flags, so an unset value reads as 0, which matches neither 1
             * nor 2.
             */
            private int loadType;//1 H5 2 原生
            private String jumpUrl;
            private String androidAction;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getSketch() {
                return sketch;
            }

            public void setSketch(String sketch) {
                this.sketch = sketch;
            }

            public String getLoginEnabled() {
                return loginEnabled;
            }

            public void setLoginEnabled(String loginEnabled) {
                this.loginEnabled = loginEnabled;
            }

            public String getAuthLevel() {
                return authLevel;
            }

            public void setAuthLevel(String authLevel) {
                this.authLevel = authLevel;
            }

            public String getTradeStatus() {
                return tradeStatus;
            }

            public void setTradeStatus(String tradeStatus) {
                this.tradeStatus = tradeStatus;
            }

            public int getLoadType() {
                return loadType;
            }

            public void setLoadType(int loadType) {
                this.loadType = loadType;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public String getAndroidAction() {
                return androidAction;
            }

            public void setAndroidAction(String androidAction) {
                this.androidAction = androidAction;
            }
        }
    }
}
