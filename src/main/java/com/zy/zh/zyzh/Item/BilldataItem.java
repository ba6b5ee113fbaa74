/*
 * Holds one violation bill: document numbers, the offence, city, code, amount, source, time,
 * collecting body and address. Every value is a string with no parsing or checks. Some fields are
 * lower-case and others start with a capital Illegal. Setters for the capitalised fields assign
 * without this., because their lower-case parameter names do not hide the fields.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class BilldataItem extends BaseItem {
    /**
     * dealcode : 1234-1234-1234-1234-1234
     * decisiondocnumber : 699788766
     * docnumber : 233
     * IllegalAction : 酒店超时罚款
     * IllegalCityName : XX城市
     * IllegalCityCode : 330100
     * IllegalCode : 221234
     * IllegalMoney : 22
     * IllegalSource : 24
     * IllegalTime : 2018-06-26
     * collectionorganization : XXX交警支队
     * IllegalAddress : XX省交警路XXX无名路段
     */

    private String dealcode;
    private String decisiondocnumber;
    private String docnumber;
    private String IllegalAction;
    private String IllegalCityName;
    /**
     * City code stored as text, so any leading zero is kept.
     */
    private String IllegalCityCode;
    private String IllegalCode;
    /**
     * The amount is text, so adding bills together needs explicit parsing, and its format is not
     * checked.
     */
    private String IllegalMoney;
    private String IllegalSource;
    /**
     * The time is stored as received. Ordering by this string matches date order only while every
     * value uses the same fixed-width year-month-day form.
     */
    private String IllegalTime;
    private String collectionorganization;
    private String IllegalAddress;

    public String getIllegalCityCode() {
        return IllegalCityCode;
    }

    public void setIllegalCityCode(String illegalCityCode) {
        // No this. is needed: the parameter illegalCityCode differs in case from the field
        // IllegalCityCode, so the name on the left resolves to the field.
        IllegalCityCode = illegalCityCode;
    }

    public String getIllegalCode() {
        return IllegalCode;
    }

    public void setIllegalCode(String illegalCode) {
        IllegalCode = illegalCode;
    }

    public String getCollectionorganization() {
        return collectionorganization;
    }

    public void setCollectionorganization(String collectionorganization) {
        // Here the parameter and the field share one name, so this. is required. Without it the
        // parameter would be assigned to itself and the field would stay null.
        this.collectionorganization = collectionorganization;
    }

    public String getIllegalAddress() {
        return IllegalAddress;
    }

    public void setIllegalAddress(String illegalAddress) {
        IllegalAddress = illegalAddress;
    }


    public String getIllegalSource() {
        return IllegalSource;
    }

    public void setIllegalSource(String illegalSource) {
        IllegalSource = illegalSource;
    }

    public String getDealcode() {
        return dealcode;
    }

    public void setDealcode(String dealcode) {
        this.dealcode = dealcode;
    }

    public String getIllegalTime() {
        return IllegalTime;
    }

    public void setIllegalTime(String illegalTime) {
        IllegalTime = illegalTime;
    }

    public String getIllegalMoney() {
        return IllegalMoney;
    }

    public void setIllegalMoney(String illegalMoney) {
        IllegalMoney = illegalMoney;
    }

    public String getDecisiondocnumber() {
        return decisiondocnumber;
    }

    public void setDecisiondocnumber(String decisiondocnumber) {
        this.decisiondocnumber = decisiondocnumber;
    }

    public String getDocnumber() {
        return docnumber;
    }

    public void setDocnumber(String docnumber) {
        this.docnumber = docnumber;
    }

    public String getIllegalAction() {
        return IllegalAction;
    }

    public void setIllegalAction(String illegalAction) {
        IllegalAction = illegalAction;
    }

    public String getIllegalCityName() {
        return IllegalCityName;
    }

    public void setIllegalCityName(String illegalCityName) {
        IllegalCityName = illegalCityName;
    }
}
