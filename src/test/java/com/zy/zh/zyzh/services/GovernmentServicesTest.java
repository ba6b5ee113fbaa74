package com.zy.zh.zyzh.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.nio.charset.StandardCharsets;

/** Jobs 66–72: government services, from the menu actions and the guide's buttons. */
public class GovernmentServicesTest extends ServicesTestBase {
    private static final String TOKEN = "{\"token\":\"pt-1\",\"accountId\":\"PA-1\",\"phone\":\"13800000000\",\"userName\":\"张三\",\"cardNum\":\"410203199001011234\"}";
    private static final String MATTER = "{\"id\":\"S-1\",\"serviceName\":\"城乡居民养老保险参保登记\",\"applyConditionDesc\":\"年满16周岁\","
            + "\"legalDays\":\"20\",\"isCharge\":\"N\",\"collectCount\":\"0\",\"deptUnid\":\"D-1\",\"deptCode\":\"DC-1\",\"deptName\":\"人社局\","
            + "\"forUser\":\"01\",\"serviceCode\":\"SC-1\",\"materialInfoVos\":[]}";

    private Bundle matter() {
        Bundle b = new Bundle();
        b.putString("id", "M-1");
        b.putString("isSubscribe", "Y");
        b.putString("starLevel", "3");
        b.putString("deptName", "人社局");
        b.putString("typeName", "城乡居民养老保险参保登记");
        return b;
    }

    /** Job 66: matters by type: the type list, a type's matters, a matter's guide. */
    @Test
    public void browseMattersByType() {
        login();
        server.setData(UrlUtils.PROVINCE_ACCOUNT_TOKEN, TOKEN);
        server.setData(UrlUtils.DEPARTMENT_TYPE + "?typeGenre=1", "[{\"typeCode\":\"16\",\"typeGenre\":\"1\",\"typeName\":\"社会保障\"},{\"typeCode\":\"17\",\"typeGenre\":\"1\",\"typeName\":\"教育\"}]");
        server.setData(UrlUtils.MATTER_DEPARTMENT_LIST, "[{\"id\":\"M-1\",\"serviceName\":\"城乡居民养老保险参保登记\",\"deptName\":\"人社局\",\"isSubscribe\":\"Y\",\"starLevel\":\"3\"}]");

        GovernmentDealActivity deal = start(GovernmentDealActivity.class, null);
        ListView types = deal.findViewById(R.id.listveiw);
        assertEquals(2, types.getAdapter().getCount());
        tapRow(types, 0);
        GovernmentListActivity list = follow(next(deal), GovernmentListActivity.class);
        assertEquals("社会保障", text(list, R.id.bar_title));
        assertEquals("16", server.lastRequest(UrlUtils.MATTER_DEPARTMENT_LIST).field("typeCode"));
        assertEquals("01", server.lastRequest(UrlUtils.MATTER_DEPARTMENT_LIST).field("forUser"));
        tapItem(list.findViewById(R.id.recyclerview), 0);
        assertEquals("M-1", next(list).getStringExtra("id"));
    }

    /** Job 66: a flat service menu (社会保障): a classified type lists its businesses; a single-business type opens its guide. */
    @Test
    public void flatMenuOfAService() {
        login();
        server.setData(UrlUtils.PROVINCE_ACCOUNT_TOKEN, TOKEN);
        server.setData(UrlUtils.GOVERNMENT_TYPE, "[{\"typeId\":\"T-1\",\"typeName\":\"养老保险\",\"menuType\":\"1\"},{\"typeId\":\"T-2\",\"typeName\":\"社保卡挂失\",\"menuType\":\"2\"}]");
        server.setData(UrlUtils.GOVERNMENT_BUSINESS + "?governmentTypeId=T-1", "[{\"businessId\":\"B-1\",\"businessName\":\"养老保险参保登记\"},{\"businessId\":\"B-2\",\"businessName\":\"养老金领取资格认证\"}]");
        server.setData(UrlUtils.GOVERNMENT_BUSINESS + "?governmentTypeId=T-2", "[{\"businessId\":\"B-9\",\"businessName\":\"社保卡挂失\"}]");
        Bundle b = new Bundle();
        b.putString("menuId", "MN-3");
        b.putString("title", "社会保障");

        GovernmentDealActivity deal = start(GovernmentDealActivity.class, b);
        assertEquals("MN-3", server.lastRequest(UrlUtils.GOVERNMENT_TYPE).field("menuId"));
        ListView types = deal.findViewById(R.id.listveiw);
        tapRow(types, 0);
        GovernmentClassifyActivity classify = follow(next(deal), GovernmentClassifyActivity.class);
        assertEquals("养老保险", text(classify, R.id.bar_title));
        ListView businesses = classify.findViewById(R.id.listveiw);
        assertEquals(2, businesses.getAdapter().getCount());
        tapRow(businesses, 1);
        assertEquals("B-2", next(classify).getStringExtra("id"));

        tapRow(types, 1);
        assertEquals("B-9", next(deal).getStringExtra("id"));
    }

