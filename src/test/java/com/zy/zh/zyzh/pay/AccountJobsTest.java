/*
 * Runs the electronic account's jobs end to end under Robolectric with the PayHost helpers. These
 * cover opening the account, choosing the home area, listing, adding and unbinding bank cards,
 * topping up, withdrawing, setting and changing the pay password, closing the account, pay order
 * and the balance display. Each test stubs the backend replies it needs, then opens each screen
 * from the intent the previous one started, so the extras passed between screens are the ones the
 * app builds. In most SMS flows the send-SMS reply supplies an otpOrderNo or businessNo, and the
 * final request must carry it back along with the typed code.
 */
package com.zy.zh.zyzh.pay;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.zy.zh.zyzh.NewAccount.activity.AddBankHtmlActivity;
import com.zy.zh.zyzh.NewAccount.activity.AddBankHtmlOkActivity;
import com.zy.zh.zyzh.NewAccount.activity.AddMyInfoActivity;
import com.zy.zh.zyzh.NewAccount.activity.CashWithdrawalActivity;
import com.zy.zh.zyzh.NewAccount.activity.MyBankListActivity;
import com.zy.zh.zyzh.NewAccount.activity.MyBankListMActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewModifyPayPassWordActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewRechargeActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewRechargeResultActivity;
import com.zy.zh.zyzh.NewAccount.activity.OpenAccountActivity;
import com.zy.zh.zyzh.NewAccount.activity.OpenAccountOkActivity;
import com.zy.zh.zyzh.NewAccount.activity.RechargeCodeActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordNextActivity;
import com.zy.zh.zyzh.NewAccount.activity.WalletActivity;
import com.zy.zh.zyzh.NewAccount.Item.OccupationListItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.AddBankPaymentActivity;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.PaySortActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;

import stubserver.StubBackend;

/** The electronic account, its bank cards, balance, top-up, withdrawal, pay password and settings. */
public class AccountJobsTest extends PayHost {
    /**
     * A bound card shared by several tests. Its number ends in 7890, which screens are expected to
     * show as the last four digits, as in 建设银行(7890) and （7890）.
     */
    private static final String CARD = "{\"cardNo\":\"6217001234567890\",\"bankName\":\"建设银行\",\"bindPhone\":\"13900000000\",\"useType\":\"1\"}";

