/*
 * Drives the home part's screens under Robolectric through the helpers inherited from HomeHost,
 * and judges each rule by what a user would see: a started intent, a toast, a view's text or
 * visibility, or a recorded backend request. Tests first set up their data as menu JSON, stubbed
 * backend replies or rows written through DatabaseHelper. They then open a screen and act on it,
 * or query the database directly. Scanner tests push a generated QR frame through ScanFrames, then
 * read the result the capture screen leaves or the screen it starts.
 */
package com.zy.zh.zyzh.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.CityEntity;
import com.zy.zh.zyzh.Item.HomePageAppItem;
import com.zy.zh.zyzh.Item.MessageItem;
import com.zy.zh.zyzh.NewAccount.activity.CaptureErrorActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.homepage.CityActivity;
import com.zy.zh.zyzh.activity.mypage.Family.AddFamilyMemberActivity;
import com.zy.zh.zyzh.activity.mypage.Family.CreateFamilyActivity;
import com.zy.zh.zyzh.activity.mypage.Message.MyMessageActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.GridBean;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.adapter.LifePageGroupAdapter;
import com.zy.zh.zyzh.newversion.item.LifeAndMyItem;
import com.zy.zh.zyzh.view.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The rules the home part's jobs rest on: menu gates, the forms' checks, scan routing, city and message lists. */
public class HomeRulesTest extends HomeHost {

    /**
     * Wraps the given menu item JSON in an array so the home grid lists it, then taps the grid's
     * first row. Each caller here passes one item, since only row 0 is tapped.
     */
    private MainActivity homeWith(String menu) {
        MainActivity main = home("[" + menu + "]");
        tapRow((GridView) main.findViewById(R.id.mygridView), 0);
        return main;
    }

