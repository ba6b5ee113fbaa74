/*
 * Holds the real-name verification record found under the data of IDENTITY_FACE_FIND: status,
 * masked and unmasked name and ID number, and the other identity-card details, including front and
 * back photos. Masked and original values sit in separate fields. Nothing here derives one from
 * the other, so each must be set on its own, and updating one leaves its pair unchanged.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 实名认证信息（IDENTITY_FACE_FIND的data）
 */
public class FaceIdentityItem extends BaseItem {
    /**
     * Primitive int, so an unset record reads 0 and never matches the listed verified value 1.
     */
    private int status;//1 已实名
    private String cardNum;//脱敏身份证号
    private String name;//脱敏姓名
    private String oriCardNum;//身份证号
    private String oriName;//姓名
    /**
     * Primitive int, so it reads 0 when unset, which matches neither listed sex code.
     */
    private int sex;//1男 2女
    /**
     * Text with no enforced date format; the same holds for effectiveDate and expirationDate.
     */
    private String birthday;
    private String ethnicGroup;//民族
    private String address;
    private String issueOffice;//签发机关
    private String effectiveDate;//有效期起
    private String expirationDate;//有效期止
    /**
     * Held as a String; this class does not load or decode any image.
     */
    private String photoFront;//身份证正面
    private String photoBack;//身份证反面

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriCardNum() {
        return oriCardNum;
    }

    public void setOriCardNum(String oriCardNum) {
        this.oriCardNum = oriCardNum;
    }

    public String getOriName() {
        return oriName;
    }

    public void setOriName(String oriName) {
        this.oriName = oriName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEthnicGroup() {
        return ethnicGroup;
    }

    public void setEthnicGroup(String ethnicGroup) {
        this.ethnicGroup = ethnicGroup;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIssueOffice() {
        return issueOffice;
    }

    public void setIssueOffice(String issueOffice) {
        this.issueOffice = issueOffice;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getPhotoFront() {
        return photoFront;
    }

    public void setPhotoFront(String photoFront) {
        this.photoFront = photoFront;
    }

    public String getPhotoBack() {
        return photoBack;
    }

    public void setPhotoBack(String photoBack) {
        this.photoBack = photoBack;
    }
}
