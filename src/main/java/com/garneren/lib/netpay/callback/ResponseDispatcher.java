/*
 * Process-wide holder for at most one ResponseCallback, which dispatch forwards envelopes to.
 * Setting a listener replaces the previous one. Calls are synchronized, so the callback runs on
 * the thread that dispatches, while the lock is held.
 */
package com.garneren.lib.netpay.callback;

import com.garneren.lib.netpay.resp.ResponseEnvelope;

/**
 * To dispatch ResponseEnvelope to registered ResponseCallback
 * <p>
 * Thread-Safe
 */
public class ResponseDispatcher {

  private ResponseCallback listener;

  private ResponseDispatcher() {
    // hide
  }

  public static ResponseDispatcher getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public synchronized void setListener(ResponseCallback listener) {
    this.listener = listener;
  }

  public synchronized void clearListener() {
    this.listener = null;
  }

  /**
   * A missing listener or a null envelope makes this a silent no-op.
   */
  public synchronized void dispatch(ResponseEnvelope respEnvelope) {
    if (null != listener && null != respEnvelope) {
      listener.onResponse(respEnvelope);
    }
  }

  /**
   * The holder class defers creating the singleton until getInstance first runs, and the JVM's
   * class initialization makes that creation happen once.
   */
  private static class InstanceHolder {

    private static final ResponseDispatcher INSTANCE = new ResponseDispatcher();
  }
}
