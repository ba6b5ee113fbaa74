/*
 * Pairs a vehicle-type code with its display value; both are plain strings and neither is checked
 * against a fixed list.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 车辆类型
 */
public class CarTypeItem extends BaseItem {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
