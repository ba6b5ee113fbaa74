/*
 * Request with operation code 16 that carries a request string under JSON key "r" and a check
 * point string under "cp", alongside the serial number.
 */
package iie.dcs.securecore.comm.request;

import com.google.gson.annotations.SerializedName;

public final class RegisterRequest
    extends BaseRequest
{

    @SerializedName("r")
    private String request;
    @SerializedName("cp")
    private String checkPoint;

    public RegisterRequest(String serialNumber, String request, String checkPoint)
    {
        super(16, serialNumber);
        this.request = request;
        this.checkPoint = checkPoint;
    }
}
