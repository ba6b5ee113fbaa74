/*
 * Models the phone door-opening result: the user's admin and face-enrolment flags, a scan code,
 * and a nested data block. That block splits doors into two lists, QR-code doors and network
 * doors. The nested classes implement Serializable. No list is created by default, so data, scan
 * and network all stay null until set.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 手机开门：二维码门禁和网络门禁
 */
public class DoorUserItem extends BaseItem {
    /**
     * Kept as a String; the listed marker is the text 1, not a boolean.
     */
    private String isAdmin;//1 管理员
    private String hasFace;//1 已录人脸
    private String scanCode;
    /**
     * Null until set; callers must check it before reading either door list.
     */
    private DataBean data;

    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getHasFace() {
        return hasFace;
    }

    public void setHasFace(String hasFace) {
        this.hasFace = hasFace;
    }

    public String getScanCode() {
        return scanCode;
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the two door lists; either list may be null or empty on its own.
     */
    public static class DataBean implements Serializable {
        private List<ScanBean> scan;
        private List<NetworkBean> network;

        public List<ScanBean> getScan() {
            return scan;
        }

        public void setScan(List<ScanBean> scan) {
            this.scan = scan;
        }

        public List<NetworkBean> getNetwork() {
            return network;
        }

        public void setNetwork(List<NetworkBean> network) {
            this.network = network;
        }

        /**
         * A QR-code door; unlike NetworkBean it also carries the community id.
         */
        public static class ScanBean implements Serializable {
            private String doorId;
            private String doorName;
            private String communityId;
            private String communityName;

            public String getDoorId() {
                return doorId;
            }

            public void setDoorId(String doorId) {
                this.doorId = doorId;
            }

            public String getDoorName() {
                return doorName;
            }

            public void setDoorName(String doorName) {
                this.doorName = doorName;
            }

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
        }

        /**
         * A network door: door id, door name and community name, but no community id.
         */
        public static class NetworkBean implements Serializable {
            private String doorId;
            private String doorName;
            private String communityName;

            public String getDoorId() {
                return doorId;
            }

            public void setDoorId(String doorId) {
                this.doorId = doorId;
            }

            public String getDoorName() {
                return doorName;
            }

            public void setDoorName(String doorName) {
                this.doorName = doorName;
            }

            public String getCommunityName() {
                return communityName;
            }

            public void setCommunityName(String communityName) {
                this.communityName = communityName;
            }
        }
    }
}
