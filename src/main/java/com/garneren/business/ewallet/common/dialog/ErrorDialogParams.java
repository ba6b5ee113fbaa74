package com.garneren.business.ewallet.common.dialog;

import android.app.Activity;

/**
 * What DialogDispatcher shows: the message, over the given activity.
 */
public class ErrorDialogParams {

    public Activity activity;

    public String message;
}
