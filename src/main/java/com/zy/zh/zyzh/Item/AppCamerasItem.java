/*
 * Describes one camera in a list: its id, display name, channel number and device serial as
 * strings, plus a boolean flag kept in memory with the item.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 萤石摄像头
 */
public class AppCamerasItem extends BaseItem {
    private String cameraId;
    private String cameraName;
    /**
     * A string, so callers must convert it wherever a number is needed.
     */
    private String cameraNo;//通道号
    private String deviceSerial;//设备序列号
    /**
     * A primitive boolean, so every new item starts false until setBo is called.
     */
    private boolean bo;//是否选中

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getCameraNo() {
        return cameraNo;
    }

    public void setCameraNo(String cameraNo) {
        this.cameraNo = cameraNo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public boolean isBo() {
        return bo;
    }

    public void setBo(boolean bo) {
        this.bo = bo;
    }
}
