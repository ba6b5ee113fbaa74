/*
 * Holds one parking order row as five strings (id, car park name, creation time, price paid and
 * status) with plain accessors.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 停车订单
 */
public class ParkListItem extends BaseItem {
    private String id;
    private String parkName;
    private String createTime;
    /**
     * The price is text, not a number; parse it before doing any calculation.
     */
    private String paidPrice;
    /**
     * Status is a raw string whose values are not defined in this class.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPaidPrice() {
        return paidPrice;
    }

    public void setPaidPrice(String paidPrice) {
        this.paidPrice = paidPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
