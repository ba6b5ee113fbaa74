/*
 * Gson-mapped district node with name, code and parent code, which may nest one more District
 * under thirdAreaItem; toString yields the name.
 */
package com.garneren.business.ewallet.city.model;

import com.google.gson.annotations.SerializedName;

public class District{
    @SerializedName("cityName")
    public String cityName;

    @SerializedName("codeid")
    public String code;

    @SerializedName("parentid")
    public String parentId;

    @SerializedName("thirdAreaItem")
    public District thirdArea;

    @Override
    public String toString() {
        return cityName;
    }

}
