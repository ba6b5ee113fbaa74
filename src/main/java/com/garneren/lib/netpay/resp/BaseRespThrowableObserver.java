/*
 * Turns an RxJava error into an error code and a display message. It then either shows an error
 * dialog for an invalid user token or hands code and message to the overridable onV2Error hooks.
 */
package com.garneren.lib.netpay.resp;

import android.app.Activity;
import android.text.TextUtils;

import com.garneren.business.ewallet.CurrentActivityTracker;
import com.garneren.business.ewallet.common.dialog.DialogDispatcher;
import com.garneren.business.ewallet.common.dialog.ErrorDialogParams;
import com.garneren.lib.netpay.ApiV2Error;
import com.garneren.lib.netpay.NetPayErrorUtils;

import io.reactivex.functions.Consumer;

public abstract class BaseRespThrowableObserver implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        String errorCode = NetPayErrorUtils.getErrorCode(throwable);
        String errorMsg = NetPayErrorUtils.getErrorMessage(throwable);

        // For a maintenance code from anything other than an ApiV2Error, the derived message is
        // replaced by a fixed maintenance notice.
        if (NetPayErrorUtils.isMaintenance(errorCode) && !(throwable instanceof ApiV2Error)) {
            errorMsg = "系统维护中，请稍后重试";
        }

        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = errorCode;
        }
        // When there is a current Activity, the dialog is shown and both hooks are skipped; when
        // there is none, the error falls through to the hooks.
        if ("USER_TOKEN_INVALID".equals(errorCode)) {
            Activity activity = CurrentActivityTracker.getInstance().getCurrentActivity();
            if (activity != null) {
                ErrorDialogParams params = new ErrorDialogParams();
                params.activity = activity;
                params.message = errorMsg;
                DialogDispatcher.getInstance().show(params);
                return;
            }
        }
        // Both overloads run, the two-argument one first; subclasses override whichever they need,
        // and the defaults do nothing.
        onV2Error(errorCode, errorMsg);
        onV2Error(errorCode, errorMsg, throwable);
    }

    public void onV2Error(String errorCode, String errorMsg) {

    }

    public void onV2Error(String errorCode, String errorMsg, Throwable throwable) {

    }
}
