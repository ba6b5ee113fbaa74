/*
 * Holds one express-company record as an ORMLite-mapped row of table "expressname". Each annotated
 * field becomes a column named after the field, so renaming a field renames its column. The class
 * has no logic: values pass unchanged between the database layer and callers.
 */
package com.zy.zh.zyzh.Item;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 快递公司表
 */
@DatabaseTable(tableName = "expressname")
public class ExpressItem extends BaseItem {
    /**
     * ORMLite fills this id from the database on insert, so a new object holds 0 until it has been
     * created through a DAO.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String createDateTime;
    @DatabaseField
    private String expressEnterpriseCode;
    @DatabaseField
    private String expressEnterpriseId;
    @DatabaseField
    private String expressEnterpriseName;
    /**
     * Stored as text, not a boolean, so callers compare strings; nothing here parses or checks the
     * value.
     */
    @DatabaseField
    private String isEnable;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getExpressEnterpriseCode() {
        return expressEnterpriseCode;
    }

    public void setExpressEnterpriseCode(String expressEnterpriseCode) {
        this.expressEnterpriseCode = expressEnterpriseCode;
    }

    public String getExpressEnterpriseId() {
        return expressEnterpriseId;
    }

    public void setExpressEnterpriseId(String expressEnterpriseId) {
        this.expressEnterpriseId = expressEnterpriseId;
    }

    public String getExpressEnterpriseName() {
        return expressEnterpriseName;
    }

    public void setExpressEnterpriseName(String expressEnterpriseName) {
        this.expressEnterpriseName = expressEnterpriseName;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }
}
