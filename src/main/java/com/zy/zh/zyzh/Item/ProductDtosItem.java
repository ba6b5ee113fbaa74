/*
 * Describes one financing product: its id, name, type code, partner and issuing bodies, and rate,
 * amount, term and guarantee text. All values stay strings, including the ranges, so no numeric
 * meaning is applied in this class.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 金融产品
 */
public class ProductDtosItem extends BaseItem {
    private String id;
    private String productName;
    /**
     * The type is a string code; only the value 2 is described, and other codes are not defined
     * here.
     */
    private String productType;//2 信用贷
    private String organName;//合作银行
    private String releaseMechanism;//发布机构
    /**
     * A range is kept as one string, so it must be split on the hyphen before numeric use; for
     * example, 4.5-6 splits into a lower bound of 4.5 and an upper bound of 6.
     */
    private String financingInteretRate;//利率，如 4.5-6
    /**
     * Uses the same hyphenated range form as the rate; 10-50 splits into bounds of 10 and 50 in
     * the unit noted.
     */
    private String financingMoney;//额度（万），如 10-50
    /**
     * The term is text only, and nothing here converts it to a number of months.
     */
    private String theFinancing;//期限（月）
    private String loan;//担保方式

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getReleaseMechanism() {
        return releaseMechanism;
    }

    public void setReleaseMechanism(String releaseMechanism) {
        this.releaseMechanism = releaseMechanism;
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

    public String getTheFinancing() {
        return theFinancing;
    }

    public void setTheFinancing(String theFinancing) {
        this.theFinancing = theFinancing;
    }

    public String getLoan() {
        return loan;
    }

    public void setLoan(String loan) {
        this.loan = loan;
    }
}
