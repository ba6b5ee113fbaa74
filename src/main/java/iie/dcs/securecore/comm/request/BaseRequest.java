/*
 * Common JSON envelope for Gson-serialized requests: a version ("v"), an operation code ("op") and
 * a serial number ("sn"), which subclasses extend with their own keyed fields.
 */
package iie.dcs.securecore.comm.request;

import com.google.gson.annotations.SerializedName;

public abstract class BaseRequest
{

    @SerializedName("v")
    private int version;
    @SerializedName("op")
    private int opCode;
    @SerializedName("sn")
    public String serialNumber;

    public BaseRequest()
    {
    }

    /**
     * Subclasses pass their fixed operation code here and version is set to 1, whereas the
     * no-argument constructor leaves version and opCode at 0.
     */
    public BaseRequest(int opCode, String serialNumber)
    {
        version = 1;
        this.opCode = opCode;
        this.serialNumber = serialNumber;
    }

    private int getVersion()
    {
        return this.version;
    }

    private void setVersion(int version)
    {
        this.version = version;
    }

    private void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    private int getOpCode()
    {
        return this.opCode;
    }

    private void setOpCode(int opCode)
    {
        this.opCode = opCode;
    }

    private String getSerialNumber()
    {
        return this.serialNumber;
    }
}
