package com.garneren.business.ewallet.business.common.presenter;

import android.os.Handler;
import android.os.Looper;

import com.garneren.business.ewallet.base.BasePresenter2;
import com.garneren.business.ewallet.business.pwd.view.PwdCountDownListener;

/**
 * Countdown presenter: requestData() starts counting down from the given number of seconds
 * (60 by default), calling onCountDown(n) at once and then every second, and onCountDownFinish()
 * when it reaches 0. A new requestData() restarts it; detaching the view stops it.
 */
public class CommonPresenter extends BasePresenter2<PwdCountDownListener> {

    private final int seconds;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            PwdCountDownListener view = getView();
            if (view == null) {
                return;
            }
            if (remaining <= 0) {
                view.onCountDownFinish();
                return;
            }
            view.onCountDown(remaining);
            remaining--;
            handler.postDelayed(this, 1000L);
        }
    };

    public CommonPresenter() {
        this(60);
    }

    public CommonPresenter(int seconds) {
        this.seconds = seconds;
    }

    public void requestData() {
        handler.removeCallbacks(tick);
        remaining = seconds;
        tick.run();
    }

    @Override
    public void onDetach(boolean retainInstance) {
        handler.removeCallbacks(tick);
        super.onDetach(retainInstance);
    }
}
