/*
 * Stores one ORMLite row in table accountopenitem that pairs a phone number with an open flag and
 * a generated id.
 */
package com.zy.zh.zyzh.Item;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 本地记录：手机号对应的账户是否已开户
 */
@DatabaseTable(tableName = "accountopenitem")
public class AccountOpenItem extends BaseItem {
    @DatabaseField(generatedId = true)
    private long id;
    /**
     * Nothing here makes phone unique, so two rows may share a number.
     */
    @DatabaseField
    private String phone;
    /**
     * A primitive boolean, so a row saved without a call to setOpen stores false.
     */
    @DatabaseField
    private boolean open;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
