/*
 * Shows a short toast from any thread. It reads the application context from the SessionState
 * singleton and posts the toast to the main looper.
 */
package com.renbenix.sdk.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.renbenix.sdk.session.SessionState;

/**
 * Short toast on the main thread, on the session's application context.
 */
public class ToastUtils2 {

    public static void showToast(final String msg) {
        final Context context = SessionState.getInstance().appContext;
        // With no application context set yet, the message is silently dropped.
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
