/*
 * Gson model for each entry of the bank list, also produced by BankCard.toBankCardInfo,
 * implementing BankCardItem. Card key, type and limit getters return fixed values, not data.
 */
package com.garneren.business.ewallet.business.bankcard.service.response;

import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.business.bankcard.model.BankCardItem;
import com.garneren.business.ewallet.common.utils.Util;

public class BankCardInfo implements BankCardItem {

    @SerializedName("memberNo")
    public String memberNo;

    @SerializedName("memberBankId")
    public String memberBankId;

    @SerializedName("bankAcctNo")
    public String accountNo;

    @SerializedName("bankName")
    public String bankName;

    @SerializedName("bankLogo")
    public String bankLogo;

    @SerializedName("background")
    public String background;

    @SerializedName("watermark")
    public String watermark;

    @SerializedName("bankAcctName")
    public String accountName;

    @SerializedName("bindTime")
    public String bindTime;

    @Override
    public String getCardKey() {
        // There is no card-key field, so this is always null. Facade calls that need a cardKey,
        // such as sendSmsCode and unbindCard, get nothing usable from this type.
        return null;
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
        final String lastFour = Util.getLastStr(accountNo, 4);
        return bankName + (Util.isEmpty(lastFour) ? "" : (" (" + lastFour + ")"));
    }

    @Override
    public boolean isUnbindable() {
        // Always true, the opposite of BankCard.
        return true;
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
    public String getCardTypeName() {
        // The debit label is fixed regardless of the account; both limit getters below likewise
        // always return the unlimited text.
        return "储蓄卡";
    }

    @Override
    public String getPayLimitPerOrderText() {
        return "无限额";
    }

    @Override
    public String getPayLimitPerDayText() {
        return "无限额";
    }
}
