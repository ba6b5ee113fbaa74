/*
 * Persists one claimant as a row of the applycardadditem table through ORMLite, which reads and
 * writes every @DatabaseField field directly. The accessors are plain and check nothing, so null
 * strings are stored as null columns and any format of birthday or identity code passes through
 * unchanged.
 */
package com.zy.zh.zyzh.activity.mypage.ApplyCard.Item;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 社保卡申领人，存在本地表里（按type区分银行卡/行业卡，ischeck为是否选中）
 */
@DatabaseTable(tableName = "applycardadditem")
public class ApplyCardAddItem extends BaseItem {
    /**
     * The database assigns this key on insert and ORMLite writes it back into the field. A new
     * item keeps the default 0 until it has been created.
     */
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String userId;
    /**
     * This is the row's category that the table comment refers to. It is a free string, so readers
     * must compare it with the same literal the writer used.
     */
    @DatabaseField
    private String type;
    @DatabaseField
    private boolean ischeck;
    @DatabaseField
    private String name;
    @DatabaseField
    private String gender;//1男 2女
    @DatabaseField
    private String birthday;
    @DatabaseField
    private String nationality;
    @DatabaseField
    private String identityCode;
    @DatabaseField
    private String address;
    @DatabaseField
    private String cardTypeId;
    /**
     * This is a display name stored beside cardTypeId. Nothing here keeps the two in step, so
     * setting one does not update the other.
     */
    @DatabaseField
    private String cardType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
