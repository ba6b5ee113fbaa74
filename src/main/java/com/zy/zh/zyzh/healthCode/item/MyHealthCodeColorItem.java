/*
 * Holds a single int qrCodeColor, which reads as 0 until it is set.
 */
package com.zy.zh.zyzh.healthCode.item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 健康码颜色
 */
public class MyHealthCodeColorItem extends BaseItem {
    private int qrCodeColor;

    public int getQrCodeColor() {
        return qrCodeColor;
    }

    public void setQrCodeColor(int qrCodeColor) {
        this.qrCodeColor = qrCodeColor;
    }
}
