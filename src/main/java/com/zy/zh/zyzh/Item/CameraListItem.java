/*
 * Groups a list of camera entries with a manager flag held as a string.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

public class CameraListItem extends BaseItem{

    private List<AppCamerasItem> appCameras;
    private String isManager;

    public List<AppCamerasItem> getAppCameras() {
        return appCameras;
    }

    public void setAppCameras(List<AppCamerasItem> appCameras) {
        this.appCameras = appCameras;
    }

    /**
     * The accessors are named IsManage but read and write the field isManager.
     */
    public String getIsManage() {
        return isManager;
    }

    public void setIsManage(String isManager) {
        this.isManager = isManager;
    }
}
