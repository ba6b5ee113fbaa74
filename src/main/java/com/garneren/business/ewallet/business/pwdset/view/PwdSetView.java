/*
 * Adds two display callbacks to BaseDialogView: a titled message and a payment result carrying a
 * BankCardInfo.
 */
package com.garneren.business.ewallet.business.pwdset.view;

import com.garneren.business.ewallet.base.BaseDialogView;
import com.garneren.business.ewallet.business.bankcard.service.response.BankCardInfo;

public interface PwdSetView extends BaseDialogView {
    void showMessage(String title, String msg);

    void showPayResult(BankCardInfo info);
}
