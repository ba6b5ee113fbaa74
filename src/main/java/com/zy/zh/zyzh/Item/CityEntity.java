/*
 * Maps a city row for ORMLite: each annotated field becomes a column of table cityentity, and the
 * accessors let the library and callers read and fill rows.
 */
package com.zy.zh.zyzh.Item;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 城市表（assets/allcity.json）
 */
@DatabaseTable(tableName = "cityentity")
public class CityEntity extends BaseItem {
    /**
     * generatedId lets the database assign this on insert, so a new object's id stays 0 until it
     * is saved.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String name;
    @DatabaseField
    private String key;//热门
    @DatabaseField
    private String pinyin;
    /**
     * Stored as given; nothing here derives it from pinyin.
     */
    @DatabaseField
    private String first;//首字母
    @DatabaseField
    private String cityCode;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
