/*
 * Holds a payment screen's fields (order, merchant, amount, pay type, card, phone, token, session)
 * through paired setters and getters, plus loading, cancelable, retry-count and clear-state
 * controls.
 */
package com.garneren.business.ewallet.business.pay.view;

public interface PayView {

    void setOrderNo(String orderNo);

    void setMerchantId(String merchantId);

    void setPayAmount(String payAmount);

    void setPayType(String payType);

    void setCardNo(String cardNo);

    void setPhone(String phone);

    void setToken(String token);

    void setSessionId(String sessionId);

    String getOrderNo();

    void showLoading();

    String getMerchantId();

    String getPayAmount();

    /**
     * Read-only: unlike the other payment fields it has no setter here, so each implementer
     * supplies its own timeout.
     */
    long getTimeout();

    String getPayType();

    String getCardNo();

    String getPhone();

    String getToken();

    String getSessionId();

    void dismissLoading();

    void clearPayState();

    void setCancelable(boolean cancelable);

    void setRetryCount(int count);
}
