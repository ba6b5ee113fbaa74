/*
 * Walks through mask booking from the mask home screen. Booking picks a pharmacy, checks the
 * account balance and creates an order. The order list opens an order page, and the pharmacy side
 * looks up an order and hands it out. setUp stores the id-code user flag, ID number, user name,
 * account status and member number, which later show up in the order and balance requests. Screens
 * started by a tap are captured with started() and opened by hand. Results from the pharmacy
 * picker reach the booking screen through receiveResult with code 1001.
 */
package com.zy.zh.zyzh.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.mask.activity.MaskActivity;
import com.zy.zh.zyzh.mask.activity.MaskAppintmentEndActivity;
import com.zy.zh.zyzh.mask.activity.MaskAppointmentActivity;
import com.zy.zh.zyzh.mask.activity.MaskOrderActivity;
import com.zy.zh.zyzh.mask.activity.PharmacyActivity;
import com.zy.zh.zyzh.mask.activity.SosInfoActivity;
import com.zy.zh.zyzh.mask.item.MaskItem;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Before;
import org.junit.Test;

import stubserver.StubBackend;

/** Booking masks at a pharmacy, my mask orders, and the pharmacy handing an order out. */
public class MaskJobsTest extends HealthHost {
    /**
     * Status template: %s appends extra fields, such as nextBuyTime, to the object. With "" it is
     * the plain item: default count 10, allowed range 5 to 50, a 7-day interval, and the first 10
     * masks at 1.0 each, with 2.5 beyond that.
     */
    private static final String STATUS = "{\"id\":\"I1\",\"hasBuy\":\"0\",\"maxNum\":50,\"minNum\":5,\"defaultNum\":10,\"intervalDays\":7,"
            + "\"discountsNum\":10,\"firstPrice\":{\"amount\":1.0},\"secondPrice\":{\"amount\":2.5},\"discountMoney\":{\"amount\":0.0}%s}";

    @Before
    public void setUp() throws Exception {
        keyExchange();
        SpUtil.getInstance().savaBoolean("is_idcode_user", true);
        SpUtil.getInstance().savaString("ori_idcode_idcartnum", "110101199003071233");
        SpUtil.getInstance().savaString("idcode_idcartnum", "110101199003071233");
        SpUtil.getInstance().savaString("idcode_userName", "张三");
        SpUtil.getInstance().savaBoolean("account_Status3", true);
        SpUtil.getInstance().savaString("account_memberNo", "M1");
    }

    /** The mask home as the menu opens it, with the item MASK_GAUZE_STATUS gave. */
    private MaskActivity maskHome() {
        // Gson reads the same JSON the backend would return, so the home screen starts as if the
        // item had been fetched.
        MaskItem item = new com.google.gson.Gson().fromJson(String.format(STATUS, ""), MaskItem.class);
        Intent intent = new Intent().putExtra("item", item);
        return open(MaskActivity.class, intent);
    }

    private MaskAppointmentActivity appointment() {
        MaskActivity home = maskHome();
        backend.setData(UrlUtils.MASK_GAUZE_STATUS, String.format(STATUS, ""));
        tap(home.findViewById(R.id.tv_appintment));
        Intent intent = started();
        assertEquals(MaskAppointmentActivity.class.getName(), intent.getComponent().getClassName());
        return open(MaskAppointmentActivity.class, intent);
    }

