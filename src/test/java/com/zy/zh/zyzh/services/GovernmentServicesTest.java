/*
 * Walks the government service screens against the same stubbed backend. It covers matter lists by
 * type or department, the guide and its favourite toggle, online declaration with a material
 * upload, the province account register dialog, consultations, bookings and subsidies. Endpoints
 * are seeded with canned JSON or with error codes, some keyed by query string such as current=2,
 * so pages of one list get different replies. Several tests first save user fields into SpUtil,
 * which the screens put into the requests they send. The local pull helper drags the refresh
 * layout to trigger a refresh or a load of more rows.
 */
package com.zy.zh.zyzh.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.Fragment.BasicFormFragment;
import com.zy.zh.zyzh.Fragment.MaterialUploadingFragment;
import com.zy.zh.zyzh.Fragment.OnlineDeclarationFragment;
import com.zy.zh.zyzh.GovernmentService.BenefitPeopleActivity;
import com.zy.zh.zyzh.GovernmentService.DeclarationListActivity;
import com.zy.zh.zyzh.GovernmentService.DeclarationProcessActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentClassifyActivity;
import com.zy.zh.zyzh.GovernmentService.ExamQueryActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentDealActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentDetailActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentListActivity;
import com.zy.zh.zyzh.GovernmentService.MyConsultationActivity;
import com.zy.zh.zyzh.GovernmentService.MyConsultationInfoActivity;
import com.zy.zh.zyzh.GovernmentService.MyConsultationListActivity;
import com.zy.zh.zyzh.GovernmentService.OnlineDeclarationActivity;
import com.zy.zh.zyzh.GovernmentService.SocialSecurityActivity;
import com.zy.zh.zyzh.List.DocumentListFragment;
import com.zy.zh.zyzh.GovernmentService.list.MyConsultationListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Government services, from the menu actions and the guide's buttons. */
public class GovernmentServicesTest extends ServicesTestBase {
    /**
     * Province account token reply; its token pt-1 ends up under account_accessToken and its
     * accountId PA-1 under account_accountId.
     */
    private static final String TOKEN = "{\"token\":\"pt-1\",\"accountId\":\"PA-1\",\"phone\":\"13800000000\",\"userName\":\"张三\",\"cardNum\":\"410203199001011234\"}";
    /**
     * Guide reply used across tests. legalDays 20 renders as 20 working days, isCharge N as no
     * charge, deptUnid D-1 is sent as the consultation's deptId, deptCode DC-1 as the booking's
     * deptCode, and serviceCode SC-1 as the declaration's serviceCode. Tests splice a material
     * into the empty materialInfoVos, or swap forUser, with replace.
     */
    private static final String MATTER = "{\"id\":\"S-1\",\"serviceName\":\"城乡居民养老保险参保登记\",\"applyConditionDesc\":\"年满16周岁\","
            + "\"legalDays\":\"20\",\"isCharge\":\"N\",\"collectCount\":\"0\",\"deptUnid\":\"D-1\",\"deptCode\":\"DC-1\",\"deptName\":\"人社局\","
            + "\"forUser\":\"01\",\"serviceCode\":\"SC-1\",\"materialInfoVos\":[]}";

    /**
     * Extras for opening the guide; id M-1 is the matterId the guide requests.
     */
    private Bundle matter() {
        Bundle b = new Bundle();
        b.putString("id", "M-1");
        b.putString("isSubscribe", "Y");
        b.putString("starLevel", "3");
        b.putString("deptName", "人社局");
        b.putString("typeName", "城乡居民养老保险参保登记");
        return b;
    }

