/*
 * Body for confirming a bind with the SMS code: member number, account number and code.
 */
package com.garneren.business.ewallet.business.bankcard.service.request;

import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.business.common.member.MemberNoRequest;

public class ValidateBindCardRequest extends MemberNoRequest {

    /**
     * The facade stores the encrypted account number here, using the same key as in bindCard.
     */
    @SerializedName("bankAcctNo")
    public String accountNo;

    @SerializedName("smsCode")
    public String smsCode;

    public ValidateBindCardRequest(String memberNo, String accountNo, String smsCode) {
        super(memberNo);
        this.accountNo = accountNo;
        this.smsCode = smsCode;
    }
}
