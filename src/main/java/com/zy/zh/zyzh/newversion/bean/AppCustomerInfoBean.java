/*
 * Holds customer service info as four strings: phone, content, status and position. The status and
 * position flags are strings, so callers test them with string equals against "1" or "2", not as
 * numbers.
 */
package com.zy.zh.zyzh.newversion.bean;

/**
 * 客服信息
 */
public class AppCustomerInfoBean {
    private String phone;
    private String content;
    private String status;//1 显示
    private String position;//2 不在关于页显示

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
