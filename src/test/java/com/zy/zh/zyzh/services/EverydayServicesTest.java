/*
 * Runs the everyday services from the screens their menus open, against canned or failing stub
 * answers: phone top-up, electricity and water bills, parking, traffic violations, parcels,
 * library books, EV charging and the card bag. The paying flows end by starting a page whose url
 * is UrlUtils.SHOUYINTAI with app=1, the amount, and the mchOrderNo returned by that service's
 * order endpoint. Each of these tests follows a value from an answer through the screens into a
 * later request or that url. Several services also have a checks test that types bad input and
 * asserts the toast, and that the query or order endpoint was never called.
 */
package com.zy.zh.zyzh.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.homepage.Charging.ChargingPileActivity;
import com.zy.zh.zyzh.activity.homepage.Charging.ChargingPileCode;
import com.zy.zh.zyzh.activity.homepage.Charging.ChargingPileIngActivity;
import com.zy.zh.zyzh.activity.homepage.Charging.ChargingPileSettingActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.homepage.KabawActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.BookListActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.BookQueryActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.ExpressQueryActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.ExpressResultActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.ConvenientPayActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.ConvenientPayAddActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.ConvenientPayInfoActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.ConvenientPayListActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.StructureListActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay.ParkingPayActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay.ParkingPayDetailActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.phone.CellularPhoneReplenishingActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.regulations.NoRegulationsActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.regulations.ViolationRegulationsInfoActivity;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialCardDetailActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;

/** Everyday services, each from the screen its menu action opens. */
public class EverydayServicesTest extends ServicesTestBase {

    /** The account's number is looked up, the 20-yuan discount shown, the order placed and the cashier opened. */
    @Test
    public void topUpAMobilePhone() {
        // The answer "河南移动" is expected as 中国移动, and "联通" in the next test as 中国联通, so the tip
        // names only the carrier from the operator answer.
        backend.setData(UrlUtils.GET_PHONE_TYPE, "{\"operator\":\"河南移动\"}");
        // The discount's inPrice 19.9 is what is shown, as 19.90元, and what goes to the cashier as
        // the amount.
        backend.setData(UrlUtils.GET_PHONE_DISCOUNT, "{\"itemId\":\"it-20\",\"operator\":\"移动\",\"rechargeAmount\":\"20\",\"inPrice\":\"19.9\"}");
        backend.setData(UrlUtils.PHONE_SAVE_ORDER, "{\"mchOrderNo\":\"M-1\"}");

        CellularPhoneReplenishingActivity a = open(CellularPhoneReplenishingActivity.class);
        assertEquals("中国移动", text(a, R.id.tv_tips));
        assertEquals("19.90元", text(a, R.id.tv_special_price));
        tap(a, R.id.tv_immediate_recharge);
        // The order is placed for the signed-in PHONE with the discount's itemId.
        assertEquals(PHONE, backend.lastRequest(UrlUtils.PHONE_SAVE_ORDER).field("phoneNumber"));
        assertEquals("it-20", backend.lastRequest(UrlUtils.PHONE_SAVE_ORDER).field("itemId"));
        // The cashier url carries inPrice 19.9, not rechargeAmount 20, plus the order number from
        // PHONE_SAVE_ORDER.
        assertEquals(UrlUtils.SHOUYINTAI + "?app=1&amount=19.9&mchOrderNo=M-1", started().getStringExtra("url"));
    }

    /** Without a discount answer no amount is chosen, and the button says so. */
    @Test
    public void topUpNeedsAnAmount() {
        backend.setData(UrlUtils.GET_PHONE_TYPE, "{\"operator\":\"联通\"}");
        // A failing discount answer leaves no amount chosen, so the recharge tap must stop at the
        // toast.
        backend.setError(UrlUtils.GET_PHONE_DISCOUNT, 500, "暂无该面额");

        CellularPhoneReplenishingActivity a = open(CellularPhoneReplenishingActivity.class);
        assertEquals("中国联通", text(a, R.id.tv_tips));
        tap(a, R.id.tv_immediate_recharge);
        assertEquals("请选择您要充值的金额", toast());
        assertNull(backend.lastRequest(UrlUtils.PHONE_SAVE_ORDER));
    }

