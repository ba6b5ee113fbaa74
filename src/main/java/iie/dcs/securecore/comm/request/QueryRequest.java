/*
 * Request with operation code 17 that carries an identifier under JSON key "id" and a query string
 * under "q".
 */
package iie.dcs.securecore.comm.request;

import com.google.gson.annotations.SerializedName;

public final class QueryRequest
    extends BaseRequest
{

    @SerializedName("id")
    private String identifier;
    @SerializedName("q")
    private String query;

    public QueryRequest(String serialNumber, String identifier, String query)
    {
        super(17, serialNumber);
        this.identifier = identifier;
        this.query = query;
    }
}
