package com.garneren.business.ewallet.business.pwd.view;

import com.garneren.business.ewallet.base.BaseView;

/**
 * A view driven by a countdown: one call per remaining second, then one at the end.
 */
public interface PwdCountDownListener extends BaseView {

    void onCountDown(int countDown);

    void onCountDownFinish();
}
