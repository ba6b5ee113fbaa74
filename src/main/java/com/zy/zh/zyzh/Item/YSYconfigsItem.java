/*
 * Holds the two configuration strings bindId and appKey, which are returned exactly as they were
 * set.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 萤石配置（YSY_CONFIGS）
 */
public class YSYconfigsItem extends BaseItem {
    private String bindId;
    private String appKey;

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
