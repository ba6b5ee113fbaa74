/*
 * Carries one hourly weather entry as two text values, temperature and condition, stored exactly
 * as given with no parsing or unit conversion.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 天气（逐时）
 */
public class DayItem extends BaseItem {
    private String tmp;//温度
    private String cond_txt;//天气

    public String getTmp() {
        return tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public String getCond_txt() {
        return cond_txt;
    }

    public void setCond_txt(String cond_txt) {
        this.cond_txt = cond_txt;
    }
}
