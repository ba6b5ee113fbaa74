/*
 * Response whose JSON "key" object Gson maps onto a Key, alongside the inherited status and error.
 */
package iie.dcs.securecore.comm.response;

import com.google.gson.annotations.SerializedName;

import iie.dcs.securecore.comm.Key;

public final class KeyResponse
    extends BaseResponse
{

    @SerializedName("key")
    public Key key;

    private Key getKey()
    {
        return key;
    }
}
