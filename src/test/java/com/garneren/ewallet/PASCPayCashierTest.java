package com.garneren.ewallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.business.common.UserManager;
import com.garneren.business.ewallet.business.pay.PayCashierActivity;
import com.garneren.business.ewallet.business.pay.result.PayResultSuccessActivity;
import com.garneren.business.ewallet.callback.OnPayListener;
import com.garneren.business.ewallet.core.EWalletManager;
import com.garneren.business.ewallet.openapi.PASCPay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubserver.StubBackend;

/** PASCPay opens the cashier against the gateway the setting names; paying with the password ends on the result page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PASCPayCashierTest {

    private StubBackend backend;

    @Before
    public void gateway() {
        backend = StubBackend.shared();
        backend.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences(EWalletManager.SETTINGS, Context.MODE_PRIVATE)
                .edit().putString(EWalletManager.KEY_HOST_URL, backend.url() + "/purse-gateway/").commit();
    }

    @Test
    public void payWithPasswordReportsPaid() {
        backend.setData("/purse-gateway/api/getPayContext", "{\"orderAmount\":1250,\"merchantName\":\"市民卡商城\"}");
        backend.setData("/purse-gateway/api/confirmPaymentOrder", "{}");
        backend.setData("/purse-gateway/api/queryOrderDtl?mchOrderNo=ORD1",
                "{\"status\":\"SUCCESS\",\"amount\":12.5,\"payTypeName\":\"余额\"}");
        UserManager.getInstance().setMemberNo("M001");
        final Object[] result = new Object[2];
        Activity host = Robolectric.setupActivity(Activity.class);

        PASCPay.getInstance().pay(host, "APP1", "MCH1", "ORD1", new OnPayListener() {
            @Override
            public void onPayResult(int code, String msg) {
                result[0] = code;
                result[1] = msg;
            }
        });
        Intent cashierIntent = shadowOf(host).getNextStartedActivity();
        PayCashierActivity cashier = Robolectric.buildActivity(PayCashierActivity.class, cashierIntent).setup().get();
        TextView amount = cashier.findViewById(R.id.ewallet_pay_cashier_amount);
        waitFor(() -> amount.getText().length() > 0);
        assertEquals("¥12.50", amount.getText().toString());
        StubBackend.Recorded context = backend.lastRequest("/purse-gateway/api/getPayContext");
        assertEquals("M001", context.param("memberNo"));
        assertEquals("MCH1", context.param("merchantNo"));
        assertEquals("APP1", context.header("appid"));

        GridView keys = cashier.findViewById(R.id.pasc_keyboard_kb_num_view);
        for (int key : new int[]{0, 1, 2, 3, 4, 5}) {
            keys.performItemClick(null, key, key);
        }
        waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        StubBackend.Recorded confirm = backend.lastRequest("/purse-gateway/api/confirmPaymentOrder");
        assertEquals("ORD1", confirm.param("mchOrderNo"));
        assertNotNull(confirm.param("payPwd"));

        Intent resultIntent = shadowOf(cashier).getNextStartedActivity();
        assertEquals(PayResultSuccessActivity.class.getName(), resultIntent.getComponent().getClassName());
        PayResultSuccessActivity page = Robolectric.buildActivity(PayResultSuccessActivity.class, resultIntent).setup().get();
        page.findViewById(R.id.ewallet_activity_pay_result_success_commit_btn).performClick();
        assertEquals(0, result[0]);
        assertEquals("支付成功", result[1]);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
