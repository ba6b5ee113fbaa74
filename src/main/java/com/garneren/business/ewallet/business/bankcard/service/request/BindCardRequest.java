/*
 * Body for the bind-card call: the member number inherited from MemberNoRequest plus the account
 * and mobile, serialized as bankAcctNo and mobile.
 */
package com.garneren.business.ewallet.business.bankcard.service.request;

import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.business.common.member.MemberNoRequest;

public class BindCardRequest extends MemberNoRequest {

    /**
     * When the facade builds this request, the field holds EncryptUtils output rather than the raw
     * account digits; mobile is filled the same way.
     */
    @SerializedName("bankAcctNo")
    public String accountNo;

    @SerializedName("mobile")
    public String mobile;

    public BindCardRequest(String memberNo, String accountNo, String mobile) {
        super(memberNo);
        this.accountNo = accountNo;
        this.mobile = mobile;
    }
}
