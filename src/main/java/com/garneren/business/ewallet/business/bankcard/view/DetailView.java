/*
 * View contract extending BaseDialogView that is handed either an error code with a message or a
 * list of MonthlySummary entries to display.
 */
package com.garneren.business.ewallet.business.bankcard.view;

import com.garneren.business.ewallet.base.BaseDialogView;
import com.garneren.business.ewallet.business.bill.model.response.MonthlySummary;

import java.util.List;

public interface DetailView extends BaseDialogView {

    void showError(String errorCode, String errorMsg);

    void showDetails(List<MonthlySummary> list);
}
