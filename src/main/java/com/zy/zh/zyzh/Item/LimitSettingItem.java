/*
 * Holds a password on or off flag, two String values and a list of name and link pairs, as a bean
 * with no logic. The boolean defaults to false, while the strings and the list stay null until
 * set.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

public class LimitSettingItem extends BaseItem {

    /**
     * A primitive boolean, so an object never set reads as false, not null.
     */
    private boolean openOrClosePwd;
    private String createTime;
    /**
     * Amount kept as text; any limit comparison needs parsing by the caller.
     */
    private String payQrMoney;
    private List<ProtocolsBean> protocols;

    public boolean isOpenOrClosePwd() {
        return openOrClosePwd;
    }

    public void setOpenOrClosePwd(boolean openOrClosePwd) {
        this.openOrClosePwd = openOrClosePwd;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayQrMoney() {
        return payQrMoney;
    }

    public void setPayQrMoney(String payQrMoney) {
        this.payQrMoney = payQrMoney;
    }

    public List<ProtocolsBean> getProtocols() {
        return protocols;
    }

    public void setProtocols(List<ProtocolsBean> protocols) {
        this.protocols = protocols;
    }

    /**
     * Static nested class, so it can be created without a LimitSettingItem; each instance holds
     * one display name and one link string.
     */
    public static class ProtocolsBean {

        private String name;
        private String linkUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
