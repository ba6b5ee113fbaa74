package com.garneren.business.ewallet.business.common;

/**
 * The wallet member the library works for: member number and bound phone, set by the host (or
 * PASCPay) before a wallet call. Both are null until set.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private String memberNo;
    private String phoneNum;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
