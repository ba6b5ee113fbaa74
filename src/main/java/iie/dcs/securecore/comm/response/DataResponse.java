/*
 * Response that adds an identifier from JSON key "id" and a payload string from "p" to the
 * inherited status and error; both stay null when the reply omits them.
 */
package iie.dcs.securecore.comm.response;

import com.google.gson.annotations.SerializedName;

public final class DataResponse
    extends BaseResponse
{

    @SerializedName("id")
    public String identifier;
    @SerializedName("p")
    public String payload;

    private String getIdentifier()
    {
        return identifier;
    }

    private void setIdentifier(String identifier)
    {
        this.identifier = identifier;
    }

    private String getPayload()
    {
        return payload;
    }

    private void setPayload(String payload)
    {
        this.payload = payload;
    }
}
