/*
 * Gson body for PayApi.applySign, carrying member, channel and scene identifiers stored exactly as
 * passed.
 */
package com.garneren.business.ewallet.business.pay.net.req;

import com.google.gson.annotations.SerializedName;

public class ChannelSceneRequest {
    /**
     * The constructor never sets this field, so every instance sends "APP" unless it is reassigned
     * later.
     */
    @SerializedName("source")
    public String source = "APP";
    @SerializedName("memberNo")
    public String memberNo;
    @SerializedName("channel")
    public String channel;
    @SerializedName("sceneId")
    public String sceneId;

    public ChannelSceneRequest(String memberNo, String channel, String sceneId) {
        this.memberNo = memberNo;
        this.channel = channel;
        this.sceneId = sceneId;
    }
}
