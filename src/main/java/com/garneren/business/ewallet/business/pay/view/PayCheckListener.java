/*
 * Dialog-view callbacks for a check's outcome: a PayContextResp with a real-name flag, or a
 * failure message, code and strategy-process flag.
 */
package com.garneren.business.ewallet.business.pay.view;

import com.garneren.business.ewallet.base.BaseDialogView;
import com.garneren.business.ewallet.business.pay.net.resp.PayContextResp;

public interface PayCheckListener extends BaseDialogView {
    void onCheckResult(PayContextResp payContextResp, boolean isRealName);

    void onCheckFailed(String msg, String code, boolean isStrategyProcess);
}
