// Stand-in for the EZVIZ (Ys7) open SDK (com.videogo.openapi.bean.EZCameraInfo): one camera
// (channel) of a device.
package com.videogo.openapi.bean;

import java.io.Serializable;

public class EZCameraInfo implements Serializable {

    /**
     * Only serial, number and name are kept; the SDK's camera class carries more fields.
     */
    private String deviceSerial;
    private int cameraNo;
    private String cameraName;

    public EZCameraInfo() {
    }

    public EZCameraInfo(String deviceSerial, int cameraNo, String cameraName) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        this.cameraName = cameraName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public void setCameraNo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }
}
