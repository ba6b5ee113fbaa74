package com.garneren.business.ewallet.base;

/**
 * A view that shows a blocking loading indicator while its presenter's request runs.
 */
public interface BaseDialogView extends BaseView {

    /**
     * Shows the indicator with the given text (an empty text shows the indicator alone).
     */
    void showLoading(String msg);

    void dismissLoading();
}
