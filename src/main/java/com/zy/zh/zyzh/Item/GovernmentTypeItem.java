/*
 * A plain bean of six String properties for one category record, each with a getter and setter and
 * no logic. The code meanings in the inline comments are not enforced: any string is accepted and
 * returned unchanged.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 便民服务事项分类表
 */
public class GovernmentTypeItem extends BaseItem {
    /**
     * Codes are Strings, so a match compares text, for example "1" rather than the number 1.
     */
    private String menuType;//标签分类（1：便民自助查询，2：便民短信查询）
    private String belongType;//类别（1：不见面办，2：需本人，3；网上业务）
    private String createDateTime;//时间
    private String menuId;//父级编号
    /**
     * typeId and typeName have no inline comment; both are stored as given and may be null.
     */
    private String typeId;
    private String typeName;

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getBelongType() {
        return belongType;
    }

    public void setBelongType(String belongType) {
        this.belongType = belongType;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
