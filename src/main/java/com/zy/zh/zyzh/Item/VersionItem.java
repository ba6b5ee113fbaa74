/*
 * Describes the newest released app version as four strings that are set and read back with no
 * parsing.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 最新版本（VERSION_LAST）
 */
public class VersionItem extends BaseItem {
    /**
     * String order is not version order ("1.10.0" sorts before "1.9.0"), so compare the version
     * one dot-separated part at a time.
     */
    private String verNumber;//版本号，如1.2.3
    private String verUrl;//下载地址
    /**
     * A string, so test for forced update by comparing with the text "1", not a number.
     */
    private String verForceUpdate;//1强制更新
    private String verDescribed;//更新说明

    public String getVerNumber() {
        return verNumber;
    }

    public void setVerNumber(String verNumber) {
        this.verNumber = verNumber;
    }

    public String getVerUrl() {
        return verUrl;
    }

    public void setVerUrl(String verUrl) {
        this.verUrl = verUrl;
    }

    public String getVerForceUpdate() {
        return verForceUpdate;
    }

    public void setVerForceUpdate(String verForceUpdate) {
        this.verForceUpdate = verForceUpdate;
    }

    public String getVerDescribed() {
        return verDescribed;
    }

    public void setVerDescribed(String verDescribed) {
        this.verDescribed = verDescribed;
    }
}
