/*
 * Gson payload of PayApi.queryContractStatus; its status defaults to 0 when the key is absent.
 */
package com.garneren.business.ewallet.business.pay.net.resp;

import com.google.gson.annotations.SerializedName;

public class StatusResp {
    /**
     * 签约状态：1已签约
     */
    @SerializedName("status")
    public int status = 0;

    /**
     * Only the value 1 counts as signed; 0, negative or any other number returns false.
     */
    public boolean isSuccess() {
        if (status == 1) return true;
        return false;
    }

    /**
     * Sets the status locally without any network call, so isSuccess returns true afterwards.
     */
    public void markSuccess() {
        status = 1;
    }
}