    /** Job 67: the guide shows the matter and favourites it, then takes it back. */
    @Test
    public void readAGuideAndFavouriteIt() {
        login();
        server.setData(UrlUtils.MATTER_QUERY_MATTER_BY_ID, MATTER);
        server.setData(UrlUtils.COLLECT_DO, "{\"id\":\"C-5\"}");
        server.setData(UrlUtils.COLLECT_CANCEL, "null");

        GovernmentDetailActivity guide = start(GovernmentDetailActivity.class, matter());
        assertEquals("M-1", server.lastRequest(UrlUtils.MATTER_QUERY_MATTER_BY_ID).field("matterId"));
        assertEquals("城乡居民养老保险参保登记", text(guide, R.id.service_tv));
        assertEquals("20个工作日", text(guide, R.id.work_layout3));
        assertEquals("不涉及收费", text(guide, R.id.work_layout4));
        click(guide, R.id.image_right);
        assertEquals("S-1", server.lastRequest(UrlUtils.COLLECT_DO).field("serviceId"));
        click(guide, R.id.image_right);
        assertEquals("C-5", server.lastRequest(UrlUtils.COLLECT_CANCEL).field("id"));
    }

    /** Job 68: from the guide to the online declaration, confirmed and sent with the user's data. */
    @Test
    public void declareOnline() {
        login();
        SpUtil.getInstance().savaString("account_accountId", "PA-1");
        SpUtil.getInstance().savaString("idcode_userName", "张三");
        server.setData(UrlUtils.MATTER_QUERY_MATTER_BY_ID, MATTER);
        server.setData(UrlUtils.DECLARE_DO_DECLARE, "null");

        GovernmentDetailActivity guide = start(GovernmentDetailActivity.class, matter());
        click(guide, R.id.online_report_btn);
        OnlineDeclarationActivity declare = follow(next(guide), OnlineDeclarationActivity.class);
        com.google.android.material.tabs.TabLayout tabs = declare.findViewById(R.id.tab);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        settle();
        click(fragment(declare, OnlineDeclarationFragment.class).getView().findViewById(R.id.tv_next));
        assertEquals("SC-1", server.lastRequest(UrlUtils.DECLARE_DO_DECLARE).field("serviceCode"));
        assertEquals("PA-1", server.lastRequest(UrlUtils.DECLARE_DO_DECLARE).field("provinceUserCode"));
        assertEquals("张三", server.lastRequest(UrlUtils.DECLARE_DO_DECLARE).field("userName"));
        assertEquals("申报成功", toast());
        assertEquals(DeclarationListActivity.class.getName(), next(declare).getComponent().getClassName());
    }

