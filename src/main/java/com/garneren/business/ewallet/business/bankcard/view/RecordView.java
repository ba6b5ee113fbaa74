/*
 * View contract that receives an error code with a message, a list of BillItem2 entries with a
 * boolean isMore flag, or a single BillDetailResponse to display.
 */
package com.garneren.business.ewallet.business.bankcard.view;

import com.garneren.business.ewallet.base.BaseView;
import com.garneren.business.ewallet.business.bill.model.response.BillItem2;
import com.garneren.business.ewallet.business.pay.net.resp.BillDetailResponse;

import java.util.List;

public interface RecordView extends BaseView {

    void showError(String code, String msg);

    void showList(List<BillItem2> list, boolean isMore);

    void showBillDetail(BillDetailResponse response);
}
