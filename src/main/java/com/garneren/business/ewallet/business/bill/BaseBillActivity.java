/*
 * Extends BaseMvpActivity with a typed presenter and five public callbacks for search, page title,
 * subtitle, item selection and retry, which a subclass overrides only where it needs them.
 */
package com.garneren.business.ewallet.business.bill;

import com.garneren.business.ewallet.base.BaseMvpActivity;
import com.garneren.business.ewallet.base.BasePresenter;
import com.garneren.business.ewallet.business.bankcard.view.ResultCallback;

// Optional hooks for subclasses; all are no-ops by default.
public abstract class BaseBillActivity<T extends BasePresenter> extends BaseMvpActivity<T> {

    public void onSearch(String keyword) {

    }


    public void onPageTitle(String title) {
    }

    public void onPageSubtitle(String subTitle) {
    }

    public void onItemSelected(ResultCallback callback) {
    }

    public void onRetry() {

    }

}
