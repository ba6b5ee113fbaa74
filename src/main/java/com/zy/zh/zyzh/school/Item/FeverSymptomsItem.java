/*
 * One selectable symptom: an id, a name and the boolean bo, which FeverSymptomsAdapter shows as
 * the row's checkbox state.
 */
package com.zy.zh.zyzh.school.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 症状
 */
public class FeverSymptomsItem extends BaseItem {
    private String id;
    private String name;
    /**
     * Defaults to false, so a new item renders unchecked.
     */
    private boolean bo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBo() {
        return bo;
    }

    public void setBo(boolean bo) {
        this.bo = bo;
    }
}
