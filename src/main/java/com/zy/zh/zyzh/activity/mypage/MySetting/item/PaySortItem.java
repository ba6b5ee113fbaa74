/*
 * A list entry that adds one name string to whatever BaseItem already carries.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting.item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 付款方式排序
 */
public class PaySortItem extends BaseItem {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
