/*
 * Request with operation code 36 that carries an identifier under JSON key "id" and a request
 * string under "r", alongside the serial number.
 */
package iie.dcs.securecore.comm.request;

import com.google.gson.annotations.SerializedName;

public final class ResetRequest
    extends BaseRequest
{

    @SerializedName("id")
    private String identifier;
    @SerializedName("r")
    private String request;

    public ResetRequest(String serialNumber, String identifier, String request)
    {
        super(36, serialNumber);
        this.identifier = identifier;
        this.request = request;
    }
}
