package com.garneren.business.ewallet.business.rechargewithdraw.view;

import com.garneren.business.ewallet.base.BaseDialogView;

/**
 * Shared view type for withdraw screens: BaseDialogView plus the error of a failed recharge
 * payment, with the server code and message.
 */
public interface WithdrawBaseView extends BaseDialogView {
    void showRechargeError(String code, String message);
}
