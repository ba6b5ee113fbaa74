/*
 * Gson-mapped top-level region holding a name, its code, its parent's code and its list of City
 * children, filled from the cityName, codeid, parentid and children JSON keys.
 */
package com.garneren.business.ewallet.city.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Province {

    @SerializedName("cityName")
    public String cityName;

    @SerializedName("codeid")
    public String code;

    @SerializedName("parentid")
    public String parentId;

    @SerializedName("children")
    public List<City> children;

    /**
     * Returns the name only, so any picker that labels items by toString shows it; the value is
     * null when the JSON had no cityName.
     */
    @Override
    public String toString() {
        return cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<City> getChildren() {
        return children;
    }

    public void setChildren(List<City> children) {
        this.children = children;
    }
}
