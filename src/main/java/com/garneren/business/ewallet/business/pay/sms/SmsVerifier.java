/*
 * Reuses PasswordVerifier's dialog and adds a 60 s limit kept on the main thread. The timer starts
 * when the dialog shows and is cancelled once a password is finished, not when its check ends. If
 * the timer fires, everything is disposed and onSmsTimeout follows.
 */
package com.garneren.business.ewallet.business.pay.sms;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.garneren.business.ewallet.business.pay.password.PasswordVerifier;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * The password step of an SDK-side (WeChat) payment, limited in time: the same password dialog as
 * PasswordVerifier, reporting onPasswordChecked; when no password was checked within
 * TIMEOUT_MILLIS (60 s), onSmsTimeout is called and the dialog closes.
 */
public class SmsVerifier {

    public static final long TIMEOUT_MILLIS = 60_000L;

    public static Disposable startVerify(Activity activity, final String bankCardId, final SmsVerifyCallback callback) {
        // A main-looper handler, so the timeout runs on the UI thread, where the dialog is
        // dismissed.
        final Handler handler = new Handler(Looper.getMainLooper());
        final CompositeDisposable all = new CompositeDisposable();
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                // Disposing first closes the dialog and drops any check, so no onPasswordChecked
                // can follow the timeout report.
                all.dispose();
                callback.onSmsTimeout(bankCardId);
            }
        };
        all.add(PasswordVerifier.showPasswordDialog(activity, new PasswordVerifier.PasswordInput() {
            @Override
            public void onPassword(String password, Disposable check) {
                handler.removeCallbacks(timeout);
            }
        }, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean accepted) {
                callback.onPasswordChecked(bankCardId, accepted);
            }
        }, new Action() {
            @Override
            public void run() {
                handler.postDelayed(timeout, TIMEOUT_MILLIS);
            }
        }));
        // Disposing the returned Disposable from outside also cancels a pending timer.
        all.add(Disposables.fromAction(new Action() {
            @Override
            public void run() {
                handler.removeCallbacks(timeout);
            }
        }));
        return all;
    }
}
