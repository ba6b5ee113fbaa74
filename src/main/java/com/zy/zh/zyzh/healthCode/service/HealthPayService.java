/*
 * Extends PayNewService, answering statusUrl with HEALTH_PAYCODE_STATUS and onBind with a MyBinder
 * whose getService returns this instance.
 */
package com.zy.zh.zyzh.healthCode.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PayNewService;
import com.zy.zh.zyzh.myUtils.UrlUtils;

/**
 * 健康码付款：绑定服务，轮询健康码的扫码付款状态，每次结果交给页面的监听
 * （付款码的 PayNewService，查询的是健康码的状态地址）
 */
public class HealthPayService extends PayNewService {

    @Override
    protected String statusUrl() {
        return UrlUtils.HEALTH_PAYCODE_STATUS;
    }

    public class MyBinder extends Binder {
        public HealthPayService getService() {
            return HealthPayService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind call gets a new binder, and each one returns the same service.
        return new MyBinder();
    }
}
