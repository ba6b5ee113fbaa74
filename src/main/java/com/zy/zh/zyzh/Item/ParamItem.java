/*
 * Carries the parameters of a pushed message: its id, the target to open, and for identity review
 * results a state code with the name, ID number and both ID card sides. All seven are strings with
 * plain accessors.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 推送消息里的param
 */
public class ParamItem extends BaseItem {
    private String messageId;
    private String target;//点击后打开的地址
    /**
     * Compare this code as a string; only the two noted values are described, and anything else,
     * including null, has no meaning defined here.
     */
    private String identityState;//实名审核结果 0未通过 4需重新上传身份证
    private String name;
    /**
     * The ID number is stored as plain text with no masking or format check.
     */
    private String idCardNum;
    /**
     * Front and back are kept as given strings; this class neither loads nor checks them.
     */
    private String front;//身份证正面
    private String back;//身份证反面

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getIdentityState() {
        return identityState;
    }

    public void setIdentityState(String identityState) {
        this.identityState = identityState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getFront() {
        return front;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }
}
