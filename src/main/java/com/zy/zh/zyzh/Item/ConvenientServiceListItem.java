/*
 * Carries two lists of ConvenientServiceItem, nameItems and contentItems, which are set and read
 * by reference with no check that their lengths match.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

public class ConvenientServiceListItem extends BaseItem {

    /**
     * Both lists stay null until their setters run.
     */
    private List<ConvenientServiceItem>nameItems;
    private List<ConvenientServiceItem>contentItems;


    public List<ConvenientServiceItem> getNameItems() {
        return nameItems;
    }

    public void setNameItems(List<ConvenientServiceItem> nameItems) {
        this.nameItems = nameItems;
    }

    public List<ConvenientServiceItem> getContentItems() {
        return contentItems;
    }

    public void setContentItems(List<ConvenientServiceItem> contentItems) {
        this.contentItems = contentItems;
    }
}
