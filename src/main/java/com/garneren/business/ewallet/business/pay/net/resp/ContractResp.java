/*
 * Gson payload of PayApi.applySign, holding a single identifier string.
 */
package com.garneren.business.ewallet.business.pay.net.resp;

import com.google.gson.annotations.SerializedName;

public class ContractResp {
    @SerializedName("preEntrustwebId")
    public String preEntrustwebId;
}
