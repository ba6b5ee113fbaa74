package com.garneren.business.ewallet.business.pay.view;

import com.garneren.business.ewallet.base.BaseDialogView;

/**
 * SMS and password step callbacks; the booleans report the outcome of each password step.
 */
public interface PayVerifyListener extends BaseDialogView {
    void onVerifyStart(String orderNo);

    void onSmsSent(String phone);

    void onSmsFailed(String message);

    void onSmsTimeout(String message);

    void onPasswordSet(String token, boolean isPasswordReseted);

    void onPasswordChecked(String token, boolean isPasswordRight);

}
