/*
 * Request with operation code 35 that sends an identifier under "id" and a boolean flag under "t",
 * encoded as 1 for true and 0 for false.
 */
package iie.dcs.securecore.comm.request;

import com.google.gson.annotations.SerializedName;

public final class StatusRequest
    extends BaseRequest
{

    @SerializedName("id")
    private String identifier;
    @SerializedName("t")
    private int flag;

    public StatusRequest(String serialNumber, String identifier, boolean flag)
    {
        super(35, serialNumber);
        this.identifier = identifier;
        this.flag = flag ? 1 : 0;
    }
}
