/*
 * Checks the rules that gate the service, government and finance screens: which dialog, view or
 * next screen each backend answer leads to. Each test first gives the backend its answers by URL,
 * then builds the screen with the extras its opener would pass, acts on it through taps, touches,
 * typing and row taps, and waits for the answers. The checks then read visible views, the shown
 * CommomDialog, the intent the screen started, and the fields of the last request the backend
 * recorded for a URL. The user is signed in before every test, and the e-account test also stores
 * a flag in SpUtil before its screen starts.
 */
package com.zy.zh.zyzh.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.zy.zh.zyzh.FinancialService.Fragment.FinancialServiceHomeFragment2;
import com.zy.zh.zyzh.FinancialService.activity.FinancialServiceHome;
import com.zy.zh.zyzh.GovernmentService.ExamQueryActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentDealActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentDetailActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentListActivity;
import com.zy.zh.zyzh.GovernmentService.OnlineReserveActivity;
import com.zy.zh.zyzh.GovernmentService.SecurityForgetCodeActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.FinancialProductsActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay.ParkingPayDetailActivity;
import com.zy.zh.zyzh.activity.mypage.RealName.EnterpriseCertificationActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The gates and branches the jobs rest on: province account modes, enterprise certification, the e-account, roles. */
public class ServicesRulesTest extends ServicesTestBase {

    /** A registered account without a usable password logs in; its 忘记密码 starts the reset with the phone. */
    @Test
    public void provinceAccountLoginModeAndForgottenPassword() {
        // The province token call answers with error 30005, and the exam screen is expected to
        // show its login dialog without the code field.
        backend.setError(UrlUtils.PROVINCE_ACCOUNT_TOKEN, 30005, "账号未设置密码");
        ExamQueryActivity exam = open(ExamQueryActivity.class);
        assertTrue(shown(exam.findViewById(R.id.relative_dialog)));
        assertFalse(shown(exam.findViewById(R.id.et_code)));
        // With et_code hidden, tv_code carries the 忘记密码 label instead of serving the code step.
        assertEquals("忘记密码", text(exam, R.id.tv_code));
        tap(exam, R.id.tv_code);
        Intent reset = started();
        assertEquals(SecurityForgetCodeActivity.class.getName(), reset.getComponent().getClassName());
        // The reset screen gets type "3" and the signed-in PHONE, so it can start without asking
        // for the number.
        assertEquals("3", reset.getStringExtra("type"));
        assertEquals(PHONE, reset.getStringExtra("phone"));
    }

