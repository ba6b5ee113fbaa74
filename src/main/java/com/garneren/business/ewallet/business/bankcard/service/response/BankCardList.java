/*
 * Payload of validateBindCard: the cards under the JSON key "list".
 */
package com.garneren.business.ewallet.business.bankcard.service.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankCardList {

    @SerializedName("list")
    public List<BankCard> cards;
}
