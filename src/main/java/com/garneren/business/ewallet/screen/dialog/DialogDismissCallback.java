package com.garneren.business.ewallet.screen.dialog;

/**
 * Confirm callback of a picker dialog: runs with the dialog (its selection still readable), after
 * which the dialog closes.
 */
public interface DialogDismissCallback<T> {
    void onDismiss(T dialog);
}
