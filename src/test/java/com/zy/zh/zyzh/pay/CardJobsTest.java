/*
 * Drives card-account, social-card and card-application screens under Robolectric against a stub
 * backend. Each test seeds canned JSON replies per URL with backend.setData, opens an activity or
 * service, and taps views. It then checks the text shown, the intents started and the fields the
 * app put in its recorded requests. Screens are chained: each one is opened from the intent its
 * predecessor started, so the taps must follow the order each screen needs before it moves on.
 * Tests that set the SDK's issue result, start the polling service or swap the HTTP client undo
 * that in finally blocks, so later tests start clean.
 */
package com.zy.zh.zyzh.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.NewAccount.activity.AddBankHtmlActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankInfoActivity;
import com.google.gson.Gson;
import com.panku.pksdk.api.PKSDK;
import com.zy.zh.zyzh.NewAccount.activity.NewPayActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.ApplyCardAddActivity;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.ApplyCardAddOkActivity;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.ApplyCardSeleActivity;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.OrderPayItem;
import com.zy.zh.zyzh.activity.mypage.order.OrderPaymentActvity;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialCardDetailActivity;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialCardDialogActivity;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialCardDialogService;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialCardPayDialogActivity;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialCardPayTypeDialog;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialCardPwdDialogActivity;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.bjt.activity.BjtCashWithdrawalActivity;
import com.zy.zh.zyzh.bjt.activity.BjtPayPwsActivity;
import com.zy.zh.zyzh.bjt.activity.BjtRechargeResultActivity;
import com.zy.zh.zyzh.bjt.activity.MyBJTActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.net.SocketTimeoutException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import stubserver.StubBackend;

/** The card account, the electronic social security card and its QR payment, card applications. */
public class CardJobsTest extends PayHost {

    @Test
    public void cardAccountBalanceMovedOutWithItsFee() {
        // The account id comes from preferences and must reappear as accountId in the extract
        // request checked at the end.
        SpUtil.getInstance().savaString("account_accountId", "ACC-9");
        backend.setData(UrlUtils.PAYMENT_BALANCE_EXTRACT_BIND_CARD, "{}");
        backend.setData(UrlUtils.PAYMENT_BALANCE_CODE_VALID, "{}");
        // The entrance reply supplies 80 as the amount that can be moved out and MB1 as the member
        // bank id that the extract request carries.
        backend.setData(UrlUtils.PAYMENT_WITHDRAWAL_ENTRANCE, "{\"withdrawAmt\":\"80\",\"bankName\":\"农业银行\","
                + "\"bankAcctNo\":\"6228481234567812\",\"memberBankId\":\"MB1\"}");
        // The fee reply gives 0.5 for an amount of 30; the confirm dialog shows it and the extract
        // request repeats both values.
        backend.setData(UrlUtils.SELECT_PROCEDURE_FEE, "{\"withdrawAmt\":\"30\",\"fee\":\"0.5\"}");
        backend.setData(UrlUtils.BALANCE_EXTRACT, "{}");
        // the intent NewAddBankActivity (key 1) builds once the card is recognised
        NewAddBankInfoActivity bind = open(NewAddBankInfoActivity.class, new Intent()
                .putExtra("bankNum", "农业银行").putExtra("bankAcctNo", "6228481234567812").putExtra("key", 1));
        // The label is the bank name, two spaces, then the card number's last four digits in
        // brackets: 6228481234567812 gives (7812).
        assertEquals("农业银行  (7812)", ((TextView) bind.findViewById(R.id.tv_bank)).getText().toString());
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900000000");
        tap(bind.findViewById(R.id.tv_code));
        assertEquals("验证码发送成功", toast("验证码发送成功"));
        ((EditText) bind.findViewById(R.id.et_code)).setText("135246");
        // The first tap, before the agreement box is ticked, only raises the agreement toast; the
        // tap after checking the box goes on to the withdrawal screen.
        tap(bind.findViewById(R.id.withdrawal_btn));
        assertEquals("请阅读并同意用户服务协议", toast("请阅读并同意用户服务协议"));
        ((CheckBox) bind.findViewById(R.id.checkbox)).setChecked(true);
        tap(bind.findViewById(R.id.withdrawal_btn));

        BjtCashWithdrawalActivity withdraw = open(BjtCashWithdrawalActivity.class, started());
        // By the time the withdrawal screen is open, the code typed earlier has been sent for
        // validation as messageCode.
        assertEquals("135246", backend.lastRequest(UrlUtils.PAYMENT_BALANCE_CODE_VALID).dataField("messageCode"));
        assertEquals("可转出余额 ¥80", textOnce(withdraw, R.id.withdrawal_balance, "可转出余额 ¥80"));
        ((EditText) withdraw.findViewById(R.id.withdrawal_et)).setText("30");
        tap(withdraw.findViewById(R.id.withdrawal_btn));
        // The withdraw button opens a dialog showing the fee from the fee reply; its tv_send
        // confirms and starts the password screen.
        assertEquals("转出手续费¥0.5", textOnce(dialog().getWindow().getDecorView(), R.id.tv_service_num, "转出手续费¥0.5"));
        tap(dialog().findViewById(R.id.tv_send));

        BjtPayPwsActivity password = open(BjtPayPwsActivity.class, started());
        // Six digits on the keyboard finish the entry and send BALANCE_EXTRACT, after which the
        // result screen reports success.
        typeOnKeyboard(password.getWindow().getDecorView(), "975310");
        BjtRechargeResultActivity result = open(BjtRechargeResultActivity.class, started());
        assertEquals("转出成功", ((TextView) result.findViewById(R.id.tv_tips)).getText().toString());
        // The extract request gathers values from several places: amount and fee from the fee
        // reply, password from the keyboard, member bank id from the entrance reply, and account
        // id from preferences.
        StubBackend.Recorded extract = backend.lastRequest(UrlUtils.BALANCE_EXTRACT);
        assertEquals("30", extract.dataField("withdrawAmt"));
        assertEquals("0.5", extract.dataField("fee"));
        assertEquals("975310", extract.dataField("password"));
        assertEquals("MB1", extract.dataField("memberBankId"));
        assertEquals("ACC-9", extract.dataField("accountId"));
    }

