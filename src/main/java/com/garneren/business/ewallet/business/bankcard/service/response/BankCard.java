/*
 * Gson model of a bound card returned by the card-list and validate-bind calls, exposed to shared
 * UI code through BankCardItem. The getters format display text: a name with a four-character
 * suffix, a card-type label, and limit text that treats zero or less as unlimited. toBankCardInfo
 * copies it into the bank-list type.
 */
package com.garneren.business.ewallet.business.bankcard.service.response;

import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.business.bankcard.model.BankCardItem;
import com.garneren.business.ewallet.common.utils.Util;

public class BankCard implements BankCardItem {

    @SerializedName("memberNo")
    public String memberNo;

    @SerializedName("openId")
    public String openId;

    @SerializedName("cardKey")
    public String cardKey;  //银行卡标识

    @SerializedName("bankCardType")
    public String bankCardType;

    @SerializedName("isUnbind")
    public boolean unbound;

    @SerializedName("bankAcctNo")
    public String accountNo;

    @SerializedName("bankName")
    public String bankName;

    @SerializedName("bankId")
    public String bankId;

    @SerializedName("bankLogo")
    public String bankLogo;

    @SerializedName("background")
    public String background;

    @SerializedName("watermark")
    public String watermark;

    @SerializedName("bankAcctName")
    public String accountName;

    @SerializedName("status")
    public String status;

    /**
     * Gson uses the implicit no-arg constructor, so if the JSON omits this field it stays -1. The
     * limit-text getter then shows the unlimited label; payLimitPerDay works the same way.
     */
    @SerializedName("payLimitPerOrder")
    public long payLimitPerOrder = -1;

    @SerializedName("payLimitPerDay")
    public long payLimitPerDay = -1;

    @SerializedName("bankType")
    public String bankType;

    @SerializedName("bindTime")
    public long bindTime;

    @SerializedName("createTime")
    public long createTime;

    @SerializedName("updateTime")
    public long updateTime;

    @SerializedName("bindMobile")
    public String bindMobile;

    @SerializedName("cardType")
    public String cardType;     // 银行卡类型 01储蓄卡

    @Override
    public String getCardKey() {
        return cardKey;
    }

    @Override
    public String getBankLogo() {
        return bankLogo;
    }

    @Override
    public String getAccountNo() {
        return accountNo;
    }

    @Override
    public String getBankName() {
        return bankName;
    }

    @Override
    public String getDisplayName() {
        // If the suffix comes back empty, only bankName is returned. For example, bank "X" with
        // suffix "1234" gives "X (1234)".
        final String lastFour = Util.getLastStr(accountNo, 4);
        return bankName + (Util.isEmpty(lastFour) ? "" : (" (" + lastFour + ")"));
    }

    @Override
    public String getCardTypeName() {
        // Three fields are checked in order: cardType, then bankCardType, then bankType. For
        // example, with cardType empty and bankCardType "DEBIT_CARD", the result is the debit
        // label.
        if (!Util.isEmpty(cardType)) {
            return toCardTypeName(cardType);
        }
        if (!Util.isEmpty(bankCardType)) {
            return toCardTypeName(bankCardType);
        }
        return toCardTypeName(bankType);
    }

    String toCardTypeName(String type) {
        // Only "01" and "DEBIT_CARD" map to the debit label. Any other value, including null from
        // an absent bankType, gives the credit label.
        return "01".equals(type) || "DEBIT_CARD".equals(type) ? "储蓄卡" : "信用卡";
    }

    @Override
    public String getBackground() {
        return background;
    }

    @Override
    public String getWatermark() {
        return watermark;
    }

    @Override
    public String getAccountName() {
        return accountName;
    }

    @Override
    public String getPayLimitPerOrderText() {
        // A limit of zero or below, including the -1 default, yields the unlimited text instead of
        // a formatted amount.
        if (payLimitPerOrder > 0) {
            return "¥" + Util.doublePoint(payLimitPerOrder, 2);
        }
        return "无限额";
    }

    @Override
    public String getPayLimitPerDayText() {
        if (payLimitPerDay > 0) {
            return "¥" + Util.doublePoint(payLimitPerDay, 2);
        }
        return "无限额";
    }

    @Override
    public boolean isUnbindable() {
        // Always false for this type. BankCardInfo returns true.
        return false;
    }

    /**
     * openId is copied into memberBankId, while memberNo and bindTime are set to empty strings
     * rather than copied. watermark and cardKey are not carried over, and BankCardInfo.getCardKey
     * returns null anyway.
     */
    public BankCardInfo toBankCardInfo() {
        BankCardInfo info = new BankCardInfo();
        info.bankName = bankName;
        info.accountNo = accountNo;
        info.memberBankId = openId;
        info.memberNo = "";
        info.accountName = accountName;
        info.bankLogo = bankLogo;
        info.background = background;
        info.bindTime = "";
        return info;
    }
}
