/*
 * Response that reads a label string from JSON key "z" in addition to the inherited status and
 * error.
 */
package iie.dcs.securecore.comm.response;

import com.google.gson.annotations.SerializedName;

public final class LabelResponse
    extends BaseResponse
{

    @SerializedName("z")
    public String label;

    private String getLabel()
    {
        return label;
    }

    private void setLabel(String label)
    {
        this.label = label;
    }
}