    @Test
    public void aCardSentWithoutItsNumberIsStillWithdrawnTo() {
        // This entrance reply has no bankAcctNo, so the card label is the bank name alone, with no
        // bracketed digits.
        backend.setData(UrlUtils.PAYMENT_WITHDRAWAL_ENTRANCE, "{\"withdrawAmt\":\"80\",\"bankName\":\"农业银行\",\"memberBankId\":\"MB1\"}");
        backend.setData(UrlUtils.SELECT_PROCEDURE_FEE, "{\"withdrawAmt\":\"30\",\"fee\":\"0.5\"}");
        backend.setData(UrlUtils.BALANCE_EXTRACT, "{}");
        // Opened directly rather than from the bind screen, so the withdrawal depends only on the
        // entrance reply.
        BjtCashWithdrawalActivity withdraw = open(BjtCashWithdrawalActivity.class);
        assertEquals("农业银行", textOnce(withdraw, R.id.card_name, "农业银行"));
        ((EditText) withdraw.findViewById(R.id.withdrawal_et)).setText("30");
        tap(withdraw.findViewById(R.id.withdrawal_btn));
        tap(dialog().findViewById(R.id.tv_send));
        BjtPayPwsActivity password = open(BjtPayPwsActivity.class, started());
        typeOnKeyboard(password.getWindow().getDecorView(), "975310");
        open(BjtRechargeResultActivity.class, started());
        // Even without a card number, the member bank id from the entrance reply reaches the
        // extract request.
        assertEquals("MB1", backend.lastRequest(UrlUtils.BALANCE_EXTRACT).dataField("memberBankId"));
    }

    @Test
    public void passwordFreePaymentClosedAfterItsTip() {
        MyBJTActivity card = open(MyBJTActivity.class);
        // tv_send asks for confirmation before closing password-free payment; agreeing starts
        // AddBankHtmlActivity.
        tap(card.findViewById(R.id.tv_send));
        assertEquals("确定要关闭免密支付吗？", ((TextView) dialog().findViewById(R.id.content)).getText().toString());
        dialogButton(R.id.submit, "同意");
        Intent next = started(AddBankHtmlActivity.class);
        // With a default of 0 in getIntExtra, a missing from extra fails this check rather than
        // passing.
        assertEquals(1, next.getIntExtra("from", 0));
    }