    /** A number typed over a recognised one, whose operator is not found, is not topped up with the old number's item. */
    @Test
    public void topUpStopsForAReplacedNumberWithoutOperator() {
        backend.setData(UrlUtils.GET_PHONE_TYPE, "{\"operator\":\"河南移动\"}");
        // The error is set for the lookup with mobileNo=19900000000 only, so the plain
        // GET_PHONE_TYPE answer still serves the first lookup and the old number's item gets
        // loaded.
        backend.setError(UrlUtils.GET_PHONE_TYPE + "?mobileNo=19900000000", 500, "号码归属地查询失败");
        backend.setData(UrlUtils.GET_PHONE_DISCOUNT, "{\"itemId\":\"it-20\",\"operator\":\"移动\",\"rechargeAmount\":\"20\",\"inPrice\":\"19.9\"}");
        backend.setData(UrlUtils.PHONE_SAVE_ORDER, "{\"mchOrderNo\":\"M-1\"}");

        CellularPhoneReplenishingActivity a = open(CellularPhoneReplenishingActivity.class);
        type(a, R.id.et_phone, "19900000000");
        // settle() comes before the tap, so the lookup of the typed number has already failed when
        // recharge is tapped.
        settle();
        tap(a, R.id.tv_immediate_recharge);
        assertEquals("19900000000", backend.lastRequest(UrlUtils.GET_PHONE_TYPE).field("mobileNo"));
        // The last lookup was for the typed number, and no order went out with the old number's
        // item.
        assertNull(backend.lastRequest(UrlUtils.PHONE_SAVE_ORDER));
    }

    /** Electricity with a saved account: the account list, the amount, the order, the cashier. */
    @Test
    public void payAnElectricityBill() {
        // One saved account, with institution number ME-1, which later comes back as the order's
        // itemId.
        String accounts = "[{\"accountNo\":\"8800123\",\"mechanism\":\"国网开封供电\",\"mechanismNumber\":\"ME-1\"}]";
        backend.setData(UrlUtils.WEC_ACCOUNT_INFO, accounts);
        backend.setData(UrlUtils.LIFE_TIPS, "{\"text\":\"缴费后约2小时到账\"}");
        backend.setData(UrlUtils.LIFE_CREATE_ORDER, "{\"mchOrderNo\":\"L-9\"}");

        ConvenientPayActivity home = open(ConvenientPayActivity.class);
        // The grid's second cell (index 1) is electricity: its account query is sent with type "1"
        // and the list is titled 电费缴费.
        tapRow((GridView) home.findViewById(R.id.gridView), 1);
        assertEquals("1", backend.lastRequest(UrlUtils.WEC_ACCOUNT_INFO).field("type"));
        // The list is opened with the intent the tap started, so it gets that intent's extras.
        ConvenientPayListActivity list = open(ConvenientPayListActivity.class, started());
        assertEquals("电费缴费", text(list, R.id.bar_title));
        tapRow((ListView) list.findViewById(R.id.listView), 0);

        ConvenientPayInfoActivity pay = open(ConvenientPayInfoActivity.class, started());
        assertEquals("8800123", text(pay, R.id.tv_code));
        assertEquals("缴费后约2小时到账", text(pay, R.id.tv_tips));
        // 25.5 lies inside the 10-to-1000 range that billAmountChecks tests, and goes unchanged
        // into itemNum and into the cashier amount.
        type(pay, R.id.et_pay, "25.5");
        tap(pay, R.id.tv_send);
        assertEquals("ME-1", backend.lastRequest(UrlUtils.LIFE_CREATE_ORDER).field("itemId"));
        assertEquals("25.5", backend.lastRequest(UrlUtils.LIFE_CREATE_ORDER).field("itemNum"));
        assertEquals(UrlUtils.SHOUYINTAI + "?app=1&amount=25.5&mchOrderNo=L-9", started().getStringExtra("url"));
    }

