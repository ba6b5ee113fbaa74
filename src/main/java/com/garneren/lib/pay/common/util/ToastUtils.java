/*
 * Shows short toasts on the application context. The toast is shown directly when the caller is
 * already on the main thread and is otherwise posted to it, so callers on worker threads need no
 * handler of their own.
 */
package com.garneren.lib.pay.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.garneren.business.ewallet.core.EWalletManager;

/**
 * Short toasts from any thread, on the host application's context. Empty texts are not shown.
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so posted toasts run on the UI thread
     * whichever thread first touches this class.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void toastMsg(final String msg) {
        final Context context = EWalletManager.getInstance().getApplication();
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Resolves the string resource against the application context and then goes through the text
     * overload, so an empty resource string is skipped as well.
     */
    public static void toastMsg(int msgRes) {
        Context context = EWalletManager.getInstance().getApplication();
        if (context != null) {
            toastMsg(context.getString(msgRes));
        }
    }
}
