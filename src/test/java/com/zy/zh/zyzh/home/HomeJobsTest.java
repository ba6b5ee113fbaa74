package com.zy.zh.zyzh.home;

import static com.zy.zh.zyzh.home.HomeHost.await;
import static com.zy.zh.zyzh.home.HomeHost.open;
import static com.zy.zh.zyzh.home.HomeHost.request;
import static com.zy.zh.zyzh.home.HomeHost.started;
import static com.zy.zh.zyzh.home.HomeHost.tap;
import static com.zy.zh.zyzh.home.HomeHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.Camera1Activity;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.TravelActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.ScanDetailActivity;
import com.zy.zh.zyzh.activity.homepage.AllAPPActivity;
import com.zy.zh.zyzh.activity.mypage.Family.AddFamilyMemberActivity;
import com.zy.zh.zyzh.activity.mypage.Family.CreateFamilyActivity;
import com.zy.zh.zyzh.activity.mypage.Family.MyFamilyActivity;
import com.zy.zh.zyzh.activity.mypage.Message.MessageFamilyListActivity;
import com.zy.zh.zyzh.activity.mypage.Message.MyMessageActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.activity.NewSearchActivity;
import com.zy.zh.zyzh.view.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.onekeyshare.OnekeyShare;
import stubserver.StubBackend;

