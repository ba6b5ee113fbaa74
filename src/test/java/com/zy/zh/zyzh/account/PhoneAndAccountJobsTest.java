/*
 * Covers the logged-in jobs that end the session: moving the account to a new phone, logging out,
 * and deleting the account. Each test starts from loggedIn and seeds the stub backend's answers
 * where a step needs them. It then follows the screens in order to a result screen or the login
 * screen. The checks read the requests the backend recorded and whether LoginInfo still has
 * auto-login.
 */
package com.zy.zh.zyzh.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zy.zh.zyzh.NewAccount.view.CodeEditView;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.logout.LogoutFeedbackActivity;
import com.zy.zh.zyzh.activity.logout.LogoutHintActivity;
import com.zy.zh.zyzh.activity.logout.LogoutPassActivity;
import com.zy.zh.zyzh.activity.logout.LogoutSuccessActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.AccountSecurityActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.MySettingActivity;
import com.zy.zh.zyzh.activity.mypage.Phone.NewPhoneActivity;
import com.zy.zh.zyzh.activity.phone.RevisePhoneVerifyActivity;
import com.zy.zh.zyzh.activity.phone.ReviseResultActivity;
import com.zy.zh.zyzh.activity.phone.VerifyTypeActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.login.NewPhoneCodeActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;

/** Changing the bound phone, logging out, deleting the account. */
public class PhoneAndAccountJobsTest extends AccountTestBase {

    /**
     * A second phone, distinct from PHONE, that receives its own SMS code.
     */
    private static final String NEW_PHONE = "13987654321";

    @Test
    public void boundPhoneChangedAfterAnSmsCheck() {
        backend.addUser(PHONE, PASSWORD);
        loggedIn(PHONE);
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        // Row 1 of the security list opens the phone change.
        tap(row(security.findViewById(R.id.recyclerView), 1));
        VerifyTypeActivity type = follow(VerifyTypeActivity.class);
        // The SMS branch is taken, so the old phone must prove itself before the new one is asked
        // for.
        tap(type, R.id.linear_phone_verify);

        RevisePhoneVerifyActivity verify = follow(RevisePhoneVerifyActivity.class);
        assertEquals(PHONE, text(verify, R.id.et_account));
        tap(verify, R.id.tv_get_code);
        request(UrlUtils.CODE_BY_PHONE);
        type(verify, R.id.et_code, backend.smsCode(PHONE));
        tap(verify, R.id.tv_send);

        NewPhoneActivity newPhone = follow(NewPhoneActivity.class);
        type(newPhone, R.id.et_new_phone, NEW_PHONE);
        tap(newPhone, R.id.tv_get_code);
        // The new phone's code goes through CODE_SEND_MODIFY, not CODE_BY_PHONE as the old phone's
        // code did.
        request(UrlUtils.CODE_SEND_MODIFY);
        type(newPhone, R.id.et_new_code, backend.smsCode(NEW_PHONE));
        tap(newPhone, R.id.tv_send);

        ReviseResultActivity result = follow(ReviseResultActivity.class);
        assertEquals(NEW_PHONE, backend.lastRequest(UrlUtils.MODIFY_PHONE).field("newPhone"));
        // The tip masks the new phone, so 13987654321 shows as 139****4321.
        assertTrue(text(result, R.id.tv_result_tip).contains("139****4321"));
        // After the change the session is over, and the result screen leads back to login.
        assertFalse(LoginInfo.getInstance(app).isAutoLogin());
        tap(result, R.id.btn_back_login);
        started(NewLoginActivity.class);
    }

    @Test
    public void logOutFromTheSettings() {
        loggedIn(PHONE);
        // The token is read before logout, since the session is cleared after it.
        String token = LoginInfo.getInstance(app).getUser().getToken();
        MySettingActivity settings = open(MySettingActivity.class);
        tap(settings, R.id.tv_send);

        // The login screen is started with mysetting set to true.
        assertTrue(started(NewLoginActivity.class).getBooleanExtra("mysetting", false));
        // The logout request carries the session's token in its header.
        assertEquals(token, request(UrlUtils.LOGOUT).header("token"));
        assertFalse(LoginInfo.getInstance(app).isAutoLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void accountDeletedAfterTheChecksAndAnSmsCode() {
        loggedIn(PHONE);
        // These three answers let the pre-checks pass and supply the name that the success screen
        // shows.
        backend.setData(UrlUtils.LOGOUT_CHECK_USER_STATUS, "{\"status\":\"2\"}");
        backend.setData(UrlUtils.CHECK_LOGOUT_INFO, "[{\"status\":true}]");
        backend.setData(UrlUtils.LOGOUT_FEEDBACK, "{\"name\":\"张三\",\"regTime\":\"120\"}");
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        // Row 3 of the security list starts the deletion, behind a confirmation dialog.
        tap(row(security.findViewById(R.id.recyclerView), 3));
        tap(dialog().findViewById(R.id.cancel)); // "确认注销"

        LogoutHintActivity hint = follow(LogoutHintActivity.class);
        tap(hint, R.id.tv_logout_hint_sure);
        // Without the agreement box checked, the hint screen refuses to go on.
        assertEquals("请勾选并同意《账号注销协议》", toast());
        ((android.widget.CheckBox) hint.findViewById(R.id.cb_logout_hint)).setChecked(true);
        tap(hint, R.id.tv_logout_hint_sure);

        LogoutPassActivity pass = follow(LogoutPassActivity.class);
        tap(pass, R.id.tv_logout_pass_go);
        // The deletion's SMS code is asked for with method 11.
        assertEquals("11", request(UrlUtils.CODE_BY_PHONE).field("method"));
        NewPhoneCodeActivity code = follow(NewPhoneCodeActivity.class);
        ((CodeEditView) code.findViewById(R.id.codeEditView)).setText(backend.smsCode(PHONE));

        LogoutFeedbackActivity feedback = follow(LogoutFeedbackActivity.class);
        type(feedback, R.id.et_logout_feedback_content, "不再使用");
        tap(feedback, R.id.tv_logout_feedback_sure);
        LogoutSuccessActivity done = follow(LogoutSuccessActivity.class);
        // The reason typed on the feedback screen is sent as remark.
        assertEquals("不再使用", backend.lastRequest(UrlUtils.LOGOUT_FEEDBACK).field("remark"));
        assertTrue(text(done, R.id.tv_logout_success_hint).contains("张三"));
        assertFalse(LoginInfo.getInstance(app).isAutoLogin());
    }
}
