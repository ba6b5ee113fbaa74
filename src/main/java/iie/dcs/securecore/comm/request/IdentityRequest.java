/*
 * Request with operation code 18 that adds an identifier under JSON key "id" and an extra string
 * under "y" to the base envelope.
 */
package iie.dcs.securecore.comm.request;

import com.google.gson.annotations.SerializedName;

public final class IdentityRequest
    extends BaseRequest
{

    @SerializedName("id")
    private String identifier;
    @SerializedName("y")
    private String extra;

    public IdentityRequest(String serialNumber, String identifier, String extra)
    {
        super(18, serialNumber);
        this.identifier = identifier;
        this.extra = extra;
    }
}