    @Test
    public void socialCardShownFromTheMenuAndItsQrWatched() {
        // With this query reply, the menu action leads to the detail screen, and no_tv shows
        // cardNo K0001.
        backend.setData(UrlUtils.SOCIAL_CARD_QUERY, "{\"signStatus\":\"1\",\"name\":\"张三\",\"idCardNo\":\"4101**********1233\","
                + "\"cardNo\":\"K0001\",\"signType\":\"1\"}");
        backend.setData(UrlUtils.SOCIAL_CARD_QR_CLEAR, "{}");
        // The SDK issue result is set for this test only; the finally block resets it to null so
        // later tests do not see it.
        PKSDK.setIssueResult("{\"signNo\":\"S-1\"}");
        try {
            Activity home = open(Activity.class);
            // The menu action is fired from a bare Activity, and the detail screen is opened from
            // the intent that action started.
            HomePageClickUtil.openAction(home, "电子社保卡");
            SocialCardDetailActivity card = open(SocialCardDetailActivity.class, started());
            assertEquals("K0001", ((TextView) card.findViewById(R.id.no_tv)).getText().toString());
            // type_tv shows an issuer text that appears nowhere in the query reply.
            assertEquals("河南社保局", ((TextView) card.findViewById(R.id.type_tv)).getText().toString());
            tap(card.findViewById(R.id.card_detail_btn));

            // The QR button sends the clear request and starts the polling service; await keeps
            // checking until the service intent appears.
            Intent polling = await(() -> shadowOf(card).getNextStartedService());
            assertEquals(SocialCardDialogService.class.getName(), polling.getComponent().getClassName());
            assertEquals(MEMBER_NO, backend.lastRequest(UrlUtils.SOCIAL_CARD_QR_CLEAR).field("payMemberNo"));
        } finally {
            PKSDK.setIssueResult(null);
        }
    }

    @Test
    public void socialCardQrOrderPaidFromTheBalance() {
        // With qrCodeStatus 8, the polling service starts the pending-order dialog; the order
        // number, amount and merchant carry on to the payment screens.
        backend.setData(UrlUtils.SOCIAL_CARD_QR_STATUS, "{\"qrCodeStatus\":\"8\",\"orderNo\":\"SO-1\",\"orderAmount\":\"20.00\","
                + "\"mchNo\":\"H1\",\"mchName\":\"人民医院\"}");
        // The only pay mode offered is the electronic account, with a balance of 100.00 against
        // the 20.00 order.
        backend.setData(UrlUtils.HEALTH_PAYMENT_BOUND_CARD_LIST, "{\"supportForThirdAcc\":true,\"wheOpenThirdAcct\":true,"
                + "\"payModeVOList\":[{\"payModeDesc\":\"电子账户\",\"balance\":\"100.00\"}]}");
        backend.setData(UrlUtils.ACCOUNT_VALID_PWD, "{}");
        backend.setData(UrlUtils.CONFIRM_PAY, "{\"orderNo\":\"SO-1\"}");
        // startCommand runs the polling service once; the finally block cancels its timing and
        // destroys it, so no timer outlives the test.
        ServiceController<SocialCardDialogService> service = bindable(SocialCardDialogService.class);
        try {
            service.startCommand(0, 1);
            // The service starts the dialog through the application, so the started intent is read
            // from the app's shadow, not from an activity.
            Intent order = await(() -> shadowOf(app).getNextStartedActivity());
            assertEquals(SocialCardDialogActivity.class.getName(), order.getComponent().getClassName());
            // By the time the dialog starts, the service has already fetched the pay modes for
            // merchant H1.
            assertEquals("H1", backend.lastRequest(UrlUtils.HEALTH_PAYMENT_BOUND_CARD_LIST).field("mchNo"));

            SocialCardDialogActivity pending = open(SocialCardDialogActivity.class, order);
            assertEquals("您有一个待支付的医疗订单", ((TextView) pending.findViewById(R.id.content)).getText().toString());
            tap(pending.findViewById(R.id.submit));
            SocialCardPayDialogActivity payDialog = open(SocialCardPayDialogActivity.class, started());
            // The amount is shown with a yen prefix, and tv_household_info shows the merchant name
            // from the status reply.
            assertEquals("¥20.00", ((TextView) payDialog.findViewById(R.id.tv_order_amount)).getText().toString());
            assertEquals("人民医院", ((TextView) payDialog.findViewById(R.id.tv_household_info)).getText().toString());
            tap(payDialog.findViewById(R.id.tv_pay));

            SocialCardPwdDialogActivity password = open(SocialCardPwdDialogActivity.class, started());
            // The same six digits reach ACCOUNT_VALID_PWD as payPwd and CONFIRM_PAY as password,
            // alongside the order number SO-1.
            typeOnKeyboard(password.getWindow().getDecorView(), "314159");
            StubBackend.Recorded confirm = request(UrlUtils.CONFIRM_PAY);
            assertEquals("8", confirm.dataField("payType"));
            assertEquals("SO-1", confirm.dataField("orderNo"));
            assertEquals("314159", confirm.dataField("password"));
            assertEquals("314159", backend.lastRequest(UrlUtils.ACCOUNT_VALID_PWD).dataField("payPwd"));
            // paid: the pop-up watches the order's status through the polling service again
            Intent watch = await(() -> shadowOf(password).getNextStartedService());
            assertEquals(SocialCardDialogService.class.getName(), watch.getComponent().getClassName());
            later();
        } finally {
            service.get().cancelTiming();
            service.destroy();
        }
    }

