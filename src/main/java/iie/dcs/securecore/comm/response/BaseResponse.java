/*
 * Common part of Gson-parsed responses: a status code read from JSON key "s" and an error text
 * read from "e".
 */
package iie.dcs.securecore.comm.response;

import com.google.gson.annotations.SerializedName;

public abstract class BaseResponse
{

    @SerializedName("s")
    public int status;
    @SerializedName("e")
    private String error;

    /**
     * Gson runs this no-argument constructor, so a reply that lacks "s" or "e" keeps status 0 and
     * an empty error string.
     */
    public BaseResponse()
    {
        status = 0;
        error = "";
    }

    private BaseResponse(int status)
    {
        this.status = status;
        error = "";
    }

    private int getStatus()
    {
        return this.status;
    }

    private void setStatus(int status)
    {
        this.status = status;
    }

    private void setError(String error)
    {
        this.error = error;
    }

    private String getError()
    {
        return this.error;
    }
}
