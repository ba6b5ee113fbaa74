/*
 * Drives the login screens end to end against a stub backend, then checks what the backend was
 * sent and what the app keeps afterwards. Each test seeds a user with addUser, opens a screen, and
 * types and taps through it. It follows each screen that gets started until MainActivity appears
 * or the login screen closes. Success is judged by the recorded requests and by the session state
 * that LoginInfo and SpUtil hold.
 */
package com.zy.zh.zyzh.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zy.zh.zyzh.NewAccount.view.CodeEditView;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.phone.VerifyPhoneActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.login.NewLoginCodeActivtity;
import com.zy.zh.zyzh.login.NewPhoneCodeActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;

import stubserver.StubBackend;

/** Logging in from the login screen every gate opens. */
public class LoginJobsTest extends AccountTestBase {

    /** The intent BaseActivity.openLoginActivity builds. */
    private static Intent gate() {
        // Two tests pass this intent to open the screen as a gate would;
        // newDeviceIsVerifiedBySmsCode opens it without one.
        return new Intent().putExtra("loginType", 1);
    }

    @Test
    public void passwordLoginOnAKnownDevice() {
        backend.addUser(PHONE, PASSWORD);
        NewLoginActivity login = open(NewLoginActivity.class, gate());
        type(login, R.id.et_name, PHONE);
        type(login, R.id.et_pwd, PASSWORD);
        tap(login, R.id.tv_send);

        // The sign that this path ended is the screen finishing, not a new activity starting, so
        // the recorded requests are read only after it.
        waitUntil("login screen closed", login::isFinishing);
        StubBackend.Recorded check = backend.lastRequest(UrlUtils.DEVICE_CHECK);
        assertEquals(PHONE, check.field("phone"));
        StubBackend.Recorded sent = backend.lastRequest(UrlUtils.NEW_LOGIN);
        assertTrue(JSONUtil.isStatus(sent.response));
        assertTrue(LoginInfo.getInstance(app).isAutoLogin());
        assertEquals(PHONE, LoginInfo.getInstance(app).getAccount());
        // The token saved under the key toke in SpUtil has to match the logged-in user's token.
        assertEquals(LoginInfo.getInstance(app).getUser().getToken(), SpUtil.getInstance().getString("toke"));
    }

    @Test
    public void newDeviceIsVerifiedBySmsCode() {
        backend.addUser(PHONE, PASSWORD);
        // When the device check answers with deviceStatus 1, the login goes to VerifyPhoneActivity
        // instead of posting NEW_LOGIN, as the checks below show.
        backend.setData(UrlUtils.DEVICE_CHECK, "{\"deviceStatus\":1,\"phone\":\"" + PHONE + "\"}");
        NewLoginActivity login = open(NewLoginActivity.class);
        type(login, R.id.et_name, PHONE);
        type(login, R.id.et_pwd, PASSWORD);
        tap(login, R.id.tv_send);

        VerifyPhoneActivity verify = follow(VerifyPhoneActivity.class);
        assertEquals(PHONE, text(verify, R.id.et_account));
        // No password login may go out before the SMS step; the login is made later through
        // NEW_LOGIN_CODE.
        assertFalse(backend.requests(UrlUtils.NEW_LOGIN).size() > 0);
        tap(verify, R.id.tv_get_code);
        assertEquals("9", request(UrlUtils.CODE_BY_PHONE).field("method"));
        type(verify, R.id.et_code, backend.smsCode(PHONE));
        tap(verify, R.id.tv_send);

        started(MainActivity.class);
        assertEquals(backend.smsCode(PHONE), backend.lastRequest(UrlUtils.NEW_LOGIN_CODE).field("code"));
        assertTrue(LoginInfo.getInstance(app).isAutoLogin());
    }

    @Test
    public void smsCodeLoginFromTheLoginScreen() {
        backend.addUser(PHONE, null);
        NewLoginActivity login = open(NewLoginActivity.class, gate());
        tap(login, R.id.tv_phone_click);
        NewLoginCodeActivtity codeLogin = follow(NewLoginCodeActivtity.class);
        type(codeLogin, R.id.et_name, PHONE);
        ((android.widget.CheckBox) codeLogin.findViewById(R.id.checkbox)).setChecked(true);
        tap(codeLogin, R.id.tv_send);

        NewPhoneCodeActivity code = follow(NewPhoneCodeActivity.class);
        // The from extra is 2 on this path; LoginRulesTest expects 1 for a phone without a
        // password and 3 for an unregistered one.
        assertEquals(2, code.getIntent().getIntExtra("from", 0));
        assertEquals("2", backend.lastRequest(UrlUtils.CODE_BY_PHONE).field("method"));
        ((CodeEditView) code.findViewById(R.id.codeEditView)).setText(backend.smsCode(PHONE));

        started(MainActivity.class);
        assertEquals(PHONE, backend.lastRequest(UrlUtils.NEW_LOGIN_CODE).field("phone"));
        assertTrue(LoginInfo.getInstance(app).isAutoLogin());
        // Every screen of the path, the gate's login screen included, is finishing once
        // MainActivity starts.
        assertTrue(login.isFinishing() && codeLogin.isFinishing() && code.isFinishing());
    }
}