    /** The QR status request timing out: the service says so and lets the request's thread go. */
    @Test
    public void socialCardQrStatusTimingOutIsToldAndLetGo() throws Exception {
        // The controller is created outside failing so the finally block inside the work can still
        // stop the service.
        ServiceController<SocialCardDialogService> service = bindable(SocialCardDialogService.class);
        // Only the status URL times out here, so the timeout toast comes from the polling request
        // alone.
        failing(UrlUtils.SOCIAL_CARD_QR_STATUS, () -> {
            try {
                service.startCommand(0, 1);
                assertEquals("连接超时，请重试", toast("连接超时，请重试"));
                settle();
            } finally {
                service.get().cancelTiming();
                service.destroy();
            }
        });
    }

    /** The balance payment lost on the network: the user is told its result is not known and where to look. */
    @Test
    public void socialCardBalancePaymentLostOnTheNetworkIsTold() throws Exception {
        // The password check is answered while CONFIRM_PAY is made to time out, so the flow gets
        // as far as the confirm step and loses it there.
        backend.setData(UrlUtils.ACCOUNT_VALID_PWD, "{}");
        // Seeds a stored balance of 100.00 for the 20.00 order passed in the intent.
        SpUtil.getInstance().savaString("account_balance", "100.00");
        SocialCardPwdDialogActivity password = open(SocialCardPwdDialogActivity.class,
                new Intent().putExtra("mchOrderNo", "SO-1").putExtra("amount", "20.00"));
        // The screen is opened before the interceptor is installed; typing the password inside
        // failing is what sends the request that times out.
        failing(UrlUtils.CONFIRM_PAY, () -> {
            typeOnKeyboard(password.getWindow().getDecorView(), "314159");
            String unknown = "网络不给力，暂时无法获取付款结果，你可以到账户明细、我的订单中查看";
            assertEquals(unknown, toast(unknown));
        });
    }