    /** Water without a saved account: the city's institutions, the account number and agreement, the amount page. */
    @Test
    public void payAWaterBillForANewAccount() {
        // With no saved accounts, tapping water leads to the institution list instead of the
        // account list.
        backend.setData(UrlUtils.WEC_ACCOUNT_INFO, "[]");
        backend.setData(UrlUtils.GET_MECHANISM, "[{\"itemId\":\"W-1\",\"itemName\":\"新乡市自来水公司\",\"isShow\":\"1\"}]");
        backend.setData(UrlUtils.LIFE_TIPS, "{}");

        ConvenientPayActivity home = open(ConvenientPayActivity.class);
        tapRow((GridView) home.findViewById(R.id.gridView), 0);
        StructureListActivity places = open(StructureListActivity.class, started());
        // Institutions are requested for the city 新乡 with type "0", the water cell's type.
        assertEquals("新乡", backend.lastRequest(UrlUtils.GET_MECHANISM).field("city"));
        assertEquals("0", backend.lastRequest(UrlUtils.GET_MECHANISM).field("type"));
        // The pull-to-refresh list wraps a ListView with header rows, so the first institution
        // sits at position getHeaderViewsCount(), not 0.
        ListView rows = ((com.zy.zh.zyzh.view.PullToreFresh.PullToRefreshListView) places.findViewById(R.id.listView)).getRefreshableView();
        tapRow(rows, rows.getHeaderViewsCount());

        ConvenientPayAddActivity add = open(ConvenientPayAddActivity.class, started());
        // The add form checks in this order: an empty account number, then the unticked agreement
        // (the app_convenient_pay_add_text_1 string), and only then asks for confirmation in a
        // dialog.
        tap(add, R.id.tv_send);
        assertEquals("缴费户号不能为空", toast());
        type(add, R.id.et_code, "0012345");
        tap(add, R.id.tv_send);
        assertEquals(add.getString(R.string.app_convenient_pay_add_text_1), toast());
        ((android.widget.CheckBox) add.findViewById(R.id.checkbox)).setChecked(true);
        tap(add, R.id.tv_send);
        tap(dialog().findViewById(R.id.tv_confirm));
        // Confirming opens the amount page with the typed account as rechargeAccount and the
        // institution's itemId as mechanismNumber.
        Intent amount = started();
        assertEquals(ConvenientPayInfoActivity.class.getName(), amount.getComponent().getClassName());
        assertEquals("0012345", amount.getStringExtra("rechargeAccount"));
        assertEquals("W-1", amount.getStringExtra("mechanismNumber"));
    }

    /** A city without institutions shows the empty tip, whatever the length of the server's message. */
    @Test
    public void institutionsOfACityWithNone() {
        backend.setData(UrlUtils.GET_MECHANISM, "[]");
        Bundle b = new Bundle();
        b.putInt("type", 0);
        b.putString("from", "home");
        // Started straight from a Bundle with type 0 and from "home", without the grid, so only
        // the empty answer decides that the empty view linear is shown.
        StructureListActivity places = start(StructureListActivity.class, b);
        assertTrue(shown(places.findViewById(R.id.linear)));
    }