    /** Job 69: approval query with the province account: my cases, one case's progress. */
    @Test
    public void trackMyDeclarations() {
        login();
        server.setData(UrlUtils.PROVINCE_ACCOUNT_TOKEN, TOKEN);
        server.setData(UrlUtils.DECLARE_LIST, "[{\"bsNum\":\"BS-9\",\"serviceName\":\"养老保险参保\",\"deptName\":\"人社局\",\"userName\":\"张三\",\"status\":\"0\"}]");
        server.setData(UrlUtils.DECLARE_DETAIL, "{\"matterId\":\"M-1\",\"deptName\":\"人社局\",\"declarScheduleVo\":[{\"nodeName\":\"受理\",\"createDateTime\":\"2020-05-01\"}]}");

        ExamQueryActivity exam = start(ExamQueryActivity.class, null);
        assertEquals("PA-1", SpUtil.getInstance().getString("account_accountId"));
        click(exam, R.id.document_ll);
        DeclarationListActivity cases = follow(next(exam), DeclarationListActivity.class);
        assertEquals("0", server.requests(UrlUtils.DECLARE_LIST).get(0).field("status"));
        ListView rows = fragment(cases, DocumentListFragment.class).getListView();
        tapRow(rows, rows.getHeaderViewsCount());
        DeclarationProcessActivity process = follow(next(cases), DeclarationProcessActivity.class);
        assertEquals("BS-9", server.lastRequest(UrlUtils.DECLARE_DETAIL).field("bsNum"));
    }

    /** Job 69: a consultation from the guide, then its reply in my consultations. */
    @Test
    public void askAndReadTheReply() {
        login();
        SpUtil.getInstance().savaString("idcode_userName", "张三");
        SpUtil.getInstance().savaString("idcode_phone", PHONE);
        server.setData(UrlUtils.MATTER_QUERY_MATTER_BY_ID, MATTER);
        server.setData(UrlUtils.CONPLAIN_DO_COMPLAIN, "null");
        server.setData(UrlUtils.CONPLAIN_COMPLAIN_LIST, "[{\"id\":\"Q-1\",\"title\":\"需要哪些材料\",\"userName\":\"张三\",\"createDate\":\"2020-05-01 09:00:00\",\"hasReply\":\"1\"}]");
        server.setData(UrlUtils.CONPLAIN_QUERY_COMPLAIN, "{\"id\":\"Q-1\",\"title\":\"需要哪些材料\",\"complainContent\":\"参保要带什么\",\"deptName\":\"人社局\",\"replyContent\":\"带身份证\"}");

        GovernmentDetailActivity guide = start(GovernmentDetailActivity.class, matter());
        click(guide, R.id.online_consult_btn);
        MyConsultationActivity ask = follow(next(guide), MyConsultationActivity.class);
        assertEquals("张三", text(ask, R.id.tv_name));
        click(ask, R.id.bar_title_right);
        assertEquals("咨询标题不能为空", toast());
        type(ask, R.id.edit, "需要哪些材料");
        type(ask, R.id.et_edit, "参保要带什么");
        assertEquals("6", text(ask, R.id.tv_num));
        click(ask, R.id.bar_title_right);
        assertEquals("D-1", server.lastRequest(UrlUtils.CONPLAIN_DO_COMPLAIN).field("deptId"));
        assertEquals("参保要带什么", server.lastRequest(UrlUtils.CONPLAIN_DO_COMPLAIN).field("complainContent"));

        MyConsultationListActivity mine = follow(next(ask), MyConsultationListActivity.class);
        ListView rows = fragment(mine, MyConsultationListFragment.class).getListView();
        tapRow(rows, rows.getHeaderViewsCount());
        MyConsultationInfoActivity info = follow(next(mine), MyConsultationInfoActivity.class);
        assertEquals("Q-1", server.lastRequest(UrlUtils.CONPLAIN_QUERY_COMPLAIN).field("id"));
        assertEquals("带身份证", text(info, R.id.tv_replyContent));
    }

