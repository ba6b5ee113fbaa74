/*
 * Drives the home area's screens end to end against the stub backend, one test per job. Each test
 * first seeds answers with backend.setData, since most screens fetch as soon as they open, then
 * reaches its screen the way a user would: through home(), open, follow, or a Robolectric
 * controller when the test must pause, recreate or destroy it. It acts with tap, tapRow and js
 * calls on a page's bridge, and asserts on what the app sent (request, lastRequest) and on the
 * activities it started. The @Before in HomeHost loads the example data first, so any path a test
 * leaves unset still gets an answer. Shared state lives in the inherited app and backend.
 */
package com.zy.zh.zyzh.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCropActivity;
import com.zy.zh.zyzh.App.Share;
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
import com.zy.zh.zyzh.entity.GridBean;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.activity.NewSearchActivity;
import com.zy.zh.zyzh.newversion.bean.MainPageNewsRecommendBean;
import com.zy.zh.zyzh.newversion.fragment.FirstPageNewsItemFragment;
import com.zy.zh.zyzh.newversion.fragment.HandlePageFragment;
import com.zy.zh.zyzh.newversion.fragment.LifePageFragment;
import com.zy.zh.zyzh.view.FlowLayout;
import com.zy.zh.zyzh.view.viewpager.WrapContentHeightViewPager;
import com.zy.zh.zyzh.view.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import stubserver.StubBackend;

/** One test per job of the home part (16-22, 24-26), each from the screen that opens it. */
public class HomeJobsTest extends HomeHost {

    /**
     * Builds one ordinary menu as JSON for home() or a menuInfo group. The id is the absolute hash
     * of the name, so the same name always gives the same id. groupName is always 便民服务, which is
     * why the click report below carries that as menuName. The values are spliced in unescaped, so
     * names, URLs and actions must not contain quotes or backslashes.
     */
    private static String menu(String name, int clickType, String webUrl, String action, int login) {
        return "{\"id\":\"" + Math.abs(name.hashCode()) + "\",\"name\":\"" + name + "\",\"groupName\":\"便民服务\",\"clickType\":" + clickType
                + ",\"webUrl\":\"" + webUrl + "\",\"androidAction\":\"" + action + "\",\"loginStatus\":" + login
                + ",\"authStatus\":0,\"authLevel\":0,\"tradeStatus\":0}";
    }

    /**
     * The menu needs login (loginStatus 1), and its URL carries the [用户标识] placeholder. The
     * assertion on the opened URL shows the placeholder replaced by the uid that signIn returned,
     * e.g. fund?uid=[用户标识] becomes fund?uid=<uid>.
     */
    @Test
    public void homeMenuOpensItsWebServiceForTheUser() {
        String uid = signIn(PHONE);
        // The recommended groups and news columns are set before home() opens the tab, because the
        // tab fetches both while it loads.
        backend.setData(UrlUtils.MAIN_PAGE_RECOMMEND_CLASS, "[{\"id\":\"G7\",\"name\":\"热门服务\",\"remark\":\"常用\"}]");
        backend.setData(UrlUtils.MAIN_PAGE_BOTTOM_RECOMMEND_LIST, "[{\"id\":\"C3\",\"name\":\"本地新闻\"}]");
        MainActivity main = home("[" + menu("公积金", 1, "https://h5.example/fund?uid=[用户标识]", "", 1) + "]");
        // the recommended group's page and the news column's page each ask for their own list
        assertEquals("G7", request(UrlUtils.MAIN_PAGE_RECOMMEND_LIST).field("typeGroupId"));
        assertEquals("C3", request(UrlUtils.MAIN_PAGE_BOTTOM_NEWS_LIST).field("newsColumnsId"));
        // Row 0 is the grid's only menu, the one given to home() above.
        tapRow((GridView) main.findViewById(R.id.mygridView), 0);

        Intent web = started(WebViewActivity.class);
        assertEquals("https://h5.example/fund?uid=" + uid, web.getStringExtra("url"));
        // The click is also reported. menuName comes from the menu's groupName and subMenuName
        // from its name.
        StubBackend.Recorded click = request("/report/track/menuClick");
        assertEquals("便民服务", click.field("menuName"));
        assertEquals("公积金", click.field("subMenuName"));
    }

