/*
 * Holds permission data for the epidemic platform: an authority string, area, town and enterprise
 * ids, a name for the header and a list of menu entries. Every value is a plain field with a
 * getter and setter and no checks, so what each combination grants is decided wherever these
 * values are read.
 */
package com.zy.zh.zyzh.epidemic.item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 疫情平台权限
 */
public class AuthorityItem extends BaseItem {
    private String authority;
    private String areaId;
    private String townId;
    private String enterpriseId;
    private String headShowName;
    /**
     * Null until set, so callers must check it before iterating; the getter returns the stored
     * list itself, so edits made through it change this item.
     */
    private List<MenuListBean> menuList;

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getHeadShowName() {
        return headShowName;
    }

    public void setHeadShowName(String headShowName) {
        this.headShowName = headShowName;
    }

    public List<MenuListBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuListBean> menuList) {
        this.menuList = menuList;
    }

    /**
     * Serializable on its own. Each entry carries a name, icon URL, target URL and flag, all kept
     * as plain strings with no validation here.
     */
    public static class MenuListBean implements Serializable {
        private String name;
        private String iconUrl;
        private String url;
        private String flag;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
