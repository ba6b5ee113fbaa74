/*
 * Carries the name and the registered-days figure shown after the account is closed; it is
 * Serializable so it can be passed between pages.
 */
package com.zy.zh.zyzh.beans.logout;

import java.io.Serializable;

/**
 * 注销成功
 */
public class LogoutFeedbackBean implements Serializable {
    private String name;
    /**
     * Kept as a string, so callers parse it if they need a number.
     */
    private String regTime;//注册天数

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }
}
