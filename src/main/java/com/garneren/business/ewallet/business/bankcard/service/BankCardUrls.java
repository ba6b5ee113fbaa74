/*
 * Builds each bank-card endpoint by appending a fixed path to CommonUrl.getHostAndGateWay(). The
 * addresses are computed on every call, so any value that method returns at the time is picked up.
 */
package com.garneren.business.ewallet.business.bankcard.service;

import com.garneren.business.ewallet.business.common.CommonUrl;

public class BankCardUrls {

    public static String bankListUrl() {
        // The paths have no leading slash, so a valid address depends on getHostAndGateWay()
        // ending with a separator.
        return CommonUrl.getHostAndGateWay() + "api/list_bank";
    }

    public static String unionBindCardListUrl() {
        return CommonUrl.getHostAndGateWay() + "api/unionquickpay/getBindCardList";
    }

    public static String bindCardUrl() {
        return CommonUrl.getHostAndGateWay() + "api/bind_card_mbr";
    }

    public static String validateBindCardUrl() {
        return CommonUrl.getHostAndGateWay() + "api/bind_card_valid_mbr";
    }

    public static String jumpBindCardPageUrl() {
        return CommonUrl.getHostAndGateWay() + "api/unionquickpay/jumpBindCardPage";
    }

    public static String sendSmsUrl() {
        return CommonUrl.getHostAndGateWay() + "api/unionquickpay/sendMsg";
    }

    public static String unbindCardUrl() {
        return CommonUrl.getHostAndGateWay() + "api/unionquickpay/unbindCard";
    }
}
