package com.zy.zh.zyzh.Util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

/**
 * The count-down shared by CountDownUtil, CountDownUtil1 and CountDownUtils: start() disables the
 * text view and shows the seconds left ("59s", plus an optional suffix) once a second on the main
 * thread; when the time is up, or on reset(), the view shows the hint text and is clickable again.
 */
public abstract class BaseCountDown<T extends BaseCountDown<T>> {
    protected final TextView textView;
    protected long countDownMillis = 60 * 1000L;
    protected String hintText = "重新获取";
    protected String suffix = "";
    /** text colour (resource) while the view is usable, and while it counts down; 0 = unchanged */
    protected int usableColorId;
    protected int unusableColorId;
    /** background (resource) while the view is usable, and while it counts down; 0 = unchanged */
    public int usablecolorbg;
    public int unusablecolorbg;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.uptimeMillis();
            if (left <= 0) {
                reset();
                return;
            }
            textView.setText((left + 999) / 1000 + "s" + suffix);
            handler.postDelayed(this, Math.min(1000, left));
        }
    };

    protected BaseCountDown(TextView textView) {
        this.textView = textView;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setCountDownMillis(long millis) {
        this.countDownMillis = millis;
        return self();
    }

    /**
     * usableColorId: text colour when the view can be clicked; unusableColorId: while counting.
     */
    public T setCountDownColor(int usableColorId, int unusableColorId) {
        this.usableColorId = usableColorId;
        this.unusableColorId = unusableColorId;
        return self();
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        handler.removeCallbacks(tick);
        running = true;
        endTime = SystemClock.uptimeMillis() + countDownMillis;
        textView.setEnabled(false);
        textView.setClickable(false);
        apply(unusableColorId, unusablecolorbg);
        tick.run();
    }

    public void reset() {
        handler.removeCallbacks(tick);
        running = false;
        textView.setText(hintText);
        textView.setEnabled(true);
        textView.setClickable(true);
        apply(usableColorId, usablecolorbg);
    }

    private void apply(int colorId, int bgId) {
        if (colorId != 0) {
            textView.setTextColor(textView.getResources().getColor(colorId));
        }
        if (bgId != 0) {
            textView.setBackgroundResource(bgId);
        }
    }
}
