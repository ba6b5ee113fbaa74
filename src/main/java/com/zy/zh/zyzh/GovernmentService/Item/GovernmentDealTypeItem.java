/*
 * Holds one handling-type record for government matters as plain string fields, each read and
 * written through a matching getter and setter with no checks or conversion in between.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class GovernmentDealTypeItem extends BaseItem {
    private String id;//事项处理类别id
    /**
     * Enablement is kept as text rather than a boolean, so any test against it compares strings;
     * nothing here parses or limits the value.
     */
    private String isEnable;//是否启用
    private String typeCode;//类别编码
    private String typeGenre;//类别代码
    private String typeName;//类别名称
    private String name;
    private String shortCode;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeGenre() {
        return typeGenre;
    }

    public void setTypeGenre(String typeGenre) {
        this.typeGenre = typeGenre;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
