/*
 * Holds one business's reply to the account-closing check: whether it passes, plus that business's
 * code; being Serializable lets it travel in an Intent or Bundle.
 */
package com.zy.zh.zyzh.beans.logout;

import java.io.Serializable;

/**
 * 注销检测：某项业务是否已办结
 */
public class CheckLogoutInfoBean implements Serializable {
    private boolean status;//true 可注销
    /**
     * Codes other than 7, 8 and 9 have no meaning given here.
     */
    private int logoutBusinessEnum;//7 公租房 8 疫苗 9 普通话

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getLogoutBusinessEnum() {
        return logoutBusinessEnum;
    }

    public void setLogoutBusinessEnum(int logoutBusinessEnum) {
        this.logoutBusinessEnum = logoutBusinessEnum;
    }
}
