/*
 * Gson body for PayApi.queryContractStatus with the same member, channel and scene keys as
 * ChannelSceneRequest but no "source" key.
 */
package com.garneren.business.ewallet.business.pay.net.req;

import com.google.gson.annotations.SerializedName;

public class PayContextRequest {

    @SerializedName("memberNo")
    public String memberNo;
    @SerializedName("channel")
    public String channel;
    @SerializedName("sceneId")
    public String sceneId;

    public PayContextRequest(String memberNo, String channel, String sceneId) {
        this.memberNo = memberNo;
        this.channel = channel;
        this.sceneId = sceneId;
    }
}
