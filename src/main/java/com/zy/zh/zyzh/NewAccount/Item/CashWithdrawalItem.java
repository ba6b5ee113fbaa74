/*
 * Holds one bank card or withdrawal entry as string fields: account name and number, bank id, name
 * and logo, several phone fields, per-order and per-day limits, a withdrawal amount, and
 * background, watermark and logo strings. Every getter returns the stored value unchanged and
 * every setter overwrites it with no parsing or validation. Amounts and limits therefore stay
 * text, and any arithmetic on them is left to callers. There are two constructors: an empty one
 * and one that fills only the bank logo and name.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class CashWithdrawalItem extends BaseItem {

    private String watermark;
    /**
     * Both limits are kept as strings, and nothing here checks that they are numeric or that
     * payLimitPerOrder does not exceed payLimitPerDay.
     */
    private String payLimitPerOrder;
    private String payLimitPerDay;
    private String bankAcctName;
    private String bankAcctNo;
    private String bankId;

    private String background;

    private String logoUri;

    public String getLogoUri() {
        return logoUri;
    }

    public void setLogoUri(String logoUri) {
        this.logoUri = logoUri;
    }

    private String memberNo;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    private String bankLogo;
    private String bankName;
    /**
     * bindPhone and bindMobile are separate fields with separate accessors, so setting one does
     * not change the other.
     */
    private String bindPhone;
    /**
     * withdrawAmt is also a string in WalletItem, but the two classes do not share the value.
     */
    private String withdrawAmt;
    private String enableBusiness;
    private String bindTime;

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    private String bindMobile;

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    private String memberBankId;

    private String cardKey;
    private String unionOpenid;
    private String cardType;

    public String getUnionOpenid() {
        return unionOpenid;
    }

    public void setUnionOpenid(String unionOpenid) {
        this.unionOpenid = unionOpenid;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * The no-argument constructor leaves every field null, so each value must come from its
     * setter.
     */
    public CashWithdrawalItem(){}

    /**
     * Sets only bankLogo and bankName; all other fields, including bankId and bankAcctNo, stay
     * null until set.
     */
    public CashWithdrawalItem(String bankLogo,String bankName){
        this.bankLogo=bankLogo;
        this.bankName=bankName;
    }

    public String getCardKey() {
        return cardKey;
    }

    public void setCardKey(String cardKey) {
        this.cardKey = cardKey;
    }

    public String getPayLimitPerDay() {
        return payLimitPerDay;
    }

    public void setPayLimitPerDay(String payLimitPerDay) {
        this.payLimitPerDay = payLimitPerDay;
    }

    public String getPayLimitPerOrder() {
        return payLimitPerOrder;
    }

    public void setPayLimitPerOrder(String payLimitPerOrder) {
        this.payLimitPerOrder = payLimitPerOrder;
    }

    public String getWatermark() {
        return watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public String getEnableBusiness() {
        return enableBusiness;
    }

    public void setEnableBusiness(String enableBusiness) {
        this.enableBusiness = enableBusiness;
    }

    public String getMemberBankId() {
        return memberBankId;
    }

    public void setMemberBankId(String memberBankId) {
        this.memberBankId = memberBankId;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getBankAcctName() {
        return bankAcctName;
    }

    public void setBankAcctName(String bankAcctName) {
        this.bankAcctName = bankAcctName;
    }

    public String getBankAcctNo() {
        return bankAcctNo;
    }

    public void setBankAcctNo(String bankAcctNo) {
        this.bankAcctNo = bankAcctNo;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public String getWithdrawAmt() {
        return withdrawAmt;
    }

    /**
     * The amount is stored exactly as given, so an empty or non-numeric string is accepted and
     * kept as is.
     */
    public void setWithdrawAmt(String withdrawAmt) {
        this.withdrawAmt = withdrawAmt;
    }
}
