/*
 * Process-wide holder for at most one ResultCallback. ResponseTransformer calls dispatch for each
 * response whose code is not "200". Calls are synchronized, so the callback runs while the lock is
 * held, on the thread that dispatches. Setting a callback replaces the previous one.
 */
package com.garneren.lib.netpay.callback;

import com.garneren.lib.netpay.resp.CodeMessageResponse;

/**
 * To dispatch CodeMessageResponse to registered ResultCallback
 * <p>
 * Thread-Safe
 */
public class ResultDispatcher {

  private ResultCallback callback;

  private ResultDispatcher() {
    // hide
  }

  public static ResultDispatcher getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public synchronized void setCallback(ResultCallback callback) {
    this.callback = callback;
  }

  public synchronized void clearCallback() {
    this.callback = null;
  }

  /**
   * A null callback or envelope drops the result silently.
   */
  public synchronized void dispatch(CodeMessageResponse resultEnvelope) {
    if (null != callback && null != resultEnvelope) {
      callback.onResult(resultEnvelope);
    }
  }

  private static class InstanceHolder {

    private static final ResultDispatcher INSTANCE = new ResultDispatcher();
  }
}
