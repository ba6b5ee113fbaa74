/*
 * Request body holding only a member number, which Gson writes under the JSON key "memberNo".
 */
package com.garneren.business.ewallet.business.common.member;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：会员信息
 * <p>
 */

public class MemberNoRequest {
    @SerializedName("memberNo")
    public String memberNo;

    public MemberNoRequest(String memberNo) {
        this.memberNo = memberNo;
    }
}
