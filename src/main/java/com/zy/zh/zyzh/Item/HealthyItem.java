/*
 * Holds a health-code result: an integer color code, a reason message and a document number, all
 * stored as given.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 健康码
 */
public class HealthyItem extends BaseItem {
    /**
     * Primitive int, so it reads 0 when unset; the mapping from number to color is not defined in
     * this class.
     */
    private int color;//码的颜色
    private String msg;//原因
    private String documentNo;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }
}
