/*
 * Callbacks that the recharge and withdraw presenter uses to push fee results, bank cards, the
 * default card and withdrawal outcomes to the screen. Each request has an error method taking the
 * server code and message. The loading calls the presenter makes are inherited.
 */
package com.garneren.business.ewallet.business.rechargewithdraw.view;

import com.garneren.business.ewallet.base.BaseDialogView;
import com.garneren.business.ewallet.business.bankcard.service.response.BankCardInfo;
import com.garneren.business.ewallet.business.rechargewithdraw.api.response.FeeCalcResp;
import com.garneren.business.ewallet.business.rechargewithdraw.api.response.WithdrawDetail;

import java.util.List;

public interface RechargeWithdrawView extends BaseDialogView {
    void showRechargeInfo(long amount, FeeCalcResp feeCalcResp);
    void showRechargeError(String code, String message);
    void showBankCards(List<BankCardInfo> bankInfoList);
    void showDefaultBankCard(BankCardInfo card);

    void showBankCardsError(String code, String msg);
    /**
     * Receives the same amount that the presenter writes into withdrawInfo.
     */
    void showWithdrawInfo(WithdrawDetail withdrawInfo, long amount);
    void showWithdrawError(String code, String message);

}
