/*
 * Describes one third-party account binding: an integer type, the bound nickname and the binding
 * time as text.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 第三方账号绑定
 */
public class BindListItem extends BaseItem {
    /**
     * A primitive int, so it reads 0 when never set, a value neither listed type uses.
     */
    private int type;//5 微信 6 支付宝
    private String nickName;
    private String bindTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }
}