    /** The amount must be given and lie between 10 and 1000. */
    @Test
    public void billAmountChecks() {
        backend.setData(UrlUtils.LIFE_TIPS, "{}");
        Bundle b = new Bundle();
        b.putInt("type", 0);
        b.putString("rechargeAccount", "1");
        ConvenientPayInfoActivity pay = start(ConvenientPayInfoActivity.class, b);
        // The empty amount is refused first; the bounds are then tried one hundredth beyond each
        // end, 9.99 below 10 and 1000.01 above 1000, and both are refused.
        tap(pay, R.id.tv_send);
        assertEquals("充值金额不能为空", toast());
        type(pay, R.id.et_pay, "9.99");
        tap(pay, R.id.tv_send);
        assertEquals("充值金额不能小于10", toast());
        type(pay, R.id.et_pay, "1000.01");
        tap(pay, R.id.tv_send);
        assertEquals("充值金额不能大于1000", toast());
        assertNull(backend.lastRequest(UrlUtils.LIFE_CREATE_ORDER));
    }

    /** The saved plate is queried, its order shown and paid at the cashier, and the plate kept. */
    @Test
    public void payForParking() {
        // The parking flow runs with the user saved as ID-verified and the e-account marked as
        // opened.
        SpUtil.getInstance().savaBoolean("is_idcode_user", true);
        SpUtil.getInstance().savaBoolean("account_Status3", true);
        backend.setData(UrlUtils.PLATE_LIST, "[\"豫B12345\"]");
        // orderPay "0" with needPay "6.00": the amount is expected as 6.00元 on the detail page and
        // as amount=6.00 in the cashier url.
        backend.setData(UrlUtils.PARKING_QUERY, "{\"orderNo\":\"T-1\",\"orderNum\":\"N-1\",\"plateNum\":\"豫B12345\","
                + "\"parkName\":\"鼓楼停车场\",\"enterDateTime\":\"2020-05-01 08:00\",\"orderPay\":\"0\",\"needPay\":\"6.00\","
                + "\"merchantNo\":\"MC\",\"merchantName\":\"鼓楼\"}");
        backend.setData(UrlUtils.PLATE_INSERT, "null");
        backend.setData(UrlUtils.PARK_CREATE_ORDER, "{\"mchOrderNo\":\"P-7\"}");

        ParkingPayActivity plates = open(ParkingPayActivity.class);
        // The saved plate is shown with a space after the province character, but it is queried
        // and stored without the space.
        assertEquals("豫 B12345", text(plates, R.id.car_number));
        tap(plates, R.id.plate_btn);
        assertEquals("豫B12345", backend.lastRequest(UrlUtils.PARKING_QUERY).field("plateNum"));
        assertEquals("豫B12345", backend.lastRequest(UrlUtils.PLATE_INSERT).field("plateNum"));

        ParkingPayDetailActivity detail = open(ParkingPayDetailActivity.class, started());
        assertEquals("鼓楼停车场", text(detail, R.id.name_tv));
        assertEquals("6.00元", text(detail, R.id.amount_tv));
        tap(detail, R.id.pay_btn);
        // The parking order is created with the answer's orderNum N-1, not its orderNo T-1.
        assertEquals("N-1", backend.lastRequest(UrlUtils.PARK_CREATE_ORDER).field("orderNum"));
        assertEquals(UrlUtils.SHOUYINTAI + "?app=1&amount=6.00&mchOrderNo=P-7", started().getStringExtra("url"));
    }

    /** With no saved plate, a typed plate must be a mainland plate. */
    @Test
    public void typedPlateChecks() {
        backend.setData(UrlUtils.PLATE_LIST, "[]");
        ParkingPayActivity a = open(ParkingPayActivity.class);
        // The plate is typed one character per box, seven boxes for seven characters; the third
        // character is the letter I, and the whole plate is refused as invalid.
        int[] boxes = {R.id.code_et1, R.id.code_et2, R.id.code_et3, R.id.code_et4, R.id.code_et5, R.id.code_et6, R.id.code_et7};
        String plate = "豫BI2345";
        for (int i = 0; i < boxes.length; i++) {
            type(a, boxes[i], plate.substring(i, i + 1));
        }
        tap(a, R.id.plate_btn);
        assertEquals("车牌号不合法", toast());
        type(a, R.id.code_et1, "港");
        tap(a, R.id.plate_btn);
        assertEquals("暂不支持该省市", toast());
        // Emptying the third box leaves six characters, which are refused as incomplete.
        type(a, R.id.code_et3, "");
        tap(a, R.id.plate_btn);
        assertEquals("车牌号输入不完整", toast());
        assertNull(backend.lastRequest(UrlUtils.PARKING_QUERY));
    }

