/*
 * Runs the health-code screens against the stub backend, with keyExchange done before every test.
 * Covered are my code, a code for another person, pay-code polling with password confirmation, the
 * health card, the medical QR, scanned-code checks and medical records. The pay tests call
 * bindPayService and then myCode("2"). They tell the outcomes apart by qrCodeStatus: 1 starts the
 * result screen, 2 opens the password popup and 4 shows a paying dialog. Most other checks open a
 * screen and then assert both its labels and the fields of the request it sent.
 */
package com.zy.zh.zyzh.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PaymentResultActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyArchivesActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyCaseActivity;
import com.zy.zh.zyzh.activity.mypage.MyQRCode;
import com.zy.zh.zyzh.epidemic.activity.HealthyActivity;
import com.zy.zh.zyzh.healthCode.activity.FamilyHealthCodeActivity;
import com.zy.zh.zyzh.healthCode.activity.HealthCardActivity;
import com.zy.zh.zyzh.healthCode.activity.FamilyHealthCodesActivity;
import com.zy.zh.zyzh.healthCode.activity.MyHealthCodeActivity;
import com.zy.zh.zyzh.healthCode.item.MyFamilyHealthCodeItem;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Before;
import org.junit.Test;

import stubserver.StubBackend;

/** My health code, paying with it, and codes for family members / other people. */
public class HealthCodeJobsTest extends HealthHost {

    @Before
    public void setUp() throws Exception {
        // Every test in this class starts after keyExchange().
        keyExchange();
    }

    @Test
    public void myHealthCodeShowsNameColourAndCode() {
        MyHealthCodeActivity screen = myCode("0");
        // The name label is the prefix 姓名: with two spaces, then the name.
        assertEquals("姓名:  张三", textOnce(screen, R.id.tv_name, "姓名:  张三"));
        assertEquals("黄码", textOnce(screen, R.id.tv_mName, "黄码"));
        // A bitmap in image_or means the code image was drawn.
        assertNotNull(((BitmapDrawable) ((ImageView) screen.findViewById(R.id.image_or)).getDrawable()).getBitmap());
        // The bound-card request carries the channel passed to myCode.
        assertEquals("0", backend.lastRequest(UrlUtils.HEALTH_PAYMENT_BOUND_CARD_LIST).field("channel"));
    }

