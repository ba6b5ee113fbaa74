/*
 * Wraps one string field read from the favourite-service response, with a plain getter and setter.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 收藏事项的返回，id为收藏id
 */
public class ServiceCollectItem extends BaseItem {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
