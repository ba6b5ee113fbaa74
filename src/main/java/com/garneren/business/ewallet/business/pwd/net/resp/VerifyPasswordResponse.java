package com.garneren.business.ewallet.business.pwd.net.resp;

import com.google.gson.annotations.SerializedName;

/**
 * Result of the pay-password check. A "200" envelope already means the password was right; the
 * token the gateway may add for the next step is kept here.
 */
public class VerifyPasswordResponse {

    @SerializedName("token")
    public String token;
}
