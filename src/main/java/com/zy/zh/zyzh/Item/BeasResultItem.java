/*
 * Models only the outer envelope of a response and exposes just its return code, as a string, so
 * callers compare codes as text.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 接口返回的外层（只看returnCode）
 */
public class BeasResultItem extends BaseItem {
    private String returnCode;//12010 微信未绑定

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }
}
