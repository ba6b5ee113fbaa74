package com.zy.zh.zyzh.healthCode.item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 健康码颜色
 */
public class MyHealthCodeColorItem extends BaseItem {
    private String qrCodeColor;

    public String getQrCodeColor() {
        return qrCodeColor;
    }

    public void setQrCodeColor(String qrCodeColor) {
        this.qrCodeColor = qrCodeColor;
    }
}