    /** Matters by type: the type list, a type's matters, a matter's guide. */
    @Test
    public void browseMattersByType() {
        // The token is seeded because the screen asks for the province account first.
        backend.setData(UrlUtils.PROVINCE_ACCOUNT_TOKEN, TOKEN);
        // The reply is keyed with typeGenre=1, so it answers only the request made with that
        // query.
        backend.setData(UrlUtils.DEPARTMENT_TYPE + "?typeGenre=1", "[{\"typeCode\":\"16\",\"typeGenre\":\"1\",\"typeName\":\"社会保障\"},{\"typeCode\":\"17\",\"typeGenre\":\"1\",\"typeName\":\"教育\"}]");
        backend.setData(UrlUtils.MATTER_DEPARTMENT_LIST, "[{\"id\":\"M-1\",\"serviceName\":\"城乡居民养老保险参保登记\",\"deptName\":\"人社局\",\"isSubscribe\":\"Y\",\"starLevel\":\"3\"}]");

        GovernmentDealActivity deal = open(GovernmentDealActivity.class);
        ListView types = deal.findViewById(R.id.listveiw);
        assertEquals(2, types.getAdapter().getCount());
        tapRow(types, 0);
        GovernmentListActivity list = open(GovernmentListActivity.class, started());
        assertEquals("社会保障", text(list, R.id.bar_title));
        // The matter list is requested with the tapped type's code 16 and forUser 01.
        assertEquals("16", backend.lastRequest(UrlUtils.MATTER_DEPARTMENT_LIST).field("typeCode"));
        assertEquals("01", backend.lastRequest(UrlUtils.MATTER_DEPARTMENT_LIST).field("forUser"));
        tap(row(list.findViewById(R.id.recyclerview), 0));
        // Tapping a matter starts the guide with that matter's id.
        assertEquals("M-1", started().getStringExtra("id"));
    }

