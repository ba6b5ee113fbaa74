/*
 * Holds two separate lists, one of provinces and one of cities, each element a nested serializable
 * bean. A province bean carries only a name string, and a city bean carries a code and a name. No
 * field ties a city to its province.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 省市
 */
public class ProvinceCityItem extends BaseItem {
    /**
     * Both lists are null until set, and their getters return the stored list objects themselves.
     */
    private List<ProvinceListBean> provinceList;
    private List<CityListBean> cityList;

    public List<ProvinceListBean> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ProvinceListBean> provinceList) {
        this.provinceList = provinceList;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * Static nested bean with a single string field.
     */
    public static class ProvinceListBean implements Serializable {
        private String ofprovince;

        public String getOfprovince() {
            return ofprovince;
        }

        public void setOfprovince(String ofprovince) {
            this.ofprovince = ofprovince;
        }
    }

    /**
     * Static nested bean pairing a city code with a city name; nothing checks that codes are
     * unique.
     */
    public static class CityListBean implements Serializable {
        private String cityCode;
        private String cityName;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
