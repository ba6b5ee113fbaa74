/*
 * Stores one weather snapshot as an ORMLite row in table "homeweatheritem", with a generated key
 * and four String columns. Column names default to field names, so renaming a field changes its
 * column. The class has no logic.
 */
package com.zy.zh.zyzh.Item;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.beas.BaseItem;

@DatabaseTable(tableName = "homeweatheritem")
public class HomeWeatherItem extends BaseItem {
    /**
     * Filled from the database on insert; a new object holds 0 until created through a DAO.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String code;
    /**
     * The underscore and the spelling of localtion below become column names as written.
     */
    @DatabaseField
    private String cond_code;
    @DatabaseField
    private String localtion;
    /**
     * Kept as text, so any numeric use requires parsing by the caller.
     */
    @DatabaseField
    private String tmp;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCond_code() {
        return cond_code;
    }

    public void setCond_code(String cond_code) {
        this.cond_code = cond_code;
    }

    public String getLocaltion() {
        return localtion;
    }

    public void setLocaltion(String localtion) {
        this.localtion = localtion;
    }

    public String getTmp() {
        return tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }
}
