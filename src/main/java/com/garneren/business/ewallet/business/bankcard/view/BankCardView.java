/*
 * View contract that is handed either an error code with a message or a list of BillItem entries
 * to show as cards.
 */
package com.garneren.business.ewallet.business.bankcard.view;

import com.garneren.business.ewallet.base.BaseView;
import com.garneren.business.ewallet.business.bill.model.response.BillItem;

import java.util.List;

public interface BankCardView extends BaseView {

    void showError(String code, String msg);

    void showCards(List<BillItem> cards);
}
