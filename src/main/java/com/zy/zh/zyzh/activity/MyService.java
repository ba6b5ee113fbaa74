/*
 * Reopens ACTLoginActivity when the app returns to the foreground while a lock option is on. A
 * Timer posts a tick each second, and the handler works from static flags shared with the screen
 * receiver. It counts seconds away in currentSecond and opens the login screen on the first
 * foreground tick after a start, after more than 60 counted seconds, when is_RunForeground is
 * saved, or while isShow is set. onCreate registers the receiver, onStart starts the timer, and
 * onDestroy undoes both.
 */
package com.zy.zh.zyzh.activity;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.VersionUtil;
import com.zy.zh.zyzh.login.ACTLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;

import java.util.Timer;
import java.util.TimerTask;

public class MyService extends Service {
    private static final String TAG = "zyzh";

    public static int n;

    @Override
    public void onCreate() {
        super.onCreate();
        n = 0;
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(Intent.ACTION_SCREEN_ON);
        mFilter.addAction(Intent.ACTION_SCREEN_OFF);
        mFilter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(receiver , mFilter);
    }

    /**
     * Seconds counted while the app is away and the lock checks pass; a foreground tick,
     * screen-off or unlock sets it back to 0.
     */
    public static int currentSecond = 0;
    /**
     * Once the app has been handled in the foreground this stops counting; a background tick
     * clears it so the next absence is counted.
     */
    public static  boolean isPause = false;
    public static  boolean isShow = false;
    private Timer timer;
    @Override
    public void onStart(Intent intent, int startId) {
        n = 0;
        // Cancelling the old timer keeps repeated starts from running two tick streams at once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Delay 0 and period 1000 ms give an immediate first tick, then one a second; the task
        // runs on the timer's thread and only posts a message, so the real work happens on the
        // handler's thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mhandle.sendEmptyMessage(291);
            }
        }, 0, 1000);
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops ticks already queued so none run after the service is gone.
        mhandle.removeMessages(291);
        unregisterReceiver(receiver);
    }
    private Handler mhandle = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    // Leaving the foreground clears the pause so that time away is counted again.
                    if(!VersionUtil.isRunForeground(MyService.this)){//判断应用是否处于前台
                        isPause = false;
                    }
                    if(!VersionUtil.isForeground(MyService.this,"WelcomeActivity")
                            && !SpUtil.getInstance().getBoolean("is_pass") && !isPause
                            && LoginInfo.getInstance(MyService.this).isAutoLogin()
                            && (SpUtil.getInstance().getBoolean("is_fingerprint") || SpUtil.getInstance().getBoolean("is_act_password"))){
                        // Example: after 60 background ticks this is 60; the first foreground tick
                        // raises it to 61, which passes the over-60 check below.
                        currentSecond++;
                        boolean opened = false;

                        // is_RunForeground is saved on screen-off and opens the login screen
                        // before any other check.
                        if(SpUtil.getInstance().getBoolean("is_RunForeground") && VersionUtil.isRunForeground(MyService.this)){
                            Intent intent = new Intent(MyService.this, ACTLoginActivity.class);
                            intent.putExtra("from", "login");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            opened = true;
                        }
                        if (!opened && currentSecond > 60 && VersionUtil.isRunForeground(MyService.this)) {
                            Intent intent = new Intent(MyService.this, ACTLoginActivity.class);
                            intent.putExtra("from", "login");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            opened = true;
                        }

                        if(VersionUtil.isRunForeground(MyService.this)){
                            n++;
                            // n is reset only in onCreate and onStart, so this branch fires at most
                            // once per start.
                            if(n == 1 && !opened) {
                                Intent intent = new Intent(MyService.this, ACTLoginActivity.class);
                                intent.putExtra("from", "login");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                opened = true;
                            }
                            // Being in the foreground resets the count and pauses, so the whole
                            // block is skipped until the app leaves the foreground.
                            currentSecond = 0;
                            isPause = true;
                        }

                        if (VersionUtil.isRunForeground(MyService.this)) {
                            if(isShow && !opened) {
                                Intent intent = new Intent(MyService.this, ACTLoginActivity.class);
                                intent.putExtra("from", "login");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                            currentSecond = 0;
                            isPause = true;
                        }
                    }
                    break;
            }
        }
    };
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen-off saves is_RunForeground, pauses and zeroes the count; unlock clears the
            // pause and zeroes the count.
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                //开屏
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                //锁屏
                SpUtil.getInstance().savaBoolean("is_RunForeground", true);
                MyService.isPause = true;
                MyService.currentSecond = 0;
            } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                //解锁
                isPause = false;
                MyService.currentSecond = 0;
            }
        }
    };
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started and stopped.
        return null;
    }
}