    /** Job 70: a booking at the service hall for a day and a slot, then my bookings. */
    @Test
    public void bookAnAppointment() {
        login();
        SpUtil.getInstance().savaString("idcode_userName", "张三");
        SpUtil.getInstance().savaString("idcode_phone", PHONE);
        server.setData(UrlUtils.MATTER_QUERY_MATTER_BY_ID, MATTER);
        server.setData(UrlUtils.ONLINEBOOKING_ADD, "null");

        GovernmentDetailActivity guide = start(GovernmentDetailActivity.class, matter());
        click(guide, R.id.online_reserve_btn);
        com.zy.zh.zyzh.GovernmentService.OnlineReserveActivity book = follow(next(guide), com.zy.zh.zyzh.GovernmentService.OnlineReserveActivity.class);
        type(book, R.id.select_time_tv, "2020-6-01");
        tapRow((android.widget.GridView) book.findViewById(R.id.gridview), 1);
        touch(book.findViewById(R.id.reserve_btn));
        assertEquals("DC-1", server.lastRequest(UrlUtils.ONLINEBOOKING_ADD).field("deptCode"));
        assertEquals("9:00-10:00", server.lastRequest(UrlUtils.ONLINEBOOKING_ADD).field("timeBucket"));
        assertEquals("2020-6-01", server.lastRequest(UrlUtils.ONLINEBOOKING_ADD).field("bookingDate"));
        assertEquals(com.zy.zh.zyzh.GovernmentService.ReserveListActivity.class.getName(), next(book).getComponent().getClassName());
    }

    /** Job 71: no province account yet: the register form, its SMS code and the encrypted password. */
    @Test
    public void registerTheProvincialAccount() throws Exception {
        login();
        SpUtil.getInstance().savaString("aes_key", "Ab3dEf7hJk9mNp2q");
        server.setError(UrlUtils.PROVINCE_ACCOUNT_TOKEN, 30001, "账号不存在");
        server.setData(UrlUtils.PROVINCE_ACCOUNT_SEND_SMSCODE, "null");
        server.setData(UrlUtils.PROVINCE_ACCOUNT_REGISTER, TOKEN);

        ExamQueryActivity exam = start(ExamQueryActivity.class, null);
        assertTrue(shown(exam.findViewById(R.id.relative_dialog)));
        assertEquals(PHONE, text(exam, R.id.tv_account));
        click(exam, R.id.tv_code);
        assertEquals(PHONE, server.lastRequest(UrlUtils.PROVINCE_ACCOUNT_SEND_SMSCODE).field("phone"));
        type(exam, R.id.et_pwd, "abc1234");
        click(exam, R.id.tv_certain);
        assertEquals("密码为8-16位字母加数字组合", toast());
        type(exam, R.id.et_pwd, "abc12345");
        click(exam, R.id.tv_certain);
        assertEquals("验证码不能为空", toast());
        type(exam, R.id.et_code, "123456");
        click(exam, R.id.tv_certain);
        String passwd = server.lastRequest(UrlUtils.PROVINCE_ACCOUNT_REGISTER).field("passwd");
        assertEquals("abc12345", AesUtils.decrypt("Ab3dEf7hJk9mNp2q".getBytes(StandardCharsets.UTF_8), passwd));
        assertEquals("pt-1", SpUtil.getInstance().getString("account_accessToken"));
        assertTrue(!shown(exam.findViewById(R.id.relative_dialog)));
    }

    /** Job 72: social security opens its matters for people; subsidies list theirs. */
    @Test
    public void socialSecurityAndSubsidies() {
        login();
        server.setData(UrlUtils.PROVINCE_ACCOUNT_TOKEN, TOKEN);
        server.setData(UrlUtils.SUBSIDIES_MATTERS, "[{\"id\":\"M-7\",\"serviceName\":\"高龄津贴申领\",\"deptName\":\"民政局\",\"isSubscribe\":\"N\",\"starLevel\":\"3\"}]");

        SocialSecurityActivity social = start(SocialSecurityActivity.class, null);
        click(social, R.id.linear1);
        android.content.Intent people = next(social);
        assertEquals("16", people.getStringExtra("typeCode"));
        assertEquals("01", people.getStringExtra("typeGenre"));

        BenefitPeopleActivity subsidies = start(BenefitPeopleActivity.class, null);
        RecyclerView rows = subsidies.findViewById(R.id.recyclerview);
        assertEquals(1, rows.getAdapter().getItemCount());
        tapItem(rows, 0);
        assertEquals("M-7", next(subsidies).getStringExtra("id"));
    }
}
