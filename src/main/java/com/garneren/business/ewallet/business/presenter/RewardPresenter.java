/*
 * Loads monthly summaries for a member over a start-to-end month range and shows them in a
 * DetailView, wrapping the request in showLoading and dismissLoading. On either outcome, a view
 * that also implements ResultCallback is told which month value to display. The subscription goes
 * into a CompositeDisposable cleared in onDestroy.
 */
package com.garneren.business.ewallet.business.presenter;

import com.garneren.lib.netpay.resp.BaseRespThrowableObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import com.garneren.business.ewallet.base.BasePresenter;
import com.garneren.business.ewallet.business.bankcard.view.DetailView;
import com.garneren.business.ewallet.business.bankcard.view.ResultCallback;
import com.garneren.business.ewallet.business.bill.model.request.YearRangeRequest;
import com.garneren.business.ewallet.business.bill.model.response.MonthlySummaryList;
import com.garneren.business.ewallet.business.bill.service.BillService;

public class RewardPresenter extends BasePresenter<DetailView> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void loadRewards(String memberNo, String startYearOfMonth, String endYearOfMonth,String yearMonthName) {
        // Both callbacks call dismissLoading, so this indicator is closed whether the request
        // succeeds or fails.
        getView().showLoading("");
        YearRangeRequest request = new YearRangeRequest(memberNo, startYearOfMonth, endYearOfMonth);
        Disposable disposable = BillService.getYearRangeSummary(request).subscribe(new Consumer<MonthlySummaryList>() {
            @Override
            public void accept(MonthlySummaryList monthlySummaryList) {
                handleSummary(monthlySummaryList);
            }

            void handleSummary(MonthlySummaryList monthlySummaryList) {
                // A null list becomes empty so showDetails never receives null.
                if (monthlySummaryList.monthlySummaries == null) {
                    monthlySummaryList.monthlySummaries = new ArrayList<>();
                }
                getView().showDetails(monthlySummaryList.monthlySummaries);
                getView().dismissLoading();
                // Success reports endYearOfMonth and error reports yearMonthName. The first argument is
                // blank in both paths.
                if (getView() instanceof ResultCallback) {
                    ((ResultCallback) getView()).onResult("", endYearOfMonth);
                }
            }
        }, new BaseRespThrowableObserver() {
            @Override
            public void onV2Error(String errorCode, String errorMsg) {
                // On failure the indicator is closed before the error is shown.
                getView().dismissLoading();
                getView().showError(errorCode, errorMsg);
                if (getView() instanceof ResultCallback) {
                    ((ResultCallback) getView()).onResult("", yearMonthName);
                }
            }
        });
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Disposing pending requests before base teardown keeps callbacks from reaching the view
        // afterwards.
        disposables.clear();
        super.onDestroy();
    }

}
