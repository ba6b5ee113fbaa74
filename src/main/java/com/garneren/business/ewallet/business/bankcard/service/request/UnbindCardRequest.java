/*
 * Body for unbinding a card: the inherited member number plus the cardKey that identifies the
 * card.
 */
package com.garneren.business.ewallet.business.bankcard.service.request;

import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.business.common.member.MemberNoRequest;

public class UnbindCardRequest extends MemberNoRequest {

    @SerializedName("cardKey")
    public String cardKey;

    public UnbindCardRequest(String memberNo, String cardKey) {
        super(memberNo);
        this.cardKey = cardKey;
    }
}
