/*
 * Requests one page of balance items for a user and channel, groups them by year-month, and passes
 * the list to a BankCardView through showCards. Failures reported as V2 errors go to the view's
 * showError instead. Each request's subscription is kept in a CompositeDisposable that onDetach
 * clears, so results arriving after detach are not delivered.
 */
package com.garneren.business.ewallet.business.presenter;

import com.garneren.lib.netpay.resp.BaseRespThrowableObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import com.garneren.business.ewallet.base.BasePresenter;
import com.garneren.business.ewallet.business.bankcard.view.BankCardView;
import com.garneren.business.ewallet.business.bill.model.request.AccessPageRequest;
import com.garneren.business.ewallet.business.bill.model.response.BalanceList;
import com.garneren.business.ewallet.business.bill.model.response.BillItem;
import com.garneren.business.ewallet.business.bill.service.BillService;

public class BillListPresenter extends BasePresenter<BankCardView> {

    /**
     * Collects every request subscription; clear disposes them but leaves the container usable for
     * later loads.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void loadBills(String accessUserId, String inChannelId, int pageNum, int pageSize) {
        Disposable disposable = BillService.getBalanceList(new AccessPageRequest(accessUserId, inChannelId, pageNum, pageSize)).subscribe(new Consumer<BalanceList>() {
            @Override
            public void accept(BalanceList balanceList) {
                handleBalances(balanceList);
            }

            void handleBalances(BalanceList balanceList) {
                // A null list becomes empty so showCards never receives null.
                if (balanceList.balanceList == null) {
                    balanceList.balanceList = new ArrayList<>();
                } else if (balanceList.balanceList != null && balanceList.balanceList.size() > 0) {
                    // transactionNo is overwritten with each item's year-month key. isExpanded
                    // ends true on the first item of each run of equal keys, and isChecked ends
                    // true only on the last item of each run. For keys A, A, B: step 1 matches, so
                    // item 0 is unchecked and item 1 is checked. Step 2 differs, so item 2 is
                    // checked and expanded.
                    List<BillItem> balances = balanceList.balanceList;
                    balances.get(0).isExpanded = true;
                    balances.get(0).isChecked = true;
                    // 设置分组
                    balances.get(0).transactionNo = balances.get(0).getYearMonth();
                    for (int i = 1; i < balances.size(); i++) {
                        balances.get(i).transactionNo = balances.get(i).getYearMonth();
                        if (balances.get(i - 1).transactionNo.equals(balances.get(i).transactionNo)) {
                            balances.get(i - 1).isChecked = false;
                            balances.get(i).isChecked = true;
                        } else {
                            balances.get(i - 1).isChecked = true;
                            balances.get(i).isChecked = true;
                            balances.get(i).isExpanded = true;
                        }
                    }
                }
                // Reached for both the empty and the grouped list.
                getView().showCards(balanceList.balanceList);
            }
        }, new BaseRespThrowableObserver() {
            @Override
            public void onV2Error(String errorCode, String errorMsg) {
                getView().showError(errorCode, errorMsg);
            }
        });
        disposables.add(disposable);

    }

    @Override
    public void onDetach(boolean retain) {
        // Pending requests are disposed before the base class detaches the view.
        disposables.clear();
        super.onDetach(retain);
    }
}
