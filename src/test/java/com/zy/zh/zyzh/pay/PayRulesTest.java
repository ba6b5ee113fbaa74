/*
 * Checks the refusals around the payment jobs, on the same PayHost sign-in, with a canned
 * face-identity answer loaded before every test. A page's showPayQrCode call meets the e-account
 * gate first and then the pay-password gate. The cashier stops on a short balance and on the
 * too-many-wrong-passwords error. The bank card and account-opening forms reject a bad card
 * number, a bad ID number and a missing code before any request is sent, and the birthday picker
 * fills in a date. Failures come from backend.setError(endpoint, code, message); refusals are
 * checked through dialogs, toasts and requests the backend never recorded.
 */
package com.zy.zh.zyzh.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewPayActivity;
import com.zy.zh.zyzh.NewAccount.activity.OpenAccountActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.ApplyCardAddPhotoActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Before;
import org.junit.Test;

/** The rules the payment jobs rest on: the e-account and pay-password gates, the cashier's refusals, the forms' checks. */
public class PayRulesTest extends PayHost {

    @Before
    public void setUp() throws Exception {
        // IDENTITY_FACE_FIND answers as already identified (status 1), with a masked card number,
        // for every test in this class.
        backend.setData(UrlUtils.IDENTITY_FACE_FIND, "{\"status\":1,\"name\":\"张三\",\"oriName\":\"张三\",\"cardNum\":\"4101**1233\"}");
    }

    @Test
    public void pagePaymentCodeNeedsAnOpenedAccountThenAPayPassword() {
        WebViewActivity page = open(WebViewActivity.class, new Intent()
                .putExtra("url", backend.url() + "/app-v/#/life"));
        // ACCOUNT_INFO fails with 1508 only after the page is open, so the bridge call meets the
        // not-opened case, whose 去开通 button opens NewAddBankActivity with key 2.
        backend.setError(UrlUtils.ACCOUNT_INFO, 1508, "未开通电子账户");
        js(bridge(page), "showPayQrCode", "{}");
        dialogButton(R.id.submit, "去开通");
        Intent open = started();
        assertEquals(NewAddBankActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("key", 0));

        // The pay password is marked unset ("0") and the account info now succeeds, so the second
        // call passes the account gate and stops at the set-password dialog.
        SpUtil.getInstance().savaString("account_setPayPwd", "0");
        backend.setData(UrlUtils.ACCOUNT_INFO, "{\"payMemberNo\":\"M0001\",\"thirdAcc\":true,\"thirdAccBindPhone\":\"13900000000\"}");
        later();
        js(bridge(page), "showPayQrCode", "{}");
        assertEquals("为了您的账户安全，请先设置支付密码", ((TextView) dialog().findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void cashierRefusesAShortBalanceAndOffersAResetAfterFiveWrongPasswords() {
        // Only channel 5 is usable, and a balance of 10 is short of the 12.5 order, so after the
        // password the cashier must show the short-balance dialog and never call CONFIRM_PAY.
        backend.setData(UrlUtils.THIRD_PAY_WAY_USABLE, "[{\"channel\":\"5\",\"status\":\"0\"}]");
        backend.setData(UrlUtils.THIRD_ACCOUNT_BALANCE, "{\"balance\":\"10\"}");
        backend.setData(UrlUtils.ACCOUNT_VALID_PWD, "{}");
        NewPayActivity pay = open(NewPayActivity.class, new Intent()
                .putExtra("from", 1).putExtra("orderid", "MO-2").putExtra("amount", "12.5"));
        textOnce(pay, R.id.tv_number, "（¥10.00）");
        tap(pay.findViewById(R.id.relative_ye));
        typeOnKeyboard(popup(pay).getContentView(), "246810");
        assertEquals("电子账户余额不足，请前往转入", ((TextView) dialog().findViewById(R.id.content)).getText().toString());
        assertNull(backend.lastRequest(UrlUtils.CONFIRM_PAY));
        // The dialog is dismissed so that dialog() afterwards finds the next one.
        dialog().dismiss();

        // Error 1509 from the password check must lead to the dialog offering a password reset
        // after more than five wrong entries.
        backend.setError(UrlUtils.ACCOUNT_VALID_PWD, 1509, "支付密码错误次数过多");
        tap(pay.findViewById(R.id.relative_ye));
        typeOnKeyboard(popup(pay).getContentView(), "111111");
        assertEquals("密码输入错误超过5次， 是否重置密码", textOnce(dialog().getWindow().getDecorView(), R.id.content,
                "密码输入错误超过5次， 是否重置密码"));
    }

    @Test
    public void accountFormsCheckTheCardNumberIdAndCodeFirst() {
        // An 8-digit card number is refused as invalid as soon as a code is asked for.
        NewAddBankActivity card = open(NewAddBankActivity.class, new Intent().putExtra("key", 2));
        ((EditText) card.findViewById(R.id.et_account)).setText("62220212");
        tap(card.findViewById(R.id.tv_send));
        assertEquals("银行卡号无效", toast("银行卡号无效"));

        // The ID number here ends in 4 and is refused when a code is asked for; the same form with
        // only that last character changed to 3 passes the ID check.
        Intent form = new Intent().putExtra("key", 2).putExtra("bankAcctNo", "6222021234567890123")
                .putExtra("userName", "张三").putExtra("idNo", "110101199003071234");
        OpenAccountActivity open = open(OpenAccountActivity.class, form);
        ((EditText) open.findViewById(R.id.phone)).setText("13900000000");
        tap(open.findViewById(R.id.tv_code));
        assertEquals("请输入正确的身份证号", toast("请输入正确的身份证号"));

        OpenAccountActivity valid = open(OpenAccountActivity.class, form.putExtra("idNo", "110101199003071233"));
        ((EditText) valid.findViewById(R.id.phone)).setText("13900000000");
        ((EditText) valid.findViewById(R.id.et_code)).setText("123456");
        ((android.widget.CheckBox) valid.findViewById(R.id.checkbox)).setChecked(true);
        // Everything is filled in and ticked, but no code was requested first, so submitting is
        // refused and THIRD_ACCOUNT_OPEN is never called.
        tap(valid.findViewById(R.id.tv_send));
        assertEquals("请先获取验证码", toast("请先获取验证码"));
        assertNull(backend.lastRequest(UrlUtils.THIRD_ACCOUNT_OPEN));
    }

    @Test
    public void applicantsBirthdayIsPickedUpToToday() {
        ApplyCardAddPhotoActivity person = open(ApplyCardAddPhotoActivity.class, new Intent().putExtra("from", 1));
        // Confirming the picker without changing it must leave a yyyy-MM-dd date in et_birthday;
        // the assertion message is the text found.
        tap(person.findViewById(R.id.linear_birthday));
        tap(dialog().findViewById(R.id.tv_confirm));
        assertTrue(text(person, R.id.et_birthday), text(person, R.id.et_birthday).matches("\\d{4}-\\d{2}-\\d{2}"));
    }
}
