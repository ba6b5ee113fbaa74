/*
 * Pairs a MyOrderInfoItem, held by reference as psOrder, with a url string; both start null and
 * are stored as given by their setters.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class MyORderInfoUrlItem extends BaseItem {
    private MyOrderInfoItem psOrder;
    private String url;

    public MyOrderInfoItem getPsOrder() {
        return psOrder;
    }

    public void setPsOrder(MyOrderInfoItem psOrder) {
        this.psOrder = psOrder;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
