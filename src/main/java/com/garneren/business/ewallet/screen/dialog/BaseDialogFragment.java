package com.garneren.business.ewallet.screen.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the picker dialogs. Their button callbacks travel in the fragment arguments as Messages
 * (obtainMessage); a Message sent to this dialog runs its callback on the main thread with the
 * dialog itself (what 2 = confirm, 3 = close) and then closes the dialog.
 */
public class BaseDialogFragment extends DialogFragment {

    public static final int WHAT_CONFIRM = 2;
    public static final int WHAT_CLOSE = 3;

    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        @SuppressWarnings("unchecked")
        public boolean handleMessage(Message msg) {
            Object callback = msg.obj;
            if (callback instanceof DialogDismissCallback) {
                ((DialogDismissCallback<Object>) callback).onDismiss(BaseDialogFragment.this);
            } else if (callback instanceof DialogSimpleCallback) {
                ((DialogSimpleCallback<Object>) callback).onCallback(BaseDialogFragment.this);
            }
            if (getFragmentManager() != null) {
                dismissAllowingStateLoss();
            }
            return true;
        }
    });

    public Message obtainMessage(int what, Object callback) {
        return Message.obtain(handler, what, callback);
    }
}
