package com.garneren.business.ewallet.common.widget;

/**
 * Called when the user taps the error state of a StatusView to load again.
 */
public interface RetryListener {
    void onRetry();
}
