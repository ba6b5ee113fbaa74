/*
 * Gson body for PayApi.queryPayTypes, carrying only the member number.
 */
package com.garneren.business.ewallet.business.pay.net.req;

import com.google.gson.annotations.SerializedName;

public class MemberRequest {
    @SerializedName("memberNo")
    public String memberNo;

    public MemberRequest(String memberNo) {
        this.memberNo = memberNo;
    }
}
