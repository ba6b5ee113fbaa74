/*
 * Checks the rules and failure paths of the health-code screens: the pay switch and its
 * pay-password gate, the pay-status poll, the profile and other-person forms, scanned-code lookup,
 * and the real-name check before records. JUnit 4 runs HealthHost's signedIn before this class's
 * setUp, so every test starts signed in, with keys exchanged and member number "M1" stored. Each
 * test seeds stub-backend answers with setData or setError, taps views, and then checks the dialog
 * text, the toast, the started intent or the recorded request.
 */
package com.zy.zh.zyzh.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.mypage.OpenPayFunctionActivity;
import com.zy.zh.zyzh.epidemic.activity.HealthyActivity;
import com.zy.zh.zyzh.healthCode.activity.FamilyHealthCodeActivity;
import com.zy.zh.zyzh.healthCode.activity.FamilyHealthCodesActivity;
import com.zy.zh.zyzh.healthCode.activity.HealthCodeMsgActivity;
import com.zy.zh.zyzh.healthCode.activity.MyHealthCodeActivity;
import com.zy.zh.zyzh.healthCode.item.MyFamilyHealthCodeItem;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Before;
import org.junit.Test;

import stubserver.StubBackend;

/** The rules and error paths of the health codes: the pay switch, the pay poll, the forms' checks, consent. */
public class HealthCodeRulesTest extends HealthHost {

    /**
     * The stored member number "M1" is the value the pay requests are later checked to carry as
     * payMemberNo.
     */
    @Before
    public void setUp() throws Exception {
        keyExchange();
        SpUtil.getInstance().savaString("account_memberNo", "M1");
    }

    /**
     * The pay switch starts closed ("0"). Without account_setPayPwd stored, the tap only shows the
     * set-password dialog. After "1" is stored, the same tap starts OpenPayFunctionActivity.
     */
    @Test
    public void openingThePayFunctionNeedsAPayPassword() {
        MyHealthCodeActivity screen = myCode("0");
        tap(screen.findViewById(R.id.rl_pay));
        assertEquals("为了您的账户安全，请先设置支付密码", ((TextView) dialog().findViewById(R.id.content)).getText().toString());
        dialog().dismiss();

        SpUtil.getInstance().savaString("account_setPayPwd", "1");
        tap(screen.findViewById(R.id.rl_pay));
        Intent open = started();
        assertEquals(OpenPayFunctionActivity.class.getName(), open.getComponent().getClassName());
        // The extras match what myCode seeded: state "0", and supportForThirdAcc true from the
        // bound-card list.
        assertEquals("0", open.getStringExtra("enablePayQr"));
        assertTrue(open.getBooleanExtra("supportForThirdAcc", false));
        assertEquals("M1", backend.lastRequest(UrlUtils.IS_OPEN_HEALTH_PAY_FUNCTION).dataField("payMemberNo"));
    }

    /**
     * The pay function starts open ("2"), and the bound pay service polls the status. The first
     * item of the right-hand menu asks for confirmation. In this dialog, the button with id cancel
     * is the one that sends the close request.
     */
    @Test
    public void closingThePayFunctionAsksFirst() {
        bindPayService();
        backend.setData(UrlUtils.HEALTH_PAYCODE_STATUS, "{\"qrCodeStatus\":\"5\"}");
        MyHealthCodeActivity screen = myCode("2");
        await(() -> backend.lastRequest(UrlUtils.HEALTH_PAYCODE_STATUS));
        tap(screen.findViewById(R.id.image_right));
        tap(dialog().findViewById(R.id.menu1));
        assertEquals("关闭健康码付款功能健康码将不能用于医疗场景费用支付，确认关闭付款功能吗？",
                ((TextView) dialog().findViewById(R.id.content)).getText().toString());
        // The close endpoint is seeded before the tap because the request goes out on the tap.
        backend.setData(UrlUtils.CLOSE_HEALTH_PAY_FUNCTION, "null");
        tap(dialog().findViewById(R.id.cancel));
        assertEquals("M1", await(() -> backend.lastRequest(UrlUtils.CLOSE_HEALTH_PAY_FUNCTION)).dataField("payMemberNo"));
    }

    @Test
    public void aRefusedPayPollShowsTheReasonAndStops() {
        bindPayService();
        // A failing poll with code 2001 shows the backend's message as it is, in a dialog.
        backend.setError(UrlUtils.HEALTH_PAYCODE_STATUS, 2001, "付款码已失效");
        myCode("2");
        assertEquals("付款码已失效", ((TextView) dialog().findViewById(R.id.content)).getText().toString());
    }

