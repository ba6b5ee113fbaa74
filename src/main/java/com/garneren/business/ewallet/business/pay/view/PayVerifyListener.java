/*
 * Dialog-view callbacks for card verification: start, SMS sent, failed or timed out, and whether a
 * password is set or checked right, mostly keyed by bank card id.
 */
package com.garneren.business.ewallet.business.pay.view;

import com.garneren.business.ewallet.base.BaseDialogView;

public interface PayVerifyListener extends BaseDialogView {
    void onVerifyStart(String bankCardId);

    void onSmsSent(String message);

    void onSmsFailed(String message);

    void onSmsTimeout(String bankCardId);

    void onPasswordSet(String bankCardId, boolean isPasswordSet);

    void onPasswordChecked(String bankCardId, boolean isPasswordRight);

}
