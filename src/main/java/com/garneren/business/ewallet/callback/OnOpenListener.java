/*
 * Callback with optional start and end hooks and a required result carrying a code and
 * description.
 */
package com.garneren.business.ewallet.callback;

public abstract class OnOpenListener {
    public void onStart() {
    }

    public void onEnd() {
    }

    public abstract void onOpenResult(int code, String des);
}
