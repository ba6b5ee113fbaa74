/*
 * Dialog-view callbacks for a bill query: the BillDetailResponse on success, a failure code and
 * message, or cancellation.
 */
package com.garneren.business.ewallet.business.pay.view;

import com.garneren.business.ewallet.base.BaseDialogView;
import com.garneren.business.ewallet.business.pay.net.resp.BillDetailResponse;

public interface PayQueryListener extends BaseDialogView {
    void onQueryResult(BillDetailResponse billDetailResponse);

    void onQueryFailed(String code, String message);

    void onQueryCancelled();
}
