/*
 * Holds a person's basic health-record profile: identity, contact, address, demographic codes and
 * blood-type codes. Every field is a String, including age and the coded values. The class only
 * stores and returns them, so any formatting, or any mapping of codes to labels, must happen in
 * the caller.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 健康档案基本信息
 */
public class ArchivesInfoItem extends BaseItem {
    private String name;
    private String sex;//1男 2女
    /**
     * A string rather than a number, so no age is computed from birthTime here and the two are not
     * checked against each other.
     */
    private String age;
    /**
     * Holds whatever string was set for the photo; nothing here loads it.
     */
    private String photo;
    /**
     * The birth date is kept as text with no date parsing.
     */
    private String birthTime;
    /**
     * No format or length check is made on the certificate number.
     */
    private String certNo;
    /**
     * Held separately from contactTelNo; the record's own phone and the contact's phone are
     * independent strings.
     */
    private String phone;
    private String employerName;//工作单位
    /**
     * contactName and contactTelNo are set independently, so either may be present without the
     * other.
     */
    private String contactName;//联系人
    private String contactTelNo;
    private String address;//户籍地址
    /**
     * Separate from the registered address; neither value is derived from the other.
     */
    private String currentAddress;
    private String nationalityCode;//民族
    private String enucationCode;//文化程度
    private String occupationCode;//职业
    /**
     * Unlike the neighbouring *Code fields, this one is named as a display name, but it is still
     * just a string.
     */
    private String marriageName;
    private String aboCode;//ABO血型 1A 2B 3O 4AB
    private String rhCode;//RH血型
    private String payType;//医疗费用支付方式

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getBirthTime() {
        return birthTime;
    }

    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmployerName() {
        return employerName;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTelNo() {
        return contactTelNo;
    }

    public void setContactTelNo(String contactTelNo) {
        this.contactTelNo = contactTelNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public String getEnucationCode() {
        return enucationCode;
    }

    public void setEnucationCode(String enucationCode) {
        this.enucationCode = enucationCode;
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public String getMarriageName() {
        return marriageName;
    }

    public void setMarriageName(String marriageName) {
        this.marriageName = marriageName;
    }

    public String getAboCode() {
        return aboCode;
    }

    public void setAboCode(String aboCode) {
        this.aboCode = aboCode;
    }

    public String getRhCode() {
        return rhCode;
    }

    public void setRhCode(String rhCode) {
        this.rhCode = rhCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
