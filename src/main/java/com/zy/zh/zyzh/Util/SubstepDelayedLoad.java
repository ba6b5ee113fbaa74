package com.zy.zh.zyzh.Util;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

/**
 * Runs start-up work in steps on the main thread, spread out so it doesn't all land in one frame:
 * delayed(ms).run(step) queues a step that runs ms after the previous one; start() begins;
 * clearAllRunable() drops the steps that haven't run.
 */
public class SubstepDelayedLoad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<Step> steps = new LinkedList<>();
    private long nextDelay = 0;

    private static final class Step {
        final long delay;
        final Runnable runnable;

        Step(long delay, Runnable runnable) {
            this.delay = delay;
            this.runnable = runnable;
        }
    }

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            Step step = steps.poll();
            if (step == null) {
                return;
            }
            step.runnable.run();
            scheduleNext();
        }
    };

    /**
     * The delay, in ms after the previous step, of the step queued by the next run().
     */
    public SubstepDelayedLoad delayed(long delayMillis) {
        this.nextDelay = delayMillis;
        return this;
    }

    public SubstepDelayedLoad run(Runnable runnable) {
        steps.add(new Step(nextDelay, runnable));
        nextDelay = 0;
        return this;
    }

    public void start() {
        handler.removeCallbacks(next);
        scheduleNext();
    }

    private void scheduleNext() {
        Step step = steps.peek();
        if (step != null) {
            handler.postDelayed(next, step.delay);
        }
    }

    public void clearAllRunable() {
        handler.removeCallbacks(next);
        steps.clear();
    }
}
