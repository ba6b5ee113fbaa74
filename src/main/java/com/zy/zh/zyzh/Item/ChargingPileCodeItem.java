/*
 * Holds a charging-pile code result as two int fields and a token string.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class ChargingPileCodeItem extends BaseItem {
    /**
     * Both ints are primitives, so missing values read as 0, which cannot be told apart from a
     * real 0.
     */
    private int un;
    private int plugId;
    private String token;

    public int getUn() {
        return un;
    }

    public void setUn(int un) {
        this.un = un;
    }

    public int getPlugId() {
        return plugId;
    }

    public void setPlugId(int plugId) {
        this.plugId = plugId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