    @Test
    public void bookMasksAtAPharmacyPaidFromTheAccount() {
        MaskAppointmentActivity booking = appointment();
        // The default count of 10 at the first price of 1.0 gives "10.0".
        assertEquals("10.0", ((TextView) booking.findViewById(R.id.tv_num_num)).getText().toString());
        tap(booking.findViewById(R.id.relative));
        Intent pick = started();
        assertEquals(PharmacyActivity.class.getName(), pick.getComponent().getClassName());

        backend.setData(UrlUtils.MASK_DRUGSTORE_LIST, "[{\"id\":\"D1\",\"drugstoreName\":\"城东药店\",\"drugstoreAddress\":\"人民路1号\"}]");
        PharmacyActivity pharmacies = open(PharmacyActivity.class, pick);
        ListView list = pharmacies.findViewById(R.id.listveiw);
        // The pharmacy list loads asynchronously. The lambda yields null until at least one row
        // has arrived.
        await(() -> list.getAdapter().getCount() > 0 ? true : null);
        // Rows are laid out so that getChildAt(0) returns a real row to click.
        shadowOf(list).populateItems();
        later();
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(1001, shadowOf(pharmacies).getResultCode());
        // The picker's result is not passed between activities automatically here. receiveResult
        // hands the picker's result intent, with code 1001, to the booking screen.
        shadowOf(booking).receiveResult(pick, 1001, shadowOf(pharmacies).getResultIntent());
        assertEquals("城东药店", ((TextView) booking.findViewById(R.id.tv_pharmacy_name)).getText().toString());

        // A balance of 100.00 covers the 10.0 order, so the order create request goes ahead.
        backend.setData(UrlUtils.THIRD_ACCOUNT_BALANCE, "{\"balance\":\"100.00\"}");
        backend.setData(UrlUtils.MASK_ORDER_CREATE, "{\"itemNum\":\"10\",\"orderAmount\":{\"amount\":10.0},\"drugstoreName\":\"城东药店\","
                + "\"drugstoreAddress\":\"人民路1号\",\"canPayTime\":\"2026-03-08 08:00\"}");
        tap(booking.findViewById(R.id.tv_send));
        Intent end = started();
        assertEquals(MaskAppintmentEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals("城东药店", end.getStringExtra("pharmacy"));
        StubBackend.Recorded order = backend.lastRequest(UrlUtils.MASK_ORDER_CREATE);
        // The order carries the picked pharmacy id, the ID number from setUp, the count, and the
        // item id from STATUS.
        assertEquals("D1", order.field("drugstoreId"));
        assertEquals("110101199003071233", order.field("documentNo"));
        assertEquals("10", order.field("itemNum"));
        assertEquals("I1", order.field("itemId"));
        assertEquals("M1", backend.lastRequest(UrlUtils.THIRD_ACCOUNT_BALANCE).dataField("payMemberNo"));
    }

    /** An area with no pharmacies lists none, not the previous area's. */
    @Test
    public void anAreaWithoutPharmaciesListsNone() {
        // The first load lists one pharmacy. Then the area list offers one area and the pharmacy
        // list comes back empty. Confirming the area re-queries with areaName, and the adapter
        // must drop to zero rows instead of keeping the old one.
        backend.setData(UrlUtils.MASK_DRUGSTORE_LIST, "[{\"id\":\"D1\",\"drugstoreName\":\"城东药店\",\"drugstoreAddress\":\"人民路1号\"}]");
        PharmacyActivity pharmacies = open(PharmacyActivity.class, new Intent());
        ListView list = pharmacies.findViewById(R.id.listveiw);
        await(() -> list.getAdapter().getCount() > 0 ? true : null);
        backend.setData(UrlUtils.MASK_LIST_AREA, "[\"西区\"]");
        backend.setData(UrlUtils.MASK_DRUGSTORE_LIST, "[]");
        tap(pharmacies.findViewById(R.id.tv_area));
        tap(dialog().findViewById(R.id.tv_confirm));
        assertEquals("西区", backend.lastRequest(UrlUtils.MASK_DRUGSTORE_LIST).field("areaName"));
        assertEquals(0, list.getAdapter().getCount());
    }

    /** A count within the first 10 (1.0 each instead of 2.5) shows that count's saving. */
    @Test
    public void countWithinTheDiscountShowsItsSaving() {
        // Worked example for 6 masks, all within the first 10: paid 6 × 1.0 = 6.0; full price 6 ×
        // 2.5 = 15.0; saving 15.0 − 6.0 = 9.0.
        MaskAppointmentActivity booking = appointment();
        type(booking, R.id.et_num, "6");
        assertEquals("6.0", text(booking, R.id.tv_num_num));
        assertEquals("（原价15.0元，已优惠9.0元）", text(booking, R.id.tv_num_num_pic));
    }

    /**
     * Send with no pharmacy only shows a toast. After a pharmacy is picked, a balance of 1.00 is
     * below the 10.0 total, so the dialog shows and no order is created.
     */
    @Test
    public void bookingNeedsAPharmacyAndEnoughBalance() {
        MaskAppointmentActivity booking = appointment();
        tap(booking.findViewById(R.id.tv_send));
        assertEquals("请选择药店", toast("请选择药店"));
        tap(booking.findViewById(R.id.relative));
        Intent pick = started();
        // The result is built by hand with id and name extras, which skips the picker screen.
        shadowOf(booking).receiveResult(pick, 1001, new Intent().putExtra("id", "D1").putExtra("name", "城东药店"));
        backend.setData(UrlUtils.THIRD_ACCOUNT_BALANCE, "{\"balance\":\"1.00\"}");
        tap(booking.findViewById(R.id.tv_send));
        assertEquals("电子账户余额不足", ((TextView) dialog().findViewById(R.id.content)).getText().toString());
        assertEquals(null, backend.lastRequest(UrlUtils.MASK_ORDER_CREATE));
    }

    @Test
    public void anotherBookingWaitsForTheInterval() {
        MaskActivity home = maskHome();
        // With nextBuyTime present, the tap shows a dialog built from intervalDays (7) and the
        // nextBuyTime text instead of starting the booking screen.
        backend.setData(UrlUtils.MASK_GAUZE_STATUS, String.format(STATUS, ",\"nextBuyTime\":\"3天08:00:00\""));
        tap(home.findViewById(R.id.tv_appintment));
        assertEquals("每位用户每7天可预约一次\n请3天08:00:00后再预约", ((TextView) dialog().findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void myOrdersListOpensTheOrderPage() {
        MaskActivity home = maskHome();
        tap(home.findViewById(R.id.tv_appintment_list));
        Intent intent = started();
        assertEquals(MaskOrderActivity.class.getName(), intent.getComponent().getClassName());
        // Order status "12" is shown as not yet collected. The row's linkUrl is passed to
        // WebViewActivity as the url extra.
        backend.setData(UrlUtils.ORDER_GAUZE_MASK_LIST, "[{\"orderNo\":\"MO1\",\"pharmacyName\":\"城东药店\",\"gauzeMaskNum\":\"10\","
                + "\"createTime\":\"2026-03-07 09:00\",\"status\":\"12\",\"linkUrl\":\"https://h5.example/order/MO1\"}]");
        MaskOrderActivity orders = open(MaskOrderActivity.class, intent);
        ListView list = await(() -> {
            ListView l = listIn(orders.getWindow().getDecorView());
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l : null;
        });
        shadowOf(list).populateItems();
        // Header views come before the data rows, so the first order sits at index
        // getHeaderViewsCount().
        View row = list.getChildAt(list.getHeaderViewsCount());
        assertEquals("未领取", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        later();
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        Intent page = started();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example/order/MO1", page.getStringExtra("url"));
    }

    @Test
    public void pharmacyHandsOutAPaidOrder() {
        // The staff pharmacy id equals the order's pharmacy id, and status is "3", so the screen
        // offers to hand the order out. After the draw request succeeds, the label changes in
        // place to collected.
        backend.setData(UrlUtils.FIND_ORDER_BY_ORDER_NO, "{\"userName\":\"张三\",\"documentNo\":\"110101199003071233\",\"itemNum\":\"10\","
                + "\"drugstoreId\":\"D1\",\"staffDrugstoreId\":\"D1\",\"drugstoreName\":\"城东药店\",\"status\":\"3\",\"subscribeStatus\":\"0\"}");
        Intent intent = new Intent().putExtra("orderNo", "MO1");
        SosInfoActivity info = open(SosInfoActivity.class, intent);
        assertEquals("未领取", textOnce(info, R.id.tv_tips, "未领取"));
        // The 18-character number keeps its first four and last two characters, with twelve
        // asterisks between them.
        assertEquals("1101************33", ((TextView) info.findViewById(R.id.tv_price)).getText().toString());
        backend.setData(UrlUtils.MASK_DRAW_GAUZE, "null");
        tap(info.findViewById(R.id.tv_send));
        assertEquals("领取成功", toast("领取成功"));
        assertEquals("已领取", ((TextView) info.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals("MO1", backend.lastRequest(UrlUtils.MASK_DRAW_GAUZE).field("orderNo"));
    }

    /** An order booked with a passport-style number opens with its number masked. */
    @Test
    public void pharmacyOpensAnOrderWithAShortDocumentNumber() {
        // The nine-character number keeps its first four characters followed by twelve asterisks,
        // with no tail. The masked text is longer than the number itself.
        backend.setData(UrlUtils.FIND_ORDER_BY_ORDER_NO, "{\"userName\":\"张三\",\"documentNo\":\"E12345678\",\"itemNum\":\"10\","
                + "\"drugstoreId\":\"D1\",\"staffDrugstoreId\":\"D1\",\"drugstoreName\":\"城东药店\",\"status\":\"3\",\"subscribeStatus\":\"0\"}");
        SosInfoActivity info = open(SosInfoActivity.class, new Intent().putExtra("orderNo", "MO2"));
        assertEquals("E123************", textOnce(info, R.id.tv_price, "E123************"));
    }
}
