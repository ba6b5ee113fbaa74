/*
 * Holds one card type as a string id and a display name, with no checks and no persistence
 * annotations, unlike ApplyCardAddItem.
 */
package com.zy.zh.zyzh.activity.mypage.ApplyCard.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 卡类型
 */
public class CardTypeItem extends BaseItem {
    private String id;
    private String typeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
