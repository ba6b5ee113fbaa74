package com.zy.zh.zyzh.health;

import android.content.Intent;

import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.healthCode.service.HealthPayService;
import com.zy.zh.zyzh.healthCode.activity.MyHealthCodeActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ServiceController;

/** The health part's tests start signed in (as the start and login screens leave the user). */
public abstract class HealthHost extends AppTestHost {
    String userId;
    private ServiceController<HealthPayService> payService;

    @Before
    public void signedIn() {
        userId = signIn(PHONE);
    }

    /** The pay-status service the pay code binds; it stops with the test, so its polling doesn't answer in the next one. */
    void bindPayService() {
        payService = bindable(HealthPayService.class);
    }

    @After
    public void stopPayService() {
        if (payService != null) {
            payService.destroy();
        }
    }

    /** My health code as its menu opens it, with the pay function in the given state ("0"/"1" closed, "2"/"3" open). */
    static MyHealthCodeActivity myCode(String enablePayQr) {
        backend.setData(UrlUtils.IS_OPEN_HEALTH_PAY_FUNCTION, "{\"enablePayQr\":\"" + enablePayQr + "\"}");
        backend.setData(UrlUtils.HEALTH_PAYMENT_BOUND_CARD_LIST, "{\"enablePayQr\":true,\"supportForThirdAcc\":true,"
                + "\"payModeVOList\":[{\"payModeDesc\":\"电子账户\",\"balance\":\"100.00\"}]}");
        backend.setData(UrlUtils.MY_QR_CODE, "{\"healthCode\":\"HC-0001\",\"name\":\"张三\",\"sex\":\"1\"}");
        backend.setData(UrlUtils.MY_QR_CODE_COLOR, "{\"qrCodeColor\":2}");
        return open(MyHealthCodeActivity.class, new Intent().putExtra("title", "电子健康码"));
    }
}