    /** A page of matters that fails to load is asked for again on the next pull, not skipped. */
    @Test
    public void aFailedPageOfMattersLoadsOnTheNextPull() {
        // Page 1 holds ten matters, M-1 to M-10.
        StringBuilder page = new StringBuilder("[");
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":\"M-").append(i).append("\",\"serviceName\":\"事项").append(i).append("\"}");
        }
        backend.setData(UrlUtils.MATTER_DEPARTMENT_LIST + "?current=1", page + "]");
        // Page 2 fails with a code and a message.
        backend.setError(UrlUtils.MATTER_DEPARTMENT_LIST + "?current=2", 10501, "系统繁忙");
        Bundle b = new Bundle();
        b.putString("typeCode", "16");
        b.putString("typeGenre", "01");
        b.putString("title", "社会保障");
        GovernmentListActivity list = start(GovernmentListActivity.class, b);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Pulling up from the last row asks for the next page; its failure shows the server's
        // message as a toast.
        pull(list.findViewById(R.id.refreshLayout), rows, true);
        assertEquals("系统繁忙", toast());
        // Page 2 is reseeded with one matter before the second pull.
        backend.setData(UrlUtils.MATTER_DEPARTMENT_LIST + "?current=2", "[{\"id\":\"M-11\",\"serviceName\":\"事项11\"}]");
        pull(list.findViewById(R.id.refreshLayout), rows, true);
        // The second pull asks for page 2 again, not page 3, because the failed page was not
        // counted as loaded.
        assertEquals("2", backend.lastRequest(UrlUtils.MATTER_DEPARTMENT_LIST).field("current"));
        // Ten rows from page 1 plus one from page 2 give 11.
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    /** A refreshed row shows its own matter's declare label, not the one of the matter it showed before. */
    @Test
    public void aRefreshedRowDropsTheOldNotDeclarableLabel() {
        // A matter with starLevel 1 is labelled not declarable; the later one with starLevel 3
        // gets an empty label.
        backend.setData(UrlUtils.MATTER_DEPARTMENT_LIST, "[{\"id\":\"M-1\",\"serviceName\":\"事项1\",\"starLevel\":\"1\"}]");
        Bundle b = new Bundle();
        // Listed by department code instead of type code.
        b.putString("deptCode", "DC-9");
        b.putString("title", "市公安局");
        GovernmentListActivity list = start(GovernmentListActivity.class, b);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        assertEquals("不可申报", ((TextView) row(rows, 0).findViewById(R.id.declare_tv)).getText().toString());
        backend.setData(UrlUtils.MATTER_DEPARTMENT_LIST, "[{\"id\":\"M-2\",\"serviceName\":\"事项2\",\"starLevel\":\"3\"}]");
        // Pulling down refreshes the list and replaces its rows.
        pull(list.findViewById(R.id.refreshLayout), rows, false);
        assertEquals("事项2", ((TextView) row(rows, 0).findViewById(R.id.name_tv)).getText().toString());
        // The row view is reused, so the label must be cleared; otherwise the old not-declarable
        // text would stay.
        assertEquals("", ((TextView) row(rows, 0).findViewById(R.id.declare_tv)).getText().toString());
    }

    /** The user drags the list up past its last row (or down from its top) and lets go. */
    private static void pull(View layout, RecyclerView rows, boolean up) {
        later();
        // The list is first scrolled to its edge (last row for up, top for down) so the refresh
        // layout takes the drag instead of the list.
        rows.scrollToPosition(up ? rows.getAdapter().getItemCount() - 1 : 0);
        idle();
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px inside the edge it moves away from and moves 80 px per step; up
        // goes negative.
        float from = up ? layout.getHeight() - 10 : 10;
        float step = up ? -80 : 80;
        // Every event shares downTime t.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, from, 0));
        // Five moves of 80 px drag 400 px in total, each event 10 ms after the last; going up from
        // height-10 that ends at height-410.
        for (int i = 1; i <= 5; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, from + i * step, 0));
        }
        // The finger lifts at the last move's point, at t+60.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, from + 5 * step, 0));
        // settle lets the triggered load and its reply finish before the caller asserts.
        settle();
    }

    /** A flat service menu (社会保障): a classified type lists its businesses; a single-business type opens its guide. */
    @Test
    public void flatMenuOfAService() {
        backend.setData(UrlUtils.PROVINCE_ACCOUNT_TOKEN, TOKEN);
        // menuType 1 has its own business list; menuType 2 is a single business whose guide opens
        // straight away.
        backend.setData(UrlUtils.GOVERNMENT_TYPE, "[{\"typeId\":\"T-1\",\"typeName\":\"养老保险\",\"menuType\":\"1\"},{\"typeId\":\"T-2\",\"typeName\":\"社保卡挂失\",\"menuType\":\"2\"}]");
        // Businesses are keyed by governmentTypeId, so each type gets its own reply.
        backend.setData(UrlUtils.GOVERNMENT_BUSINESS + "?governmentTypeId=T-1", "[{\"businessId\":\"B-1\",\"businessName\":\"养老保险参保登记\"},{\"businessId\":\"B-2\",\"businessName\":\"养老金领取资格认证\"}]");
        backend.setData(UrlUtils.GOVERNMENT_BUSINESS + "?governmentTypeId=T-2", "[{\"businessId\":\"B-9\",\"businessName\":\"社保卡挂失\"}]");
        Bundle b = new Bundle();
        // menuId is sent with the type request.
        b.putString("menuId", "MN-3");
        b.putString("title", "社会保障");

        GovernmentDealActivity deal = start(GovernmentDealActivity.class, b);
        assertEquals("MN-3", backend.lastRequest(UrlUtils.GOVERNMENT_TYPE).field("menuId"));
        ListView types = deal.findViewById(R.id.listveiw);
        tapRow(types, 0);
        GovernmentClassifyActivity classify = open(GovernmentClassifyActivity.class, started());
        assertEquals("养老保险", text(classify, R.id.bar_title));
        ListView businesses = classify.findViewById(R.id.listveiw);
        assertEquals(2, businesses.getAdapter().getCount());
        // Row 1 of the business list is B-2.
        tapRow(businesses, 1);
        assertEquals("B-2", started().getStringExtra("id"));

        // Tapping the second type, menuType 2, starts the guide for its single business B-9
        // without the classify screen.
        tapRow(types, 1);
        assertEquals("B-9", started().getStringExtra("id"));
    }

    /** The guide shows the matter and favourites it, then takes it back. */
    @Test
    public void readAGuideAndFavouriteIt() {
        backend.setData(UrlUtils.MATTER_QUERY_MATTER_BY_ID, MATTER);
        // Favouriting returns id C-5, which the cancel request carries.
        backend.setData(UrlUtils.COLLECT_DO, "{\"id\":\"C-5\"}");
        backend.setData(UrlUtils.COLLECT_CANCEL, "null");

        GovernmentDetailActivity guide = start(GovernmentDetailActivity.class, matter());
        assertEquals("M-1", backend.lastRequest(UrlUtils.MATTER_QUERY_MATTER_BY_ID).field("matterId"));
        assertEquals("城乡居民养老保险参保登记", text(guide, R.id.service_tv));
        assertEquals("20个工作日", text(guide, R.id.work_layout3));
        assertEquals("不涉及收费", text(guide, R.id.work_layout4));
        // The first tap favourites using the matter's id S-1; the second tap cancels with the id
        // the favourite reply returned.
        tap(guide, R.id.image_right);
        assertEquals("S-1", backend.lastRequest(UrlUtils.COLLECT_DO).field("serviceId"));
        tap(guide, R.id.image_right);
        assertEquals("C-5", backend.lastRequest(UrlUtils.COLLECT_CANCEL).field("id"));
    }

    /** A guide the server refuses shows its message instead of closing the app. */
    @Test
    public void aRefusedGuideShowsTheMessage() {
        // A refusal with code 10501 carries a message, and the guide shows it as a toast.
        backend.setError(UrlUtils.MATTER_QUERY_MATTER_BY_ID, 10501, "事项不存在");
        start(GovernmentDetailActivity.class, matter());
        assertEquals("事项不存在", toast());
    }

    /** From the guide to the online declaration, a material's file uploaded, confirmed and sent with the user's data. */
    @Test
    public void declareOnline() throws Exception {
        // The saved account id and name are sent with the declaration as provinceUserCode and
        // userName.
        SpUtil.getInstance().savaString("account_accountId", "PA-1");
        SpUtil.getInstance().savaString("idcode_userName", "张三");
        // One material is spliced in, so the upload list has one row.
        backend.setData(UrlUtils.MATTER_QUERY_MATTER_BY_ID, MATTER.replace("\"materialInfoVos\":[]", "\"materialInfoVos\":[{\"materialName\":\"身份证\"}]"));
        backend.setData(UrlUtils.DECLARE_DO_DECLARE, "null");

        GovernmentDetailActivity guide = start(GovernmentDetailActivity.class, matter());
        tap(guide, R.id.online_report_btn);
        OnlineDeclarationActivity declare = open(OnlineDeclarationActivity.class, started());
        ListView materials = fragment(declare, MaterialUploadingFragment.class).getView().findViewById(R.id.listveiw);
        // The row view is built from the adapter so its linear area can be tapped to open the
        // chooser dialog.
        tap(materials.getAdapter().getView(0, null, materials).findViewById(R.id.linear));
        ((ListView) dialog().findViewById(R.id.dialog_content_list)).performItemClick(null, 2, 2);
        // A three-byte file in the cache serves as the picked file; the upload request is checked
        // for size 3.
        File scan = new File(app.getCacheDir(), "id.jpg");
        Files.write(scan.toPath(), new byte[]{1, 2, 3});
        // The result is delivered for the intent started by the chooser's item at position 2.
        shadowOf(declare).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(scan)));
        settle();
        assertEquals(3, request(UrlUtils.DECLARE_UPLOAD_MATERIAL).files.get(0).size);
        // The row, built again from the adapter, now shows that the upload succeeded.
        assertEquals("上传成功", ((TextView) materials.getAdapter().getView(0, null, materials).findViewById(R.id.tv_context)).getText().toString());
        com.google.android.material.tabs.TabLayout tabs = declare.findViewById(R.id.tab);
        // The last tab hosts the page with the send button.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        settle();
        tap(fragment(declare, OnlineDeclarationFragment.class).getView().findViewById(R.id.tv_next));
        assertEquals("SC-1", backend.lastRequest(UrlUtils.DECLARE_DO_DECLARE).field("serviceCode"));
        assertEquals("PA-1", backend.lastRequest(UrlUtils.DECLARE_DO_DECLARE).field("provinceUserCode"));
        assertEquals("张三", backend.lastRequest(UrlUtils.DECLARE_DO_DECLARE).field("userName"));
        String sent = backend.lastRequest(UrlUtils.DECLARE_DO_DECLARE).field("governmentMaterialVos");
        // Materials are sent as JSON with the fileid from the upload reply and the picked file's
        // name.
        assertTrue(sent, sent.contains("\"fileid\":\"/stub-files/") && sent.contains("\"filename\":\"id.jpg\""));
        assertEquals("申报成功", toast());
        // A successful declaration shows a toast and opens the declaration list.
        assertEquals(DeclarationListActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The declaration screen rebuilt by the system (a setting changed) still shows the applicant and the materials. */
    @Test
    public void declarationSurvivesRecreation() {
        SpUtil.getInstance().savaString("account_accountId", "PA-1");
        SpUtil.getInstance().savaString("idcode_userName", "张三");
        backend.setData(UrlUtils.MATTER_QUERY_MATTER_BY_ID, MATTER.replace("\"materialInfoVos\":[]", "\"materialInfoVos\":[{\"materialName\":\"身份证\"}]"));

        GovernmentDetailActivity guide = start(GovernmentDetailActivity.class, matter());
        tap(guide, R.id.online_report_btn);
        // The controller is built from the intent the guide started, with its class set
        // explicitly, so the activity can be recreated.
        org.robolectric.android.controller.ActivityController<OnlineDeclarationActivity> declare = org.robolectric.Robolectric.buildActivity(
                OnlineDeclarationActivity.class, started().setClass(app, OnlineDeclarationActivity.class)).setup();
        settle();
        declare.recreate();
        settle();
        // After the rebuild the form still shows the saved name, and the materials list still
        // holds its one row.
        assertEquals("张三", ((TextView) fragment(declare.get(), BasicFormFragment.class).getView().findViewById(R.id.tv_name)).getText().toString());
        ListView materials = fragment(declare.get(), MaterialUploadingFragment.class).getView().findViewById(R.id.listveiw);
        assertEquals(1, materials.getAdapter().getCount());
    }

    /** A business's form saved on turning the page: the legal person's ID number is not kept as the e-mail. */
    @Test
    public void businessFormSavesWithoutTheIdAsEmail() {
        SpUtil.getInstance().savaString("account_accountId", "PA-1");
        // The saved ID number is what the business form puts into the document number.
        SpUtil.getInstance().savaString("idcode_idcartnum", "410203199001011234");
        // forUser 02 makes the declaration use the business form.
        backend.setData(UrlUtils.MATTER_QUERY_MATTER_BY_ID, MATTER.replace("\"forUser\":\"01\"", "\"forUser\":\"02\""));
        backend.setData(UrlUtils.QY_STTART, "{\"isStart\":\"3\",\"qyName\":\"某某科技有限公司\",\"registerNumber\":\"RN-1\",\"name\":\"李四\"}");

        GovernmentDetailActivity guide = start(GovernmentDetailActivity.class, matter());
        tap(guide, R.id.online_report_btn);
        OnlineDeclarationActivity declare = open(OnlineDeclarationActivity.class, started());
        ((com.google.android.material.tabs.TabLayout) declare.findViewById(R.id.tab)).getTabAt(1).select();
        // Turning to tab 1 leaves the form page, which saves it to the database.
        settle();
        // The saved row is looked up by deptUnid D-1, serviceCode SC-1 and account PA-1.
        com.zy.zh.zyzh.GovernmentService.Item.DoDeclareItem row = com.zy.zh.zyzh.db.DatabaseHelper.getInstance(app).getDoDeclareItem("D-1", "SC-1", "PA-1");
        assertEquals("410203199001011234", row.getDocumentNo());
        // The ID number goes only to the document number; the e-mail stays null.
        assertEquals(null, row.getEmail());
    }

    /** Approval query with the province account: my cases, one case's progress. */
    @Test
    public void trackMyDeclarations() {
        backend.setData(UrlUtils.PROVINCE_ACCOUNT_TOKEN, TOKEN);
        backend.setData(UrlUtils.DECLARE_LIST, "[{\"bsNum\":\"BS-9\",\"serviceName\":\"养老保险参保\",\"deptName\":\"人社局\",\"userName\":\"张三\",\"status\":\"0\"}]");
        backend.setData(UrlUtils.DECLARE_DETAIL, "{\"matterId\":\"M-1\",\"deptName\":\"人社局\",\"declarScheduleVo\":[{\"nodeName\":\"受理\",\"createDateTime\":\"2020-05-01\"}]}");

        ExamQueryActivity exam = open(ExamQueryActivity.class);
        // Opening the query screen stores the token reply's accountId.
        assertEquals("PA-1", SpUtil.getInstance().getString("account_accountId"));
        tap(exam, R.id.document_ll);
        DeclarationListActivity cases = open(DeclarationListActivity.class, started());
        // The first list request asks with status 0.
        assertEquals("0", backend.requests(UrlUtils.DECLARE_LIST).get(0).field("status"));
        ListView rows = fragment(cases, DocumentListFragment.class).getListView();
        tapRow(rows, rows.getHeaderViewsCount());
        DeclarationProcessActivity process = open(DeclarationProcessActivity.class, started());
        // The detail request carries the tapped case's bsNum BS-9.
        assertEquals("BS-9", backend.lastRequest(UrlUtils.DECLARE_DETAIL).field("bsNum"));
    }

    /** A consultation from the guide, then its reply in my consultations. */
    @Test
    public void askAndReadTheReply() {
        SpUtil.getInstance().savaString("idcode_userName", "张三");
        SpUtil.getInstance().savaString("idcode_phone", PHONE);
        backend.setData(UrlUtils.MATTER_QUERY_MATTER_BY_ID, MATTER);
        backend.setData(UrlUtils.CONPLAIN_DO_COMPLAIN, "null");
        backend.setData(UrlUtils.CONPLAIN_COMPLAIN_LIST, "[{\"id\":\"Q-1\",\"title\":\"需要哪些材料\",\"userName\":\"张三\",\"createDate\":\"2020-05-01 09:00:00\",\"hasReply\":\"1\"}]");
        backend.setData(UrlUtils.CONPLAIN_QUERY_COMPLAIN, "{\"id\":\"Q-1\",\"title\":\"需要哪些材料\",\"complainContent\":\"参保要带什么\",\"deptName\":\"人社局\",\"replyContent\":\"带身份证\"}");

        GovernmentDetailActivity guide = start(GovernmentDetailActivity.class, matter());
        tap(guide, R.id.online_consult_btn);
        MyConsultationActivity ask = open(MyConsultationActivity.class, started());
        assertEquals("张三", text(ask, R.id.tv_name));
        tap(ask, R.id.bar_title_right);
        // An empty title is refused before anything is sent.
        assertEquals("咨询标题不能为空", toast());
        type(ask, R.id.edit, "需要哪些材料");
        type(ask, R.id.et_edit, "参保要带什么");
        // tv_num counts the content's characters: the six characters typed give 6.
        assertEquals("6", text(ask, R.id.tv_num));
        tap(ask, R.id.bar_title_right);
        // The consultation goes to the department deptUnid D-1 from the guide.
        assertEquals("D-1", backend.lastRequest(UrlUtils.CONPLAIN_DO_COMPLAIN).field("deptId"));
        assertEquals("参保要带什么", backend.lastRequest(UrlUtils.CONPLAIN_DO_COMPLAIN).field("complainContent"));

        // After sending, the list of my consultations is started.
        MyConsultationListActivity mine = open(MyConsultationListActivity.class, started());
        ListView rows = fragment(mine, MyConsultationListFragment.class).getListView();
        tapRow(rows, rows.getHeaderViewsCount());
        MyConsultationInfoActivity info = open(MyConsultationInfoActivity.class, started());
        assertEquals("Q-1", backend.lastRequest(UrlUtils.CONPLAIN_QUERY_COMPLAIN).field("id"));
        assertEquals("带身份证", text(info, R.id.tv_replyContent));
    }

    /** A booking at the service hall for a day and a slot, then my bookings. */
    @Test
    public void bookAnAppointment() {
        SpUtil.getInstance().savaString("idcode_userName", "张三");
        SpUtil.getInstance().savaString("idcode_phone", PHONE);
        backend.setData(UrlUtils.MATTER_QUERY_MATTER_BY_ID, MATTER);
        backend.setData(UrlUtils.ONLINEBOOKING_ADD, "null");

        GovernmentDetailActivity guide = start(GovernmentDetailActivity.class, matter());
        tap(guide, R.id.online_reserve_btn);
        com.zy.zh.zyzh.GovernmentService.OnlineReserveActivity book = open(com.zy.zh.zyzh.GovernmentService.OnlineReserveActivity.class, started());
        // The date is typed straight into the date field.
        type(book, R.id.select_time_tv, "2020-6-01");
        // Grid position 1 is the slot sent as timeBucket.
        tapRow((android.widget.GridView) book.findViewById(R.id.gridview), 1);
        touch(book.findViewById(R.id.reserve_btn));
        assertEquals("DC-1", backend.lastRequest(UrlUtils.ONLINEBOOKING_ADD).field("deptCode"));
        assertEquals("9:00-10:00", backend.lastRequest(UrlUtils.ONLINEBOOKING_ADD).field("timeBucket"));
        assertEquals("2020-6-01", backend.lastRequest(UrlUtils.ONLINEBOOKING_ADD).field("bookingDate"));
        // After booking, the booking list is started.
        assertEquals(com.zy.zh.zyzh.GovernmentService.ReserveListActivity.class.getName(), started().getComponent().getClassName());
    }

    /** No province account yet: the register form, its SMS code and the encrypted password. */
    @Test
    public void registerTheProvincialAccount() throws Exception {
        // The register screen encrypts the password with the key saved under aes_key; the test
        // decrypts with the same key bytes.
        SpUtil.getInstance().savaString("aes_key", "Ab1kJj0pTg6nOs9u");
        // An error 30001 from the token request makes the screen show the register dialog.
        backend.setError(UrlUtils.PROVINCE_ACCOUNT_TOKEN, 30001, "账号不存在");
        backend.setData(UrlUtils.PROVINCE_ACCOUNT_SEND_SMSCODE, "null");
        backend.setData(UrlUtils.PROVINCE_ACCOUNT_REGISTER, TOKEN);

        ExamQueryActivity exam = open(ExamQueryActivity.class);
        assertTrue(shown(exam.findViewById(R.id.relative_dialog)));
        // The account field is filled in with the user's phone.
        assertEquals(PHONE, text(exam, R.id.tv_account));
        tap(exam, R.id.tv_code);
        assertEquals(PHONE, backend.lastRequest(UrlUtils.PROVINCE_ACCOUNT_SEND_SMSCODE).field("phone"));
        // Seven characters fail the rule of 8 to 16 letters with digits; the eight-character
        // password typed next passes.
        type(exam, R.id.et_pwd, "abc1234");
        tap(exam, R.id.tv_certain);
        assertEquals("密码为8-16位字母加数字组合", toast());
        type(exam, R.id.et_pwd, "abc12345");
        tap(exam, R.id.tv_certain);
        // The SMS code is checked after the password.
        assertEquals("验证码不能为空", toast());
        type(exam, R.id.et_code, "123456");
        tap(exam, R.id.tv_certain);
        String passwd = backend.lastRequest(UrlUtils.PROVINCE_ACCOUNT_REGISTER).field("passwd");
        // Decrypting passwd with the key gives back the typed password.
        assertEquals("abc12345", AesUtils.decrypt("Ab1kJj0pTg6nOs9u".getBytes(StandardCharsets.UTF_8), passwd));
        assertEquals("pt-1", SpUtil.getInstance().getString("account_accessToken"));
        // Once registered, the token is saved and the dialog is hidden.
        assertTrue(!shown(exam.findViewById(R.id.relative_dialog)));
    }

    /** Social security opens its matters for people; subsidies list theirs. */
    @Test
    public void socialSecurityAndSubsidies() {
        backend.setData(UrlUtils.PROVINCE_ACCOUNT_TOKEN, TOKEN);
        backend.setData(UrlUtils.SUBSIDIES_MATTERS, "[{\"id\":\"M-7\",\"serviceName\":\"高龄津贴申领\",\"deptName\":\"民政局\",\"isSubscribe\":\"N\",\"starLevel\":\"3\"}]");

        SocialSecurityActivity social = open(SocialSecurityActivity.class);
        // The first block starts the matter list with typeCode 16 and typeGenre 01.
        tap(social, R.id.linear1);
        android.content.Intent people = started();
        assertEquals("16", people.getStringExtra("typeCode"));
        assertEquals("01", people.getStringExtra("typeGenre"));

        // The subsidy list is filled from SUBSIDIES_MATTERS; tapping its row starts the guide with
        // id M-7.
        BenefitPeopleActivity subsidies = open(BenefitPeopleActivity.class);
        RecyclerView rows = subsidies.findViewById(R.id.recyclerview);
        assertEquals(1, rows.getAdapter().getItemCount());
        tap(row(rows, 0));
        assertEquals("M-7", started().getStringExtra("id"));
    }
}