    /** The department tab lists the area's departments; one opens its matters by department code. */
    @Test
    public void mattersByDepartment() {
        // An empty token answer and an empty department-type list leave the screen on its
        // half-height empty view until a tab is picked.
        backend.setData(UrlUtils.PROVINCE_ACCOUNT_TOKEN, "{}");
        backend.setData(UrlUtils.DEPARTMENT_TYPE, "[]");
        backend.setData(UrlUtils.DEPARTMENT_LIST, "[{\"deptName\":\"市公安局\",\"deptCode\":\"DC-9\",\"deptId\":\"D-9\",\"deptAreaCode\":\"410200000000\"}]");
        GovernmentDealActivity deal = open(GovernmentDealActivity.class);
        assertTrue(shown(deal.findViewById(R.id.empty_ll_half)));
        ((android.widget.RadioButton) deal.findViewById(R.id.radio3)).setChecked(true);
        // Checking radio3 switches to the department tab, and settle waits for its DEPARTMENT_LIST
        // request and answer.
        settle();
        // The request carries area code 410200000000, the same value as the stubbed row's
        // deptAreaCode.
        assertEquals("410200000000", backend.lastRequest(UrlUtils.DEPARTMENT_LIST).field("areaCode"));
        // Row 0 is the only department; its deptCode and deptName travel as the extras deptCode
        // and title.
        tapRow((android.widget.ListView) deal.findViewById(R.id.listveiw), 0);
        Intent list = started();
        assertEquals(GovernmentListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("DC-9", list.getStringExtra("deptCode"));
        assertEquals("市公安局", list.getStringExtra("title"));
    }

    /** A matter for companies is declared only by a certified company; otherwise the certification is offered. */
    @Test
    public void companyMattersNeedACertifiedCompany() {
        // The matter's forUser is "02" and the QY_STTART answer has isStart "1"; with these, the
        // declare button must offer certification instead of declaring.
        backend.setData(UrlUtils.MATTER_QUERY_MATTER_BY_ID, "{\"id\":\"S-2\",\"serviceName\":\"企业开办\",\"forUser\":\"02\",\"collectCount\":\"0\",\"deptUnid\":\"D-1\",\"serviceCode\":\"SC-2\"}");
        backend.setData(UrlUtils.QY_STTART, "{\"isStart\":\"1\"}");
        Bundle b = new Bundle();
        b.putString("id", "M-2");
        GovernmentDetailActivity guide = start(GovernmentDetailActivity.class, b);
        tap(guide, R.id.online_report_btn);
        CommomDialog offer = (CommomDialog) dialog();
        assertEquals("你还未进行企业实名认证", ((TextView) offer.findViewById(R.id.content)).getText().toString());
        tap(offer.findViewById(R.id.submit));
        Intent certify = started();
        assertEquals(EnterpriseCertificationActivity.class.getName(), certify.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so a missing "from" extra fails the check just as a
        // wrong value would.
        assertEquals(1, certify.getIntExtra("from", 0));
    }

    /** The booking button stays inert until both a day and a slot are chosen. */
    @Test
    public void bookingNeedsADayAndASlot() {
        // The booking answer is "null" because only whether a request was sent is checked, never
        // the reply.
        backend.setData(UrlUtils.ONLINEBOOKING_ADD, "null");
        OnlineReserveActivity book = open(OnlineReserveActivity.class);
        tapRow((GridView) book.findViewById(R.id.gridview), 0);
        // touch rather than tap, so a reserve button that is not clickable really does nothing;
        // performClick would fire its listener anyway.
        touch(book.findViewById(R.id.reserve_btn));
        // A slot without a day sends no booking request at all.
        assertNull(backend.lastRequest(UrlUtils.ONLINEBOOKING_ADD));
        type(book, R.id.select_time_tv, "2020-6-01");
        // The slot is tapped again after the day is typed, so the booking rests on both choices.
        tapRow((GridView) book.findViewById(R.id.gridview), 0);
        touch(book.findViewById(R.id.reserve_btn));
        // Slot row 0 is sent as timeBucket "8:00-9:00".
        assertEquals("8:00-9:00", backend.lastRequest(UrlUtils.ONLINEBOOKING_ADD).field("timeBucket"));
    }

    /** Paying needs an e-account: the account service's 1508 offers to open one. */
    @Test
    public void parkingPaymentNeedsAnEAccount() {
        // The is_idcode_user flag is stored before the screen starts, and the account check then
        // answers 1508.
        SpUtil.getInstance().savaBoolean("is_idcode_user", true);
        backend.setError(UrlUtils.ACCOUNT_INFO, 1508, "未开通电子账户");
        Bundle b = new Bundle();
        // The plate item is built from JSON with Gson and handed over as the serializable extra
        // "item", as the opener would pass it.
        b.putSerializable("item", new com.google.gson.Gson().fromJson("{\"orderNum\":\"N-1\",\"needPay\":\"6.00\",\"orderPay\":\"0\"}",
                com.zy.zh.zyzh.Item.PlateDetailItem.class));
        ParkingPayDetailActivity detail = start(ParkingPayDetailActivity.class, b);
        tap(detail, R.id.pay_btn);
        // No parking order is created: the e-account check stops the payment before
        // PARK_CREATE_ORDER.
        assertNull(backend.lastRequest(UrlUtils.PARK_CREATE_ORDER));
        CommomDialog offer = (CommomDialog) dialog();
        assertEquals("你还未开通电子账户", ((TextView) offer.findViewById(R.id.content)).getText().toString());
        tap(offer.findViewById(R.id.submit));
        Intent open = started();
        assertEquals(NewAddBankActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("key", 0));
    }

    /** A user without a finance role gets the personal menu (loans and loan queries) under the real name looked up. */
    @Test
    public void financePortalForAPerson() {
        // The identity lookup returns a masked name and an oriName; the portal must show the
        // unmasked oriName.
        backend.setData(UrlUtils.IDENTITY_FACE_FIND, "{\"status\":1,\"name\":\"张*\",\"oriName\":\"张三\",\"cardNum\":\"4101**1234\"}");
        // An empty role list is the case that leads to the personal menu.
        backend.setData(UrlUtils.ACCOUNT_ROLES, "[]");
        backend.setData(UrlUtils.FIND_INDEX_INFO_V2, "{}");
        // A bare Activity serves as the context the helper starts the portal from; started() then
        // yields that intent, and the portal is built with it.
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        HomePageClickUtil.getNetUtilFinancialType(menu);
        settle();
        FinancialServiceHome portal = open(FinancialServiceHome.class, started());
        FinancialServiceHomeFragment2 mine = fragment(portal, FinancialServiceHomeFragment2.class);
        assertEquals("张三", textOnce(mine.getView(), R.id.name, "张三"));
        GridView grid = mine.getView().findViewById(R.id.mGridView);
        // The personal menu has exactly 2 entries, and row 0 opens the loan products screen.
        assertEquals(2, grid.getAdapter().getCount());
        tapRow(grid, 0);
        assertEquals(FinancialProductsActivity.class.getName(), started().getComponent().getClassName());
    }
}