    /**
     * The profile query is keyed by certNo, read from ori_idcode_idcartnum. Age gets a suffix, and
     * sex "1" is shown as male. Send posts the queried id, the edited address and the unchanged
     * phone.
     */
    @Test
    public void healthInfoIsSentBackAndNeedsAPhone() {
        SpUtil.getInstance().savaString("ori_idcode_idcartnum", "110101199003071233");
        backend.setData(UrlUtils.QUERYUSERINFO, "{\"id\":\"P1\",\"name\":\"张三\",\"sex\":\"1\",\"age\":\"36\",\"phone\":\"13800000000\","
                + "\"address\":\"人民路1号\",\"unit\":\"一中\"}");
        HealthCodeMsgActivity msg = open(HealthCodeMsgActivity.class);
        assertEquals("36岁", textOnce(msg, R.id.tv_age, "36岁"));
        assertEquals("男", ((TextView) msg.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("110101199003071233", backend.lastRequest(UrlUtils.QUERYUSERINFO).field("certNo"));

        tap(msg.findViewById(R.id.iv_address));
        ((EditText) msg.findViewById(R.id.et_address)).setText("人民路2号");
        backend.setData(UrlUtils.UPDATEUSERINFO, "null");
        tap(msg.findViewById(R.id.but_send));
        StubBackend.Recorded sent = await(() -> backend.lastRequest(UrlUtils.UPDATEUSERINFO));
        assertEquals("P1", sent.field("id"));
        assertEquals("人民路2号", sent.field("address"));
        assertEquals("13800000000", sent.field("phone"));

        ((EditText) msg.findViewById(R.id.et_phone)).setText("");
        tap(msg.findViewById(R.id.but_send));
        assertEquals("请输入手机号", toast("请输入手机号"));
        // The count stays at 1, so the empty-phone send never reached the backend.
        assertEquals(1, backend.requests(UrlUtils.UPDATEUSERINFO).size());
    }

    /**
     * The stored phone first shows masked. After iv_phone is tapped, a seven-digit number is
     * refused before any request.
     */
    @Test
    public void aMistypedPhoneIsNotSentBack() {
        SpUtil.getInstance().savaString("ori_idcode_idcartnum", "110101199003071233");
        backend.setData(UrlUtils.QUERYUSERINFO, "{\"id\":\"P1\",\"phone\":\"13800000000\"}");
        backend.setData(UrlUtils.UPDATEUSERINFO, "null");
        HealthCodeMsgActivity msg = open(HealthCodeMsgActivity.class);
        textOnce(msg, R.id.et_phone, "138 **** 0000");
        tap(msg.findViewById(R.id.iv_phone));
        ((EditText) msg.findViewById(R.id.et_phone)).setText("1380000");
        tap(msg.findViewById(R.id.but_send));
        assertEquals("请输入正确的手机号", toast("请输入正确的手机号"));
        assertNull(backend.lastRequest(UrlUtils.UPDATEUSERINFO));
    }

    /**
     * The form checks its fields in order: name, ID presence, ID validity, then phone. Each tap
     * fills in one field and reveals the next refusal.
     */
    @Test
    public void theFormForAnotherPersonSaysWhichFieldIsWrong() {
        FamilyHealthCodeActivity form = open(FamilyHealthCodeActivity.class);
        tap(form.findViewById(R.id.tv_send));
        assertEquals("姓名不能为空", toast("姓名不能为空"));
        ((EditText) form.findViewById(R.id.et_name)).setText("李四");
        tap(form.findViewById(R.id.tv_send));
        assertEquals("身份证号不能为空", toast("身份证号不能为空"));
        ((EditText) form.findViewById(R.id.et_id)).setText("110101199003071234");
        tap(form.findViewById(R.id.tv_send));
        assertEquals("请输入正确的身份证号", toast("请输入正确的身份证号"));
        ((EditText) form.findViewById(R.id.et_id)).setText("110101199003071233");
        ((EditText) form.findViewById(R.id.et_phone)).setText("1390000");
        tap(form.findViewById(R.id.tv_send));
        assertEquals("请输入正确的手机号", toast("请输入正确的手机号"));
        assertNull(backend.lastRequest(UrlUtils.MAKE_OTHER_CODE));
    }

    @Test
    public void aWrongOrExpiredScannedCodeIsSaidSo() {
        // The backend's own error message is not shown. The screen puts its fixed wrong-or-expired
        // text in tv_ok_no instead.
        backend.setError(UrlUtils.QUERY_INFO_BY_QRCODE, 500, "无此健康码");
        Intent intent = new Intent().putExtra("resultString", "EHC-0");
        HealthyActivity check = open(HealthyActivity.class, intent);
        assertEquals("健康码错误或过期", textOnce(check, R.id.tv_ok_no, "健康码错误或过期"));
    }

    @Test
    public void aMemberWithoutRealNameCannotBeAskedForRecords() {
        MyFamilyHealthCodeItem member = new MyFamilyHealthCodeItem();
        member.setUid("u-2");
        member.setName("李四");
        // Face-identity status 2 counts as not real-name verified. The toast appears, and
        // FIND_USER_STATUS is never requested, so the check stops before any records lookup.
        backend.setData(UrlUtils.IDENTITY_FACE_FIND, "{\"status\":2}");
        Intent intent = new Intent().putExtra("otherItem", member)
                .putExtra("name", "李四").putExtra("id", "110101199003071233").putExtra("phone", "13900000000");
        FamilyHealthCodesActivity codes = open(FamilyHealthCodesActivity.class, intent);
        tap(codes.findViewById(R.id.rl_emr));
        assertEquals("该成员暂未实名认证，无法查看电子病历", toast("该成员暂未实名认证，无法查看电子病历"));
        assertEquals("u-2", backend.lastRequest(UrlUtils.IDENTITY_FACE_FIND).field("userId"));
        assertNull(backend.lastRequest(UrlUtils.FIND_USER_STATUS));
    }
}
