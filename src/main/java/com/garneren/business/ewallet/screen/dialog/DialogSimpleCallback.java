package com.garneren.business.ewallet.screen.dialog;

/**
 * Close/cancel callback of a picker dialog: runs with the dialog, after which the dialog closes.
 */
public interface DialogSimpleCallback<T> {
    void onCallback(T dialog);
}
