/*
 * Request with operation code 21 that carries an account ("a"), a token ("tk") and a payload
 * ("d"); unlike the other requests, its constructor takes no serial number argument.
 */
package iie.dcs.securecore.comm.request;

import com.google.gson.annotations.SerializedName;

public final class TokenRequest
    extends BaseRequest
{

    @SerializedName("a")
    private String account;
    @SerializedName("tk")
    private String token;
    @SerializedName("d")
    private String payload;

    public TokenRequest(String account, String token, String payload)
    {
        super(21, "");
        this.account = account;
        this.token = token;
        this.payload = payload;
    }
}