    /**
     * The 更多 menu (clickType 2, androidAction 更多) leads to the all-services screen. That screen's
     * groups come from menuInfo, and 水费查询 sits in the 便民服务 group.
     */
    @Test
    public void allServicesSearchFindsAServiceAndOpensIt() {
        signIn(PHONE);
        backend.setData("/app-server/homePageInfo/menuInfo", "[{\"menuGroupId\":\"1\",\"name\":\"我的应用\",\"menuVoList\":[]},"
                + "{\"menuGroupId\":\"2\",\"name\":\"便民服务\",\"menuVoList\":["
                + menu("水费查询", 1, "https://h5.example/water", "", 0) + "]}]");
        MainActivity main = home("[" + menu("更多", 2, "", "更多", 0) + "]");
        tapRow((GridView) main.findViewById(R.id.mygridView), 0);
        AllAPPActivity all = follow(AllAPPActivity.class);
        // Waits until the all-services screen has asked for menuInfo. idle() then lets the answer
        // fill the lists before the search opens.
        request("/app-server/homePageInfo/menuInfo");
        idle();

        tap(all, R.id.linear_edit);
        NewSearchActivity search = follow(NewSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_et)).setText("水费");
        ListView results = search.findViewById(R.id.listView);
        // await polls until the result list holds exactly one row, the single service whose name
        // contains 水费. Any other count keeps it waiting.
        assertNotNull(await(() -> results.getAdapter().getCount() == 1 ? results : null));
        tapRow(results, 0);

