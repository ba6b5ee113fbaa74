/*
 * Wraps a Content object, a boolean status and a message string, each stored and returned
 * unchanged.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class ViolationRegulationsInfoItem  extends BaseItem {
    private Content Content;
    private boolean Status;
    private String Message;

    public com.zy.zh.zyzh.Item.Content getContent() {
        return Content;
    }

    /**
     * The parameter is lowercase and the field is capitalized, so the plain assignment reaches the
     * field without using this.
     */
    public void setContent(com.zy.zh.zyzh.Item.Content content) {
        Content = content;
    }

    /**
     * Status is a primitive boolean, so it reads false until it is set.
     */
    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
