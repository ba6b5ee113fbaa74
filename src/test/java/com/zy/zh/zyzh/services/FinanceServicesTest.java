/*
 * Drives the finance screens end to end against a stubbed backend. Each test seeds canned JSON
 * replies per endpoint, launches or opens an activity, and acts on its views. It then checks what
 * is shown, the toast, the intent started next, and the fields of the last request sent to an
 * endpoint. Screens are chained by handing the intent a screen just started to open, so a test
 * follows the user's path from list to detail to form. The PRODUCT fixture and the BANK role value
 * are shared between tests.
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
import android.widget.ListView;

import com.zy.zh.zyzh.FinancialService.Fragment.FinancialServiceHomeFragment1;
import com.zy.zh.zyzh.FinancialService.Fragment.FinancialServiceHomeFragment2;
import com.zy.zh.zyzh.FinancialService.activity.FinancialServiceHome;
import com.zy.zh.zyzh.List.FinancingProgressListFragment;
import com.zy.zh.zyzh.List.LoanApplicationListFragment;
import com.zy.zh.zyzh.List.MyLoanListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.ApplyProductsActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.FinancingProgressActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.FinancingProgressInfoActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.MyFinancingActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.MyLoanActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.MyLoanInfoActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.ProductsInfoActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoanActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement.LoanApplicationInfoActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement.LoanApplicationListActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement.LoanManagementActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.CompanyDetailActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.MemberInfoActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.ProjectDetailActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.ProjectFindActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

/** Loans, financing, the inclusive-finance portal and the bank staff's work. */
public class FinanceServicesTest extends ServicesTestBase {
    /**
     * Role value the roles endpoint returns in financePortalByRole and that
     * financePortalSurvivesRecreation writes straight into account_roles; in both tests the portal
     * then carries the institution fragment checked below.
     */
    private static final String BANK = "17598914539037696";
    /**
     * Product fixture used two ways: as the loan home's list entry, and parsed with Gson into
     * ProductDtosItem as the item extra of the product and application screens. Its financingMoney
     * range 10-50 drives the amount check: the upper bound 50 becomes the 50.0 limit in the
     * refusal toast of applyForALoan.
     */
    private static final String PRODUCT = "{\"id\":\"P-1\",\"productName\":\"惠企贷\",\"organName\":\"开封银行\","
            + "\"financingMoney\":\"10-50\",\"financingInteretRate\":\"4.35-6\",\"theFinancing\":\"12\",\"productType\":\"1\"}";

