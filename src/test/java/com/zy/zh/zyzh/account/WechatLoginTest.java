/*
 * Drives WeChat login by handing WXEntryActivity the response the WeChat app would give, then
 * checks where the stub backend's answers lead. An unbound account goes through phone binding and
 * an SMS code to MainActivity. A new device is sent to the phone check before any WeChat login
 * request. The last test lists a binding in the settings and removes it.
 */
package com.zy.zh.zyzh.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zy.zh.zyzh.NewAccount.view.CodeEditView;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.MySettingActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.item.MySettingBindList;
import com.zy.zh.zyzh.login.BindPhoneActivity;
import com.zy.zh.zyzh.login.NewPhoneCodeActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;

import hnxx.com.zy.zh.zyzh.wxapi.WXEntryActivity;

/** WeChat login with phone binding, and the third-party bindings in the settings. */
public class WechatLoginTest extends AccountTestBase {

    @Test
    public void unboundWechatAccountIsBoundToAPhoneAndLogsIn() {
        WXEntryActivity entry = open(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        // In the WeChat SDK errCode 0 means success, and code is the authorization code passed on
        // to the backend.
        resp.errCode = 0;
        resp.code = "C1";
        entry.onResp(resp); // what the WeChat app answers

        // The device check is sent with loginType 3 on this path.
        assertEquals("3", request(UrlUtils.DEVICE_CHECK).field("loginType"));
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        type(bind, R.id.et_name, PHONE);
        tap(bind, R.id.but_send);
        assertEquals("5", request(UrlUtils.CODE_BY_PHONE).field("method"));

        NewPhoneCodeActivity code = follow(NewPhoneCodeActivity.class);
        ((CodeEditView) code.findViewById(R.id.codeEditView)).setText(backend.smsCode(PHONE));
        started(MainActivity.class);
        // The stub derives the openid from the code, so C1 comes back as openid-C1 in the bind
        // request.
        assertEquals("openid-C1", backend.lastRequest(UrlUtils.wechat_bind).field("openid"));
        assertTrue(LoginInfo.getInstance(app).isAutoLogin());
        assertEquals(PHONE, LoginInfo.getInstance(app).getAccount());
    }

    @Test
    public void wechatLoginOnANewDeviceGoesToThePhoneCheck() {
        backend.setData(UrlUtils.DEVICE_CHECK, "{\"deviceStatus\":1,\"phone\":\"" + PHONE + "\"}");
        open(com.zy.zh.zyzh.login.NewLoginActivity.class, new Intent().putExtra("loginType", 1));
        WXEntryActivity entry = open(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode is left at the int default of 0.
        resp.code = "C2";
        entry.onResp(resp);

        Intent verify = started(com.zy.zh.zyzh.activity.phone.VerifyPhoneActivity.class);
        assertEquals(PHONE, verify.getStringExtra("phone"));
        assertEquals("0", verify.getStringExtra("authLevel")); // the other check is the password
        // The WeChat login request was not sent while the device needed checking.
        assertTrue(backend.requests(UrlUtils.LOGIN_WECHAT).isEmpty());
    }

    @Test
    public void bindingsListedInSettingsAndUnbound() {
        loggedIn(PHONE);
        backend.setData(UrlUtils.BIND_LIST, "[{\"type\":5,\"nickName\":\"小明\",\"bindTime\":\"2024-05-01\"}]");
        backend.setData(UrlUtils.UNBIND, "null");
        MySettingActivity settings = open(MySettingActivity.class);
        request(UrlUtils.BIND_LIST);
        // The binding list is fetched first, then row 2 of the settings list opens the bindings.
        tap(row(settings.findViewById(R.id.recyclerView), 2));

        MySettingBindList list = follow(MySettingBindList.class);
        View row = row(list.findViewById(R.id.rv_bindList), 0);
        // An entry of type 5 is shown as WeChat, with the nickname in brackets.
        assertEquals("微信（小明）", ((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.tv_cancelBind).performClick();
        tap(dialog().findViewById(R.id.submit));

        // The unbind request names the binding by the same type 5.
        assertEquals("5", request(UrlUtils.UNBIND).field("type"));
        // The empty-list view shows once the unbind answer arrives.
        waitUntil("list emptied", () -> list.findViewById(R.id.ll_showNo).getVisibility() == View.VISIBLE);
    }
}
