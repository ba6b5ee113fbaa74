package com.zy.zh.zyzh.healthCode.service;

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

/**
 * 健康码付款：绑定服务，轮询健康码的扫码付款状态，每次结果交给页面的监听
 * （与付款码的 PayNewService 同样的做法）
 */
public class HealthPayService extends Service {

    private Timer timer;
    private int index;
    private TimerTask timerTask;

    /**
     * 每5秒查询一次，立即开始，12次约60秒；健康码为空时不查询
     */
    public void timingQuery(final String qrCode) {
        if (StringUtil.isEmpty(qrCode)) {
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
                        if (onPayResultListener != null) {
                            onPayResultListener.onResultError();
                        }
                    } else {
                        queryResult(qrCode);
                        index++;
                        LogUtil.showLog("健康码轮询次数" + index);
                    }
                } else {
                    index = 0;
                }
            }
        };
        timer.schedule(timerTask, 0, 5000);
    }

    /**
     * 停止轮询，可重复调用
     */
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
        cancelTiming();
    }

    private void queryResult(String qrCode) {
        Map<String, String> maps = new HashMap<>();
        maps.put("qrCodeNo", qrCode);
        OkHttp3Util.doPost(null, UrlUtils.HEALTH_PAYCODE_STATUS, maps, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (onPayResultListener != null) {
                    onPayResultListener.onResultError();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (onPayResultListener != null) {
                    onPayResultListener.onResultNotify(result);
                }
            }
        });
    }

    public class MyBinder extends Binder {
        public HealthPayService getService() {
            return HealthPayService.this;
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

    private OnPayResultListener onPayResultListener;

    public void setOnPayResultListener(OnPayResultListener onPayResultListener) {
        this.onPayResultListener = onPayResultListener;
    }

    /**
     * 清除监听，之后的结果不再回调页面
     */
    public void cancelPayResultListener() {
        this.onPayResultListener = null;
    }
}
