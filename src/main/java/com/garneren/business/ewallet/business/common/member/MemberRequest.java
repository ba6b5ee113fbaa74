/*
 * Holds a member number, card number and verification code set in the constructor; its fields are
 * package-private, with no accessors.
 */
package com.garneren.business.ewallet.business.common.member;

/**
 * 描述：会员信息
 * <p>
 */

public class MemberRequest {
    String memberNo;
    String cardNo;
    String verifyCode;

    public MemberRequest(String memberNo, String cardNo, String verifyCode) {
        this.memberNo = memberNo;
        this.cardNo = cardNo;
        this.verifyCode = verifyCode;
    }
}