    /** Runs work while the app's requests to url fail as on a network that times out. */
    private static void failing(String url, Runnable work) throws Exception {
        // The app's shared client is the static field okHttpClient in OkHttp3Util; because the
        // field is static, set is called with a null receiver.
        Field field = OkHttp3Util.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        // The current client is kept so the finally block can put back that same instance.
        OkHttpClient client = OkHttp3Util.getInstance();
        // newBuilder keeps the client's settings and interceptors and adds one that throws
        // SocketTimeoutException, the exception OkHttp uses for timeouts; any other request
        // proceeds unchanged.
        field.set(null, client.newBuilder().addInterceptor(chain -> {
            // HttpUrl equality compares the whole URL, query included, so only a request to
            // exactly url fails; HttpUrl.get throws IllegalArgumentException if url is not a valid
            // http or https URL.
            if (chain.request().url().equals(HttpUrl.get(url))) {
                throw new SocketTimeoutException("timeout");
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            work.run();
        } finally {
            // Restored even when the work throws, so a failed assertion does not leave later tests
            // with the timing-out client.
            field.set(null, client);
        }
    }

    @Test
    public void cardApplicationSubmittedShippedAndPaid() {
        // A single card user, whose identity code must appear in the apply request's
        // makeCardUsers.
        backend.setData(UrlUtils.MARK_CARD_BANK_USER_LIST, "[{\"userId\":\"U7\",\"name\":\"王五\",\"identityCode\":\"410105199001011234\","
                + "\"cardType\":\"社保卡\"}]");
        // The apply reply gives order MC-1, a total of 25 and address A1; the pay request later
        // sends the order id and the address id back.
        backend.setData(UrlUtils.MARK_CARD_APPLY, "{\"orderId\":\"MC-1\",\"totalPrice\":\"25\",\"accountPay\":\"25\","
                + "\"bankCardTotalPrice\":\"25\",\"bankCardUsers\":[{\"name\":\"王五\"}],"
                + "\"orderConsigneeAddressVo\":{\"id\":\"A1\",\"consigneeName\":\"李四\",\"detailAddress\":\"花园路1号\"}}");
        backend.setData(UrlUtils.MARK_CARD_PAY, "{\"orderNo\":\"MC-PAY-1\"}");
        // nothing in the app opens the card application: its first screen, as a menu would
        ApplyCardSeleActivity choose = open(ApplyCardSeleActivity.class, new Intent());
        tap(choose.findViewById(R.id.relative1));
        ApplyCardAddActivity people = open(ApplyCardAddActivity.class, started());
        ListView list = people.findViewById(R.id.mylistView1);
        // The first row is built through the adapter so its check box can be clicked, which
        // selects that user.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("王五", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.check_box).performClick();
        tap(people.findViewById(R.id.tv_send));

        ApplyCardAddOkActivity chosen = open(ApplyCardAddOkActivity.class, started());
        // The chosen screen counts the selected users: one selection gives 已添加：1人.
        assertEquals("已添加：1人", ((TextView) chosen.findViewById(R.id.tv_top)).getText().toString());
        tap(chosen.findViewById(R.id.tv_send));
        // Confirming the dialog sends MARK_CARD_APPLY and opens the payment screen built from its
        // reply.
        dialogButton(R.id.submit, "确定");
        OrderPaymentActvity payment = open(OrderPaymentActvity.class, started());
        assertTrue(request(UrlUtils.MARK_CARD_APPLY).field("makeCardUsers").contains("410105199001011234"));
        assertEquals("合计：¥25", ((TextView) payment.findViewById(R.id.tv_total)).getText().toString());
        // An empty remark stops payment with a toast; the second tap, after a remark is entered,
        // goes on to pay.
        tap(payment.findViewById(R.id.tv_send));
        assertEquals("订单备注不能为空", toast("订单备注不能为空"));
        ((EditText) payment.findViewById(R.id.et_remark)).setText("工作日送达");
        tap(payment.findViewById(R.id.tv_send));

        // The pay intent carries the order number from the pay reply, MC-PAY-1, not the apply
        // order id MC-1, and the amount 25.
        Intent pay = started();
        assertEquals(NewPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("MC-PAY-1", pay.getStringExtra("orderid"));
        assertEquals("25", pay.getStringExtra("amount"));
        StubBackend.Recorded paid = backend.lastRequest(UrlUtils.MARK_CARD_PAY);
        assertEquals("MC-1", paid.field("id"));
        assertEquals("A1", paid.field("consigneeaddressId"));
        assertEquals("工作日送达", paid.field("remark"));
    }

    @Test
    public void discountedCardOrderPaidAtItsTotal() {
        backend.setData(UrlUtils.MARK_CARD_PAY, "{\"orderNo\":\"MC-PAY-2\"}");
        // the order ApplyCardAddOkActivity hands on: 30 less a 5 discount
        OrderPayItem order = new Gson().fromJson("{\"orderId\":\"MC-2\",\"totalPrice\":\"30\",\"discountPrice\":\"5\","
                + "\"freightPrice\":\"0\",\"accountPay\":\"25\",\"orderConsigneeAddressVo\":{\"id\":\"A1\"}}", OrderPayItem.class);
        OrderPaymentActvity payment = open(OrderPaymentActvity.class, new Intent().putExtra("item", order));
        // Both accountPay and totalPrice minus discountPrice plus a freightPrice of 0 give 25, so
        // the shown total is not the undiscounted 30.
        assertEquals("合计：¥25", ((TextView) payment.findViewById(R.id.tv_total)).getText().toString());
        ((EditText) payment.findViewById(R.id.et_remark)).setText("工作日送达");
        tap(payment.findViewById(R.id.tv_send));

        Intent pay = started();
        assertEquals(NewPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives the same discounted 25.
        assertEquals("25", pay.getStringExtra("amount"));
    }

    @Test
    public void payMethodPickerLeadsToSettingThePayPassword() {
        // With setPayPwd stored as 0, tapping bankcard_add raises a prompt whose button leads to
        // SetPayPassWordActivity.
        SpUtil.getInstance().savaString("account_setPayPwd", "0");
        backend.setData(UrlUtils.HEALTH_PAYMENT_BOUND_CARD_LIST, "{\"supportForUnion\":true,"
                + "\"payModeVOList\":[{\"payModeDesc\":\"电子账户\",\"balance\":\"100.00\"}]}");
        SocialCardPayTypeDialog picker = open(SocialCardPayTypeDialog.class, new Intent().putExtra("mchNo", "H1"));
        // The merchant number from the intent is sent as mchNo when the pay modes are fetched.
        assertEquals("H1", request(UrlUtils.HEALTH_PAYMENT_BOUND_CARD_LIST).field("mchNo"));
        tap(picker.findViewById(R.id.bankcard_add));
        dialogButton(R.id.submit, "设置支付密码");
        assertEquals(SetPayPassWordActivity.class.getName(), started().getComponent().getClassName());
        // the prompt's screen stays: it is what the user comes back to
        assertFalse(picker.isFinishing());
    }
}
