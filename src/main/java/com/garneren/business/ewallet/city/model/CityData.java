/*
 * Bundles the three parallel levels a picker consumes: provinces, cities grouped by province
 * index, and districts grouped by province then city index.
 */
package com.garneren.business.ewallet.city.model;

import java.util.List;

public class CityData {

    public List<Province> provinces;
    public List<List<City>> cities;
    public List<List<List<District>>> districts;

    public CityData(List<Province> provinces, List<List<City>> cities, List<List<List<District>>> districts){

        this.provinces = provinces;
        this.cities = cities;
        this.districts = districts;
    }

}