    @Test
    public void menuItemsNeedingLoginOpenTheLoginScreenAndUnknownActionsAreNotOpen() {
        // Login status 1 with a web URL: the login screen is expected to start and the web view is
        // not.
        MainActivity main = homeWith("{\"id\":\"1\",\"name\":\"公积金\",\"clickType\":1,\"webUrl\":\"https://h5.example/fund\",\"loginStatus\":1}");
        assertNotNull(started(NewLoginActivity.class));
        assertNull(started(WebViewActivity.class));

        // Click type 2 with an action name no screen answers to: the not-yet-open toast is
        // expected, and this activity starts nothing.
        MainActivity other = homeWith("{\"id\":\"2\",\"name\":\"新功能\",\"clickType\":2,\"androidAction\":\"新功能\",\"loginStatus\":0}");
        assertEquals("该功能暂未开通，敬请期待", toast("该功能暂未开通，敬请期待"));
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    /** "More" on the second life group, which has one sub-group, opens that sub-group's action. */
    @Test
    public void aLifeGroupsMoreOpensItsOwnFirstSubGroup() {
        // The home activity only serves as the adapter's context here; its one menu item is never
        // tapped.
        MainActivity main = home("[{\"id\":\"1\",\"name\":\"公积金\",\"clickType\":2,\"androidAction\":\"新功能\",\"loginStatus\":0}]");
        // The template is filled with the group name, the sub-group name and the sub-group action,
        // so each group gets exactly one sub-group with an empty menu list.
        String group = "{\"name\":\"%s\",\"showType\":\"1\",\"appLifeGroupDTOList\":[{\"name\":\"%s\",\"menuNum\":1,\"loadType\":2,\"androidAction\":\"%s\",\"lifeMenuDTOList\":[]}]}";
        List<LifeAndMyItem> groups = new Gson().fromJson("[" + String.format(group, "出行", "公交", "公交") + "," + String.format(group, "缴费", "水费", "水费") + "]",
                new TypeToken<List<LifeAndMyItem>>() {}.getType());
        RecyclerView.Adapter rows = new LifePageGroupAdapter(main, groups, false);
        RecyclerView.ViewHolder second = rows.createViewHolder(new FrameLayout(main), 0);
        // Binds position 1, the 缴费 group, so the More link belongs to the second group and must
        // act on its own sub-group, 水费.
        rows.bindViewHolder(second, 1);
        tap(second.itemView.findViewById(R.id.tv_more));
        // The expected toast is the same one the unrecognised action gave in the previous test.
        assertEquals("该功能暂未开通，敬请期待", toast("该功能暂未开通，敬请期待"));
    }

    @Test
    public void familyFormsCheckTheirFieldsBeforeSending() {
        signIn(PHONE);
        CreateFamilyActivity create = open(CreateFamilyActivity.class);
        // Sent with every field empty, so the family-name check is expected to fire first.
        tap(create, R.id.tv_send);
        assertEquals("请输入家庭名称", toast("请输入家庭名称"));
        ((EditText) create.findViewById(R.id.et_name)).setText("幸福之家");
        // With a name filled in, the next check asks for the member's display name in the family.
        tap(create, R.id.tv_send);
        assertEquals("请输入你在家庭里显示的名字", toast("请输入你在家庭里显示的名字"));

        AddFamilyMemberActivity add = open(AddFamilyMemberActivity.class, new Intent().putExtra("familyId", "H100"));
        ((EditText) add.findViewById(R.id.et_name)).setText("哥哥");
        ((EditText) add.findViewById(R.id.et_phone)).setText("1234");
        // Four digits cannot pass as a phone number, so sending stops at the phone check.
        tap(add, R.id.tv_send);
        assertEquals("请输入正确的手机号", toast("请输入正确的手机号"));
        // No create or authorize request may reach the backend while a field check fails.
        assertTrue(backend.requests(UrlUtils.CREATE_HOME).isEmpty());
        assertTrue(backend.requests(UrlUtils.HOME_OWNER_AUTHORIZE).isEmpty());
    }

    @Test
    public void scannerHandsTheCodeBackToPagesAndTheFamilyForm() throws Exception {
        // From 3 is the family form's route: the scanner is expected to finish with RESULT_OK and
        // the decoded text under qr_scan_result.
        CaptureActivity forFamily = open(CaptureActivity.class, new Intent().putExtra("from", "3"));
        ScanFrames.show(forFamily, "H100");
        // The lambda yields null until the scanner is finishing, so the wait lasts until the
        // decode has ended the screen.
        assertNotNull(await(() -> forFamily.isFinishing() ? forFamily : null));
        assertEquals(Activity.RESULT_OK, shadowOf(forFamily).getResultCode());
        assertEquals("H100", shadowOf(forFamily).getResultIntent().getStringExtra("qr_scan_result"));

        // From 1 hands the text back under msg instead.
        CaptureActivity forPage = open(CaptureActivity.class, new Intent().putExtra("from", "1"));
        ScanFrames.show(forPage, "PILE-7");
        assertNotNull(await(() -> forPage.isFinishing() ? forPage : null));
        assertEquals("PILE-7", shadowOf(forPage).getResultIntent().getStringExtra("msg"));
    }

    @Test
    public void homeScanOpensLinksAndShowsOtherCodesAsText() throws Exception {
        // From 0 is the home scanner: an https link is expected to open in the web view, passed as
        // the url extra.
        CaptureActivity link = open(CaptureActivity.class, new Intent().putExtra("from", "0"));
        ScanFrames.show(link, "https://h5.example/event");
        assertEquals("https://h5.example/event", started(WebViewActivity.class).getStringExtra("url"));

        // The order lookup is made to fail, so plain text is expected to go to the QR query as
        // qrNo and then to the error screen under code.
        backend.setError("/upp/order/find_one", 1001, "不是收款码");
        CaptureActivity text = open(CaptureActivity.class, new Intent().putExtra("from", "0"));
        ScanFrames.show(text, "HELLO");
        assertEquals("HELLO", request(UrlUtils.QUERY_QR_CODE).field("qrNo"));
        assertEquals("HELLO", started(CaptureErrorActivity.class).getStringExtra("code"));
    }

    @Test
    public void cityPickerFindsCitiesByPinyinAndReturnsTheChoice() {
        CityEntity zz = new CityEntity();
        zz.setName("郑州");
        zz.setPinyin("zhengzhou");
        zz.setFirst("Z");
        CityEntity kf = new CityEntity();
        kf.setName("开封");
        kf.setPinyin("kaifeng");
        kf.setFirst("K");
        // Two cities are stored with their pinyin, which the search below matches on.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).insertCity(Arrays.asList(zz, kf));
        CityActivity picker = open(CityActivity.class, new Intent().putExtra("from", "structure").putExtra("locationCity", "开封"));

        ((EditText) picker.findViewById(R.id.edit_content)).setText("xian");
        // Xian occurs in neither stored pinyin, so the no-result text shows.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.no_search_result_tv).getVisibility());
        ((EditText) picker.findViewById(R.id.edit_content)).setText("zheng");
        ListView found = picker.findViewById(R.id.search_city_lv);
        // Zheng occurs in zhengzhou only, so the search list is expected to hold one row.
        assertEquals(1, found.getAdapter().getCount());
        tapRow(found, 0);

        // Tapping that row ends the picker with RESULT_CITY and the chosen name under city.
        assertEquals(CityActivity.RESULT_CITY, shadowOf(picker).getResultCode());
        assertEquals("郑州", shadowOf(picker).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void messageCentreCountsUnreadPushesAndMarksThemRead() {
        signIn(PHONE);
        // The remote message page is empty, so only the two rows stored below feed the centre.
        backend.setData("/push/getuiRecord/homeMessageByPage", "[]");
        MessageItem system = new MessageItem();
        system.setMessageId("m1");
        // Type 1 lands in the system row and type 0 in the notice row, as the checks below read
        // them.
        system.setMessageType("1");
        system.setStyleCode("default");
        system.setText("实名认证已通过");
        MessageItem notice = new MessageItem();
        notice.setMessageId("m2");
        notice.setMessageType("0");
        notice.setStyleCode("weihu");
        notice.setText("今晚系统维护");
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).insertMessage(system);
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).insertMessage(notice);

        MyMessageActivity centre = open(MyMessageActivity.class);
        assertEquals("实名认证已通过", ((TextView) centre.findViewById(R.id.system_con)).getText().toString());
        // One unread system message gives a count of 1.
        assertEquals("1", ((TextView) centre.findViewById(R.id.system_tv_count)).getText().toString());
        assertEquals("今晚系统维护", ((TextView) centre.findViewById(R.id.notice_con)).getText().toString());

        tap(centre, R.id.tv_all_read);
        // Marking all as read is expected to clear the stored unread state to 0 and hide both
        // count badges.
        assertEquals(0, DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getIsMessage());
        assertEquals(View.GONE, centre.findViewById(R.id.system_tv_count).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.notice_tv_count).getVisibility());
    }

    /** The all-apps groups stored through insertPageApp are what the app search finds by name. */
    @Test
    public void storedPageAppGroupsAreFoundBySearch() {
        // One group, g1, holding two menu entries.
        HomePageAppItem item = new Gson().fromJson("{\"data\":[{\"menuGroupId\":\"g1\",\"name\":\"政务\",\"menuVoList\":["
                + "{\"id\":\"1\",\"name\":\"公积金\"},{\"id\":\"2\",\"name\":\"社保\"}]}]}", HomePageAppItem.class);
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).insertPageApp(item.getData());
        // The text 公积 occurs in 公积金 but not in 社保, so the search gives one hit.
        List<GridBean> found = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getPageAppList("公积");
        assertEquals(1, found.size());
        assertEquals("公积金", found.get(0).getName());
    }
}