    /** The loan home's recommended product, its details and a company's application. */
    @Test
    public void applyForALoan() {
        // The loan home's product rows come from productDtos, so the single PRODUCT entry is the
        // row tapped at position 0 below; newsContents is empty.
        backend.setData(UrlUtils.FIND_INDEX_INFO, "{\"productDtos\":[" + PRODUCT + "],\"newsContents\":[]}");
        // The detail reply echoes id P-1 and the money and rate ranges; the request made for it is
        // checked for that id after the tap.
        backend.setData(UrlUtils.PRODUCT_FIND_BY_ID, "{\"id\":\"P-1\",\"productType\":\"1\",\"financingMoney\":\"10-50\",\"financingInteretRate\":\"4.35-6\"}");
        // The product screen also loads a transaction list; an empty array keeps that list empty.
        backend.setData(UrlUtils.TRANSACTION_LIST, "[]");
        // Company status reply; its qyId QY-1 is what the application later sends as qyId.
        backend.setData(UrlUtils.QY_STTART, "{\"isStart\":\"3\",\"qyId\":\"QY-1\"}");
        // The literal body null is seeded for endpoints whose reply the screen needs only to
        // succeed.
        backend.setData(UrlUtils.PRODUCT_APPLY, "null");
        Bundle b = new Bundle();
        // The home screen is started with a serializable list of three image names under the key
        // list.
        b.putSerializable("list", new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png")));

        FinanceLoanActivity home = start(FinanceLoanActivity.class, b);
        assertEquals("我的贷款", text(home, R.id.tv1));
        // This list has no header offset in this test, so row 0 is the product itself.
        tapRow((ListView) home.findViewById(R.id.mylistView), 0);
        // started() returns the intent the home screen just fired; opening the product screen from
        // it means that screen sees exactly the extras the home passed.
        ProductsInfoActivity product = open(ProductsInfoActivity.class, started());
        assertEquals("开封银行", text(product, R.id.tv_bank));
        assertEquals("P-1", backend.lastRequest(UrlUtils.PRODUCT_FIND_BY_ID).field("id"));
        tap(product, R.id.tv_send);

        ApplyProductsActivity apply = open(ApplyProductsActivity.class, started());
        // An amount of 60 lies above the product's range 10-50, so the first send stops at the
        // maximum-amount toast with the limit 50.0.
        type(apply, R.id.et_num, "60");
        type(apply, R.id.et_data, "12个月");
        type(apply, R.id.et_from, "经营收入");
        tap(apply, R.id.tv_send);
        assertEquals("最大融资金额不超过50.0万元", toast());
        // Only the amount is retyped; the term and repayment source typed before stay in place,
        // and 30 falls inside 10-50, so this send goes through.
        type(apply, R.id.et_num, "30");
        tap(apply, R.id.tv_send);
        assertEquals("P-1", backend.lastRequest(UrlUtils.PRODUCT_APPLY).field("financingProductId"));
        assertEquals("QY-1", backend.lastRequest(UrlUtils.PRODUCT_APPLY).field("qyId"));
        // The term typed as 12 followed by the month suffix is sent as the bare 12.
        assertEquals("12", backend.lastRequest(UrlUtils.PRODUCT_APPLY).field("applicationPeriod"));
        // A successful application closes the form.
        assertTrue(apply.isFinishing());
    }

    /** The product's details name its loan category. */
    @Test
    public void productDetailsShowTheCategory() {
        // Only the loan field matters here; the base fragment shows it after the category label.
        backend.setData(UrlUtils.PRODUCT_FIND_BY_ID, "{\"id\":\"P-1\",\"productId\":\"CP-9\",\"loan\":\"信用贷款\",\"productType\":\"1\"}");
        backend.setData(UrlUtils.TRANSACTION_LIST, "[]");
        Bundle b = new Bundle();
        // The item extra is built the same way the home screen's product is, by parsing PRODUCT
        // with Gson.
        b.putSerializable("item", new com.google.gson.Gson().fromJson(PRODUCT, com.zy.zh.zyzh.Item.ProductDtosItem.class));

        ProductsInfoActivity product = start(ProductsInfoActivity.class, b);
        // The category text sits in ProductsInfoBaseFragment's own view, so it is looked up there
        // and not on the activity.
        android.view.View base = fragment(product, com.zy.zh.zyzh.Fragment.ProductsInfoBaseFragment.class).getView();
        assertEquals("产品类别：信用贷款", ((android.widget.TextView) base.findViewById(R.id.tv_type)).getText().toString());
    }

    /** An application needs an amount, a term and a source of repayment. */
    @Test
    public void loanApplicationChecks() {
        Bundle b = new Bundle();
        b.putSerializable("item", new com.google.gson.Gson().fromJson(PRODUCT, com.zy.zh.zyzh.Item.ProductDtosItem.class));
        // Type 1 form; the decimal-point test below uses type 2, whose form also has a
        // repayment-method field and a schedule list.
        b.putString("type", "1");
        ApplyProductsActivity apply = start(ApplyProductsActivity.class, b);
        // The checks run in a fixed order, amount then term then repayment source; each send with
        // one more field filled moves the refusal on to the next field.
        tap(apply, R.id.tv_send);
        assertEquals("申请金额不能为空", toast());
        type(apply, R.id.et_num, "20");
        tap(apply, R.id.tv_send);
        assertEquals("申请期限不能为空", toast());
        type(apply, R.id.et_data, "6个月");
        tap(apply, R.id.tv_send);
        assertEquals("还款来源不能为空", toast());
        // No application request is made while any check fails.
        assertNull(backend.lastRequest(UrlUtils.PRODUCT_APPLY));
    }

    /** A lone decimal point as the amount shows no schedule, is taken for no amount, and nothing is sent. */
    @Test
    public void loanAmountOfOnlyADecimalPointIsRefused() {
        Bundle b = new Bundle();
        b.putSerializable("item", new com.google.gson.Gson().fromJson(PRODUCT, com.zy.zh.zyzh.Item.ProductDtosItem.class));
        // Type 2 form, which has the repayment method field and the schedule list checked below.
        b.putString("type", "2");
        ApplyProductsActivity apply = start(ApplyProductsActivity.class, b);
        type(apply, R.id.et_data, "12个月");
        // Term and method are filled first, so only the amount decides whether the schedule
        // appears.
        type(apply, R.id.et_bottom_data, "等额本息");
        // A lone decimal point is not a number, so no schedule can be computed from it.
        type(apply, R.id.et_num, ".");
        assertTrue(!shown(apply.findViewById(R.id.listView)));
        tap(apply, R.id.tv_send);
        // The decimal point counts as no amount and gets the same toast as a blank field.
        assertEquals("申请金额不能为空", toast());
        assertNull(backend.lastRequest(UrlUtils.PRODUCT_APPLY));
    }

    /** My loan applications and one application's result. */
    @Test
    public void trackMyLoans() {
        // One application A-1 with status 3; its id is what the detail request carries after the
        // tap.
        backend.setData(UrlUtils.STATUS_CLIENT_RESULT, "[{\"id\":\"A-1\",\"productName\":\"惠企贷\",\"mechanismName\":\"开封银行\",\"status\":\"3\",\"financingInteretRate\":\"4.35\",\"financingMoney\":\"50\",\"theFinancing\":\"12\",\"startDate\":\"2020-05-01\"}]");
        // Detail reply: status 3 shows as a successful match, and successMoney 25 fills the quota
        // line, not financingMoney 50 or applyAmount 30.
        backend.setData(UrlUtils.SELECT_APPLY_INFO, "{\"applyUserName\":\"张三\",\"productName\":\"惠企贷\",\"mechanismName\":\"开封银行\","
                + "\"financingInteretRate\":\"4.35\",\"financingMoney\":\"50\",\"theFinancing\":\"12\",\"applyAmount\":\"30\",\"status\":\"3\","
                + "\"successMoney\":\"25\",\"successRate\":\"4.5\",\"remark\":\"按月付息\",\"productSuccessDate\":\"2020-05-20\"}");

        MyLoanActivity mine = open(MyLoanActivity.class);
        // The rows live in MyLoanListFragment's ListView.
        ListView rows = fragment(mine, MyLoanListFragment.class).getListView();
        // The list carries header views ahead of its rows, so position getHeaderViewsCount() is
        // the first data row; position 0 would hit a header.
        tapRow(rows, rows.getHeaderViewsCount());
        MyLoanInfoActivity info = open(MyLoanInfoActivity.class, started());
        assertEquals("A-1", backend.lastRequest(UrlUtils.SELECT_APPLY_INFO).field("applyId"));
        assertEquals("合作成功", text(info, R.id.tv_result));
        assertEquals("融资金额：25万", text(info, R.id.tv_buttom_quota));
    }

    /** A financing request with its collateral published, then its banks' answers. */
    @Test
    public void publishAFinancingRequest() {
        backend.setData(UrlUtils.PROJECT_RELEASE, "null");
        backend.setData(UrlUtils.PROJECT_SELECT_LIST, "[{\"id\":\"PJ-1\",\"theProjectNeme\":\"厂房扩建\",\"theFinancingAmount\":\"200\",\"theInterestRate\":\"5\",\"projectCode\":\"XM001\",\"startDate\":\"2020-05-01 10:00:00\",\"bankApplyNum\":\"1\"}]");
        backend.setData(UrlUtils.PROJECT_BANK_APPLY_LIST, "{\"theProjectNeme\":\"厂房扩建\",\"projectCode\":\"XM001\",\"issuer\":\"某公司\","
                + "\"theInterestRate\":\"5\",\"theFinancingAmount\":\"200\",\"applicationPeriod\":\"24\",\"startDate\":\"2020-05-01 10:00:00\",\"bandApplyDTOS\":[]}");

        // The publish form needs no seeded data to open.
        MyFinancingActivity publish = open(MyFinancingActivity.class);
        type(publish, R.id.et_name, "厂房扩建");
        // The type field is set by typing its text rather than through a picker.
        type(publish, R.id.tv_type, "新建项目融资需求");
        type(publish, R.id.et_num, "200");
        type(publish, R.id.tv_data, "24个月");
        type(publish, R.id.et_rate, "5");
        type(publish, R.id.et_form, "销售回款");
        // Every text field is filled but no asset is added yet, so the send is refused with the
        // add-assets toast.
        tap(publish, R.id.tv_send);
        assertEquals("请添加资产", toast());
        // The tap on relative starts the asset picker; its intent is kept so a result can be
        // delivered for it.
        tap(publish, R.id.relative);
        Intent assets = started();
        Intent back = new Intent();
        ArrayList<com.zy.zh.zyzh.Item.MyFinancingItem> added = new ArrayList<>();
        added.add(new com.google.gson.Gson().fromJson("{\"id\":1,\"name\":\"厂房\"}", com.zy.zh.zyzh.Item.MyFinancingItem.class));
        back.putExtra("list", added);
        back.putExtra("asstesJson", "{}");
        // receiveResult hands back the picker's result as RESULT_OK with one asset and an empty
        // assets JSON, as if the user had picked it; only then does the second send go through.
        org.robolectric.Shadows.shadowOf(publish).receiveResult(assets, Activity.RESULT_OK, back);
        tap(publish, R.id.tv_send);
        // The release request carries the whole project as one JSON string in data; the term typed
        // as 24 months arrives there as 24.
        String data = backend.lastRequest(UrlUtils.PROJECT_RELEASE).field("data");
        assertTrue(data, data.contains("\"theProjectNeme\":\"厂房扩建\"") && data.contains("\"applicationPeriod\":\"24\""));

        FinancingProgressActivity progress = open(FinancingProgressActivity.class);
        ListView rows = fragment(progress, FinancingProgressListFragment.class).getListView();
        tapRow(rows, rows.getHeaderViewsCount());
        FinancingProgressInfoActivity info = open(FinancingProgressInfoActivity.class, started());
        // The detail request is made with the tapped row's id PJ-1.
        assertEquals("PJ-1", backend.lastRequest(UrlUtils.PROJECT_BANK_APPLY_LIST).field("projectId"));
        assertEquals("项目代码：XM001", text(info, R.id.tv_code));
    }

    /** An added "其他" asset (saved without an invoice flag) opens again for editing. */
    @Test
    public void anOtherAssetOpensForEditing() {
        // One asset with id 7 named as the other kind.
        ArrayList<com.zy.zh.zyzh.Item.MyFinancingItem> added = new ArrayList<>();
        added.add(new com.google.gson.Gson().fromJson("{\"id\":7,\"name\":\"其他\"}", com.zy.zh.zyzh.Item.MyFinancingItem.class));
        // Extra id 7 selects that asset from the list, and asstesJson holds its saved values under
        // qassTes with no invoice flag.
        Intent edit = new Intent().putExtra("id", 7).putExtra("list", added)
                .putExtra("asstesJson", "{\"qassTes\":{\"assetsMoney\":\"30\",\"assetsDetails\":\"货架\"}}");
        com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.FinancingProgressTypeActivity asset =
                open(com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoan.FinancingProgressTypeActivity.class, edit);
        assertEquals("其他", text(asset, R.id.tv_type));
        // The saved assetsMoney 30 is put back into the amount field for editing.
        assertEquals("30", text(asset, R.id.et_num));
    }

    /** 菊城惠 for a bank's staff: the role from the account, the portal's projects and its staff menu. */
    @Test
    public void financePortalByRole() {
        backend.setData(UrlUtils.ACCOUNT_ROLES, "[\"" + BANK + "\"]");
        // The user lookup supplies the institution code and name: MC-1 later travels on the
        // project intent, and the name shows in the staff fragment.
        backend.setData(UrlUtils.FIND_PC_APP_USER, "{\"mechanismCode\":\"MC-1\",\"mechanismName\":\"开封银行\"}");
        // The V2 index lists one good project and no products.
        backend.setData(UrlUtils.FIND_INDEX_INFO_V2, "{\"goodProducts\":[],\"goodProjects\":[{\"id\":\"PJ-2\",\"theProjectNeme\":\"冷链仓储\",\"qyName\":\"某物流\",\"theFinancingAmount\":\"80\",\"theInterestRate\":\"4.8\",\"projectStatus\":\"1\"}]}");

        // A plain activity built with Robolectric serves as the context the menu helper starts the
        // portal from.
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        HomePageClickUtil.getNetUtilFinancialType(menu);
        // The role fetch is asynchronous; settle lets its reply be handled before the stored role
        // is checked.
        settle();
        // The roles array holding BANK is stored as the bare value under account_roles.
        assertEquals(BANK, SpUtil.getInstance().getString("account_roles"));
        FinancialServiceHome portal = open(FinancialServiceHome.class, started());

        ListView projects = fragment(portal, FinancialServiceHomeFragment1.class).getView().findViewById(R.id.mylistView1);
        // The one project in goodProjects gives one row.
        assertEquals(1, projects.getAdapter().getCount());
        tapRow(projects, 0);
        Intent project = started();
        assertEquals(ProjectDetailActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("PJ-2", project.getStringExtra("id"));
        // The project intent carries the project id from the index and the institution code from
        // the user lookup.
        assertEquals("MC-1", project.getStringExtra("mechanismCode"));

        FinancialServiceHomeFragment2 staff = fragment(portal, FinancialServiceHomeFragment2.class);
        assertEquals("开封银行", ((android.widget.TextView) staff.getView().findViewById(R.id.name)).getText().toString());
        GridView grid = staff.getView().findViewById(R.id.mGridView);
        // The staff grid holds two entries; the first opens loan management.
        assertEquals(2, grid.getAdapter().getCount());
        tapRow(grid, 0);
        assertEquals(LoanManagementActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The portal rebuilt by the system (a setting changed) still shows the institution's name. */
    @Test
    public void financePortalSurvivesRecreation() {
        // The role is stored directly, so the portal needs no roles request.
        SpUtil.getInstance().savaString("account_roles", BANK);
        // An empty object gives the portal nothing to list.
        backend.setData(UrlUtils.FIND_INDEX_INFO_V2, "{}");
        Bundle b = new Bundle();
        // The item extra carries only the institution name, which is what must survive the
        // rebuild.
        b.putSerializable("item", new com.google.gson.Gson().fromJson("{\"mechanismName\":\"开封银行\"}", com.zy.zh.zyzh.FinancialService.item.FindPcAppUserItem.class));

        // An ActivityController is kept instead of start so the activity can be recreated.
        org.robolectric.android.controller.ActivityController<FinancialServiceHome> portal = Robolectric.buildActivity(FinancialServiceHome.class, new Intent().putExtras(b)).setup();
        settle();
        // recreate destroys the activity and builds a new one with its saved state, as the system
        // does on a configuration change.
        portal.recreate();
        settle();
        // The fragment is read from portal.get(), the new instance; the one from before recreate
        // belongs to the destroyed activity.
        FinancialServiceHomeFragment2 staff = fragment(portal.get(), FinancialServiceHomeFragment2.class);
        assertEquals("开封银行", ((android.widget.TextView) staff.getView().findViewById(R.id.name)).getText().toString());
    }

    /** From the menu's 贷款管理, the bank's pending applications, one accepted after the confirmation. */
    @Test
    public void manageLoanApplications() {
        // The institution lookup gives code MC-1, which both the record and the list requests
        // carry.
        backend.setData(UrlUtils.FIND_INSTITUTIONS_BY_UID, "{\"mechanismCode\":\"MC-1\"}");
        // Counts for the institution; enterpriseDocking 2 is the pending figure shown in tv_stay.
        backend.setData(UrlUtils.PRODUCT_LOAN_RECORD, "{\"enterpriseDocking\":\"2\",\"enterpriseTools\":\"1\",\"enterpriseSuccess\":\"5\",\"enterpriseFailure\":\"0\"}");
        backend.setData(UrlUtils.WARNING_FIND_LIST, "[]");
        // One pending application AP-1 with status 1.
        backend.setData(UrlUtils.APPLY_QUERY_LIST, "[{\"applyId\":\"AP-1\",\"qyId\":\"QY-1\",\"qyName\":\"某物流\",\"productName\":\"惠企贷\",\"productCode\":\"CP1\",\"financingInteretRate\":\"4.35\",\"financingMoney\":\"50\",\"applicationPeriod\":\"12\",\"startDate\":\"2020-05-01\",\"status\":\"1\"}]");
        backend.setData(UrlUtils.PRODUCT_APPLY_DETAIL, "{\"qyName\":\"某物流\",\"productName\":\"惠企贷\",\"financingInteretRate\":\"4.35\",\"financingMoney\":\"50\",\"theFinancing\":\"12\",\"status\":\"1\"}");
        backend.setData(UrlUtils.PRODUCT_UPDATE_STATUS, "null");

        // The action is chosen by its menu label from a bare activity.
        HomePageClickUtil.openAction(open(Activity.class), "贷款管理");
        // started with a class picks the intent started for LoanManagementActivity.
        LoanManagementActivity manage = open(LoanManagementActivity.class, started(LoanManagementActivity.class));
        assertEquals("MC-1", backend.lastRequest(UrlUtils.PRODUCT_LOAN_RECORD).field("mechanismCode"));
        assertEquals("2", text(manage, R.id.tv_stay));
        // The left block opens the pending list, requested with status 1.
        tap(manage, R.id.relative_left);
        LoanApplicationListActivity list = open(LoanApplicationListActivity.class, started());
        assertEquals("1", backend.lastRequest(UrlUtils.APPLY_QUERY_LIST).field("status"));
        assertEquals("MC-1", backend.lastRequest(UrlUtils.APPLY_QUERY_LIST).field("mechanismCode"));
        ListView rows = fragment(list, LoanApplicationListFragment.class).getListView();
        tapRow(rows, rows.getHeaderViewsCount());

        LoanApplicationInfoActivity info = open(LoanApplicationInfoActivity.class, started());
        assertEquals("待审核", text(info, R.id.tv_result));
        // The accept button only asks for confirmation; the status update is sent after the
        // dialog's submit is tapped.
        tap(info, R.id.tv_left);
        tap(dialog().findViewById(R.id.submit));
        assertEquals("AP-1", backend.lastRequest(UrlUtils.PRODUCT_UPDATE_STATUS).field("applyId"));
        // Accepting sends status 2 for the application's id.
        assertEquals("2", backend.lastRequest(UrlUtils.PRODUCT_UPDATE_STATUS).field("status"));
    }

    /** A pending personal application is accepted (status "2") after the confirmation. */
    @Test
    public void aPendingPersonalApplicationIsAccepted() {
        backend.setData(UrlUtils.PRODUCT_PERSONAL_APPLY_DETAIL, "{\"userName\":\"王五\",\"productName\":\"惠民贷\",\"financingInteretRate\":\"4.35\",\"financingMoney\":\"20\",\"theFinancing\":\"12\",\"status\":\"1\"}");
        backend.setData(UrlUtils.PRODUCT_UPDATE_STATUS, "null");
        Bundle b = new Bundle();
        // The applyId extra is what the status update sends.
        b.putString("applyId", "GR-1");
        Activity info = start(com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement.LoanApplicationInfoGrActivity.class, b);
        assertEquals("待审核", text(info, R.id.tv_result));
        tap(info, R.id.tv_left);
        tap(dialog().findViewById(R.id.submit));
        assertEquals("GR-1", request(UrlUtils.PRODUCT_UPDATE_STATUS).field("applyId"));
        assertEquals("2", backend.lastRequest(UrlUtils.PRODUCT_UPDATE_STATUS).field("status"));
    }

    /** The bank's projects and counts, a project's detail and its company's credit data. */
    @Test
    public void findProjectsAndCompanyData() {
        backend.setData(UrlUtils.FIND_INSTITUTIONS_BY_UID, "{\"mechanismCode\":\"MC-1\"}");
        // Project counts; dockingCount 3 appears in num_tv1.
        backend.setData(UrlUtils.PROJECT_DEAL_COUNT, "{\"dockingCount\":3,\"successCount\":2,\"failureCount\":1}");
        backend.setData(UrlUtils.PROJECT_LIST, "[{\"id\":\"PJ-2\",\"theProjectNeme\":\"冷链仓储\",\"qyName\":\"某物流\",\"projectStatus\":\"1\",\"theInterestRate\":\"4.8\",\"theFinancingAmount\":\"80\",\"applicationPeriod\":\"12\"}]");
        // The detail nests the project under projectDto; its qyId QY-7 is what the company page
        // requests.
        backend.setData(UrlUtils.PROJECT_DETAIL, "{\"projectDto\":{\"qyId\":\"QY-7\",\"theProjectNeme\":\"冷链仓储\",\"qyName\":\"某物流\",\"projectCode\":\"XM7\"}}");
        // Company reply: registeredCapital 500 shows as 500 with the ten-thousand-yuan label on
        // the company page and on the info page, and name_first shows only the first character of
        // representative.
        backend.setData(UrlUtils.COMPANY_INFO, "{\"qyName\":\"某物流有限公司\",\"industry\":\"仓储业\",\"representative\":\"李四\",\"registeredCapital\":\"500\"}");

        ProjectFindActivity find = open(ProjectFindActivity.class);
        assertEquals("3", text(find, R.id.num_tv1));
        // The project list is requested with the institution code MC-1 as mechanismId.
        assertEquals("MC-1", backend.lastRequest(UrlUtils.PROJECT_LIST).field("mechanismId"));
        // The project rows are in a RecyclerView, so row 0 is fetched and tapped directly.
        tap(row(find.findViewById(R.id.recyclerview), 0));
        ProjectDetailActivity detail = open(ProjectDetailActivity.class, started());
        assertEquals("PJ-2", backend.lastRequest(UrlUtils.PROJECT_DETAIL).field("projectId"));
        assertEquals("冷链仓储", text(detail, R.id.project_name));
        tap(detail, R.id.project_company);
        CompanyDetailActivity company = open(CompanyDetailActivity.class, started());
        assertEquals("QY-7", backend.lastRequest(UrlUtils.COMPANY_INFO).field("qyId"));
        assertEquals("某物流有限公司", text(company, R.id.name_tv));
        assertEquals("500万人民币", text(company, R.id.money_tv));
        tap(company, R.id.info_tv);
        Activity info = open(com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.CompanySubPagerActivity.class, started());
        assertEquals("李", text(info, R.id.name_first));
        assertEquals("500万元人民币", text(info, R.id.amount_tv1));
        // The develop reply is seeded only now, right before its tab is tapped; it has one history
        // entry and empty team, business and goods lists.
        backend.setData(UrlUtils.COMPANY_DEVELOP, "{\"historyList\":[{\"rounds\":\"A\",\"historyData\":\"2019-01-01\",\"valuation\":\"1亿\"}],\"teamList\":[],\"businessList\":[],\"goodsList\":[]}");
        tap(company, R.id.develop_tv);
        assertEquals("QY-7", backend.lastRequest(UrlUtils.COMPANY_DEVELOP).field("qyId"));
        com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.CompanySubPagerActivity develop =
                open(com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.CompanySubPagerActivity.class, started());
        // The same pager activity class shows the development page, named in its title bar.
        assertEquals("企业发展", text(develop, R.id.bar_title));
        android.view.View history = row(develop.findViewById(R.id.recyclerview_history), 0);
        // The round A is shown with the rounds suffix in parentheses.
        assertEquals("A（轮次）", ((android.widget.TextView) history.findViewById(R.id.title_left)).getText().toString());
    }

    /** A company's bonds show each one's rating and type under their own labels. */
    @Test
    public void aCompanysBondsShowTheirRatingAndType() {
        Bundle extras = new Bundle();
        // Order 3 selects the bond page, and its data is passed in the extras, so no request is
        // made.
        extras.putInt("order", 3);
        extras.putString("data", "{\"bondList\":[{\"bondName\":\"19物流债\",\"bondCode\":\"B-1\",\"bondRating\":\"AA+\",\"bondType\":\"企业债\"}]}");
        Activity manage = start(com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.CompanySubPagerActivity.class, extras);
        android.view.View bond = row(manage.findViewById(R.id.recyclerview_bond), 0);
        assertEquals("AA+", ((android.widget.TextView) bond.findViewById(R.id.content_tv2)).getText().toString());
        // Rating goes to content_tv2 and bond type to bottom_content1.
        assertEquals("企业债", ((android.widget.TextView) bond.findViewById(R.id.bottom_content1)).getText().toString());
    }

    /** Tapping the member's name row folds the list of investments away. */
    @Test
    public void theMembersRowFoldsTheirInvestments() {
        Bundle extras = new Bundle();
        // The member data is a JSON array with one member.
        extras.putString("data", "[{\"legalRepresentative\":\"李四\"}]");
        MemberInfoActivity member = start(MemberInfoActivity.class, extras);
        // Tapping the name row folds the investment list, so it is no longer shown.
        tap(member, R.id.expand_ll);
        assertFalse(shown(member.findViewById(R.id.recyclerview_member)));
    }
}