    @Test
    public void openTheElectronicAccountWithCardAndSmsCode() {
        // Starts with the opened flag false, so the final check shows that opening set it.
        SpUtil.getInstance().savaBoolean("account_Status3", false);
        backend.setData(UrlUtils.THIRD_ACCOUNT_VERIFY_CARD, "{\"bindCardNo\":\"6222021234567890123\",\"bankName\":\"工商银行\","
                + "\"flag\":\"DC\",\"idNo\":\"110101199003071233\",\"userName\":\"张三\"}");
        backend.setData(UrlUtils.THIRD_ACCOUNT_SEND_SMS, "{\"businessNo\":\"B1\",\"otpOrderNo\":\"O1\"}");
        // The payMemberNo and thirdAcctId in this reply are checked later: the first is stored,
        // and the second becomes the success screen's extra.
        backend.setData(UrlUtils.THIRD_ACCOUNT_OPEN, "{\"payMemberNo\":\"M0002\",\"thirdAcctId\":\"E-0001\",\"status\":\"1\"}");
        // The flow runs with the phone-state permission already granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // 我的 tab, e-account not opened yet: the add-bank screen with key 2
        NewAddBankActivity cardScreen = open(NewAddBankActivity.class, new Intent().putExtra("key", 2));
        ((EditText) cardScreen.findViewById(R.id.et_account)).setText("6222021234567890123");
        tap(cardScreen.findViewById(R.id.tv_send));
        // The typed card number is expected in the verify request, after which the form screen is
        // started.
        assertEquals("6222021234567890123", request(UrlUtils.THIRD_ACCOUNT_VERIFY_CARD).dataField("bindCardNo"));
        Intent next = started();
        assertEquals(OpenAccountActivity.class.getName(), next.getComponent().getClassName());

        OpenAccountActivity form = open(OpenAccountActivity.class, next);
        // The holder name comes from the verify reply, carried in the intent this form was opened
        // with.
        assertEquals("张三", ((TextView) form.findViewById(R.id.name)).getText().toString());
        ((EditText) form.findViewById(R.id.phone)).setText("13900000000");
        tap(form.findViewById(R.id.tv_code));
        assertEquals("验证码发送成功", toast("验证码发送成功"));
        // The code request is expected to carry scene OA; the flows below use RB, TI and TA.
        assertEquals("OA", backend.lastRequest(UrlUtils.THIRD_ACCOUNT_SEND_SMS).dataField("scene"));
        ((EditText) form.findViewById(R.id.et_code)).setText("123456");
        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        // Sent with the code typed and the agreement box checked.
        tap(form.findViewById(R.id.tv_send));

        Intent done = started();
        assertEquals(OpenAccountOkActivity.class.getName(), done.getComponent().getClassName());
        // The success screen's bindCardNo is the account id E-0001 from the open reply, not the
        // card number typed earlier.
        assertEquals("E-0001", done.getStringExtra("bindCardNo"));
        StubBackend.Recorded opened = backend.lastRequest(UrlUtils.THIRD_ACCOUNT_OPEN);
        // O1 comes from the send-SMS reply, so the open request pairs the code with the order it
        // was sent under.
        assertEquals("O1", opened.dataField("otpOrderNo"));
        assertEquals("123456", opened.dataField("otpValue"));
        assertEquals("13900000000", opened.dataField("mobileNo"));
        // After opening, the member number from the reply is stored and the opened flag turns
        // true.
        assertEquals("M0002", SpUtil.getInstance().getString("account_memberNo"));
        assertTrue(SpUtil.getInstance().getBoolean("account_Status3"));
    }

    @Test
    public void areaChosenAgainKeepsItsProvinceAndCityInTheHomeAddress() {
        // Each list is keyed by its parent code: 0 gives the province 41, 41 gives the city 4101,
        // and 4101 gives two counties.
        backend.setData(UrlUtils.QUERY_PROVINCE_CITY_LIST + "?parentAreaCode=0", "[{\"code\":\"41\",\"name\":\"河南省\"}]");
        backend.setData(UrlUtils.QUERY_PROVINCE_CITY_LIST + "?parentAreaCode=41", "[{\"code\":\"4101\",\"name\":\"郑州市\"}]");
        backend.setData(UrlUtils.QUERY_PROVINCE_CITY_LIST + "?parentAreaCode=4101",
                "[{\"code\":\"410105\",\"name\":\"金水区\"},{\"code\":\"410104\",\"name\":\"管城区\"}]");
        backend.setData(UrlUtils.ADD_OCCUPATION, "{}");
        // the intent AddIdCardActivity builds once both ID photos passed
        AddMyInfoActivity info = open(AddMyInfoActivity.class, new Intent().putExtra("phone", "13900000000")
                .putExtra("idNo", "110101199003071233").putExtra("userName", "张三"));
        // The occupation is picked first. Its chooser's result is fed back by hand for the intent
        // that row started, with the item under asstesJson.
        tap(info.findViewById(R.id.relative_name));
        OccupationListItem job = new OccupationListItem();
        job.setOccuptionCode("4");
        job.setOccuptionName("职员");
        shadowOf(info).receiveResult(started(), Activity.RESULT_OK, new Intent().putExtra("asstesJson", job));
        tap(info.findViewById(R.id.relative_area));
        // First pass: province, city and county, each taken at row 0.
        pickArea(info, 0, "河南省");
        pickArea(info, 0, "郑州市");
        pickArea(info, 0, "金水区");
        // the area opened again: only its county is picked anew
        tap(info.findViewById(R.id.relative_area));
        // Second pass: the pop-up is expected to open at the county level, so row 1, 管城区, is
        // picked without choosing the province and city again.
        pickArea(info, 1, "管城区");
        // The shown area keeps the first pass's province and city and takes the new county.
        assertEquals("河南省郑州市管城区", ((TextView) info.findViewById(R.id.et_area)).getText().toString());
        ((EditText) info.findViewById(R.id.et_address)).setText("花园路1号");
        tap(info.findViewById(R.id.tv_send));
        // The homeAddress is the area text followed directly by the street line.
        assertEquals("河南省郑州市管城区花园路1号", request(UrlUtils.ADD_OCCUPATION).dataField("homeAddress"));
    }

