/*
 * Describes one available payment channel: its channel code, a status string and a logo address,
 * all passed through unchanged.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 支付渠道
 */
public class NewPayItem1 extends BaseItem {
    private String channel;
    /**
     * Raw text; which values mean the channel is usable is left to the caller.
     */
    private String status;
    private String logoUri;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLogoUri() {
        return logoUri;
    }

    public void setLogoUri(String logoUri) {
        this.logoUri = logoUri;
    }
}
