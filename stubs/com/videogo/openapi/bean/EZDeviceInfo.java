// Stand-in for the EZVIZ (Ys7) open SDK (com.videogo.openapi.bean.EZDeviceInfo): a device of the
// signed-in account, with its cameras.
package com.videogo.openapi.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EZDeviceInfo implements Serializable {

    /**
     * Only serial, name and cameras are kept; the SDK's device class also carries fields such as
     * status, type and cover.
     */
    private String deviceSerial;
    private String deviceName;
    private List<EZCameraInfo> cameraInfoList = new ArrayList<>();

    public EZDeviceInfo() {
    }

    public EZDeviceInfo(String deviceSerial, String deviceName, List<EZCameraInfo> cameraInfoList) {
        this.deviceSerial = deviceSerial;
        this.deviceName = deviceName;
        this.cameraInfoList = cameraInfoList;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }

    public void setCameraInfoList(List<EZCameraInfo> cameraInfoList) {
        this.cameraInfoList = cameraInfoList;
    }
}
