/*
 * Drives the payment jobs against the stub backend: the payment code page signs the password-free
 * agreement, shows a code and turns a paid status into the result screen; the password-free switch
 * asks for the pay password before signing; the order cashier pays from the balance; and a web
 * page's goToPay call opens the cashier. Each test first loads a canned answer for every endpoint
 * the screens reach with backend.setData. It then opens a screen, acts on it, and checks both what
 * the screen shows or starts and the fields of the requests the backend recorded. The MEMBER_NO
 * saved by PayHost's @Before is the payMemberNo the sign request is expected to carry.
 */
package com.zy.zh.zyzh.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.zh.zyzh.NewAccount.activity.NewPayActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PayNewService;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PaymentAccountActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PaymentCodeActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PaymentResultActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubBackend;

/** The payment code, the unified cashier and payments started from web pages. */
public class PayJobsTest extends PayHost {

    @Test
    public void paymentCodeSignedShownAndPaidAtTheTill() {
        // Every endpoint the payment code page uses is answered before it opens; PAYCODE_IS_OPEN
        // with enablePayQr "0" is the answer under which the test expects the sign layout to
        // appear.
        backend.setData(UrlUtils.PAYCODE_PAY_TIP, "\"付款顺序说明\"");
        backend.setData(UrlUtils.PAYCODE_IS_OPEN, "{\"enablePayQr\":\"0\"}");
        backend.setData(UrlUtils.SIGN_CODE, "{}");
        // One pay mode, the e-account with a 50.00 balance; its payModeDesc is the text the
        // balance line must show after signing.
        backend.setData(UrlUtils.PAYMENT_BOUND_CARD_LIST, "{\"supportForThirdAcc\":true,\"wheOpenThirdAcct\":true,"
                + "\"payModeVOList\":[{\"payModeDesc\":\"电子账户\",\"balance\":\"50.00\"}]}");
        backend.setData(UrlUtils.PAYCODE_QRCODE, "{\"preOrderNo\":\"QR0001\"}");
        // A qrPayStatus of "0" with an order number and amount is the status the test expects to
        // end in a PaymentResultActivity start carrying PO1 and 8.00.
        backend.setData(UrlUtils.PAYCODE_STATUS, "{\"qrPayStatus\":\"0\",\"orderNo\":\"PO1\",\"orderAmount\":\"8.00\","
                + "\"paymentName\":\"便利店\",\"tradeProduct\":\"1\"}");
        bindable(PayNewService.class);
        // The home action 付款 is run from a bare activity, and the intent it started builds the
        // payment code page, so the page gets whatever extras that action puts on it.
        Activity home = open(Activity.class);
        HomePageClickUtil.openAction(home, "付款");
        ActivityController<PaymentCodeActivity> screen = Robolectric.buildActivity(PaymentCodeActivity.class, started()).setup();
        PaymentCodeActivity code = screen.get();
        View signLayout = code.findViewById(R.id.code_sign_layout);
        // The lambda yields null until the sign layout is visible, so the test waits for it rather
        // than checking once.
        await(() -> signLayout.getVisibility() == View.VISIBLE ? true : null);

        // Tapping open while the agreement box is unticked must only show the toast naming both
        // agreements.
        tap(code.findViewById(R.id.sign_open));
        assertEquals("请同意《扫码支付业务客户服务协议》 《付款码免密支付协议》", toast("请同意《扫码支付业务客户服务协议》 《付款码免密支付协议》"));
        ((CheckBox) code.findViewById(R.id.sign_checkbox)).setChecked(true);
        // With the box ticked the second tap signs; the page then shows the e-account's
        // description and asks for a code with frontChannel "0".
        tap(code.findViewById(R.id.sign_open));
        assertEquals("电子账户", textOnce(code, R.id.payment_balance_tv, "电子账户"));
        assertEquals("0", request(UrlUtils.PAYCODE_QRCODE).dataField("frontChannel"));

        // The status query carries the code answer's preOrderNo QR0001 as qrCodeNo, and the canned
        // paid status leads to the result screen with that status's order number and amount.
        Intent result = started();
        assertEquals(PaymentResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("PO1", result.getStringExtra("orderId"));
        assertEquals("8.00", result.getStringExtra("amount"));
        assertEquals("QR0001", backend.lastRequest(UrlUtils.PAYCODE_STATUS).field("qrCodeNo"));
        // A bitmap in the code image shows the code answer was drawn.
        assertNotNull(((BitmapDrawable) ((ImageView) code.findViewById(R.id.payment_code)).getDrawable()).getBitmap());
        assertEquals(MEMBER_NO, backend.lastRequest(UrlUtils.SIGN_CODE).dataField("payMemberNo"));
        screen.pause().stop().destroy(); // leaving the page stops the code's and the status's polling
    }

    @Test
    public void passwordFreePayIsSignedOnlyAfterThePayPassword() {
        backend.setData(UrlUtils.ACCOUNT_VALID_PWD, "{}");
        backend.setData(UrlUtils.SIGN_PWD, "{}");
        // With isEnable false, tapping the switch must open the pay-password pop-up and send no
        // SIGN_PWD request yet.
        PaymentAccountActivity account = open(PaymentAccountActivity.class, new Intent().putExtra("isEnable", false));
        tap(account.findViewById(R.id.switch_rela));
        assertNull(backend.lastRequest(UrlUtils.SIGN_PWD));

        // The six digits are first checked at ACCOUNT_VALID_PWD as payPwd; only after that is
        // SIGN_PWD sent, with validatePwd "1".
        typeOnKeyboard(popup(account).getContentView(), "246810");
        assertEquals("1", request(UrlUtils.SIGN_PWD).dataField("validatePwd"));
        assertEquals("246810", backend.lastRequest(UrlUtils.ACCOUNT_VALID_PWD).dataField("payPwd"));
    }

    /** The order screens' cashier intent (MyOrderInfoActivity, OrderPaymentActvity ...): from 1, the order and its amount. */
    private static Intent cashier(String orderId, String amount) {
        // The amount stays a string such as "12.5"; the cashier test below expects it shown as
        // ¥12.50.
        return new Intent().putExtra("from", 1).putExtra("orderid", orderId).putExtra("amount", amount);
    }

    @Test
    public void orderPaidFromTheBalanceWithThePayPassword() {
        // Channels 5 and 2 both with status "0"; with channel 2 listed, the row relative_wx is
        // expected to be visible.
        backend.setData(UrlUtils.THIRD_PAY_WAY_USABLE, "[{\"channel\":\"5\",\"status\":\"0\"},{\"channel\":\"2\",\"status\":\"0\"}]");
        // A balance of "50" is expected back padded to two decimals in brackets, as （¥50.00）.
        backend.setData(UrlUtils.THIRD_ACCOUNT_BALANCE, "{\"balance\":\"50\"}");
        backend.setData(UrlUtils.ACCOUNT_VALID_PWD, "{}");
        backend.setData(UrlUtils.CONFIRM_PAY, "{}");
        NewPayActivity pay = open(NewPayActivity.class, cashier("MO-1", "12.5"));
        assertEquals("¥12.50", ((TextView) pay.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("（¥50.00）", textOnce(pay, R.id.tv_number, "（¥50.00）"));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.relative_wx).getVisibility());
        // The usable-ways query goes out with type "2".
        assertEquals("2", backend.lastRequest(UrlUtils.THIRD_PAY_WAY_USABLE).dataField("type"));

        // Tapping the balance row relative_ye opens the pay-password pop-up; once the password is
        // accepted the payment is confirmed and the result screen gets status "2".
        tap(pay.findViewById(R.id.relative_ye));
        typeOnKeyboard(popup(pay).getContentView(), "246810");
        Intent result = started();
        assertEquals(PaymentResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("2", result.getStringExtra("status"));
        assertEquals("MO-1", result.getStringExtra("orderId"));
        assertEquals("246810", backend.lastRequest(UrlUtils.ACCOUNT_VALID_PWD).dataField("payPwd"));
        StubBackend.Recorded confirm = backend.lastRequest(UrlUtils.CONFIRM_PAY);
        // The confirm request carries orderType "6" and the cashier's order id as mchOrderNo.
        assertEquals("6", confirm.dataField("orderType"));
        assertEquals("MO-1", confirm.dataField("mchOrderNo"));
    }

    @Test
    public void pagePaysThroughTheCashier() {
        WebViewActivity web = open(WebViewActivity.class, new Intent()
                .putExtra("url", backend.url() + "/app-v/#/order/confirm"));
        // goToPay hands payAmount, mchOrderNo and type on to NewPayActivity unchanged, with from 1
        // as the order screens' cashier intent uses.
        js(bridge(web), "goToPay", "{\"payAmount\":\"30\",\"mchOrderNo\":\"H5-7\",\"type\":\"3\"}");
        Intent cashier = started();
        assertEquals(NewPayActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(1, cashier.getIntExtra("from", 0));
        assertEquals("H5-7", cashier.getStringExtra("orderid"));
        assertEquals("30", cashier.getStringExtra("amount"));
        assertEquals("3", cashier.getStringExtra("type"));
    }
}
