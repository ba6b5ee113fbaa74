/*
 * Polls the server for the result of a pay code while a client is bound, and reports each reply or
 * failure to one registered listener. A client binds through MyBinder, registers a listener, then
 * calls timingQuery; each tick posts the code to statusUrl and passes the raw response text on.
 * cancelTiming or onDestroy stops the timer, and cancelPayResultListener detaches the client.
 * Subclasses can change only the polled address.
 */
package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PayNewService extends Service {

    private Timer timer;
    private int index;
    private TimerTask timerTask;



    /**
     * Empty codes are ignored. The task runs at once and then every 5000 ms. A tick with no
     * network reports an error without counting, and a tick with network queries and increments
     * index. After 12 counted queries, about 55 seconds from the first, one tick resets index to 0
     * without querying, and counting starts again until the timer is cancelled.
     */
    public void timingQuery(final String preOrderNo) {
        if (StringUtil.isEmpty(preOrderNo)) {
            return;
        }

        index = 0;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (index < 12) {
                    //判断网络
                    if (!OkHttp3Util.isNetworkConnected(MyApp.getApplication().getmContext())) {//无网络
                        // The volatile field is read once into a local, so a listener cleared from
                        // another thread between the null check and the call cannot cause a null
                        // dereference.
                        OnPayResultListener listener = onPayResultListener;
                        if (listener != null) {
                            listener.onResultError();
                        }
                    } else {
                        queryResult(preOrderNo);
                        index++;
                        LogUtil.showLog("轮询次数"+index);//60秒  5秒

                    }
                }else {
                    index = 0;

                }
            }
        };

        // 开始执行，每5秒轮询一次
        timer.schedule(timerTask, 0, 5000);
    }

    public void cancelTiming() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public void queryResult(String qrcodeno){
        Map<String, String> maps = new HashMap<>();
        maps.put("qrCodeNo", qrcodeno);
        OkHttp3Util.doPost(null, statusUrl(), maps,false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OnPayResultListener listener = onPayResultListener;
                if (listener != null) {
                    listener.onResultError();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is delivered as an unparsed string; interpreting the status is left to
                // the listener.
                String result = response.body().string();
                OnPayResultListener listener = onPayResultListener;
                if (listener != null) {
                    listener.onResultNotify(result);
                }
            }
        });
    }


    /** The status address polled: the pay code's (the health code's in HealthPayService). */
    protected String statusUrl() {
        return UrlUtils.PAYCODE_STATUS;
    }

    /**
     * Hands bound clients this service instance so they can call timingQuery and the listener
     * methods directly.
     */
    public class MyBinder extends Binder {
        public PayNewService getService() {
            return PayNewService.this;
        }
    }
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }




    public interface OnPayResultListener {
        void onResultError();
        void onResultNotify(String result);
    }

    private volatile OnPayResultListener onPayResultListener;

    public void setOnPayResultListener(OnPayResultListener onPayResultListener) {
        this.onPayResultListener = onPayResultListener;
    }

    public void cancelPayResultListener(){
        this.onPayResultListener = null;
    }

}
