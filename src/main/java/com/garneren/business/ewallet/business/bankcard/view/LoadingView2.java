/*
 * View contract that can show a loading message, hide it, report an error code with a message, and
 * receive bill-type records together with a refresh flag.
 */
package com.garneren.business.ewallet.business.bankcard.view;

import com.garneren.business.ewallet.base.BaseView;
import com.garneren.business.ewallet.business.bill.model.response.PayBillTypes;

import java.util.List;

public interface LoadingView2 extends BaseView {

    void showLoading(String msg);

    void hideLoading();

    void showError(String code, String msg);

    void showRecords(List<PayBillTypes.BillType> records, boolean refresh);
}