    @Test
    public void codeForAnotherPersonFromMyCode() {
        MyHealthCodeActivity screen = myCode("0");
        // tv_tip starts the form for another person's code.
        tap(screen.findViewById(R.id.tv_tip));
        Intent form = started();
        assertEquals(FamilyHealthCodeActivity.class.getName(), form.getComponent().getClassName());

        FamilyHealthCodeActivity formScreen = open(FamilyHealthCodeActivity.class, form);
        ((EditText) formScreen.findViewById(R.id.et_name)).setText("李四");
        ((EditText) formScreen.findViewById(R.id.et_id)).setText("110101199003071233");
        ((EditText) formScreen.findViewById(R.id.et_phone)).setText("13900000000");
        // The reply's healthCode reaches the codes screen inside the otherItem extra.
        backend.setData(UrlUtils.MAKE_OTHER_CODE, "{\"uid\":\"u-2\",\"name\":\"李四\",\"healthCode\":\"HC-OTHER\"}");
        tap(formScreen.findViewById(R.id.tv_send));
        Intent codes = started();
        assertEquals(FamilyHealthCodesActivity.class.getName(), codes.getComponent().getClassName());
        // The typed id number is sent as certNo.
        assertEquals("110101199003071233", backend.lastRequest(UrlUtils.MAKE_OTHER_CODE).field("certNo"));
        assertEquals("HC-OTHER", ((MyFamilyHealthCodeItem) codes.getSerializableExtra("otherItem")).getHealthCode());

        // color 3 must show as 红码.
        backend.setData(UrlUtils.GET_QRCODE, "{\"color\":3,\"reasonMsg\":\"密接\"}");
        backend.setData(UrlUtils.HAVE_INOCULATE, "{\"status\":1}");
        FamilyHealthCodesActivity codeScreen = open(FamilyHealthCodesActivity.class, codes);
        assertEquals("红码", textOnce(codeScreen, R.id.tv_mName, "红码"));
        assertEquals("姓名:  李四", ((TextView) codeScreen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", backend.lastRequest(UrlUtils.GET_QRCODE).field("sex"));
    }

    @Test
    public void openPayCodePollsThePayStatusAndShowsTheResult() {
        bindPayService();
        // Status 1 with an order starts the result screen at once, with status, order number and
        // amount.
        backend.setData(UrlUtils.HEALTH_PAYCODE_STATUS, "{\"qrCodeStatus\":\"1\",\"orderNo\":\"O-1\",\"orderAmount\":\"12.50\",\"paymentName\":\"城东药店\"}");
        MyHealthCodeActivity screen = myCode("2");
        Intent result = started();
        assertEquals(PaymentResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("1", result.getStringExtra("status"));
        assertEquals("O-1", result.getStringExtra("orderId"));
        assertEquals("12.50", result.getStringExtra("amount"));
        // The status poll sends qrCodeNo HC-0001, and in this mode the code request uses
        // subAcctType 3.
        assertEquals("HC-0001", backend.lastRequest(UrlUtils.HEALTH_PAYCODE_STATUS).field("qrCodeNo"));
        assertEquals("3", backend.lastRequest(UrlUtils.MY_QR_CODE).field("subAcctType"));
        assertEquals("电子账户", ((TextView) screen.findViewById(R.id.payment_balance_tv)).getText().toString());
    }

    @Test
    public void aBalancePaymentIsConfirmedWithThePayPassword() {
        bindPayService();
        // Status 2 opens the password popup. The password, confirm and next-poll replies are set
        // before typing, so the typed digits drive the whole chain.
        backend.setData(UrlUtils.HEALTH_PAYCODE_STATUS, "{\"qrCodeStatus\":\"2\",\"orderNo\":\"O-2\",\"orderAmount\":\"12.50\"}");
        MyHealthCodeActivity screen = myCode("2");
        android.widget.PopupWindow pass = await(() -> shadowOf(app).getLatestPopupWindow());
        backend.setData(UrlUtils.ACCOUNT_VALID_PWD, "null");
        backend.setData(UrlUtils.CONFIRM_PAY, "{}");
        backend.setData(UrlUtils.HEALTH_PAYCODE_STATUS, "{\"qrCodeStatus\":\"1\",\"orderNo\":\"O-2\",\"orderAmount\":\"12.50\"}");
        typeOnKeyboard(pass.getContentView(), "123456");
        Intent result = started();
        assertEquals(PaymentResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("123456", backend.lastRequest(UrlUtils.ACCOUNT_VALID_PWD).dataField("payPwd"));
        StubBackend.Recorded confirm = backend.lastRequest(UrlUtils.CONFIRM_PAY);
        // Confirm sends payType 8 with the order and code numbers inside the request's data part.
        assertEquals("8", confirm.dataField("payType"));
        assertEquals("O-2", confirm.dataField("orderNo"));
        assertEquals("HC-0001", confirm.dataField("qrNo"));
    }

    @Test
    public void aPaymentAlreadyUnderWayIsShownAsPaying() {
        bindPayService();
        backend.setData(UrlUtils.HEALTH_PAYCODE_STATUS, "{\"qrCodeStatus\":\"4\",\"orderNo\":\"O-4\",\"orderAmount\":\"12.50\"}");
        myCode("2");
        Dialog paying = dialog();
        // The dialog content's first child holds the message as its second child, which must read
        // 支付中....
        assertEquals("支付中...", ((TextView) ((ViewGroup) ((ViewGroup) paying.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getText().toString());
    }

    @Test
    public void healthCardShowsTheCardAndOpensTheFullCode() {
        backend.setData(UrlUtils.MY_QR_CODE, "{\"healthCode\":\"HC-0001\",\"name\":\"张三\",\"certNo\":\"110101199003071233\"}");
        HealthCardActivity card = open(HealthCardActivity.class);
        assertEquals("110101199003071233", textOnce(card, R.id.tv_cId, "110101199003071233"));
        assertEquals("张三", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        // From the card, MY_QR_CODE is asked with subAcctType 0, where the pay mode above uses 3.
        assertEquals("0", backend.lastRequest(UrlUtils.MY_QR_CODE).field("subAcctType"));
        tap(card.findViewById(R.id.tv_showCode));
        assertEquals(MyHealthCodeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void myQrCodeShowsTheServedImageOrTheServersRefusal() {
        // The body is a JSON string holding a PNG data URI, which the screen turns into the image
        // in image_or.
        backend.setBody(UrlUtils.CREATE_QRCODE, "\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNgAAAAAgABSK+kcQAAAABJRU5ErkJggg==\"");
        MyQRCode code = open(MyQRCode.class);
        assertEquals(1, ((BitmapDrawable) ((ImageView) code.findViewById(R.id.image_or)).getDrawable()).getBitmap().getWidth());
        assertEquals("挂号/就诊/查病历/结算 二维码", text(code, R.id.tv_save_image));

        // On a 500 error the caption label shows the server's message instead.
        backend.setError(UrlUtils.CREATE_QRCODE, 500, "暂无就诊二维码");
        MyQRCode refused = open(MyQRCode.class);
        assertEquals("暂无就诊二维码", text(refused, R.id.tv_save_image));
    }

    @Test
    public void scannedCodeIsCheckedAndItsColourShown() {
        // color 1 shows 绿码 with the check text 健康码正确.
        backend.setData(UrlUtils.QUERY_INFO_BY_QRCODE, "{\"color\":1,\"msg\":\"无异常\",\"documentNo\":\"4101**********1234\"}");
        Intent intent = new Intent().putExtra("resultString", "EHC-42");
        HealthyActivity check = open(HealthyActivity.class, intent);
        assertEquals("健康码正确", textOnce(check, R.id.tv_ok_no, "健康码正确"));
        assertEquals("绿码", ((TextView) check.findViewById(R.id.tv_rbg)).getText().toString());
        // The scanned text from resultString is sent as ehcId.
        assertEquals("EHC-42", backend.lastRequest(UrlUtils.QUERY_INFO_BY_QRCODE).field("ehcId"));
    }

    @Test
    public void recordsOfMineOpenAtOnceAndAMembersAskForConsent() {
        MyHealthCodeActivity screen = myCode("0");
        // My own records open at once with my user id.
        tap(screen.findViewById(R.id.rl_emr));
        Intent mine = started();
        assertEquals(MyCaseActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals(userId, mine.getStringExtra("id"));

        MyFamilyHealthCodeItem member = new MyFamilyHealthCodeItem();
        member.setUid("u-2");
        member.setName("李四");
        member.setHealthCode("HC-2");
        // For a member, these replies let the consent dialog's submit go through. It pushes a
        // request of type "0" after a status lookup for uid u-2.
        backend.setData(UrlUtils.IDENTITY_FACE_FIND, "{\"status\":1}");
        backend.setData(UrlUtils.FIND_USER_STATUS, "\"0\"");
        backend.setData(UrlUtils.SEND_PUSH_INFO, "null");
        Intent intent = new Intent().putExtra("otherItem", member)
                .putExtra("name", "李四").putExtra("id", "110101199003071233").putExtra("phone", "13900000000");
        FamilyHealthCodesActivity codes = open(FamilyHealthCodesActivity.class, intent);
        tap(codes.findViewById(R.id.rl_health_record));
        Dialog ask = dialog();
        tap(ask.findViewById(R.id.submit));
        assertEquals("发送成功，等待对方同意", toast("发送成功，等待对方同意"));
        assertEquals("0", backend.lastRequest(UrlUtils.SEND_PUSH_INFO).field("type"));
        assertEquals("u-2", backend.lastRequest(UrlUtils.FIND_USER_STATUS).field("userId"));

        // Opened with the member's id, both record requests carry that id as a query parameter.
        open(MyCaseActivity.class, new Intent().putExtra("id", "u-2"));
        assertEquals("u-2", backend.lastRequest(UrlUtils.GET_ARCHIVE_RECORD).param("id"));
        assertEquals("u-2", backend.lastRequest(UrlUtils.GET_MEDICAL_RECORD_LIST).param("id"));
    }

    /** My record lists my history; switched to another person's record without history, none of mine stays. */
    @Test
    public void anotherRecordWithoutHistoryShowsNoneOfMine() {
        backend.setData(UrlUtils.GET_ARCHIVE_RECORD, "{\"name\":\"张三\",\"sex\":\"1\",\"enucationCode\":\"5\",\"aboCode\":\"1\",\"rhCode\":\"1\"}");
        backend.setData(UrlUtils.GET_HEALTH_HISTORYLIST, "[{\"healthType\":\"1\",\"healthMessage\":\"骨折\"}]");
        MyArchivesActivity record = open(MyArchivesActivity.class);
        ListView rows = record.findViewById(R.id.mylistView);
        assertEquals(1, rows.getAdapter().getCount());
        backend.setData(UrlUtils.GET_HEALTH_HISTORYLIST, "[]");
        // An OK result with request code 1 and id u-2 reloads the record, and the history reply is
        // now empty.
        shadowOf(record).callOnActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("id", "u-2"));
        settle();
        // The list must be empty rather than still hold my one row.
        assertEquals(0, rows.getAdapter().getCount());
    }
}