    /** Picks row at of the area pop-up once it lists name there. */
    private static void pickArea(AddMyInfoActivity info, int at, String name) {
        ListView areas = popup(info).getContentView().findViewById(R.id.listveiw);
        // Waits on the row's name, not just the row count, since the list is refilled level by
        // level and the previous level's list could already have enough rows.
        await(() -> areas.getCount() > at && name.equals(((com.zy.zh.zyzh.Item.AreaItem) areas.getAdapter().getItem(at)).getName()) ? true : null);
        later();
        // Clicks with a null view, passing at as both position and id.
        areas.performItemClick(null, at, at);
        settle();
    }

    @Test
    public void bankCardsListedAndOneUnboundWithSmsCode() {
        // One bound card, whose phone number the code screen later masks.
        backend.setData(UrlUtils.MEMBER_BIND_CARD_LIST, "[{\"cardNo\":\"6222021234567890123\",\"bankName\":\"工商银行\","
                + "\"bindPhone\":\"13900000000\",\"useType\":\"1\"}]");
        backend.setData(UrlUtils.THIRD_UNBIND_REQUEST, "{}");
        backend.setData(UrlUtils.THIRD_ACCOUNT_SEND_SMS, "{\"businessNo\":\"B2\",\"otpOrderNo\":\"O2\"}");
        backend.setData(UrlUtils.UN_BIND_CARD, "{}");
        // A bare activity hosts the menu action in place of the home page.
        Activity home = open(Activity.class);
        HomePageClickUtil.openAction(home, "银行卡");
        MyBankListActivity list = open(MyBankListActivity.class, started());
        ListView cards = list.findViewById(R.id.listview);
        // The list fills after its request returns, so the test waits for its one row.
        await(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1 ? true : null);
        View row = cards.getAdapter().getView(0, null, cards);
        // The label is the bank name plus the last four digits: 6222021234567890123 ends in 0123.
        assertEquals("工商银行(0123)", ((TextView) row.findViewById(R.id.tv_bank_card)).getText().toString());
        tap(row.findViewById(R.id.rl_item));

        // Tapping the row starts the card's detail screen.
        MyBankListMActivity card = open(MyBankListMActivity.class, shadowOf(app).getNextStartedActivity());
        tap(card.findViewById(R.id.tv_send));
        // Unbinding asks for confirmation first, and the dialog's confirm button is pressed.
        dialogButton(R.id.cancel, "确认解绑");
        Intent codeScreen = started();
        // The code request is expected to use scene RB.
        assertEquals("RB", backend.lastRequest(UrlUtils.THIRD_ACCOUNT_SEND_SMS).dataField("scene"));
        RechargeCodeActivity code = open(RechargeCodeActivity.class, codeScreen);
        // The tip masks 13900000000 as 139****0000, keeping the first three and the last four
        // digits.
        assertEquals("验证码已发送到139****0000", ((TextView) code.findViewById(R.id.tv_tips)).getText().toString());
        ((EditText) code.findViewById(R.id.codeEditView)).setText("654321");

        // No submit is tapped: typing the six-digit code is what is expected to send the unbind
        // and show this toast.
        assertEquals("解绑成功", toast("解绑成功"));
        StubBackend.Recorded unbind = backend.lastRequest(UrlUtils.UN_BIND_CARD);
        assertEquals("654321", unbind.dataField("otpValue"));
        // O2 from the send-SMS reply and the card number from the list row are expected in the
        // unbind request.
        assertEquals("O2", unbind.dataField("otpOrderNo"));
        assertEquals("6222021234567890123", unbind.dataField("unBindCardNo"));
        // Both the detail screen and the code screen are expected to close after success.
        assertTrue(card.isFinishing() && code.isFinishing());
    }

