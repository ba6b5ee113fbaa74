/*
 * Walks the password flows through the stub backend: resetting a forgotten password by SMS code or
 * by a face check, and changing it while logged in. Both reset paths end in ModifyPasswordActivity
 * and NEW_RESETPWD, and the result screen shows the phone masked. The change path checks the old
 * password with CHECK_PWD before the new fields appear, and then expects the session to end. The
 * last test pins the order of the new-password checks, none of which sends a reset request.
 */
package com.zy.zh.zyzh.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.activity.mypage.MySetting.Account.ModifyPasswordActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.AccountSecurityActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.item.ModifyPasswordResultActivity;
import com.zy.zh.zyzh.activity.phone.FaceVerificationActivity;
import com.zy.zh.zyzh.login.ForgetPasswordActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;

import stubserver.StubBackend;

/** Forgotten password, changing it with the old one, and the new-password rules. */
public class PasswordJobsTest extends AccountTestBase {

    @Test
    public void forgottenPasswordIsResetAfterAnSmsCode() {
        backend.addUser(PHONE, PASSWORD);
        NewLoginActivity login = open(NewLoginActivity.class);
        tap(login, R.id.tv_forget);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        type(forget, R.id.et_account, PHONE);
        tap(forget, R.id.tv_get_code);
        // The forgot-password screen asks for its code with method 3.
        assertEquals("3", request(UrlUtils.CODE_BY_PHONE).field("method"));
        type(forget, R.id.et_code, backend.smsCode(PHONE));
        tap(forget, R.id.tv_send);

        ModifyPasswordActivity modify = follow(ModifyPasswordActivity.class);
        type(modify, R.id.et_pwd, "newpass99");
        type(modify, R.id.et_ok_pwd, "newpass99");
        tap(modify, R.id.tv_send);

        ModifyPasswordResultActivity result = follow(ModifyPasswordResultActivity.class);
        assertEquals(PHONE, backend.lastRequest(UrlUtils.NEW_RESETPWD).field("phone"));
        assertTrue(JSONUtil.isStatus(backend.lastRequest(UrlUtils.NEW_RESETPWD).response));
        // The result shows the phone masked, keeping its first three and last four digits.
        assertTrue(text(result, R.id.tv_phone).contains("138****5678"));
        tap(result, R.id.tv_send);
        started(NewLoginActivity.class);
    }

    @Test
    public void forgottenPasswordIsResetAfterAFaceCheck() {
        backend.addUser(PHONE, PASSWORD);
        // These two answers and faceBeforeTheCamera set up the face path so that it passes.
        backend.setData(UrlUtils.CERTIFICATIONV2_VERIFY, "null");
        backend.setData(UrlUtils.PHOTO_CHECK_NOT_LOGIN, "true");
        faceBeforeTheCamera();
        NewLoginActivity login = open(NewLoginActivity.class);
        tap(login, R.id.tv_forget);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        // The switch to the face path comes before the fields are filled in.
        tap(forget, R.id.ll_goFace);
        type(forget, R.id.et_account, PHONE);
        type(forget, R.id.et_name, "张三");
        type(forget, R.id.et_IDcode, "11010519491231002X");
        tap(forget, R.id.tv_send);

        follow(FaceVerificationActivity.class);
        StubBackend.Recorded check = request(UrlUtils.PHOTO_CHECK_NOT_LOGIN);
        assertEquals(PHONE, check.field("phone"));
        assertEquals("11010519491231002X", check.field("idNum"));
        // The photo check gets the phone, the ID number typed above, and a non-empty base64 image.
        assertFalse(check.field("base64image").isEmpty());
        ModifyPasswordActivity modify = follow(ModifyPasswordActivity.class);
        type(modify, R.id.et_pwd, "newpass99");
        type(modify, R.id.et_ok_pwd, "newpass99");
        tap(modify, R.id.tv_send);

        ModifyPasswordResultActivity result = follow(ModifyPasswordResultActivity.class);
        assertTrue(JSONUtil.isStatus(backend.lastRequest(UrlUtils.NEW_RESETPWD).response));
        assertTrue(text(result, R.id.tv_phone).contains("138****5678"));
    }

    @Test
    public void passwordChangedWithTheOldOneEndsTheSession() {
        backend.addUser(PHONE, PASSWORD);
        loggedIn(PHONE);
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        // The security screen looks up the phone status when it opens; the test waits for that
        // before tapping row 0, the password entry.
        request(UrlUtils.FIND_PHONE_STATUS);
        tap(row(security.findViewById(R.id.recyclerView), 0));
        ModifyPasswordActivity modify = follow(ModifyPasswordActivity.class);
        type(modify, R.id.et_old_pwd, PASSWORD);
        tap(modify, R.id.tv_send);
        request(UrlUtils.CHECK_PWD);
        // The new-password fields show only after CHECK_PWD accepts the old password, so typing
        // must wait for them.
        waitUntil("new-password step", () -> modify.findViewById(R.id.ll_password2).isShown());
        type(modify, R.id.et_pwd, "newpass99");
        type(modify, R.id.et_ok_pwd, "newpass99");
        tap(modify, R.id.tv_send);

        follow(ModifyPasswordResultActivity.class);
        assertTrue(JSONUtil.isStatus(backend.lastRequest(UrlUtils.MODIFIED_PWD).response));
        // Changing the password ends the session.
        assertTrue(!LoginInfo.getInstance(app).isAutoLogin());
    }

    @Test
    public void newPasswordRulesAndAWrongOldPassword() {
        backend.addUser(PHONE, PASSWORD);
        loggedIn(PHONE);
        ModifyPasswordActivity modify = open(ModifyPasswordActivity.class);
        tap(modify, R.id.tv_send);
        assertEquals("原密码不能为空", toast());
        type(modify, R.id.et_old_pwd, "wrong1234");
        tap(modify, R.id.tv_send);
        request(UrlUtils.CHECK_PWD);
        // CHECK_PWD refuses a wrong old password and a toast reports it, so the toast is awaited
        // rather than read at once.
        waitUntil("wrong old password", () -> "原密码错误".equals(toast()));

        // The Code extra naming ForgetPasswordActivity opens the screen for a reset, where only
        // the new fields are typed.
        Intent forgot = new Intent().putExtra("Code", "ForgetPasswordActivity").putExtra("phone", PHONE);
        ModifyPasswordActivity reset = open(ModifyPasswordActivity.class, forgot);
        // Six characters fail the length rule, then eight letters fail the digits rule, then two
        // new passwords that differ in their last digit fail the match rule.
        type(reset, R.id.et_pwd, "abc123");
        tap(reset, R.id.tv_send);
        assertEquals("密码为8-16位字母加数字组合", toast());
        type(reset, R.id.et_pwd, "abcdefgh");
        tap(reset, R.id.tv_send);
        assertEquals("密码为8-16位字母加数字组合", toast());
        type(reset, R.id.et_pwd, "abcd5678");
        type(reset, R.id.et_ok_pwd, "abcd5679");
        tap(reset, R.id.tv_send);
        assertEquals("两次新密码输入的不一致", toast());
        // None of the three rejected entries sent NEW_RESETPWD.
        assertTrue(backend.requests(UrlUtils.NEW_RESETPWD).isEmpty());
    }
}
