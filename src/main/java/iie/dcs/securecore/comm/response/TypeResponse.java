/*
 * Response that reads a type string from JSON key "t" in addition to the inherited status and
 * error fields.
 */
package iie.dcs.securecore.comm.response;

import com.google.gson.annotations.SerializedName;

public final class TypeResponse
    extends BaseResponse
{

    @SerializedName("t")
    public String type;

    private String getType()
    {
        return type;
    }

    private void setType(String type)
    {
        this.type = type;
    }
}