    @Test
    public void reusedCardRowShowsItsOwnCard() {
        // Two cards of different useType: the first has no phone, and the second is the shared
        // card.
        backend.setData(UrlUtils.MEMBER_BIND_CARD_LIST, "[{\"cardNo\":\"6222021234567890123\",\"bankName\":\"工商银行\",\"useType\":\"2\"}," + CARD + "]");
        MyBankListActivity list = open(MyBankListActivity.class, new Intent());
        ListView cards = list.findViewById(R.id.listview);
        await(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 2 ? true : null);
        // the list scrolled: the first card's row view is reused for the second card
        View row = cards.getAdapter().getView(1, cards.getAdapter().getView(0, null, cards), cards);
        assertEquals("建设银行(7890)", ((TextView) row.findViewById(R.id.tv_bank_card)).getText().toString());
        // The row's tag must name the second card as well, not the card the view was first built
        // for.
        assertEquals("6217001234567890", ((com.zy.zh.zyzh.NewAccount.Item.RechargeItem) row.findViewById(R.id.rl_item).getTag()).getCardNo());
        // These visibilities are the ones expected for the second card, so none of the first
        // card's state may linger on the reused view.
        assertEquals(View.GONE, row.findViewById(R.id.img_soon_pay).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_recharge).getVisibility());
    }

    @Test
    public void quickPayCardAddedThroughTheUnionPaySigningPage() throws Exception {
        backend.setData(UrlUtils.MEMBER_BIND_CARD_LIST, "[]");
        // The supported-banks reply is a plain JSON string that later appears in the tip.
        backend.setData(UrlUtils.QUERY_SUPPORT_CARD, "\"工商银行、建设银行\"");
        backend.setData(UrlUtils.MEMBER_BIND_CARD_INFO, "[]");
        backend.setData(UrlUtils.THIRD_ACCOUNT_VERIFY_CARD, "{\"bankName\":\"建设银行\",\"flag\":\"2\"}");
        // The open-card reply is an HTML form string for the signing screen.
        backend.setData(UrlUtils.OPEN_CARD, "\"<html><body><form action='https://unionpay.example/sign'></form></body></html>\"");
        MyBankListActivity list = open(MyBankListActivity.class, new Intent());
        tap(list.findViewById(R.id.tv_send));
        Intent addIntent = started();
        // Adding from the card list is expected to open the add screen with flag 2 as a string
        // extra.
        assertEquals("2", addIntent.getStringExtra("flag"));

        AddBankPaymentActivity add = open(AddBankPaymentActivity.class, addIntent);
        // The tip is a fixed prefix followed by the supported-banks reply.
        assertEquals("目前支持绑定的社会保障卡发卡银行有：工商银行、建设银行",
                textOnce(add, R.id.tv_tip, "目前支持绑定的社会保障卡发卡银行有：工商银行、建设银行"));
        ((EditText) add.findViewById(R.id.et_account)).setText("6217001234567890");
        tap(add.findViewById(R.id.tv_send));
        Intent htmlIntent = started();
        // The verify request is expected to carry cardUseType 2 for this add.
        assertEquals("2", backend.lastRequest(UrlUtils.THIRD_ACCOUNT_VERIFY_CARD).dataField("cardUseType"));

        AddBankHtmlActivity signing = open(AddBankHtmlActivity.class, htmlIntent);
        StubBackend.Recorded openCard = request(UrlUtils.OPEN_CARD);
        assertEquals("6217001234567890", openCard.dataField("cardNo"));
        assertEquals("1", openCard.dataField("cardType"));
        // The open-card request must carry the typed number, cardType 1 and the host's MEMBER_NO.
        assertEquals(MEMBER_NO, openCard.dataField("payMemberNo"));
        // the UnionPay page (a host) ends on the app's pascpay:// address once the card is signed
        java.lang.reflect.Field client = AddBankHtmlActivity.class.getDeclaredField("webViewClient");
        client.setAccessible(true);
        ((com.tencent.smtt.sdk.WebViewClient) client.get(signing)).onPageStarted(
                signing.findViewById(R.id.webview), "pascpay://bindcard?result=success", null);
        assertEquals(AddBankHtmlOkActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void topUpFromTheBoundCardWithSmsCode() {
        backend.setData(UrlUtils.THIRD_ACCOUNT_BALANCE, "{\"balance\":\"0\"}");
        backend.setData(UrlUtils.BIND_CARD_LIST, "[" + CARD + "]");
        // The pre-recharge check is stubbed to answer with whetherNeed true before the code step.
        backend.setData(UrlUtils.CHECK_PRE_RECHARGE, "{\"whetherNeed\":true}");
        backend.setData(UrlUtils.THIRD_ACCOUNT_SEND_SMS, "{\"businessNo\":\"B3\",\"otpOrderNo\":\"O3\"}");
        backend.setData(UrlUtils.THIRD_ACCOUNT_RECHARGE, "{\"orderNo\":\"R1\",\"status\":\"3\",\"bankCard\":\"建设银行(7890)\"}");
        WalletActivity wallet = open(WalletActivity.class, new Intent());
        tap(wallet.findViewById(R.id.tv_send1));
        NewRechargeActivity topUp = open(NewRechargeActivity.class, started());
        // Only the last four digits of 6217001234567890 show, in full-width brackets.
        assertEquals("（7890）", ((TextView) topUp.findViewById(R.id.card_no)).getText().toString());
        ((EditText) topUp.findViewById(R.id.recharge)).setText("4");
        tap(topUp.findViewById(R.id.recharge_btn));
        // 4 is below the minimum of 5, so the top-up stops at a toast.
        assertEquals("转入金额不可小于5", toast("转入金额不可小于5"));
        ((EditText) topUp.findViewById(R.id.recharge)).setText("100");
        tap(topUp.findViewById(R.id.recharge_btn));

        RechargeCodeActivity code = open(RechargeCodeActivity.class, started());
        StubBackend.Recorded sms = backend.lastRequest(UrlUtils.THIRD_ACCOUNT_SEND_SMS);
        // Scene TI and the typed 100 are expected in the code request, and the card number in the
        // pre-recharge check.
        assertEquals("TI", sms.dataField("scene"));
        assertEquals("100", sms.dataField("transAmt"));
        assertEquals("6217001234567890", backend.lastRequest(UrlUtils.CHECK_PRE_RECHARGE).dataField("cardNo"));
        ((EditText) code.findViewById(R.id.codeEditView)).setText("112233");

        // Typing the code with no further tap is expected to submit the top-up and start the
        // result screen.
        NewRechargeResultActivity result = open(NewRechargeResultActivity.class, started());
        StubBackend.Recorded recharge = backend.lastRequest(UrlUtils.THIRD_ACCOUNT_RECHARGE);
        assertEquals("100", recharge.field("amount"));
        assertEquals("112233", recharge.field("otpValue"));
        assertEquals("6217001234567890", recharge.field("fromAccNo"));
        assertEquals("转入成功", ((TextView) result.findViewById(R.id.tv_tips)).getText().toString());
        // 100 is shown with a yen sign and two decimals.
        assertEquals("¥100.00", ((TextView) result.findViewById(R.id.tv_num)).getText().toString());
    }

    /** The point of "0.07" deleted: the leading zeros go and the amount reads 7. */
    @Test
    public void topUpAmountWithItsPointDeleted() {
        backend.setData(UrlUtils.THIRD_ACCOUNT_BALANCE, "{\"balance\":\"0\"}");
        backend.setData(UrlUtils.BIND_CARD_LIST, "[" + CARD + "]");
        WalletActivity wallet = open(WalletActivity.class, new Intent());
        tap(wallet.findViewById(R.id.tv_send1));
        NewRechargeActivity topUp = open(NewRechargeActivity.class, started());
        EditText amount = topUp.findViewById(R.id.recharge);
        amount.setText("0.07");
        // Delete(1, 2) removes the point and leaves 007, which the field is expected to reduce to
        // 7.
        amount.getText().delete(1, 2);
        assertEquals("7", amount.getText().toString());
    }

    @Test
    public void withdrawToTheBoundCardWithinTheBalance() {
        CashWithdrawalActivity withdraw = openWithdrawal();
        // The stubbed balance of 200 is expected in the label.
        assertEquals("可转出余额 ¥200", textOnce(withdraw, R.id.withdrawal_balance, "可转出余额 ¥200"));
        EditText amount = withdraw.findViewById(R.id.withdrawal_et);
        amount.setText("300");
        // 300 exceeds the balance of 200, and the toast is expected from typing alone, with no
        // tap.
        assertEquals("余额不足", toast("余额不足"));
        amount.setText("0.5");
        tap(withdraw.findViewById(R.id.withdrawal_btn));
        // 0.5 is below the minimum of 1, which is checked on tap.
        assertEquals("转出金额不可小于1", toast("转出金额不可小于1"));
        tap(withdraw.findViewById(R.id.withdrawal_all));
        // The all button fills in the whole balance, 200.
        assertEquals("200", amount.getText().toString());
        tap(withdraw.findViewById(R.id.withdrawal_btn));

        RechargeCodeActivity code = open(RechargeCodeActivity.class, started());
        // The withdrawal code request is expected to use scene TA.
        assertEquals("TA", backend.lastRequest(UrlUtils.THIRD_ACCOUNT_SEND_SMS).dataField("scene"));
        ((EditText) code.findViewById(R.id.codeEditView)).setText("445566");
        NewRechargeResultActivity result = open(NewRechargeResultActivity.class, started());
        StubBackend.Recorded withdrawal = backend.lastRequest(UrlUtils.THIRD_ACCOUNT_WITHDRAW);
        assertEquals("200", withdrawal.field("amount"));
        // O4 is the otpOrderNo from the send-SMS stub set up in openWithdrawal.
        assertEquals("O4", withdrawal.field("otpOrderNo"));
        assertEquals("转出成功", ((TextView) result.findViewById(R.id.tv_tips)).getText().toString());
        // The card label comes from the bankCard field of the withdraw reply.
        assertEquals("建设银行(7890)", ((TextView) result.findViewById(R.id.tv_service_num)).getText().toString());
    }

    /** The wallet's withdrawal screen as its button opens it, with a balance of 200 and the bound card. */
    private static CashWithdrawalActivity openWithdrawal() {
        backend.setData(UrlUtils.THIRD_ACCOUNT_BALANCE, "{\"balance\":\"200\"}");
        backend.setData(UrlUtils.BIND_CARD_LIST, "[" + CARD + "]");
        backend.setData(UrlUtils.THIRD_ACCOUNT_SEND_SMS, "{\"businessNo\":\"B4\",\"otpOrderNo\":\"O4\"}");
        // The bankCard in this reply is what the caller's result screen check reads.
        backend.setData(UrlUtils.THIRD_ACCOUNT_WITHDRAW, "{\"orderNo\":\"W1\",\"status\":\"3\",\"bankCard\":\"建设银行(7890)\"}");
        WalletActivity wallet = open(WalletActivity.class, new Intent());
        tap(wallet.findViewById(R.id.tv_send2));
        return open(CashWithdrawalActivity.class, started());
    }

    @Test
    public void withdrawalGoesWithTheAmountItsCodeWasSentFor() {
        CashWithdrawalActivity withdraw = openWithdrawal();
        EditText amount = withdraw.findViewById(R.id.withdrawal_et);
        amount.setText("150");
        // The click is made without settling, and the amount is changed before settle() lets the
        // code request finish.
        later();
        withdraw.findViewById(R.id.withdrawal_btn).performClick();
        // typed on while the code for 150 is on its way
        amount.setText("180");
        settle();

        RechargeCodeActivity code = open(RechargeCodeActivity.class, started());
        // Both the code request and the withdrawal are expected to use 150, the amount at the time
        // of the click, not the 180 typed after it.
        assertEquals("150", backend.lastRequest(UrlUtils.THIRD_ACCOUNT_SEND_SMS).dataField("amount"));
        ((EditText) code.findViewById(R.id.codeEditView)).setText("445566");
        assertEquals("150", request(UrlUtils.THIRD_ACCOUNT_WITHDRAW).field("amount"));
    }

    @Test
    public void payPasswordSetFromTheWalletsGate() {
        // 0 marks the pay password as not set, so the wallet button is expected to show the
        // set-password dialog.
        SpUtil.getInstance().savaString("account_setPayPwd", "0");
        backend.setData(UrlUtils.THIRD_ACCOUNT_BALANCE, "{\"balance\":\"0\"}");
        backend.setData(UrlUtils.ACCOUNT_SET_PAY_PWD, "{}");
        WalletActivity wallet = open(WalletActivity.class, new Intent());
        tap(wallet.findViewById(R.id.tv_send1));
        dialogButton(R.id.submit, "设置支付密码");
        SetPayPassWordActivity first = open(SetPayPassWordActivity.class, started());
        // 123456 is a run of consecutive digits and is rejected; 135790 is accepted and handed on
        // as oldpwd.
        typeOnKeyboard(first.getWindow().getDecorView(), "123456");
        assertEquals("支付密码不能是重复、连续的数字", toast());
        typeOnKeyboard(first.getWindow().getDecorView(), "135790");
        Intent again = started();
        assertEquals("135790", again.getStringExtra("oldpwd"));

        SetPayPassWordNextActivity mistyped = open(SetPayPassWordNextActivity.class, again);
        // 135791 differs from 135790 in its last digit, so the mismatch dialog shows.
        typeOnKeyboard(mistyped.getWindow().getDecorView(), "135791");
        assertEquals("两次输入密码不一致", ((TextView) dialog().findViewById(R.id.tv_tips)).getText().toString());
        dialog().dismiss();

        // A fresh screen is opened from the same intent after the mistyped attempt.
        SetPayPassWordNextActivity second = open(SetPayPassWordNextActivity.class, again);
        typeOnKeyboard(second.getWindow().getDecorView(), "135790");
        tap(second.findViewById(R.id.tv_send));
        assertEquals("密码设置成功", textOnce(dialog().getWindow().getDecorView(), R.id.tv_tips, "密码设置成功"));
        // The matching entry is sent as newPassword, and the stored flag turns 1.
        assertEquals("135790", backend.lastRequest(UrlUtils.ACCOUNT_SET_PAY_PWD).dataField("newPassword"));
        assertEquals("1", SpUtil.getInstance().getString("account_setPayPwd"));
    }

    @Test
    public void payPasswordChangeGoesOnOnceTheCurrentOneIsChecked() {
        backend.setData(UrlUtils.ACCOUNT_VALID_PWD, "{}");
        NewModifyPayPassWordActivity change = open(NewModifyPayPassWordActivity.class, new Intent());
        // The current password is checked through the valid-password request. With an empty
        // success reply, the set screen opens with it under oldpwd_ok.
        typeOnKeyboard(change.getWindow().getDecorView(), "135790");
        Intent next = started();
        assertEquals(SetPayPassWordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("135790", next.getStringExtra("oldpwd_ok"));
        assertEquals("135790", backend.lastRequest(UrlUtils.ACCOUNT_VALID_PWD).dataField("payPwd"));
    }

    @Test
    public void accountClosedWithTheSmsCodeOfItsManagementScreen() {
        backend.setData(UrlUtils.CLOSE_ACCOUNT, "{}");
        // the intent AccountManageActivity builds after its "CA" code was sent
        Intent intent = new Intent().putExtra("from", 4)
                .putExtra("businessNo", "B5").putExtra("otpOrderNo", "O5");
        // From 4 routes the code screen to closing the account; B5 and O5 stand for what the
        // management screen's code request returned.
        RechargeCodeActivity code = open(RechargeCodeActivity.class, intent);
        ((EditText) code.findViewById(R.id.codeEditView)).setText("778899");

        assertEquals("销户成功", toast("销户成功"));
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The home screen is expected to start with key 3.
        assertEquals(3, main.getIntExtra("key", 0));
        StubBackend.Recorded close = backend.lastRequest(UrlUtils.CLOSE_ACCOUNT);
        assertEquals("778899", close.dataField("otpValue"));
        // The close request carries the typed code, businessNo B5 and the member number, and the
        // opened flag ends false.
        assertEquals("B5", close.dataField("businessNo"));
        assertEquals(MEMBER_NO, close.dataField("payMemberNo"));
        assertFalse(SpUtil.getInstance().getBoolean("account_Status3"));
    }

    /** With ordering on and its list not loaded, the close-page broadcast saves no empty order over the stored one. */
    @Test
    public void payOrderThatDidNotLoadIsNotSavedOverTheStoredOne() {
        backend.setData(UrlUtils.QUERY_PAY_SORT_SET, "{\"sortStatus\":true}");
        // Ordering is on, but the order list fails with 10500.
        backend.setError(UrlUtils.QUERY_PAY_SORT, 10500, "查询失败");
        PaySortActivity sort = open(PaySortActivity.class);
        assertEquals("查询失败", toast("查询失败"));
        // The switch still shows ordering as on, even though the list failed.
        assertTrue(((Switch) sort.findViewById(R.id.account_switch)).isChecked());

        app.sendBroadcast(new Intent("action_closeAppPage")); // as the payment result screen sends it
        settle();
        // No save request may follow the broadcast, so the stored order stays as it was.
        assertTrue(backend.requests(UrlUtils.SAVE_PAY_SORT).isEmpty());
    }

    @Test
    public void balanceFromTheMenuShownAndHidden() {
        backend.setData(UrlUtils.THIRD_ACCOUNT_BALANCE, "{\"balance\":\"12.5\",\"withdrawAmt\":\"12.5\"}");
        Activity home = open(Activity.class);
        HomePageClickUtil.openAction(home, "账户余额");
        Intent opened = started();
        WalletActivity wallet = open(WalletActivity.class, opened);

        // 12.5 is shown as 12.50, and the request carries the member number.
        assertEquals("12.50", textOnce(wallet, R.id.tv_num, "12.50"));
        assertEquals(MEMBER_NO, backend.lastRequest(UrlUtils.THIRD_ACCOUNT_BALANCE).dataField("payMemberNo"));
        tap(wallet.findViewById(R.id.img_eye_state));
        // The eye tap swaps the figure for four stars.
        assertEquals("****", textOnce(wallet, R.id.tv_num, "****"));
    }

    @Test
    public void hiddenBalanceThatFailedToLoadShowsDashesWhenShown() {
        // The eye state is stored as true, the hidden state the test name describes, and the
        // balance request fails. One tap is then expected to show dashes instead of a number.
        SpUtil.getInstance().savaBoolean("account_eye_state", true);
        backend.setError(UrlUtils.THIRD_ACCOUNT_BALANCE, 10500, "余额查询失败");
        WalletActivity wallet = open(WalletActivity.class, new Intent());
        tap(wallet.findViewById(R.id.img_eye_state));
        assertEquals("--", text(wallet, R.id.tv_num));
    }
}
