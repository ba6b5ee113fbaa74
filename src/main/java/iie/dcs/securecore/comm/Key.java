package iie.dcs.securecore.comm;

import com.google.gson.annotations.SerializedName;

/**
 * A key record the server lists under "key", named by its id as the requests name it ("id").
 */
public final class Key {

    @SerializedName("id")
    public String identifier;
}
