/*
 * Carries an account record: a user-center id, an auth status, a QR flag and an account number.
 * All four are strings with plain accessors and no validation, so any field that was never set
 * reads as null.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class AcctnoItem extends BaseItem {

    private String userCenterId;
    /**
     * The status is kept as text, and the values it may take are not checked here.
     */
    private String authStatus;
    private String qrFlag;
    private String accountNo;

    public String getUserCenterId() {
        return userCenterId;
    }

    public void setUserCenterId(String userCenterId) {
        this.userCenterId = userCenterId;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getQrFlag() {
        return qrFlag;
    }

    public void setQrFlag(String qrFlag) {
        this.qrFlag = qrFlag;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
}
