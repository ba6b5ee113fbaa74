/*
 * Response that reads a serial number from JSON key "sn" alongside the inherited status and error.
 */
package iie.dcs.securecore.comm.response;

import com.google.gson.annotations.SerializedName;

public final class SerialResponse
    extends BaseResponse
{

    @SerializedName("sn")
    public String serialNumber;

    private String getSerialNumber()
    {
        return serialNumber;
    }
}
