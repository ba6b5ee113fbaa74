/*
 * Runs the e-wallet payment flow under Robolectric against a stub backend. Each test seeds gateway
 * replies, opens the shop page and calls penPASCPay on its bridge, then opens the cashier and
 * types the payment password. The helpers and MEMBER_NO are inherited from PayHost.
 */
package com.garneren.ewallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.business.pay.PayCashierActivity;
import com.garneren.business.ewallet.business.pay.result.PayResultSuccessActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.pay.PayHost;

import org.junit.Test;

import stubserver.StubBackend;

/**
 * A page asks the JavaScript bridge to pay with the e-wallet (penPASCPay, the spelling a
 * page can call: openPASCPay takes a Context and a listener, which no page can pass); the cashier
 * pays against the gateway its setting names, and the result page sends the user to the page's
 * return address with the result code.
 */
public class PASCPayBridgeTest extends PayHost {

    /**
     * The success path, from the page call to the return address.
     */
    @Test
    public void pagePaysWithTheWalletAndGetsItsReturnAddress() {
        // An orderAmount of 1250 appears on the cashier as ¥12.50, 1250 / 100.
        backend.setData("/purse-gateway/api/getPayContext", "{\"orderAmount\":1250,\"merchantName\":\"市民卡商城\"}");
        backend.setData("/purse-gateway/api/confirmPaymentOrder", "{}");
        // The order query is keyed by the same order number, ORD1, that the page passes.
        backend.setData("/purse-gateway/api/queryOrderDtl?mchOrderNo=ORD1", "{\"status\":\"SUCCESS\",\"amount\":12.5}");
        WebViewActivity page = open(WebViewActivity.class, new Intent()
                .putExtra("url", backend.url() + "/app-v/#/shop/pay"));
        // Arguments in order: the app id, sent as the appid header; the merchant number; the order
        // number; the return address.
        js(bridge(page), "penPASCPay", "APP1", "MCH1", "ORD1", "https://shop.example/done?o=ORD1");

        PayCashierActivity cashier = open(PayCashierActivity.class, started());
        assertEquals("¥12.50", textOnce(cashier, R.id.ewallet_pay_cashier_amount, "¥12.50"));
        StubBackend.Recorded context = backend.lastRequest("/purse-gateway/api/getPayContext");
        assertEquals(MEMBER_NO, context.param("memberNo"));
        assertEquals("MCH1", context.param("merchantNo"));
        assertEquals("APP1", context.header("appid"));
        // Six digits complete the password, which starts confirmPaymentOrder.
        typeOnKeyboard(cashier.getWindow().getDecorView(), "123456");

        // Polls until the cashier starts its next screen, the result page.
        Intent resultIntent = await(() -> shadowOf(cashier).getNextStartedActivity(), 10000);
        assertNotNull(resultIntent);
        assertEquals("ORD1", backend.lastRequest("/purse-gateway/api/confirmPaymentOrder").param("mchOrderNo"));
        PayResultSuccessActivity result = open(PayResultSuccessActivity.class, resultIntent);
        assertEquals("支付成功", ((TextView) result.findViewById(R.id.ewallet_activity_pay_result_success_title)).getText().toString());
        tap(result.findViewById(R.id.ewallet_activity_pay_result_success_commit_btn));

        Intent back = started();
        assertEquals(WebViewActivity.class.getName(), back.getComponent().getClassName());
        // The return address already has a query, so the result is appended as &code=0.
        assertEquals("https://shop.example/done?o=ORD1&code=0", back.getStringExtra("url"));
    }

    /**
     * A gateway refusal must not move the cashier on.
     */
    @Test
    public void gatewayRefusalIsShownAndThePasswordStepStays() {
        backend.setData("/purse-gateway/api/getPayContext", "{\"orderAmount\":1250,\"merchantName\":\"市民卡商城\"}");
        // setBody gives the raw reply, a failure code with a message, rather than a data payload.
        backend.setBody("/purse-gateway/api/confirmPaymentOrder", "{\"code\":\"E1001\",\"message\":\"余额不足\"}");
        WebViewActivity page = open(WebViewActivity.class, new Intent()
                .putExtra("url", backend.url() + "/app-v/#/shop/pay"));
        js(bridge(page), "penPASCPay", "APP1", "MCH1", "ORD2", "https://shop.example/done?o=ORD2");
        PayCashierActivity cashier = open(PayCashierActivity.class, started());
        textOnce(cashier, R.id.ewallet_pay_cashier_amount, "¥12.50");
        typeOnKeyboard(cashier.getWindow().getDecorView(), "123456");

        // The gateway's own message is toasted.
        assertEquals("余额不足", toast("余额不足"));
        assertEquals("ORD2", backend.lastRequest("/purse-gateway/api/confirmPaymentOrder").param("mchOrderNo"));
        // Nothing is started, so the password step stays.
        assertNull(shadowOf(cashier).getNextStartedActivity());
        // The order is never queried after a refused confirmation.
        assertNull(backend.lastRequest("/purse-gateway/api/queryOrderDtl"));
    }
}
