/*
 * Holds one real estate record as seven strings: holder, sharing status, contract number, address,
 * purpose, area and registration date. Each has a plain getter and setter, with no parsing or
 * validation.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 不动产
 */
public class RealEstateListItem extends BaseItem {
    /**
     * The holder is stored as one string; several holders are not split apart here.
     */
    private String houseUser;
    private String oneOrMany;//共有情况
    private String contractNumber;
    private String address;
    private String housePurpose;
    /**
     * The area is text, so any unit or number must be read out by the caller.
     */
    private String houseArea;
    /**
     * The registration date is raw text with no enforced format.
     */
    private String registerDate;

    public String getHouseUser() {
        return houseUser;
    }

    public void setHouseUser(String houseUser) {
        this.houseUser = houseUser;
    }

    public String getOneOrMany() {
        return oneOrMany;
    }

    public void setOneOrMany(String oneOrMany) {
        this.oneOrMany = oneOrMany;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHousePurpose() {
        return housePurpose;
    }

    public void setHousePurpose(String housePurpose) {
        this.housePurpose = housePurpose;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }
}
