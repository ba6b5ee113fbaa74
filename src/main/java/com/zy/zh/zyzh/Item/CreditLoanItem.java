/*
 * Holds three Strings (typeCollateral, guaranteeMoney, guaranteeDetails) that are stored and
 * returned unchanged.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class CreditLoanItem extends BaseItem {


    private String typeCollateral;
    /**
     * guaranteeMoney is text, so any sum or comparison of amounts requires parsing it first.
     */
    private String guaranteeMoney;
    private String guaranteeDetails;

    public String getTypeCollateral() {
        return typeCollateral;
    }

    public void setTypeCollateral(String typeCollateral) {
        this.typeCollateral = typeCollateral;
    }

    public String getGuaranteeMoney() {
        return guaranteeMoney;
    }

    public void setGuaranteeMoney(String guaranteeMoney) {
        this.guaranteeMoney = guaranteeMoney;
    }

    public String getGuaranteeDetails() {
        return guaranteeDetails;
    }

    public void setGuaranteeDetails(String guaranteeDetails) {
        this.guaranteeDetails = guaranteeDetails;
    }
}
