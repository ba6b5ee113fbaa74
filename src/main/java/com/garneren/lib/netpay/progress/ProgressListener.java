/*
 * Callback that receives upload progress as a fraction, byte counts and a completion flag.
 */
package com.garneren.lib.netpay.progress;

public interface ProgressListener {
    void onProgress(float progress, long current, long total,boolean done);
}
