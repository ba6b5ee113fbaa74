/*
 * Pins the checks that the login, register and new-password screens make, and the branches that
 * the backend's answers pick. The field-check tests read a toast after each tap. They end by
 * asserting that an endpoint was never called, so the checks must run before any request. The
 * other tests seed the stub backend with a registered user, a user without a password, or no user
 * at all, then follow the screens each case leads to.
 */
package com.zy.zh.zyzh.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.zy.zh.zyzh.NewAccount.view.CodeEditView;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.login.NewPhoneCodeActivity;
import com.zy.zh.zyzh.login.NewRegisterCodeActivity;
import com.zy.zh.zyzh.login.NewSettingPwdActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;

/** The rules the login and register screens rest on: field checks, the phone's state, the server's no. */
public class LoginRulesTest extends AccountTestBase {

    @Test
    public void loginScreenChecksItsFieldsBeforeAnyRequest() {
        NewLoginActivity login = open(NewLoginActivity.class);
        tap(login, R.id.tv_send);
        // The checks run in this order: empty phone, then a malformed phone (the seven digits
        // below), then empty password. Each tap shows only the first check that fails.
        assertEquals("手机号不能为空", toast());
        type(login, R.id.et_name, "1381234");
        tap(login, R.id.tv_send);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.et_name, PHONE);
        tap(login, R.id.tv_send);
        assertEquals("密码不能为空", toast());
        // No phone-status lookup was made, so all three checks stop before any request.
        assertTrue(backend.requests(UrlUtils.FIND_PHONE_STATUS).isEmpty());
    }

    @Test
    public void wrongPasswordGetsTheServersMessage() {
        backend.addUser(PHONE, PASSWORD);
        NewLoginActivity login = open(NewLoginActivity.class);
        type(login, R.id.et_name, PHONE);
        type(login, R.id.et_pwd, "wrong1234");
        tap(login, R.id.tv_send);
        // Only the call matters here, not its recorded result: the message is awaited after the
        // login request reached the stub.
        request(UrlUtils.NEW_LOGIN);
        waitUntil("the server's message", () -> "账号或密码错误".equals(toast()));
        // A rejected login leaves no session and keeps the login screen open.
        assertFalse(LoginInfo.getInstance(app).isAutoLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordLoginOfAPhoneWithoutPasswordSetsItAfterAnSmsCode() {
        // A null password seeds a registered phone that has none, which sends password login to an
        // SMS step that sets the password.
        backend.addUser(PHONE, null);
        NewLoginActivity login = open(NewLoginActivity.class);
        type(login, R.id.et_name, PHONE);
        type(login, R.id.et_pwd, PASSWORD);
        tap(login, R.id.tv_send);

        NewPhoneCodeActivity code = follow(NewPhoneCodeActivity.class);
        assertEquals(1, code.getIntent().getIntExtra("from", 0));
        ((CodeEditView) code.findViewById(R.id.codeEditView)).setText(backend.smsCode(PHONE));
        started(MainActivity.class);
        // The password being set and the login that follows both went out for the same phone.
        assertEquals(PHONE, backend.lastRequest(UrlUtils.SET_PASSWORD).field("phone"));
        assertEquals(PHONE, backend.lastRequest(UrlUtils.NEW_LOGIN).field("phone"));
        assertTrue(LoginInfo.getInstance(app).isAutoLogin());
    }

    @Test
    public void passwordLoginOfAnUnregisteredPhoneRegistersIt() {
        // No user is seeded, so the phone counts as unregistered.
        NewLoginActivity login = open(NewLoginActivity.class);
        type(login, R.id.et_name, PHONE);
        type(login, R.id.et_pwd, PASSWORD);
        tap(login, R.id.tv_send);

        NewPhoneCodeActivity code = follow(NewPhoneCodeActivity.class);
        assertEquals(3, code.getIntent().getIntExtra("from", 0));
        assertEquals("1", backend.lastRequest(UrlUtils.CODE_BY_PHONE).field("method"));
        ((CodeEditView) code.findViewById(R.id.codeEditView)).setText(backend.smsCode(PHONE));
        follow(NewSettingPwdActivity.class);
        // The register request carries a password even though none is typed on the setting screen
        // here.
        assertFalse(backend.lastRequest(UrlUtils.NEW_REGISTER).field("password").isEmpty());
        assertTrue(LoginInfo.getInstance(app).isAutoLogin());
    }

    @Test
    public void registerScreenNeedsTheAgreementAndANewPhone() {
        backend.addUser(PHONE, PASSWORD);
        NewRegisterCodeActivity register = open(NewRegisterCodeActivity.class);
        type(register, R.id.et_name, PHONE);
        tap(register, R.id.tv_send);
        // With the agreement box unchecked, the screen stops with the tip string.
        assertEquals(register.getString(R.string.app_login_phone_tips), toast());
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        tap(register, R.id.tv_send);
        request(UrlUtils.FIND_PHONE_STATUS);
        waitUntil("registered phone", () -> "手机号已注册".equals(toast()));
        // A phone that the status lookup finds registered gets no SMS code.
        assertTrue(backend.requests(UrlUtils.CODE_BY_PHONE).isEmpty());
    }

    @Test
    public void newPasswordMustBeEightToSixteenLettersAndDigits() {
        NewSettingPwdActivity set = open(NewSettingPwdActivity.class,
                new Intent().putExtra("phone", PHONE).putExtra("pwd", "123456").putExtra("isRegister", true));
        tap(set, R.id.tv_send);
        assertEquals("密码不能为空", toast());
        // Five characters fail the length rule; the eight digits below fail the letters-and-digits
        // rule with the same message.
        type(set, R.id.et_pwd, "abc12");
        tap(set, R.id.tv_send);
        assertEquals("密码为8-16位字母加数字组合", toast());
        type(set, R.id.et_pwd, "12345678");
        tap(set, R.id.tv_send);
        assertEquals("密码为8-16位字母加数字组合", toast());
        // Neither rejected password reached SET_PASSWORD.
        assertTrue(backend.requests(UrlUtils.SET_PASSWORD).isEmpty());
    }
}
