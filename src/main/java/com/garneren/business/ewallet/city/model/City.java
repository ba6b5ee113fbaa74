/*
 * Gson-mapped city node holding a display name, its own code, its parent's code and its list of
 * District children; toString returns the name so pickers can show it as a label.
 */
package com.garneren.business.ewallet.city.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class City {
    @SerializedName("cityName")
    public String cityName;

    @SerializedName("codeid")
    public String code;

    @SerializedName("parentid")
    public String parentId;

    @SerializedName("children")
    public List<District> children;

    @Override
    public String toString() {
        return cityName;
    }

    public List<District> getChildren() {
        return children;
    }

    public void setChildren(List<District> children) {
        this.children = children;
    }

}
