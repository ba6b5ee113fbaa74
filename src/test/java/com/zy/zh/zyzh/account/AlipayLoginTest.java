/*
 * Tests Alipay login without the Alipay app being present. The button is tapped to prove the SDK
 * was started, and then an authorisation result is posted straight into the login screen's private
 * handler. The backend maps an auth code to an alipayUid with the same suffix, as the bind check
 * at the end shows. Code A0 belongs to a user who is already bound, so the screen signs that user
 * in. Code A1 has no bound user, so the flow goes through the phone-binding and SMS-code screens.
 */
package com.zy.zh.zyzh.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;

import com.zy.zh.zyzh.NewAccount.view.CodeEditView;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.login.BindPhoneActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.login.NewPhoneCodeActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Alipay login from the login screen, with phone binding for an account not yet bound. */
public class AlipayLoginTest extends AccountTestBase {

    /** What the Alipay app answers an authorisation with, handed where the login screen receives it. */
    private static void alipayAnswers(NewLoginActivity login, String authCode) throws Exception {
        // The map has the shape of an Alipay result: resultStatus, a query-string result that
        // carries auth_code, and memo. Only the auth code changes from call to call.
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        answer.put("result", "success=true&result_code=200&auth_code=" + authCode + "&user_id=2088000000000001");
        answer.put("memo", "");
        // The private field is read by reflection, so renaming mHandler makes this throw
        // NoSuchFieldException.
        Field f = NewLoginActivity.class.getDeclaredField("mHandler");
        f.setAccessible(true);
        Handler handler = (Handler) f.get(login);
        // The map is sent as the message object with what set to 2, and settle() then runs the
        // queued message and whatever it sets off before anything is asserted.
        handler.sendMessage(handler.obtainMessage(2, answer));
        settle();
    }

    @Test
    public void alipayLoginSignsInABoundUserAndBindsAPhoneForANewOne() throws Exception {
        // This user's alipayUid matches code A0, so the first authorisation leads straight to
        // sign-in.
        backend.addUser("{\"phone\":\"13900000001\",\"alipayUid\":\"alipayUid-A0\"}");
        NewLoginActivity login = open(NewLoginActivity.class);
        tap(login, R.id.linear_ali);
        // no Alipay app here: the SDK's failure is shown, or, where it reaches Alipay, its own page opens
        String sdk = await(() -> {
            String t = ShadowToast.getTextOfLatestToast();
            Intent page = shadowOf(app).peekNextStartedActivity();
            if (page != null && page.getComponent() != null && page.getComponent().getClassName().startsWith("com.alipay")) {
                return page.getComponent().getClassName();
            }
            return t != null && t.startsWith("授权失败") ? t : null;
        }, 60000);
        assertTrue("the Alipay SDK was not started", sdk != null);

        // The screen passes on the auth code unchanged as the login request's code field.
        alipayAnswers(login, "A0");
        assertEquals("A0", request(UrlUtils.LOGIN_ALIPAY).field("code"));
        started(MainActivity.class);
        // After an Alipay sign-in, auto-login is set and the stored account is the bound user's
        // phone.
        assertTrue(LoginInfo.getInstance(app).isAutoLogin());
        assertEquals("13900000001", LoginInfo.getInstance(app).getAccount());

        // A new login screen is opened for the second user, who is not bound.
        login = open(NewLoginActivity.class);
        // No user has alipayUid-A1, so the screen sends the user to phone binding instead of
        // MainActivity.
        alipayAnswers(login, "A1");
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        type(bind, R.id.et_name, PHONE);
        tap(bind, R.id.but_send);
        // The bind screen asks for the SMS code with method 6.
        assertEquals("6", request(UrlUtils.CODE_BY_PHONE).field("method"));

        // Filling the code view with the backend's SMS code for the phone is enough to move on; no
        // button is tapped before MainActivity is expected.
        NewPhoneCodeActivity code = follow(NewPhoneCodeActivity.class);
        ((CodeEditView) code.findViewById(R.id.codeEditView)).setText(backend.smsCode(PHONE));
        started(MainActivity.class);
        // The bind request carries alipayUid-A1, the id the backend derived from code A1.
        assertEquals("alipayUid-A1", backend.lastRequest(UrlUtils.alipay_bind).field("alipayUid"));
        assertEquals(PHONE, LoginInfo.getInstance(app).getAccount());
    }
}