        assertEquals("https://h5.example/water", started(WebViewActivity.class).getStringExtra("url"));
        // A service opened from the search is reported with the typed text as keyWord.
        assertEquals("水费", request("/report/track/menuClick").field("keyWord"));
    }

    /** After a login the home tab loads its recommended groups and news columns again and shows the new pages. */
    @Test
    public void homeShowsTheNewRecommendedPagesAfterALogin() {
        signIn(PHONE);
        backend.setData(UrlUtils.MAIN_PAGE_RECOMMEND_CLASS, "[{\"id\":\"G7\",\"name\":\"热门服务\",\"remark\":\"常用\"}]");
        backend.setData(UrlUtils.MAIN_PAGE_BOTTOM_RECOMMEND_LIST, "[{\"id\":\"C3\",\"name\":\"本地新闻\"}]");
        home("[" + menu("公积金", 1, "https://h5.example/fund", "", 0) + "]");
        assertEquals("G7", request(UrlUtils.MAIN_PAGE_RECOMMEND_LIST).field("typeGroupId"));
        assertEquals("C3", request(UrlUtils.MAIN_PAGE_BOTTOM_NEWS_LIST).field("newsColumnsId"));

        // The new groups and columns must be in place before the broadcast. The reload it triggers
        // reads them, so the waits below see G8 and C4 instead of G7 and C3.
        backend.setData(UrlUtils.MAIN_PAGE_RECOMMEND_CLASS, "[{\"id\":\"G8\",\"name\":\"办事服务\",\"remark\":\"\"}]");
        backend.setData(UrlUtils.MAIN_PAGE_BOTTOM_RECOMMEND_LIST, "[{\"id\":\"C4\",\"name\":\"政务公开\"}]");
        app.sendBroadcast(new Intent("zkt_action_refresh_login"));
        waitUntil("the new group's page asks for its menus", () -> "G8".equals(backend.lastRequest(UrlUtils.MAIN_PAGE_RECOMMEND_LIST).field("typeGroupId")));
        waitUntil("the new column's page asks for its news", () -> "C4".equals(backend.lastRequest(UrlUtils.MAIN_PAGE_BOTTOM_NEWS_LIST).field("newsColumnsId")));
    }

    /** A recommended group of style 7 shows its items in their colour, also one given with alpha (#AARRGGBB). */
    @Test
    public void recommendedGroupShowsItsItemsInAColourWithAlpha() {
        // No signIn is needed here. The group data alone decides the style (showStyle 7) and the
        // item colour string.
        backend.setData(UrlUtils.MAIN_PAGE_RECOMMEND_CLASS, "[{\"id\":\"G7\",\"name\":\"热门服务\",\"remark\":\"常用\"}]");
        backend.setData(UrlUtils.MAIN_PAGE_RECOMMEND_LIST, "[{\"id\":\"R1\",\"name\":\"精选\",\"showStyle\":7,\"appActivityMenuVos\":["
                + "{\"id\":\"1\",\"name\":\"水费\",\"picUrl\":\"\",\"description\":\"缴水费\",\"color\":\"#FFE8541E\"}]}]");
        MainActivity main = home("[" + menu("公积金", 1, "https://h5.example/fund", "", 0) + "]");
        // Polls until the centre list exists and has an adapter. Only then can row 0 and its inner
        // grid be read.
        RecyclerView groups = await(() -> {
            RecyclerView list = main.findViewById(R.id.rv_first_page_center_item);
            return list != null && list.getAdapter() != null ? list : null;
        });
        RecyclerView items = row(groups, 0).findViewById(R.id.gv_item);
        TextView item = row(items, 0).findViewById(R.id.gv_item_tv_content);
        // #FFE8541E carries an alpha byte of FF. The text colour must equal the full ARGB int, so
        // the alpha has to be parsed too, not dropped.
        assertEquals(0xFFE8541E, item.getCurrentTextColor());
    }

    /** A search history chip of a service no longer in the app list opens nothing. */
    @Test
    public void historyChipOfARemovedServiceOpensNothing() {
        // Seeds the search history under function_history before the search screen opens and reads
        // it. The entry has only a name, so it matches no service in the app list.
        GridBean gone = new GridBean();
        gone.setName("旧服务");
        SpUtil.putListData("function_history", Collections.singletonList(gone));
        NewSearchActivity search = open(NewSearchActivity.class);
        FlowLayout chips = search.findViewById(R.id.flowlayout);
        // The chip shows the stored GridBean's name.
        assertEquals("旧服务", ((TextView) chips.getChildAt(0)).getText().toString());
        tap(chips.getChildAt(0));
        // Tapping the chip starts no activity: nothing is pending after it.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * 我的应用 holds the ids 12 and 1, and 1 is a prefix of 12. Removing 社保 (id 1, grid position 1)
     * must leave 12 alone, so the saved ids are exactly 12.
     */
    @Test
    public void removingAShortcutKeepsTheOthers() {
        signIn(PHONE);
        backend.setData("/app-server/homePageInfo/menuInfo", "[{\"menuGroupId\":\"1\",\"name\":\"我的应用\",\"menuVoList\":["
                + "{\"id\":\"12\",\"name\":\"公积金\",\"editEnabled\":1},{\"id\":\"1\",\"name\":\"社保\",\"editEnabled\":1}]},"
                + "{\"menuGroupId\":\"2\",\"name\":\"便民服务\",\"menuVoList\":[]}]");
        // UPDATE_MYAPP is answered with null, so saving gets a reply without any data.
        backend.setData(UrlUtils.UPDATE_MYAPP, "null");
        AllAPPActivity all = open(AllAPPActivity.class);
        tap(all, R.id.tv_edit);
        android.app.Activity edit = follow(com.zy.zh.zyzh.activity.homepage.ALLAPPEditActivity.class);
        GridView top = edit.findViewById(R.id.drag_grid_view);
        // getView(1, null, top) builds the row for position 1 through the adapter, so the row's
        // edit icon has the adapter's click handling.
        tap(top.getAdapter().getView(1, null, top).findViewById(R.id.image_edit));
        tap(edit, R.id.bar_title_right);
        assertEquals("12", request(UrlUtils.UPDATE_MYAPP).field("ids"));
    }

    /**
     * The mirror case. 我的应用 holds 12, and adding 社保 (id 1) must not be taken as already present
     * because 1 begins 12, so the saved ids become 12,1, in that order.
     */
    @Test
    public void aServiceWhoseIdBeginsAnAddedOneIsAdded() {
        signIn(PHONE);
        backend.setData("/app-server/homePageInfo/menuInfo", "[{\"menuGroupId\":\"1\",\"name\":\"我的应用\",\"menuVoList\":["
                + "{\"id\":\"12\",\"name\":\"公积金\",\"editEnabled\":1}]},"
                + "{\"menuGroupId\":\"2\",\"name\":\"便民服务\",\"menuVoList\":[{\"id\":\"1\",\"name\":\"社保\",\"editEnabled\":1}]}]");
        backend.setData(UrlUtils.UPDATE_MYAPP, "null");
        AllAPPActivity all = open(AllAPPActivity.class);
        tap(all, R.id.tv_edit);
        android.app.Activity edit = follow(com.zy.zh.zyzh.activity.homepage.ALLAPPEditActivity.class);
        ListView groups = edit.findViewById(R.id.mylistView);
        // Row 0 of the edit screen's group list is built through its adapter, and its inner grid
        // holds 便民服务's one service, 社保.
        GridView services = groups.getAdapter().getView(0, null, groups).findViewById(R.id.mygridView);
        tap(services.getAdapter().getView(0, null, services).findViewById(R.id.image_edit));
        tap(edit, R.id.bar_title_right);
        assertEquals("12,1", request(UrlUtils.UPDATE_MYAPP).field("ids"));
    }

    @Test
    public void articleIsReadAndFavourited() {
        // The article id comes from the page URL's last path part (/article/h5/77 gives 77).
        // findOne answers saved:false, which lets the favourite icon appear.
        signIn(PHONE);
        backend.setData("/app-server/article/findOne", "{\"saved\":false}");
        backend.setData("/app-server/collection/save", "null");
        WebViewActivity page = open(WebViewActivity.class,
                new Intent().putExtra("url", backend.url() + "/app-server/article/h5/77"));
        assertEquals("77", request(UrlUtils.ARTICLE_FINDONE).field("articleId"));
        // Polls until the favourite icon in the title bar is shown, i.e. findOne's answer has been
        // handled.
        assertNotNull(await(() -> page.findViewById(R.id.image_right).isShown() ? page : null));

        tap(page, R.id.image_right);
        // The favourite request carries the same article id as findOne.
        assertEquals("77", request(UrlUtils.COLLECTION_SAVE).field("articleId"));
        assertEquals("收藏成功", toast("收藏成功"));
    }

    @Test
    public void servicePageGetsTheSessionAndOpensTheIdCamera() throws Exception {
        // Both calls go through the page's JavaScript bridge object that bridge(page) returns.
        signIn(PHONE);
        WebViewActivity page = open(WebViewActivity.class, new Intent().putExtra("url", backend.url() + "/app-v/#/my/card"));
        Object android = bridge(page);

        // getToken hands the page the token stored under the toke key by signIn.
        assertEquals(SpUtil.getInstance().getString("toke"), js(android, "getToken"));
        js(android, "openCameraActivity");
        assertNotNull(started(Camera1Activity.class));
    }

    /** A page follows the user's location while it is open; closing it ends the updates. */
    @Test
    public void pageLocationUpdatesEndWhenThePageCloses() {
        // Both location permissions are granted before the page is built, so getLocation can
        // register for updates straight away.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A controller is used so the test can take the page through pause, stop and destroy
        // itself. setup() runs create, start and resume.
        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", backend.url() + "/app-v/#/life/nearby")).setup();
        settle();
        // getLocation answers true and leaves exactly one location listener registered.
        assertEquals(true, js(bridge(page.get()), "getLocation"));
        LocationManager location = app.getSystemService(LocationManager.class);
        assertEquals(1, shadowOf(location).getLocationUpdateListeners().size());

        // Once the page is destroyed no listener remains, so updates stop with the page.
        page.pause().stop().destroy();
        assertTrue(shadowOf(location).getLocationUpdateListeners().isEmpty());
    }

    /** A page in the 生活 tab asks for a picture: the album's, cropped square, is handed back to that page. */
    @Test
    public void lifeTabPageGetsThePictureFromTheAlbumCropped() throws Exception {
        // Opened as WelcomeActivity opens it. threeLinearLayout switches to the life tab.
        MainActivity main = open(MainActivity.class, new Intent().putExtra("from", "welcome"));
        tap(main, R.id.threeLinearLayout);
        WebView page = null;
        // Keeps the web view of the LifePageFragment among the fragments. If there is none, page
        // stays null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            page = f instanceof LifePageFragment ? f.getView().findViewById(R.id.webview) : page;
        }
        Object android = shadowOf(page).getJavascriptInterface("android");
        // The picture request is sent through a real click listener, so albumAndCrop can start it
        // with a tap as a user would.
        View pageButton = new View(main); // the page's button calls android.UpdateImg()
        pageButton.setOnClickListener(v -> js(android, "UpdateImg"));
        File picture = new File(app.getCacheDir(), "album.jpg");
        // Writes a 500x400 JPEG that stands for the picture chosen in the album.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(500, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        albumAndCrop(main, pageButton, picture);

        // The result goes back as a loaded URL, javascript:getUpdateImg("<base64>"). The Base64
        // text is taken from between the first and last quote.
        String answer = shadowOf(page).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:getUpdateImg(\""));
        byte[] jpeg = Base64.decode(answer.substring(answer.indexOf('"') + 1, answer.lastIndexOf('"')), Base64.DEFAULT);
        Bitmap sent = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The 500x400 source comes back as 300x300, so the page gets the square crop and not the
        // original picture.
        assertEquals("300x300", sent.getWidth() + "x" + sent.getHeight());
    }

    /** Taps the 办事 tab and returns its page's web view. */
    private WebView handleTabPage(MainActivity main) {
        // The loop keeps the web view of the HandlePageFragment among the fragments, or null if
        // none is attached.
        tap(main, R.id.secondLinearLayout);
        WebView page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            page = f instanceof HandlePageFragment ? f.getView().findViewById(R.id.webview) : page;
        }
        return page;
    }

    /** A page in the 办事 tab has a file input: the file the user picks is handed to that input. */
    @Test
    public void handleTabPageFileInputGetsThePickedFile() {
        signIn(PHONE);
        MainActivity main = open(MainActivity.class, new Intent().putExtra("from", "welcome"));
        WebView page = handleTabPage(main);
        Uri[][] given = new Uri[1][];
        // onShowFileChooser must return true, meaning the tab keeps the callback and will answer
        // it later. The params ask for one PDF file, with no capture.
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> given[0] = uris, new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"application/pdf"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        }));
        // The picked document is returned as the result of the last started activity, i.e. the
        // chooser the tab opened.
        Uri file = Uri.parse("content://com.android.providers.downloads.documents/document/7");
        shadowOf(main).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(file));
        // The callback gets an array holding exactly that one URI.
        assertArrayEquals(new Uri[]{file}, given[0]);
    }

    /** A page in the 办事 tab asks for the microphone: it gets it only once the user has allowed the app the microphone. */
    @Test
    public void handleTabPageGetsTheMicrophoneOnlyAfterTheUserAllowsIt() {
        // The app has not been allowed the microphone yet. The first request is therefore denied,
        // and the activity asks the user for RECORD_AUDIO.
        signIn(PHONE);
        MainActivity main = open(MainActivity.class, new Intent().putExtra("from", "welcome"));
        WebView page = handleTabPage(main);
        String[] answer = new String[1];
        PermissionRequest microphone = new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(backend.url()); }
            public String[] getResources() { return new String[]{RESOURCE_AUDIO_CAPTURE}; }
            public void grant(String[] resources) { answer[0] = "grant"; }
            public void deny() { answer[0] = "deny"; }
        };
        shadowOf(page).getWebChromeClient().onPermissionRequest(microphone);
        assertEquals("deny", answer[0]);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);

        // Granting the permission and then delivering the result to the activity acts out the user
        // allowing it. The order matters, because the activity checks the granted state.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The permission result must not be taken as one for the home scanner, so no
        // CaptureActivity is started.
        assertNull(started(CaptureActivity.class)); // the home scanner is not opened
        // Once the app holds the microphone, the same request is granted.
        shadowOf(page).getWebChromeClient().onPermissionRequest(microphone);
        assertEquals("grant", answer[0]);
    }

    /** A page in the 生活 tab asks to scan before the camera is allowed: allowing it doesn't open the home scanner. */
    @Test
    public void lifeTabPageScanAskedBeforeTheCameraOpensNoHomeScanner() {
        // Camera is denied first, so scanQRCode has to ask for it. The request read below is the
        // one the life tab's scan caused.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        MainActivity main = open(MainActivity.class, new Intent().putExtra("from", "welcome"));
        tap(main, R.id.threeLinearLayout);
        WebView page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            page = f instanceof LifePageFragment ? f.getView().findViewById(R.id.webview) : page;
        }
        js(shadowOf(page).getJavascriptInterface("android"), "scanQRCode");
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Allowing the camera for the page's request must not open the scanner that the home tab
        // starts for its own camera request.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(started(CaptureActivity.class));
    }

    @Test
    public void scannedPayCodeLeadsToPayment() throws Exception {
        // The stub path includes the query, so this order is found only for the exact scanned text
        // PAY-123.
        backend.setData("/upp/order/find_one?qrNo=PAY-123", "{\"mchOrderNo\":\"M1\",\"merchantName\":\"城东超市\",\"amount\":\"12.50\"}");
        CaptureActivity scanner = open(CaptureActivity.class, new Intent().putExtra("from", "0"));
        // ScanFrames.show hands the scanner the decoded text PAY-123, as if it had read the code.
        ScanFrames.show(scanner, "PAY-123");

        Intent pay = started(ScanDetailActivity.class);
        // The pay screen gets the order answer as the qr_scan_result extra, and it includes the
        // merchant name.
        assertTrue(pay.getStringExtra("qr_scan_result").contains("城东超市"));
    }

    @Test
    public void aPayCodeWithItsOwnAmountShowsTheAmountBeforePaying() throws Exception {
        // PAY-124 is used here so its stub path is distinct from the previous test's.
        backend.setData("/upp/order/find_one?qrNo=PAY-124", "{\"mchOrderNo\":\"M2\",\"merchantName\":\"城东超市\",\"amount\":\"12.50\"}");
        CaptureActivity scanner = open(CaptureActivity.class, new Intent().putExtra("from", "0"));
        ScanFrames.show(scanner, "PAY-124");

        // Opens the pay screen with the very intent the scanner started, so it reads the same
        // extras.
        ScanDetailActivity pay = open(ScanDetailActivity.class, started(ScanDetailActivity.class));
        // The order's own amount is shown in amount_et2 before paying.
        assertEquals("12.50", ((TextView) pay.findViewById(R.id.amount_et2)).getText().toString());
    }

    @Test
    public void servicePageIsSharedToWeChat() throws Exception {
        WebViewActivity page = open(WebViewActivity.class, new Intent().putExtra("url", backend.url() + "/app-v/#/my/recommend"));
        // The bridge call passes title, text, image URL and link, in that order.
        js(bridge(page), "showShareImageWX", "城市服务", "推荐给好友", "https://img.example/a.png", "https://h5.example/app");

        // The recorded share went to the platform named Wechat.
        assertEquals("Wechat", OnekeyShare.getLastPlatform());
        assertNotNull(OnekeyShare.getLastShare());
    }

    @Test
    public void aLinkSharedToWeChatGoesAsAWebPage() {
        // The arguments are, in order, the link, the image, title, text and platform name.
        Share.showShare2(app, "https://h5.example/app", "https://img.example/a.png", "城市服务", "推荐给好友", "Wechat");

        assertEquals("https://h5.example/app", OnekeyShare.getLastShare().getUrl());
        // The link is shared as a web page (SHARE_WEBPAGE) carrying the given URL.
        assertEquals(Platform.SHARE_WEBPAGE, OnekeyShare.getLastShare().getShareType());
    }

    @Test
    public void travelMenuOpensTheFlightBookingPage() {
        // The 旅游 menu has clickType 2 and androidAction 旅游, and opens the travel screen without a
        // login.
        MainActivity main = home("[" + menu("旅游", 2, "", "旅游", 0) + "]");
        tapRow((GridView) main.findViewById(R.id.mygridView), 0);
        TravelActivity travel = follow(TravelActivity.class);

        // linear1 opens the flight page in the app's web view with the title and URL checked
        // below.
        tap(travel, R.id.linear1);
        Intent web = started(WebViewActivity.class);
        assertEquals("全国航班查询预订", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").startsWith("https://m.ctrip.com/html5/flight/"));
    }

    @Test
    public void familyInvitationIsReadAndAccepted() {
        // homeState 1 gives an invitation that is still open, so the accept button (tv_ty) is
        // shown. The same message answers both the per-page list and the list for sender u9.
        signIn(PHONE);
        String param = "{\"username\":\"李四\",\"homeName\":\"幸福之家\",\"homeNumber\":\"H100\",\"homeId\":\"9\","
                + "\"homeState\":\"1\",\"homeMsgType\":\"1\",\"sendUserId\":\"u9\"}";
        String message = "[{\"title\":\"家庭邀请\",\"text\":\"李四邀请您加入家庭\",\"sendUserId\":\"u9\",\"createTime\":\"2024-05-01\",\"clickEventParam\":" + param + "}]";
        backend.setData("/push/getuiRecord/homeMessageByPage", message);
        backend.setData("/push/getuiRecord/homeMessageList?sendUserId=u9", message);
        backend.setData("/app-server/home/UpdateMemberState", "null");
        MyMessageActivity centre = open(MyMessageActivity.class);
        // Polls for up to 3000 ms for a list in the centre's linear layout that has at least one
        // row beyond its headers and footers.
        ListView senders = await(() -> {
            ListView l = listIn(centre.findViewById(R.id.linear));
            return l != null && l.getAdapter() != null
                    && l.getAdapter().getCount() > l.getHeaderViewsCount() + l.getFooterViewsCount() ? l : null;
        }, 3000);
        assertNotNull(senders);
        // The first data row follows the header rows, so its index is the header count.
        int first = senders.getHeaderViewsCount();
        tapRow(senders, first);

        MessageFamilyListActivity family = follow(MessageFamilyListActivity.class);
        TextView accept = await(() -> family.findViewById(R.id.tv_ty));
        tap(accept);
        // Accepting sends homeId 9 from the message's parameters, with type 0.
        StubBackend.Recorded update = request(UrlUtils.UPDATE_MEMBER_STATE);
        assertEquals("9", update.field("homeId"));
        assertEquals("0", update.field("type"));
        // Polls until the tv_jj label reads 已同意 after the update has been answered.
        assertNotNull(await(() -> "已同意".equals(((TextView) family.findViewById(R.id.tv_jj)).getText().toString()) ? family : null));
    }

    @Test
    public void anAcceptedInvitationsLabelSendsNothing() {
        // homeState 0 here, so the invitation is already accepted and tv_jj shows 已同意 from the
        // start.
        signIn(PHONE);
        String param = "{\"username\":\"李四\",\"homeName\":\"幸福之家\",\"homeNumber\":\"H100\",\"homeId\":\"9\","
                + "\"homeState\":\"0\",\"homeMsgType\":\"1\",\"sendUserId\":\"u9\"}";
        String message = "[{\"title\":\"家庭邀请\",\"text\":\"李四邀请您加入家庭\",\"sendUserId\":\"u9\",\"createTime\":\"2024-05-01\",\"clickEventParam\":" + param + "}]";
        backend.setData("/push/getuiRecord/homeMessageByPage", message);
        backend.setData("/push/getuiRecord/homeMessageList?sendUserId=u9", message);
        backend.setData("/app-server/home/UpdateMemberState", "null");
        MyMessageActivity centre = open(MyMessageActivity.class);
        ListView senders = await(() -> {
            ListView l = listIn(centre.findViewById(R.id.linear));
            return l != null && l.getAdapter() != null
                    && l.getAdapter().getCount() > l.getHeaderViewsCount() + l.getFooterViewsCount() ? l : null;
        }, 3000);
        assertNotNull(senders);
        tapRow(senders, senders.getHeaderViewsCount());

        MessageFamilyListActivity family = follow(MessageFamilyListActivity.class);
        TextView label = await(() -> family.findViewById(R.id.tv_jj));
        assertEquals("已同意", label.getText().toString());
        // a finger's tap: unlike performClick, a label that is not clickable ignores it
        later();
        long t = android.os.SystemClock.uptimeMillis();
        // Sends a down and an up touch 50 ms apart at point (1,1), as a real tap would.
        label.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        label.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
        // No UPDATE_MEMBER_STATE request was recorded, so tapping the label sent nothing.
        assertNull(backend.lastRequest(UrlUtils.UPDATE_MEMBER_STATE));
    }

    @Test
    public void familyIsCreatedFromTheMyFamilyMenu() {
        signIn(PHONE);
        // defaultHomeNumber answers an empty JSON string, so MyFamilyActivity offers to create a
        // family.
        backend.setData("/app-server/home/defaultHomeNumber", "\"\"");
        backend.setData("/app-server/home/create", "\"H200\"");
        MainActivity main = home("[" + menu("我的家庭", 2, "", "我的家庭", 1) + "]");
        tapRow((GridView) main.findViewById(R.id.mygridView), 0);
        MyFamilyActivity none = follow(MyFamilyActivity.class);

        // The path is: menu, MyFamilyActivity, tv_create, then CreateFamilyActivity, where name
        // and nickname are typed and sent.
        tap(none, R.id.tv_create);
        CreateFamilyActivity create = follow(CreateFamilyActivity.class);
        ((EditText) create.findViewById(R.id.et_name)).setText("幸福之家");
        ((EditText) create.findViewById(R.id.et_nick)).setText("小王");
        tap(create, R.id.tv_send);

        // The name is sent as homename and the nickname as homeAddress, which are the field names
        // the create request uses.
        StubBackend.Recorded created = request(UrlUtils.CREATE_HOME);
        assertEquals("幸福之家", created.field("homename"));
        assertEquals("小王", created.field("homeAddress"));
        // The number returned by create (H200) opens MyFamilyActivity as familyId, with isFamily
        // true.
        Intent family = started(MyFamilyActivity.class);
        assertEquals("H200", family.getStringExtra("familyId"));
        assertTrue(family.getBooleanExtra("isFamily", false));
    }

    /** A family photo picked while the screen was recreated (turned, or reclaimed) still goes on to the crop. */
    @Test
    public void familyPhotoPickedAcrossARecreatedScreenIsCropped() throws Exception {
        signIn(PHONE);
        // The same 500x400 JPEG as in the life tab test stands in for the album's picture.
        File picture = new File(app.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(500, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Built with a controller so that the screen can be recreated halfway through the pick.
        ActivityController<CreateFamilyActivity> create = Robolectric.buildActivity(CreateFamilyActivity.class).setup();
        allFilesAccess(create.get());
        tap(create.get(), R.id.image);
        // The dialog's content holds one container, and its second child is the 从相册选择 option.
        tap(((ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)); // 从相册选择
        assertNotNull(started());

        // The album result reaches the new instance, not the one that started the pick. The crop
        // must still start from there.
        create.recreate();
        create.get().onActivityResult(52, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(UCropActivity.class.getName(), started().getComponent().getClassName());
    }

    /** A news column's page rebuilt by the system (turned, or reclaimed) still asks for its own column's news. */
    @Test
    public void newsColumnPageSurvivesRecreation() {
        // A bare FragmentActivity hosts only the news pager, so the count of news requests below
        // comes from this page alone.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsPages()).commitNow();
        settle();
        assertEquals("C3", request(UrlUtils.MAIN_PAGE_BOTTOM_NEWS_LIST).field("newsColumnsId"));

        screen.recreate();
        // After recreation, exactly one more request must arrive, and it must still name column
        // C3.
        waitUntil("the rebuilt page asks for its news", () -> backend.requests(UrlUtils.MAIN_PAGE_BOTTOM_NEWS_LIST).size() == 2);
        assertEquals("C3", backend.lastRequest(UrlUtils.MAIN_PAGE_BOTTOM_NEWS_LIST).field("newsColumnsId"));
    }

    /** The home tab's news pager (vp_main_news) with the page of column C3, as the home tab builds it. */
    public static class NewsPages extends Fragment {
        /**
         * NewsPages is public and static so that the fragment manager can build it again itself
         * when the screen is recreated.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            WrapContentHeightViewPager pager = new WrapContentHeightViewPager(getContext());
            // The pager gets vp_main_news as its id, as the home tab gives it.
            // FragmentPagerAdapter tags its pages by container id and position, so a restored page
            // is matched to this pager.
            pager.setId(R.id.vp_main_news);
            MainPageNewsRecommendBean column = new MainPageNewsRecommendBean();
            column.setId("C3");
            pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    // Only one page, position 0, is ever built, for column C3. The column is
                    // passed into its constructor.
                    return new FirstPageNewsItemFragment(pager, column, position);
                }

                @Override
                public int getCount() {
                    return 1;
                }
            });
            return pager;
        }
    }

    @Test
    public void headOfHouseholdInvitesAMemberByPhone() {
        signIn(PHONE);
        // homeIdentity 0 makes the screen show the user as 户主, which the await below waits for.
        backend.setData("/app-server/home/findHomeInfoAndMemberInfo", "{\"home\":{\"homeId\":\"9\",\"homename\":\"幸福之家\","
                + "\"homeNumber\":\"H100\",\"homeIdentity\":\"0\"},\"member\":[]}");
        backend.setData("/app-server/home/homeOwnerAuthorizeByPhone", "null");
        Bundle extras = new Bundle();
        extras.putString("familyId", "H100");
        extras.putBoolean("isFamily", true);
        MyFamilyActivity family = open(MyFamilyActivity.class, new Intent().putExtras(extras));
        assertNotNull(await(() -> "户主".equals(((TextView) family.findViewById(R.id.tv_info)).getText().toString()) ? family : null));

        GridView relations = family.findViewById(R.id.gridview);
        // Grid position 1 is the relation prefilled as 妈妈 in the add screen.
        tapRow(relations, 1);
        AddFamilyMemberActivity add = follow(AddFamilyMemberActivity.class);
        assertEquals("妈妈", ((EditText) add.findViewById(R.id.et_name)).getText().toString());
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000001");
        tap(add, R.id.tv_send);

        // The invite sends the typed phone, the family number from the extras, and the relation
        // name as homeAddress.
        StubBackend.Recorded invite = request(UrlUtils.HOME_OWNER_AUTHORIZE);
        assertEquals("13900000001", invite.field("phone"));
        assertEquals("H100", invite.field("homeNumber"));
        assertEquals("妈妈", invite.field("homeAddress"));
        assertEquals("已向对方发送请求", toast("已向对方发送请求"));
    }
}
