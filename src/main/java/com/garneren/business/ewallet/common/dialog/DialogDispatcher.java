package com.garneren.business.ewallet.common.dialog;

import android.app.Activity;

import com.garneren.business.ewallet.dialog2.CommonDialog;

/**
 * Shows the library's error dialogs (e.g. an expired login) over the current screen: the message
 * and one "我知道了" button that closes it. Nothing is shown over a finishing activity.
 */
public class DialogDispatcher {

    private static final DialogDispatcher INSTANCE = new DialogDispatcher();

    private DialogDispatcher() {
    }

    public static DialogDispatcher getInstance() {
        return INSTANCE;
    }

    public void show(ErrorDialogParams params) {
        if (params == null) {
            return;
        }
        Activity activity = params.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new CommonDialog(activity)
                .setContent(params.message)
                .setButton1("我知道了", CommonDialog.COLOR_BLUE)
                .show();
    }
}
