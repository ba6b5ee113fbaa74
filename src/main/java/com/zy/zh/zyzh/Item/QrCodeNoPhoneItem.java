/*
 * Wraps one nested data bean holding a colour as an int and a reason message as a string.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;

/**
 * 无手机号家人的健康码
 */
public class QrCodeNoPhoneItem extends BaseItem {
    /**
     * Null until setData runs, so check it before reading the colour or the reason.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A plain int that reads as 0 when unset; its code values are not defined in this class.
         */
        private int color;
        private String reasonMsg;

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getReasonMsg() {
            return reasonMsg;
        }

        public void setReasonMsg(String reasonMsg) {
            this.reasonMsg = reasonMsg;
        }
    }
}
