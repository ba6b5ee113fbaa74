package com.zy.zh.zyzh.Util.permissions;

import java.util.List;

/**
 * 权限申请结果回调
 */
public interface OnPermission {

    /**
     * 权限授予
     * @param granted       已经授予的权限
     * @param isAll         是否全部授予
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * 权限被拒绝
     * @param denied        被拒绝的权限
     * @param quick         是否有勾选了快速拒绝
     */
    void noPermission(List<String> denied, boolean quick);
}
