/*
 * Checks the order detail screens and the delivery-address screens against canned backend replies.
 * Orders are opened the way the web orders page opens them, by calling the bridge's
 * openMyOrderInfoActivity on a WebViewActivity; the detail screen is then opened from the intent
 * that call started. Later order states are produced by changing a reply before the action that
 * reloads it. Address tests walk the area picker through three levels, province, city then county,
 * waiting at each level for the list to hold the one expected entry before clicking it, and then
 * check the codes sent when the address is added.
 */
package com.zy.zh.zyzh.pay;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.zh.zyzh.NewAccount.activity.NewPayActivity;
import com.zy.zh.zyzh.Item.AreaItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.mypage.MyOrderInfoActivity;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.OrderAddressItem;
import com.zy.zh.zyzh.activity.mypage.order.AddMyAddressActivity;
import com.zy.zh.zyzh.activity.mypage.order.MyOrderAddressActivity;
import com.zy.zh.zyzh.activity.mypage.order.NewMyOrderInfoActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;

import stubserver.StubBackend;

/** My orders (detail, pay, cancel) and delivery addresses. */
public class OrderJobsTest extends PayHost {

    @Test
    public void orderFromTheOrdersPageShownPaidOrCancelled() {
        // Status 0 is shown as 待支付; status 10, swapped in before cancelling, is shown as 已取消.
        backend.setData(UrlUtils.ORDER_DETAIL, "{\"id\":\"17\",\"orderNo\":\"WY-17\",\"status\":\"0\",\"payAmount\":\"30\","
                + "\"createTime\":\"2024-05-01 10:00:00\"}");
        backend.setData(UrlUtils.ORDER_CANCEL, "{}");
        WebViewActivity orders = open(WebViewActivity.class, new Intent()
                .putExtra("url", backend.url() + "/app-v/#/my/orderList"));
        // The bridge call passes the order number, the id and a type; id 17 is sent in the detail
        // request, and with type 11 the type label reads 物业缴费.
        js(bridge(orders), "openMyOrderInfoActivity", "WY-17", "17", "11");
        NewMyOrderInfoActivity detail = open(NewMyOrderInfoActivity.class, started());
        assertEquals("待支付", textOnce(detail, R.id.relative_tv_type, "待支付"));
        assertEquals("物业缴费", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("WY-17", ((TextView) detail.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("17", backend.lastRequest(UrlUtils.ORDER_DETAIL).field("id"));

        // tv_pay hands the order number and payAmount to NewPayActivity.
        tap(detail.findViewById(R.id.tv_pay));
        Intent pay = started();
        assertEquals(NewPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("WY-17", pay.getStringExtra("orderid"));
        assertEquals("30", pay.getStringExtra("amount"));

        // The reply is changed before cancelling because after the cancel the screen shows the
        // detail again, now with status 10.
        backend.setData(UrlUtils.ORDER_DETAIL, "{\"id\":\"17\",\"orderNo\":\"WY-17\",\"status\":\"10\",\"payAmount\":\"30\"}");
        tap(detail.findViewById(R.id.tv_cancel));
        dialogButton(R.id.submit, "确定");
        assertEquals("已取消", textOnce(detail, R.id.relative_tv_type, "已取消"));
        assertEquals("17", backend.lastRequest(UrlUtils.ORDER_CANCEL).field("id"));
        // Once the order is cancelled, the bottom bar is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.linear_bottom).getVisibility());
    }

    @Test
    public void phoneTopUpOrderShowsTheNumberToppedUp() {
        // Type 3 is the phone top-up case, so numberCard is shown as the phone number under a
        // label.
        backend.setData(UrlUtils.GET_ORDER_HISTORY_INFO, "{\"psOrder\":{\"id\":\"9\",\"orderNumber\":\"M-1\",\"type\":\"3\","
                + "\"isSuccess\":\"1\",\"numberCard\":\"13900000000\",\"actualAmount\":\"19.9\",\"actualNumber\":\"20\"}}");
        MyOrderInfoActivity detail = open(MyOrderInfoActivity.class, new Intent().putExtra("orderId", "9").putExtra("from", "webview"));
        assertEquals("手机号码：13900000000", textOnce(detail, R.id.tv_address, "手机号码：13900000000"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_address).getVisibility());
    }

    @Test
    public void estateOrderShownPaidOncePaymentEnds() {
        backend.setData(UrlUtils.ESTATE_DETAILS, "{\"orderNo\":\"WY-12\",\"status\":\"0\",\"payAmount\":\"30\",\"payInfo\":[]}");
        WebViewActivity orders = open(WebViewActivity.class, new Intent()
                .putExtra("url", backend.url() + "/app-v/#/my/orderList"));
        // Passing an empty id with type 12 makes the detail come from ESTATE_DETAILS, keyed by
        // orderNo as checked at the end.
        js(bridge(orders), "openMyOrderInfoActivity", "WY-12", "", "12");
        NewMyOrderInfoActivity detail = open(NewMyOrderInfoActivity.class, started());
        assertEquals("待支付", textOnce(detail, R.id.relative_tv_type, "待支付"));

        backend.setData(UrlUtils.ESTATE_DETAILS, "{\"orderNo\":\"WY-12\",\"status\":\"3\",\"payAmount\":\"30\",\"payInfo\":[]}");
        // The action_pay_end broadcast makes the open detail screen reload; status 3 is then shown
        // as 已完成.
        app.sendBroadcast(new Intent("action_pay_end"));
        assertEquals("已完成", textOnce(detail, R.id.relative_tv_type, "已完成"));
        assertEquals("WY-12", backend.lastRequest(UrlUtils.ESTATE_DETAILS).field("orderNo"));
    }

    @Test
    public void addressAddedWithItsAreaAndChosenForTheOrder() {
        // The list starts empty, and each area level gets its own reply keyed by the sysAreaLevel
        // query.
        backend.setData(UrlUtils.CONSIGNEE_ADDRESS_LIST, "[]");
        backend.setData(UrlUtils.CONSIGNEE_ADDRESS_SYSAREA_LIST + "?sysAreaLevel=1", "[{\"sysAreaCode\":\"41\",\"sysAreaName\":\"河南省\"}]");
        backend.setData(UrlUtils.CONSIGNEE_ADDRESS_SYSAREA_LIST + "?sysAreaLevel=2", "[{\"sysAreaCode\":\"4101\",\"sysAreaName\":\"郑州市\"}]");
        backend.setData(UrlUtils.CONSIGNEE_ADDRESS_SYSAREA_LIST + "?sysAreaLevel=3", "[{\"sysAreaCode\":\"410105\",\"sysAreaName\":\"金水区\"}]");
        backend.setData(UrlUtils.CONSIGNEE_ADDRESS_ADD, "{}");
        // the order-payment screen opens the address list to choose one (from 1)
        MyOrderAddressActivity addresses = open(MyOrderAddressActivity.class,
                new Intent().putExtra("from", 1));
        // tv_send on the address list opens the add screen.
        tap(addresses.findViewById(R.id.tv_send));
        AddMyAddressActivity add = open(AddMyAddressActivity.class, started());
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000000");
        ((EditText) add.findViewById(R.id.et_address)).setText("花园路1号");
        tap(add.findViewById(R.id.et_city));
        // The area picker is a popup whose single list is refilled level by level as each entry is
        // clicked.
        ListView areas = popup(add).getContentView().findViewById(R.id.listveiw);
        for (String area : new String[]{"河南省", "郑州市", "金水区"}) {
            // Waiting until the list holds only this level's expected name makes sure the click
            // picks that level's entry and not the previous level's.
            await(() -> areas.getCount() == 1 && area.equals(((AreaItem) areas.getAdapter().getItem(0)).getSysAreaName()) ? true : null);
            later();
            areas.performItemClick(null, 0, 0);
        }
        assertEquals("河南省郑州市金水区", ((TextView) add.findViewById(R.id.et_city)).getText().toString());
        // The last area request asked for the children of city code 4101, which is the county
        // level.
        assertEquals("4101", backend.lastRequest(UrlUtils.CONSIGNEE_ADDRESS_SYSAREA_LIST).field("parentAreaCode"));

        // The list reply is swapped before saving so that the list screen, on reloading, finds the
        // new address.
        backend.setData(UrlUtils.CONSIGNEE_ADDRESS_LIST, "[{\"id\":\"A1\",\"consigneeName\":\"李四\",\"consigneePhone\":\"13900000000\","
                + "\"provinceName\":\"河南省\",\"cityName\":\"郑州市\",\"countyName\":\"金水区\",\"detailAddress\":\"花园路1号\",\"isDefault\":\"1\"}]");
        tap(add.findViewById(R.id.tv_send));
        StubBackend.Recorded added = request(UrlUtils.CONSIGNEE_ADDRESS_ADD);
        assertEquals("李四", added.field("consigneeName"));
        assertEquals("410105", added.field("countyCode"));
        // The one address added to an empty list is sent with isDefault 1.
        assertEquals("1", added.field("isDefault"));

        ListView list = addresses.findViewById(R.id.mylistView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1 ? true : null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        // Opened with from 1, the address list answers a row click with RESULT_OK and the chosen
        // OrderAddressItem under item.
        list.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
        assertEquals("A1", ((OrderAddressItem) shadowOf(addresses).getResultIntent().getSerializableExtra("item")).getId());
    }

    @Test
    public void lastAddressDeletedLeavesNoRowToPick() {
        backend.setData(UrlUtils.CONSIGNEE_ADDRESS_LIST, "[{\"id\":\"A1\",\"consigneeName\":\"李四\",\"consigneePhone\":\"13900000000\","
                + "\"provinceName\":\"河南省\",\"cityName\":\"郑州市\",\"countyName\":\"金水区\",\"detailAddress\":\"花园路1号\",\"isDefault\":\"1\"}]");
        backend.setData(UrlUtils.CONSIGNEE_ADDRESS_DELETE, "{}");
        MyOrderAddressActivity addresses = open(MyOrderAddressActivity.class, new Intent().putExtra("from", 1));
        ListView list = addresses.findViewById(R.id.mylistView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1 ? true : null);

        // The list reply is emptied before deleting so the reload after the delete finds no
        // address.
        backend.setData(UrlUtils.CONSIGNEE_ADDRESS_LIST, "[]");
        // linear_del on the first row sends the delete request carrying that row's id.
        tap(list.getAdapter().getView(0, null, list).findViewById(R.id.linear_del));
        assertEquals("A1", request(UrlUtils.CONSIGNEE_ADDRESS_DELETE).field("id"));
        // the reload finds none: no row is left to tap
        assertEquals(Integer.valueOf(0), await(() -> list.getAdapter().getCount() == 0 ? 0 : null));
    }

    @Test
    public void areaPickerReopenedAfterAProvinceStartsAtTheProvinces() {
        backend.setData(UrlUtils.CONSIGNEE_ADDRESS_SYSAREA_LIST + "?sysAreaLevel=1", "[{\"sysAreaCode\":\"41\",\"sysAreaName\":\"河南省\"}]");
        backend.setData(UrlUtils.CONSIGNEE_ADDRESS_SYSAREA_LIST + "?sysAreaLevel=2", "[{\"sysAreaCode\":\"4101\",\"sysAreaName\":\"郑州市\"}]");
        backend.setData(UrlUtils.CONSIGNEE_ADDRESS_SYSAREA_LIST + "?sysAreaLevel=3", "[{\"sysAreaCode\":\"410105\",\"sysAreaName\":\"金水区\"}]");
        backend.setData(UrlUtils.CONSIGNEE_ADDRESS_ADD, "{}");
        AddMyAddressActivity add = open(AddMyAddressActivity.class, new Intent());
        tap(add.findViewById(R.id.et_city));
        ListView first = popup(add).getContentView().findViewById(R.id.listveiw);
        await(() -> first.getCount() == 1 ? true : null);
        later();
        // Only the province level is picked before the picker is closed.
        first.performItemClick(null, 0, 0);
        // closed at the city level, opened again
        tap(popup(add).getContentView().findViewById(R.id.image_close));
        tap(add.findViewById(R.id.et_city));
        ListView areas = popup(add).getContentView().findViewById(R.id.listveiw);
        for (String area : new String[]{"河南省", "郑州市", "金水区"}) {
            await(() -> areas.getCount() == 1 && area.equals(((AreaItem) areas.getAdapter().getItem(0)).getSysAreaName()) ? true : null);
            later();
            areas.performItemClick(null, 0, 0);
        }
        tap(add.findViewById(R.id.tv_send));
        StubBackend.Recorded added = request(UrlUtils.CONSIGNEE_ADDRESS_ADD);
        // All three codes come from the second pass, so reopening the picker starts again at the
        // provinces rather than at the city level where it was closed.
        assertEquals("41", added.field("provinceCode"));
        assertEquals("4101", added.field("cityCode"));
        assertEquals("410105", added.field("countyCode"));
    }
}
