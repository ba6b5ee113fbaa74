/*
 * Pairs one community's id and name with the list of roles available there. Each role is a nested
 * serializable bean carrying its own id, name and status string.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 小区及角色
 */
public class OpenAuthorizationItem extends BaseItem {
    private String communityId;
    private String communityName;
    /**
     * The getter returns this same list object, not a copy, so changes made through it show up
     * here; it is null until setRoleList runs and may be empty.
     */
    private List<RoleListBean> roleList;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<RoleListBean> roleList) {
        this.roleList = roleList;
    }

    /**
     * Static nested, so it can be created without an outer instance; it declares Serializable
     * itself.
     */
    public static class RoleListBean implements Serializable {
        private String roleId;
        private String roleName;
        /**
         * Status is text, so test it with string equality against "1"; other values are not
         * described here.
         */
        private String status;//1 已开通

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
