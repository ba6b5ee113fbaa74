/*
 * Request body for a member reset: the member number inherited from MemberNoRequest plus a
 * returnCode sent by Gson under that same JSON name.
 */
package com.garneren.business.ewallet.business.member.api.request;

import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.business.common.member.MemberNoRequest;

public class ResetRequest extends MemberNoRequest {
    @SerializedName("returnCode")
    public String returnCode;

    public ResetRequest(String memberNo, String returnCode) {
        super(memberNo);
        this.returnCode = returnCode;

    }
}
