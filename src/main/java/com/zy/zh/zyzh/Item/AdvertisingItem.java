/*
 * Wraps the launch-ad response, whose payload sits under a data object described by the nested
 * DataBean. The outer class holds only that reference. The field has no default and stays null
 * until set, so callers must check getData before reading any ad field.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;

/**
 * 启动广告（IMG_ACTIVE整段返回）
 */
public class AdvertisingItem extends BaseItem {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, so it can be put into a Bundle or Intent extra as one object.
     */
    public static class DataBean implements Serializable {
        private String id;
        /**
         * Start and end times are raw strings; this class does not compare them with the current
         * time.
         */
        private String startTime;
        private String endTime;
        /**
         * A primitive int, so it reads 0 when never set, which is not the enabled value noted
         * here.
         */
        private int enable;//1启用
        private String updateTime;
        private String androidUrl;//图片
        private String androidAddress;//点击地址
        /**
         * Also a primitive int, which defaults to 0 when unset.
         */
        private int clickType;//1 H5，其它为原生

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }

        public String getAndroidAddress() {
            return androidAddress;
        }

        public void setAndroidAddress(String androidAddress) {
            this.androidAddress = androidAddress;
        }

        public int getClickType() {
            return clickType;
        }

        public void setClickType(int clickType) {
            this.clickType = clickType;
        }
    }
}
