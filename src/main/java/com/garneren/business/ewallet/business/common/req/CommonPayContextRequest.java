package com.garneren.business.ewallet.business.common.req;

import com.google.gson.annotations.SerializedName;

/**
 * Body for queryPayContextForCommon: the pay context of a member for a pay scene, without a
 * merchant order.
 */
public class CommonPayContextRequest {

    @SerializedName("memberNo")
    public String memberNo;

    @SerializedName("payScene")
    public String payScene;

    public CommonPayContextRequest(String memberNo, String payScene) {
        this.memberNo = memberNo;
        this.payScene = payScene;
    }
}