/** One test per job of the home part (16-22, 24-26), each from the screen that opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private StubBackend backend;

    @Before
    public void setUp() {
        HomeHost.phone();
        backend = HomeHost.freshInstall();
    }

    private MainActivity home(String ordinaryMenus) {
        return HomeHost.home(backend, ordinaryMenus);
    }

    private static String menu(String name, int clickType, String webUrl, String action, int login) {
        return "{\"id\":\"" + Math.abs(name.hashCode()) + "\",\"name\":\"" + name + "\",\"groupName\":\"便民服务\",\"clickType\":" + clickType
                + ",\"webUrl\":\"" + webUrl + "\",\"androidAction\":\"" + action + "\",\"loginStatus\":" + login
                + ",\"authStatus\":0,\"authLevel\":0,\"tradeStatus\":0}";
    }

    @Test
    public void job16_homeMenuOpensItsWebServiceForTheUser() {
        String uid = HomeHost.signIn(backend);
        MainActivity main = home("[" + menu("公积金", 1, "https://h5.example/fund?uid=[用户标识]", "", 1) + "]");
        HomeHost.tapItem((GridView) main.findViewById(R.id.mygridView), 0);

        Intent web = started(main, WebViewActivity.class, 2000);
        assertEquals("https://h5.example/fund?uid=" + uid, web.getStringExtra("url"));
        StubBackend.Recorded click = request(backend, "/report/track/menuClick", 3000);
        assertEquals("便民服务", click.field("menuName"));
        assertEquals("公积金", click.field("subMenuName"));
    }

    @Test
    public void job17_allServicesSearchFindsAServiceAndOpensIt() {
        HomeHost.signIn(backend);
        backend.setData("/app-server/homePageInfo/menuInfo", "[{\"menuGroupId\":\"1\",\"name\":\"我的应用\",\"menuVoList\":[]},"
                + "{\"menuGroupId\":\"2\",\"name\":\"便民服务\",\"menuVoList\":["
                + menu("水费查询", 1, "https://h5.example/water", "", 0) + "]}]");
        MainActivity main = home("[" + menu("更多", 2, "", "更多", 0) + "]");
        HomeHost.tapItem((GridView) main.findViewById(R.id.mygridView), 0);
        AllAPPActivity all = open(started(main, AllAPPActivity.class, 2000));
        request(backend, "/app-server/homePageInfo/menuInfo", 3000);
        HomeHost.idle();

        tap(all, R.id.linear_edit);
        NewSearchActivity search = open(started(all, NewSearchActivity.class, 2000));
        ((EditText) search.findViewById(R.id.search_et)).setText("水费");
        ListView results = search.findViewById(R.id.listView);
        assertNotNull(await(() -> results.getAdapter().getCount() == 1 ? results : null, 2000));
        HomeHost.tapItem(results, 0);

        assertEquals("https://h5.example/water", started(search, WebViewActivity.class, 2000).getStringExtra("url"));
        assertEquals("水费", request(backend, "/report/track/menuClick", 3000).field("keyWord"));
    }

    @Test
    public void job18_articleIsReadAndFavourited() {
        HomeHost.signIn(backend);
        backend.setData("/app-server/article/findOne", "{\"saved\":false}");
        backend.setData("/app-server/collection/save", "null");
        WebViewActivity page = open(WebViewActivity.class,
                new Intent().putExtra("url", backend.url() + "/app-server/article/h5/77"));
        assertEquals("77", request(backend, UrlUtils.ARTICLE_FINDONE, 3000).field("articleId"));
        assertNotNull(await(() -> page.findViewById(R.id.image_right).isShown() ? page : null, 2000));

        tap(page, R.id.image_right);
        assertEquals("77", request(backend, UrlUtils.COLLECTION_SAVE, 3000).field("articleId"));
        assertNotNull(toast("收藏成功", 2000));
    }

    @Test
    public void job19_servicePageGetsTheSessionAndOpensTheIdCamera() throws Exception {
        HomeHost.signIn(backend);
        WebViewActivity page = open(WebViewActivity.class, new Intent().putExtra("url", backend.url() + "/app-v/#/my/card"));
        Object android = shadowOf(HomeHost.page(page)).getJavascriptInterface("android");

        assertEquals(SpUtil.getInstance().getString("toke"), android.getClass().getMethod("getToken").invoke(android));
        android.getClass().getMethod("openCameraActivity").invoke(android);
        HomeHost.idle();
        assertNotNull(started(page, Camera1Activity.class, 2000));
    }

    @Test
    public void job20_scannedPayCodeLeadsToPayment() throws Exception {
        backend.setData("/upp/order/find_one?qrNo=PAY-123", "{\"mchOrderNo\":\"M1\",\"merchantName\":\"城东超市\",\"amount\":\"12.50\"}");
        CaptureActivity scanner = open(CaptureActivity.class, new Intent().putExtra("from", "0"));
        ScanFrames.show(scanner, "PAY-123");

        Intent pay = started(scanner, ScanDetailActivity.class, 3000);
        assertTrue(pay.getStringExtra("qr_scan_result").contains("城东超市"));
    }

    @Test
    public void job21_servicePageIsSharedToWeChat() throws Exception {
        WebViewActivity page = open(WebViewActivity.class, new Intent().putExtra("url", backend.url() + "/app-v/#/my/recommend"));
        Object android = shadowOf(HomeHost.page(page)).getJavascriptInterface("android");
        android.getClass().getMethod("showShareImageWX", String.class, String.class, String.class, String.class)
                .invoke(android, "城市服务", "推荐给好友", "https://img.example/a.png", "https://h5.example/app");
        HomeHost.idle();

        assertEquals("Wechat", OnekeyShare.getLastPlatform());
        assertNotNull(OnekeyShare.getLastShare());
    }

    @Test
    public void job22_travelMenuOpensTheFlightBookingPage() {
        MainActivity main = home("[" + menu("旅游", 2, "", "旅游", 0) + "]");
        HomeHost.tapItem((GridView) main.findViewById(R.id.mygridView), 0);
        TravelActivity travel = open(started(main, TravelActivity.class, 2000));

        tap(travel, R.id.linear1);
        Intent web = started(travel, WebViewActivity.class, 2000);
        assertEquals("全国航班查询预订", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").startsWith("https://m.ctrip.com/html5/flight/"));
    }

    @Test
    public void job24_familyInvitationIsReadAndAccepted() {
        HomeHost.signIn(backend);
        String param = "{\"username\":\"李四\",\"homeName\":\"幸福之家\",\"homeNumber\":\"H100\",\"homeId\":\"9\","
                + "\"homeState\":\"1\",\"homeMsgType\":\"1\",\"sendUserId\":\"u9\"}";
        String message = "[{\"title\":\"家庭邀请\",\"text\":\"李四邀请您加入家庭\",\"sendUserId\":\"u9\",\"createTime\":\"2024-05-01\",\"clickEventParam\":" + param + "}]";
        backend.setData("/push/getuiRecord/homeMessageByPage", message);
        backend.setData("/push/getuiRecord/homeMessageList?sendUserId=u9", message);
        backend.setData("/app-server/home/UpdateMemberState", "null");
        MyMessageActivity centre = open(MyMessageActivity.class, null);
        ListView senders = await(() -> {
            ListView l = HomeHost.listIn(centre.findViewById(R.id.linear));
            return l != null && l.getAdapter() != null
                    && l.getAdapter().getCount() > l.getHeaderViewsCount() + l.getFooterViewsCount() ? l : null;
        }, 3000);
        assertNotNull(senders);
        int first = senders.getHeaderViewsCount();
        HomeHost.tapItem(senders, first);

        MessageFamilyListActivity family = open(started(centre, MessageFamilyListActivity.class, 2000));
        TextView accept = await(() -> family.findViewById(R.id.tv_ty), 3000);
        tap(accept);
        StubBackend.Recorded update = request(backend, UrlUtils.UPDATE_MEMBER_STATE, 3000);
        assertEquals("9", update.field("homeId"));
        assertEquals("0", update.field("type"));
        assertNotNull(await(() -> "已同意".equals(((TextView) family.findViewById(R.id.tv_jj)).getText().toString()) ? family : null, 2000));
    }

    @Test
    public void job25_familyIsCreatedFromTheMyFamilyMenu() {
        HomeHost.signIn(backend);
        backend.setData("/app-server/home/defaultHomeNumber", "\"\"");
        backend.setData("/app-server/home/create", "\"H200\"");
        MainActivity main = home("[" + menu("我的家庭", 2, "", "我的家庭", 1) + "]");
        HomeHost.tapItem((GridView) main.findViewById(R.id.mygridView), 0);
        MyFamilyActivity none = open(started(main, MyFamilyActivity.class, 3000));

        tap(none, R.id.tv_create);
        CreateFamilyActivity create = open(started(none, CreateFamilyActivity.class, 2000));
        ((EditText) create.findViewById(R.id.et_name)).setText("幸福之家");
        ((EditText) create.findViewById(R.id.et_nick)).setText("小王");
        tap(create, R.id.tv_send);

        StubBackend.Recorded created = request(backend, UrlUtils.CREATE_HOME, 3000);
        assertEquals("幸福之家", created.field("homename"));
        assertEquals("小王", created.field("homeAddress"));
        Intent family = started(create, MyFamilyActivity.class, 2000);
        assertEquals("H200", family.getStringExtra("familyId"));
        assertTrue(family.getBooleanExtra("isFamily", false));
    }

    @Test
    public void job26_headOfHouseholdInvitesAMemberByPhone() {
        HomeHost.signIn(backend);
        backend.setData("/app-server/home/findHomeInfoAndMemberInfo", "{\"home\":{\"homeId\":\"9\",\"homename\":\"幸福之家\","
                + "\"homeNumber\":\"H100\",\"homeIdentity\":\"0\"},\"member\":[]}");
        backend.setData("/app-server/home/homeOwnerAuthorizeByPhone", "null");
        Bundle extras = new Bundle();
        extras.putString("familyId", "H100");
        extras.putBoolean("isFamily", true);
        MyFamilyActivity family = open(MyFamilyActivity.class, new Intent().putExtras(extras));
        assertNotNull(await(() -> "户主".equals(((TextView) family.findViewById(R.id.tv_info)).getText().toString()) ? family : null, 3000));

        GridView relations = family.findViewById(R.id.gridview);
        HomeHost.tapItem(relations, 1);
        AddFamilyMemberActivity add = open(started(family, AddFamilyMemberActivity.class, 2000));
        assertEquals("妈妈", ((EditText) add.findViewById(R.id.et_name)).getText().toString());
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000001");
        tap(add, R.id.tv_send);

        StubBackend.Recorded invite = request(backend, UrlUtils.HOME_OWNER_AUTHORIZE, 3000);
        assertEquals("13900000001", invite.field("phone"));
        assertEquals("H100", invite.field("homeNumber"));
        assertEquals("妈妈", invite.field("homeAddress"));
        assertNotNull(toast("已向对方发送请求", 2000));
    }
}
