/*
 * Holds the full app menu from MENU_INFO as a list of groups, each with an id, a name and its
 * GridBean menu entries. Callers walk data, then each group's menuVoList. Both lists are null
 * until set, and a group with an empty entry list is allowed.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;
import com.zy.zh.zyzh.entity.GridBean;

import java.io.Serializable;
import java.util.List;

/**
 * 全部应用（MENU_INFO）：按分组的菜单
 */
public class HomePageAppItem extends BaseItem {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String menuGroupId;
        private String name;//分组名
        /**
         * Entries keep the order of the list they were set with; nothing here sorts or removes
         * duplicates.
         */
        private List<GridBean> menuVoList;

        public String getMenuGroupId() {
            return menuGroupId;
        }

        public void setMenuGroupId(String menuGroupId) {
            this.menuGroupId = menuGroupId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<GridBean> getMenuVoList() {
            return menuVoList;
        }

        public void setMenuVoList(List<GridBean> menuVoList) {
            this.menuVoList = menuVoList;
        }
    }
}
