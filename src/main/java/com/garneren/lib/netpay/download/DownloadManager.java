/*
 * Process-wide holder of one ThreadPoolExecutor that runs CancellableTask instances. init2 must
 * build the pool before execute or cancel do anything; until then both only log an error and
 * return. execute submits a task unless it is null, already cancelled or the pool is shut down,
 * and cancel flags a task and pulls it from the waiting queue.
 */
package com.garneren.lib.netpay.download;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadManager {

    /**
     * Builds or replaces the pool; keepAliveTime is read in milliseconds, and the queue is
     * unbounded, so submissions wait in line instead of being rejected.
     */
    public void init2(int corePoolSize, int
        maximumPoolSize, long keepAliveTime) {
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public void execute(CancellableTask task) {
        if (executor == null) {
            Log.e("pascDownload", "必须先初始化下载线程池 ps DownLoadManager.getDownInstance().init(this,3,5,0);");
            return;
        }
        if (task == null || task.isCancelled() || executor.isShutdown()) {
            return;
        }
        executor.execute(task);
    }

    public void cancel(CancellableTask tTask) {
        if (executor == null) {
            Log.e("pascDownload", "必须先初始化下载线程池 ps DownLoadManager.getDownInstance().init(this,3,5,0);");
            return;
        }
        if (tTask == null || executor.isShutdown()) {
            return;
        }
        // Marking the task cancelled first covers a task that is already running; removing it from
        // the queue only affects one that has not started yet.
        tTask.cancel();
        executor.getQueue().remove(tTask);
    }

    private static final class SingletonHolder {
        private static final DownloadManager INSTANCE = new DownloadManager();
    }

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ThreadPoolExecutor executor;
}
