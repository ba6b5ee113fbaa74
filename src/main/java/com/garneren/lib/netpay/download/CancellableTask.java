package com.garneren.lib.netpay.download;

/**
 * A unit of work DownloadManager runs on its pool. cancel() only raises a flag: a queued task is
 * dropped, a running one checks isCancelled() and stops itself.
 */
public abstract class CancellableTask implements Runnable {

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
