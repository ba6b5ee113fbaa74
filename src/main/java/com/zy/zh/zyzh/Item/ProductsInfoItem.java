/*
 * Describes one financing product: a nested features object plus twenty-three string fields
 * covering the product's identity, dates, financing amounts and rate, an organization name,
 * application fields and a user. Every field is read and written only through its own getter and
 * setter, with no parsing, validation or cross-field checks, so values come back exactly as they
 * were stored and unset fields read as null.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class ProductsInfoItem extends BaseItem {

    /**
     * Holds a FeaturesItem reference, separate from the productFeatures string field; the setter
     * stores the given object as is, so later changes to that object show through getFeatures.
     */
    private FeaturesItem features;

    public FeaturesItem getFeatures() {
        return features;
    }

    public void setFeatures(FeaturesItem features) {
        this.features = features;
    }

    /**
     * The string fields below are declared after the features accessors but work the same way:
     * each has a matching getter and setter further down and defaults to null.
     */
    private String additionalInfromation;
    private String applyObject;
    private String applyRegion;
    /**
     * The application status is free text; this class defines no allowed values and accepts any
     * string, including null.
     */
    private String applyStatus;
    /**
     * Interest rate and financing amount are kept as text, so no number parsing, unit handling or
     * rounding takes place in this class.
     */
    private String financingInteretRate;
    private String financingMoney;
    /**
     * The item carries id, productId and productCode as three separate strings; nothing here ties
     * them together or keeps them in step, so each must be set on its own.
     */
    private String id;
    private String loan;
    private String organName;
    private String productCode;
    /**
     * Start and end dates are plain strings, so no format is enforced and no check here ensures
     * the start comes before the end.
     */
    private String productEndDate;
    private String productFeatures;
    private String productId;
    private String productIntroduction;
    private String productMaintence;
    private String productName;
    private String productStartDate;
    private String productType;
    private String progectDate;
    private String releaseMechanism;
    private String theFinancing;
    /**
     * userId and userName are independent strings; setting one leaves the other unchanged.
     */
    private String userId;
    private String userName;

    public String getAdditionalInfromation() {
        return additionalInfromation;
    }

    public void setAdditionalInfromation(String additionalInfromation) {
        this.additionalInfromation = additionalInfromation;
    }

    public String getApplyObject() {
        return applyObject;
    }

    public void setApplyObject(String applyObject) {
        this.applyObject = applyObject;
    }

    public String getApplyRegion() {
        return applyRegion;
    }

    public void setApplyRegion(String applyRegion) {
        this.applyRegion = applyRegion;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getFinancingInteretRate() {
        return financingInteretRate;
    }

    public void setFinancingInteretRate(String financingInteretRate) {
        this.financingInteretRate = financingInteretRate;
    }

    public String getFinancingMoney() {
        return financingMoney;
    }

    public void setFinancingMoney(String financingMoney) {
        this.financingMoney = financingMoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoan() {
        return loan;
    }

    public void setLoan(String loan) {
        this.loan = loan;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductEndDate() {
        return productEndDate;
    }

    public void setProductEndDate(String productEndDate) {
        this.productEndDate = productEndDate;
    }

    public String getProductFeatures() {
        return productFeatures;
    }

    public void setProductFeatures(String productFeatures) {
        this.productFeatures = productFeatures;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductIntroduction() {
        return productIntroduction;
    }

    public void setProductIntroduction(String productIntroduction) {
        this.productIntroduction = productIntroduction;
    }

    public String getProductMaintence() {
        return productMaintence;
    }

    public void setProductMaintence(String productMaintence) {
        this.productMaintence = productMaintence;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductStartDate() {
        return productStartDate;
    }

    public void setProductStartDate(String productStartDate) {
        this.productStartDate = productStartDate;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProgectDate() {
        return progectDate;
    }

    public void setProgectDate(String progectDate) {
        this.progectDate = progectDate;
    }

    public String getReleaseMechanism() {
        return releaseMechanism;
    }

    public void setReleaseMechanism(String releaseMechanism) {
        this.releaseMechanism = releaseMechanism;
    }

    public String getTheFinancing() {
        return theFinancing;
    }

    public void setTheFinancing(String theFinancing) {
        this.theFinancing = theFinancing;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * An empty static nested class with no fields or methods; it is a different type from
     * FeaturesItem, which is what the features field actually holds.
     */
    public static class FeaturesBean {
    }
}
