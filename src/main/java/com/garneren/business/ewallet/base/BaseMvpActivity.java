package com.garneren.business.ewallet.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of the e-wallet's embeddable pages (a fragment hosted by a screen, e.g. the bill list in
 * BillSearchActivity). It inflates layoutResId(), creates and attaches the presenter, then runs
 * initView() and initData(arguments) (an empty bundle when no arguments were set). The presenter
 * is detached when the page's view is destroyed.
 */
public abstract class BaseMvpActivity<T extends BasePresenter2> extends EwalletBaseFragment {

    protected T presenter;

    protected abstract T createPresenter();

    protected abstract int layoutResId();

    protected abstract void initView();

    protected abstract void initData(Bundle bundle);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(layoutResId(), container, false);
        return rootView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        Bundle arguments = getArguments();
        initData(arguments != null ? arguments : new Bundle());
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView(false);
        }
        super.onDestroyView();
    }
}
