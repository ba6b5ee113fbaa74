/*
 * Carries one visitor record as strings that are copied in and out unchanged, so codes such as
 * visitorAim and ifOverTime reach callers as raw text.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 访客记录
 */
public class VisitorsOpenDoorListItem extends BaseItem {
    private String name;
    private String phone;
    private String qrCode;
    /**
     * visitorTime and createTime keep whatever format they were given; nothing here parses or
     * checks them.
     */
    private String visitorTime;//预计到访时间
    /**
     * The codes beside this field are listed only up to 4 and then trail off, and other values
     * pass through untouched, so display code needs a fallback label.
     */
    private String visitorAim;//来访目的 1一般 2亲朋 3商业 4保洁 ...
    private String remark;
    private String createTime;
    /**
     * Compare "1" and "2" as text; the field is null if it was never set.
     */
    private String ifOverTime;//1:有效  2:过期

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getVisitorTime() {
        return visitorTime;
    }

    public void setVisitorTime(String visitorTime) {
        this.visitorTime = visitorTime;
    }

    public String getVisitorAim() {
        return visitorAim;
    }

    public void setVisitorAim(String visitorAim) {
        this.visitorAim = visitorAim;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIfOverTime() {
        return ifOverTime;
    }

    public void setIfOverTime(String ifOverTime) {
        this.ifOverTime = ifOverTime;
    }
}
