package com.garneren.business.ewallet.base;

import android.os.Bundle;

/**
 * EwalletBaseActivity with a presenter: createPresenter() runs and the presenter is attached to
 * this screen before initView(), and detached when the screen is destroyed. A null presenter is
 * allowed.
 */
public abstract class BaseActivity2<P extends BasePresenter2> extends EwalletBaseActivity {

    protected P presenter;

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView(false);
        }
        super.onDestroy();
    }
}
