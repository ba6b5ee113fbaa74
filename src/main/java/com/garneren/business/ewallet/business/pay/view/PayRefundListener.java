/*
 * Dialog-view callbacks that follow a refund: its start, the StatusResp result, a failure code and
 * message, or cancellation.
 */
package com.garneren.business.ewallet.business.pay.view;

import com.garneren.business.ewallet.base.BaseDialogView;
import com.garneren.business.ewallet.business.pay.net.resp.StatusResp;

public interface PayRefundListener extends BaseDialogView {
    void onRefundResult(StatusResp statusResp);

    void onRefundFailed(String code, String message);

    void onRefundStart();

    void onRefundCancelled();
}
