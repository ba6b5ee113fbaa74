package com.garneren.business.ewallet.business.pay.result;

/**
 * A pay screen that, when destroyed, may need the WeChat app registration redone (e.g. after it
 * switched the registered app id for a payment); CurrentActivityTracker then re-registers.
 */
public interface RestartablePayActivity {
    boolean isRestartRequired();
}
