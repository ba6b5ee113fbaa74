/*
 * Shows centred toasts, one progress dialog and simple alert dialogs through a shared instance
 * from getInstance. The toast is static, so each new toast cancels the previous one, and
 * cancelToast and the timers in showMyToast act on whichever toast is current. The progress dialog
 * is an instance field, so showPd and cancelPd pair up only on the same instance.
 */
package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class DialogUtil {
    private ProgressDialog pd;
    private static Toast toast;

    private static DialogUtil tu;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static DialogUtil getInstance() {
        if (tu == null) {
            tu = new DialogUtil();
        }
        return tu;
    }

    public void showToast(Context context, String msg) {
        // An empty message shows nothing and leaves the current toast on screen.
        if (!("").equals(msg)) {
            try {
                if (toast != null)
                    toast.cancel();
                if (context == null) {
                    return;
                }
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds and stores a long toast without showing it; showMyToast shows it through its timer.
     */
    public void showToast1(Context context, String msg) {
        try {
            if (toast != null)
                toast.cancel();
            if (context == null) {
                return;
            }
            toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Re-shows the toast every 3 seconds until the given period has passed.
    public void showMyToast(Context context, String msg, int period) {
        showToast1(context, msg);
        final Timer timer = new Timer();
        // The first run is at delay 0 and then every 3000 ms. The task runs on the Timer's own
        // thread.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                toast.show();
            }
        }, 0, 3000);

        final Timer timers = new Timer();
        // After period ms, this cancels the toast and both timers. For example, a period of 7000
        // shows the toast at 0, 3000 and 6000 ms, then stops at 7000.
        timers.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
                timers.cancel();
            }
        }, period);
    }

    public void showPd(Context context, String msg) {
        // Cancelling first keeps one tracked dialog, so cancelPd always targets the latest one.
        if (pd != null) {
            pd.cancel();
        }
        pd = new ProgressDialog(context);
        pd.setTitle(msg);
        pd.show();
    }

    public void cancelPd() {
        if (pd != null) {
            pd.cancel();
        }
    }

    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public void showSimpleDialog(Activity activity, String msg, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(activity).setTitle(msg).setPositiveButton("确定", onClickListener)
                .show();
    }

    public void showSimpleDialog(Activity activity, String msg) {
        // With a null listener, the button just dismisses the dialog.
        showSimpleDialog(activity, msg, null);
    }

    public void showDialog(Activity activity, String msg, DialogInterface.OnClickListener onClickListener) {
        // Both buttons share one listener; it tells them apart by the which argument,
        // BUTTON_POSITIVE or BUTTON_NEGATIVE.
        new AlertDialog.Builder(activity).setTitle(msg).setPositiveButton("确定", onClickListener)
                .setNegativeButton("取消", onClickListener).show();
    }


}
