/*
 * Presenter for a LoadingView2 whose CompositeDisposable is cleared in onDestroy before the base
 * teardown; CardListConsumer and CardListErrorObserver reach its view through getView.
 */
package com.garneren.business.ewallet.business.presenter;

import io.reactivex.disposables.CompositeDisposable;

import com.garneren.business.ewallet.base.BasePresenter;
import com.garneren.business.ewallet.business.bankcard.view.LoadingView2;

public class CardListPresenter extends BasePresenter<LoadingView2> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    public void setRefreshing(boolean refreshing) {
    }
}
