/*
 * Response payload of BillApi.postBalanceList, holding the balanceList array of BillItem entries.
 */
package com.garneren.business.ewallet.business.bill.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BalanceList {
    @SerializedName("balanceList")
    public List<BillItem> balanceList;
}
