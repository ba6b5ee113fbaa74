package com.garneren.business.ewallet.business.pwd.presenter;

import com.garneren.business.ewallet.business.common.presenter.CommonPresenter;

/**
 * The closing countdown of a password/pay result page (e.g. 4 seconds before it closes itself).
 */
public class PwdPresenter extends CommonPresenter {

    public PwdPresenter(int seconds) {
        super(seconds);
    }
}