    /** No car yet (违章查询 opens the add form), a car added (plate, frame and engine numbers), its violations listed. */
    @Test
    public void lookUpTrafficViolations() {
        // GET_PECCANCY answers with a bare string, Q-88, which must come back as the orderNumber
        // of DO_PECCANCY; searchstatus "4" comes with one bill.
        backend.setData(UrlUtils.GET_PECCANCY, "\"Q-88\"");
        backend.setData(UrlUtils.DO_PECCANCY, "{\"Content\":{\"searchstatus\":\"4\",\"billdata\":[{\"address\":\"金明大道\",\"content\":\"闯红灯\",\"money\":\"200\",\"fen\":\"6\",\"time\":\"2020-04-01\"}]}}");
        backend.setData(UrlUtils.ADD_PECCANCY, "null");

        backend.setData(UrlUtils.GET_PECCANCY_HISTORY, "[]");
        // With an empty history, getNetUtil_History, run from a bare activity, is expected to
        // start the add form.
        android.app.Activity menu = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.zy.zh.zyzh.Util.HomePageClickUtil.getNetUtil_History(menu);
        settle();
        NoRegulationsActivity add = open(NoRegulationsActivity.class, started());
        // Only B12345 is typed, yet the request's carno is expected to be 豫B12345 with cartype
        // "1".
        type(add, R.id.tv_car_code, "B12345");
        type(add, R.id.et_framenumber, "LSVAM4187C2184847");
        type(add, R.id.et_engineid, "E123456");
        tap(add, R.id.tv_send);
        assertEquals("豫B12345", backend.lastRequest(UrlUtils.GET_PECCANCY).field("carno"));
        assertEquals("1", backend.lastRequest(UrlUtils.GET_PECCANCY).field("cartype"));

        ViolationRegulationsInfoActivity info = open(ViolationRegulationsInfoActivity.class, started());
        assertEquals("Q-88", backend.lastRequest(UrlUtils.DO_PECCANCY).field("orderNumber"));
        // One bill in the answer gives one row, and the car is then saved through ADD_PECCANCY
        // under its full plate.
        assertEquals(1, ((ListView) info.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("豫B12345", backend.lastRequest(UrlUtils.ADD_PECCANCY).field("carno"));
    }

    /** A search that ends without violations stops polling at once and shows the empty list. */
    @Test
    public void trafficViolationSearchWithNoneFound() {
        backend.setData(UrlUtils.DO_PECCANCY, "{\"Content\":{\"searchstatus\":\"4\",\"billdata\":[]}}");
        backend.setData(UrlUtils.ADD_PECCANCY, "null");
        Bundle b = new Bundle();
        b.putString("orderNumber", "Q-88");
        b.putString("carno", "豫B12345");
        b.putString("cartype", "1");
        // Started from a Bundle with an order number already known, so the test begins at the
        // violation search itself.
        ViolationRegulationsInfoActivity info = start(ViolationRegulationsInfoActivity.class, b);
        later();
        settle();
        // searchstatus "4" with an empty billdata: after later() and settle() there is still only
        // one DO_PECCANCY request, and the list carries one footer view.
        assertEquals(1, backend.requests(UrlUtils.DO_PECCANCY).size());
        assertEquals(1, ((ListView) info.findViewById(R.id.listView)).getFooterViewsCount());
    }

    /** A whole plate, a 17-character frame number and an engine number of at most 10. */
    @Test
    public void carNumbersChecks() {
        NoRegulationsActivity add = open(NoRegulationsActivity.class);
        // Five characters after the province are too few; a 16-character frame number is refused
        // and 17 accepted; an 11-character engine number is refused.
        type(add, R.id.tv_car_code, "B1234");
        tap(add, R.id.tv_send);
        assertEquals("请输入正确的车牌号码", toast());
        type(add, R.id.tv_car_code, "B12345");
        type(add, R.id.et_framenumber, "LSVAM4187C218484");
        tap(add, R.id.tv_send);
        assertEquals("请输入正确的车辆识别号", toast());
        type(add, R.id.et_framenumber, "LSVAM4187C2184847");
        type(add, R.id.et_engineid, "E1234567890");
        tap(add, R.id.tv_send);
        assertEquals("请输入正确的发动机号", toast());
        assertNull(backend.lastRequest(UrlUtils.GET_PECCANCY));
    }

    /** A recent number tapped: its company and number queried and the route shown. */
    @Test
    public void trackAParcel() {
        backend.setData(UrlUtils.EXPRESS_HISTORY, "[{\"expressNo\":\"YT9001\",\"expressEnterpriseName\":\"圆通速递\",\"expressEnterpriseId\":\"yt\"}]");
        backend.setData(UrlUtils.EXPRESS_FIND, "{\"result\":{\"status\":\"1\",\"list\":[{\"datetime\":\"2020-05-02 10:00\",\"remark\":\"已签收\"}]}}");

        ExpressQueryActivity q = open(ExpressQueryActivity.class);
        android.view.ViewGroup chips = q.findViewById(R.id.flowlayout);
        // One history entry gives one chip, and tapping it queries with that entry's number and
        // company id.
        assertEquals(1, chips.getChildCount());
        tap(chips.getChildAt(0));
        assertEquals("YT9001", backend.lastRequest(UrlUtils.EXPRESS_FIND).field("expressNo"));
        assertEquals("yt", backend.lastRequest(UrlUtils.EXPRESS_FIND).field("expressEnterpriseId"));

        ExpressResultActivity r = open(ExpressResultActivity.class, started());
        // The result page shows the number in brackets.
        assertEquals("(YT9001)", text(r, R.id.express_no));
        assertEquals("快递状态：已签收", text(r, R.id.express_status));
    }

    /** A number and a company are needed before a query. */
    @Test
    public void parcelQueryChecks() {
        backend.setData(UrlUtils.EXPRESS_HISTORY, "[]");
        ExpressQueryActivity q = open(ExpressQueryActivity.class);
        // The empty number is refused before the company is checked; with only the number given,
        // the company is still required and no query is sent.
        tap(q, R.id.express_query);
        assertEquals("快递单号不能为空", toast());
        type(q, R.id.express_code_et, "YT9001");
        tap(q, R.id.express_query);
        assertEquals("请选择快递公司", toast());
        assertNull(backend.lastRequest(UrlUtils.EXPRESS_FIND));
    }

    /** Recommended books on opening, a keyword search and its result list. */
    @Test
    public void searchLibraryBooks() {
        backend.setData(UrlUtils.BOOK_HISTORY, "[]");
        // Answers are keyed by query string: q empty is the recommended list shown on opening, and
        // q=三体 is the search result with two books.
        backend.setData(UrlUtils.BOOK_LIST + "?q=", "[{\"bookName\":\"红楼梦\",\"bookAuthor\":\"曹雪芹\"}]");
        backend.setData(UrlUtils.BOOK_LIST + "?q=三体", "[{\"bookName\":\"三体\",\"bookAuthor\":\"刘慈欣\"},{\"bookName\":\"三体II\",\"bookAuthor\":\"刘慈欣\"}]");

        BookQueryActivity q = open(BookQueryActivity.class);
        assertEquals(1, ((RecyclerView) q.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        type(q, R.id.book_keyword_et, "三体");
        tap(q, R.id.book_query);
        // A search asks for page "1".
        assertEquals("1", backend.lastRequest(UrlUtils.BOOK_LIST).field("page"));

        BookListActivity list = open(BookListActivity.class, started());
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** A plug number typed in, the pile checked, charging started and stopped, all at the charging service. */
    @Test
    public void chargeAnElectricVehicle() {
        // The charging service is answered on its own paths rather than UrlUtils endpoints;
        // check_plug gives the token and plugId that start_charge must send back, and
        // start_charge's rid is what end_charge must send.
        backend.setData("/example_charge/mock/check_plug", "{\"un\":7,\"token\":\"pile-token\",\"plugId\":3}");
        backend.setData("/example_charge/mock/start_charge", "{\"rid\":\"r-42\"}");
        backend.setData("/example_charge/mock/end_charge", "{}");

        ChargingPileActivity pile = open(ChargingPileActivity.class);
        tap(pile, R.id.linear_code);
        ChargingPileCode code = open(ChargingPileCode.class, started());
        type(code, R.id.et_code, "0101");
        tap(code, R.id.tv_send);
        // The typed plug number goes to check_plug as pn.
        assertEquals("0101", backend.lastRequest("/example_charge/mock/check_plug").field("pn"));

        ChargingPileSettingActivity setting = open(ChargingPileSettingActivity.class, started());
        tap(setting, R.id.tv_send);
        assertEquals("pile-token", backend.lastRequest("/example_charge/mock/start_charge").field("token"));
        // The plugId answered as the number 3 is expected in the request as "3".
        assertEquals("3", backend.lastRequest("/example_charge/mock/start_charge").field("plugId"));

        ChargingPileIngActivity charging = open(ChargingPileIngActivity.class, started());
        // Tapping linear ends the charge with the rid, shows 结束充电 and finishes the page.
        tap(charging, R.id.linear);
        assertEquals("r-42", backend.lastRequest("/example_charge/mock/end_charge").field("rid"));
        assertEquals("结束充电", toast());
        assertTrue(charging.isFinishing());
    }

    /** An empty plug number is refused; a pile the service refuses shows its message. */
    @Test
    public void plugNumberChecks() {
        // The whole answer body is set to a refusal with ret "1", whose message the page must show
        // as a toast.
        backend.setBody("/example_charge/mock/check_plug", "{\"ret\":\"1\",\"message\":\"插座不存在\"}");
        ChargingPileCode code = open(ChargingPileCode.class);
        tap(code, R.id.tv_send);
        assertEquals("插座编号不能为空", toast());
        type(code, R.id.et_code, "9999");
        tap(code, R.id.tv_send);
        assertEquals("插座不存在", toast());
        // Neither refusal starts another screen.
        assertNull(started());
    }

    /** The card bag lists the cards; an issued social-security card opens its detail. */
    @Test
    public void openTheCardBag() {
        // Two documents give 共2张; the first, cardType 1 with status 1, opens
        // SocialCardDetailActivity when its row is tapped.
        backend.setData(UrlUtils.CARD_BAG_LIST, "{\"documents\":[{\"cardType\":1,\"status\":1,\"name\":\"社会保障卡\",\"idCardNo\":\"4102**********1234\"},"
                + "{\"cardType\":2,\"status\":1,\"name\":\"居民健康卡\"}]}");
        KabawActivity bag = open(KabawActivity.class);
        assertEquals("共2张", text(bag, R.id.credential_tv));
        RecyclerView cards = bag.findViewById(R.id.credential_recyclerview);
        tap(row(cards, 0));
        assertEquals(SocialCardDetailActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The card bag's coupon picture opens the coupon page. */
    @Test
    public void theCardBagCouponOpensItsPage() {
        // The couponLink is expected as the url of the WebViewActivity that the coupon picture
        // starts.
        backend.setData(UrlUtils.TOTAL, "{\"totalCoupon\":2,\"couponLink\":\"https://h5.example/coupons\"}");
        KabawActivity bag = open(KabawActivity.class);
        tap(bag, R.id.iv_cardStockShow);
        assertEquals("https://h5.example/coupons", started(WebViewActivity.class).getStringExtra("url"));
    }
}
