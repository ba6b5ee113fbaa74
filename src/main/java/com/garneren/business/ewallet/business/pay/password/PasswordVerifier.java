/*
 * Shows the pay-password input in a full-width bottom dialog and checks each finished password
 * with PwdModel. A right password closes the dialog and reports true. A wrong one empties the
 * boxes and reports false, and the dialog stays open for another try. Every pending check and the
 * dialog's dismissal share one CompositeDisposable, which is what the caller gets back, so
 * disposing it ends both.
 */
package com.garneren.business.ewallet.business.pay.password;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.business.pay.handler.PayPasswordView;
import com.garneren.business.ewallet.business.pwd.model.PwdModel;
import com.garneren.business.ewallet.business.pwd.net.resp.VerifyPasswordResponse;
import com.garneren.lib.netpay.resp.BaseRespThrowableObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Asks for the pay password in a bottom dialog and checks it with the gateway (PwdModel).
 * onVerifyStart is called when the dialog shows; onPasswordSet(card, true) when the gateway accepts
 * the password, (card, false) when it refuses it. Disposing the returned Disposable closes the
 * dialog and drops a pending check.
 */
public class PasswordVerifier {

    /**
     * Told of each finished password together with its running check, right after the check
     * starts; a caller can react to the typing, e.g. to stop a timer.
     */
    public interface PasswordInput {
        void onPassword(String password, Disposable check);
    }

    /**
     * Wraps showPasswordDialog for one card: the typed password needs no extra handling, and both
     * callbacks carry bankCardId.
     */
    public static Disposable startVerify(Activity activity, final String bankCardId, final PasswordVerifyCallback callback) {
        return showPasswordDialog(activity, new PasswordInput() {
            @Override
            public void onPassword(String password, Disposable ignored) {
            }
        }, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean accepted) {
                callback.onPasswordSet(bankCardId, accepted);
            }
        }, new Action() {
            @Override
            public void run() {
                callback.onVerifyStart(bankCardId);
            }
        });
    }

    /**
     * Shows the password dialog; each complete password is checked, and the result (true accepted)
     * goes to result. onShown runs once the dialog is up.
     */
    public static Disposable showPasswordDialog(Activity activity, final PasswordInput input,
                                                final Consumer<Boolean> result, Action onShown) {
        final CompositeDisposable checks = new CompositeDisposable();
        final Dialog dialog = new Dialog(activity, R.style.EwalletBottomDialogStyle);
        final PayPasswordView view = new PayPasswordView(activity);
        view.setOnPasswordListener(new PayPasswordView.OnPasswordListener() {
            @Override
            public void onPasswordComplete(String password) {
                // Subscribing starts the gateway call at once; PwdModel delivers on the main
                // thread, so the dialog and view can be touched in both handlers.
                Disposable check = PwdModel.verifyPassword(password).subscribe(new Consumer<VerifyPasswordResponse>() {
                    @Override
                    public void accept(VerifyPasswordResponse response) throws Exception {
                        dialog.dismiss();
                        result.accept(true);
                    }
                }, new BaseRespThrowableObserver() {
                    @Override
                    public void onV2Error(String errorCode, String errorMsg) {
                        // Only the boxes are emptied for a retry; the dialog is not dismissed.
                        view.clearPassword();
                        // onV2Error cannot throw, so the consumer's checked Exception is caught
                        // here, while the success handler may let it propagate.
                        try {
                            result.accept(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Kept in checks so that disposing the returned Disposable also drops this call.
                checks.add(check);
                input.onPassword(password, check);
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        // onShown runs only after show(), and a failure in it is printed, so the dialog is still
        // returned to the caller.
        try {
            onShown.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Added last, so disposing checks dismisses the dialog along with any running
        // verifications.
        checks.add(Disposables.fromAction(new Action() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }));
        return checks;
    }
}
