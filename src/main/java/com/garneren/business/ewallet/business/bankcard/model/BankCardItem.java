package com.garneren.business.ewallet.business.bankcard.model;

/**
 * What a bank card row shows, whatever list the card came from (bound cards, bank list).
 */
public interface BankCardItem {

    String getCardKey();

    String getBankLogo();

    String getAccountNo();

    String getBankName();

    /**
     * Bank name with the card's last four digits, e.g. "某银行 (1234)".
     */
    String getDisplayName();

    String getCardTypeName();

    String getBackground();

    String getWatermark();

    String getAccountName();

    String getPayLimitPerOrderText();

    String getPayLimitPerDayText();

    boolean isUnbindable();
}
