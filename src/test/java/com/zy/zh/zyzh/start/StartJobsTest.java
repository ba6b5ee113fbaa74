/*
 * Drives the start, the main shell, the update check, push messages and the gesture lock through
 * Robolectric, with the example data that StartHost loads into the stub backend. Most tests build
 * each next activity from the intent the previous screen recorded, popped with
 * getNextStartedActivity, so each check sees only what that step started. The gesture tests share
 * SpUtil state: "is_act_password" turns the lock on, while "is_pass" and "act_error_count" record
 * the drawn result. draw feeds touch events to a 300 px grid. MyService's one-second timer is
 * driven by hand through StartHost's ticks and tick.
 */
package com.zy.zh.zyzh.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.igexin.sdk.message.GTTransmitMessage;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.GuideActivity;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.MyService;
import com.zy.zh.zyzh.activity.WelcomeActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.Account.UnlockSettingActivity;
import com.zy.zh.zyzh.activity.mypage.RealName.ExamineOkActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.MySettingActActivity;
import com.zy.zh.zyzh.activity.push.PushMessageService;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.login.ACTLoginActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The start, the main shell, the version check, push messages and the app lock. */
public class StartJobsTest extends StartHost {

    /** A first launch loads the home data, shows the guide and its consent, then the main screen. */
    @Test
    public void firstLaunchGoesThroughTheGuideToTheMainScreen() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup();
        welcome.windowFocusChanged(true);
        Intent guide = started();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // On its way to the guide the welcome screen must have requested both the menu data and
        // the download data.
        assertNotNull(backend.lastRequest(UrlUtils.MENU_INFO));
        assertNotNull(backend.lastRequest(UrlUtils.APP_DOWNLOAD));

        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_guide_protocol_agree).performClick();
        // Agreeing stores the consent under "isAllowProtocol", which the later-launch test sets
        // directly to skip the guide.
        assertTrue(SpUtil.getInstance().getBoolean("isAllowProtocol"));
        ViewPager pager = activity.findViewById(R.id.guide_ViewPager);
        // Jumps to the page at index 2, then idles the main looper so the page is laid out before
        // visibleStart searches for a shown start button.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        visibleStart(pager).performClick();

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The "from" extra tells MainActivity which screen opened it; the later launch passes
        // "welcome".
        assertEquals("guide", main.getStringExtra("from"));
    }

    /** A later launch fills the city table, shows the cached launch ad with its count-down, then the main screen. */
    @Test
    public void laterLaunchShowsTheCachedAdThenTheMainScreen() {
        // Stored consent takes the launch past the guide.
        SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
        // The cached ad is a JSON array of envelopes whose window runs from yesterday to tomorrow,
        // so now falls inside start <= now < end.
        SpUtil.getInstance().savaString("Advertising", "[{\"status\":1,\"data\":{\"id\":\"9\",\"enable\":1,"
                + "\"startTime\":\"" + day(-1) + "\",\"endTime\":\"" + day(1) + "\",\"updateTime\":\"" + day(-1) + "\","
                + "\"androidUrl\":\"\",\"androidAddress\":\"\",\"clickType\":1}}]");
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup();
        welcome.windowFocusChanged(true);
        // The launch fills the city table, where 新乡 maps to 410700.
        assertEquals("410700", DatabaseHelper.getInstance(app).getCityCode("新乡"));
        await(() -> null, 1000);
        // After about a second the count-down is visible and reads "03".
        assertEquals(View.VISIBLE, welcome.get().findViewById(R.id.ll_advertisingTime).getVisibility());
        assertEquals("03", ((TextView) welcome.get().findViewById(R.id.tv_advertisingTime)).getText().toString());
        // Nothing starts while the ad counts down.
        assertNull(shadowOf(welcome.get()).getNextStartedActivity());

        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("welcome", main.getStringExtra("from"));
        assertNotNull(backend.lastRequest(UrlUtils.IMG_ACTIVE));
    }

    /** The main shell switches its tabs; 办事 and 我的 ask a logged-out user to log in. */
    @Test
    public void mainScreenSwitchesTabsAndAsksForLoginOnHandleAndMine() {
        MainActivity main = launchMain().get();
        ViewPager pager = main.findViewById(R.id.ViewPagerLayout);
        tap(main, R.id.newsLinearLayout);
        // The pager index follows the tab: 资讯 is page 1 and 生活 page 3.
        assertEquals(1, pager.getCurrentItem());
        tap(main, R.id.threeLinearLayout);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.threeLinearLayout).isSelected());

        // For a logged-out user 办事 and 我的 start NewLoginActivity instead of switching pages, with
        // loginType 1 for 办事, so the pager stays on page 3.
        tap(main, R.id.secondLinearLayout);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("loginType", 0));
        tap(main, R.id.fourLinearLayout);
        assertEquals(NewLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, pager.getCurrentItem());
        // await polls until the backend has recorded a FINDMYMENU request, for up to 3000 ms, and
        // that request must carry typeEnum 3.
        assertEquals("3", await(() -> backend.lastRequest(UrlUtils.FINDMYMENU), 3000).field("typeEnum"));
    }

    /** VERSION_LAST naming a newer version opens the update dialog with its description. */
    @Test
    public void newerVersionOpensTheUpdateDialog() {
        backend.setData(UrlUtils.VERSION_LAST, "{\"verNumber\":\"1.2.0\",\"verUrl\":\"" + backend.url()
                + "/app.apk\",\"verForceUpdate\":\"0\",\"verDescribed\":\"新增生活缴费\"}");
        launchMain();
        // The dialog is awaited until one is showing, since the version check answers after the
        // main screen has started.
        Dialog update = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        }, 3000);
        assertEquals("新增生活缴费", ((TextView) update.findViewById(R.id.tv_content)).getText().toString());
    }

    /** A Getui message reaches the open screen as a dialog and counts as unread; its button opens the page. */
    @Test
    public void pushMessageIsShownOnTheOpenScreen() {
        MainActivity main = launchMain().get();
        // The push service is built directly and its callback called with a hand-made message
        // whose payload is the UTF-8 JSON below.
        PushMessageService push = Robolectric.buildService(PushMessageService.class).create().get();
        String payload = "{\"id\":7,\"messageType\":\"2\",\"title\":\"停水通知\",\"text\":\"明日停水\",\"styleCode\":\"default\","
                + "\"actionOnAccept\":\"1\",\"param\":{\"messageId\":\"m7\",\"target\":\"" + backend.url() + "/notice\"}}";
        push.onReceiveMessageData(push, new GTTransmitMessage("appid", "task", "m7", app.getPackageName(), "cid",
                payload.getBytes(StandardCharsets.UTF_8)));
        // Idling the main looper lets the dialog posted from the service appear.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("停水通知", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("明日停水", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The unread count appears on the badge of the 我的 tab.
        assertEquals("1", ((TextView) main.findViewById(R.id.fourLinearLayout).findViewById(R.id.tv_count)).getText().toString());
        later();
        // The confirm button opens the page named by "target" in param, passed on as the "url"
        // extra.
        dialog.findViewById(R.id.tv_queding).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(backend.url() + "/notice", page.getStringExtra("url"));
    }

    /** A real-name review message's button opens the review result page. */
    @Test
    public void identityReviewPushOpensTheResultPage() {
        // The user is signed in before the main screen starts.
        signIn(PHONE);
        launchMain();
        PushMessageService push = Robolectric.buildService(PushMessageService.class).create().get();
        String payload = "{\"id\":8,\"messageType\":\"1\",\"title\":\"实名审核\",\"text\":\"审核已通过\",\"styleCode\":\"default\","
                + "\"param\":{\"messageId\":\"m8\",\"identityState\":\"0\",\"name\":\"张三\",\"idCardNum\":\"410102199001011234\"}}";
        push.onReceiveMessageData(push, new GTTransmitMessage("appid", "task", "m8", app.getPackageName(), "cid",
                payload.getBytes(StandardCharsets.UTF_8)));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("实名审核", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        later();
        dialog.findViewById(R.id.tv_queding).performClick();
        Intent page = started(ExamineOkActivity.class);
        assertNotNull(page);
        assertEquals("张三", page.getStringExtra("idcode_userName"));
    }

    /** With the gesture lock on, coming back after more than 60 s in the background opens the lock. */
    @Test
    public void appLocksAfterAMinuteInTheBackground() throws Exception {
        signIn(PHONE);
        SpUtil.getInstance().savaBoolean("is_act_password", true);
        launchMain();
        // Launching main starts MyService, whose handler is taken out by reflection so its
        // one-second ticks can be driven without real time.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        Handler ticks = ticks(Robolectric.buildService(MyService.class, started).create().get());
        // With the lock on, the first tick opens ACTLoginActivity at once, and that intent is
        // consumed here.
        tick(ticks, 1);
        assertEquals(ACTLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        foreground(false);
        // In the background, 61 ticks pass the 60 s limit but start nothing while the app is away.
        tick(ticks, 61);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Back in the foreground one more tick opens the lock, with "from" set to "login".
        foreground(true);
        tick(ticks, 1);
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(ACTLoginActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals("login", lock.getStringExtra("from"));
        ACTLoginActivity screen = Robolectric.buildActivity(ACTLoginActivity.class, lock).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lock_9_view).getVisibility());
    }

    /** Backing out of the check that turns the gesture lock off leaves the lock on and asks for no new gesture. */
    @Test
    public void gestureLockStaysOnWhenItsOffCheckIsLeft() {
        signIn(PHONE);
        SpUtil.getInstance().savaBoolean("is_act_password", true);
        UnlockSettingActivity unlock = open(UnlockSettingActivity.class);
        // Turning the lock off first asks for the current gesture in ACTLoginActivity.
        tap(unlock, R.id.drawableSwitch);
        Intent check = shadowOf(app).getNextStartedActivity();
        assertEquals(ACTLoginActivity.class.getName(), check.getComponent().getClassName());

        // A cancelled result from that check must start no new-gesture screen and must leave the
        // setting on.
        shadowOf(unlock).receiveResult(check, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(SpUtil.getInstance().getBoolean("is_act_password"));
    }

    /** After four wrong gestures the right one on the last try still unlocks, and the login stays. */
    @Test
    public void rightGestureOnTheLastTryUnlocks() {
        signIn(PHONE);
        SpUtil.getInstance().savaBoolean("is_act_password", true);
        MySettingActActivity setting = Robolectric.buildActivity(MySettingActActivity.class).setup().get();
        draw(setting, 50, 50, 250, 50, 250, 250); // 1-2-3-6-9
        draw(setting, 50, 50, 250, 50, 250, 250);
        // Clearing "is_pass" here means the assertion below can only pass if the lock screen sets
        // it.
        SpUtil.getInstance().savaBoolean("is_pass", false);

        ACTLoginActivity lock = Robolectric.buildActivity(ACTLoginActivity.class,
                new Intent(app, ACTLoginActivity.class).putExtra("from", "login")).setup().get();
        // Each wrong pattern lowers act_error_count from its default of 5, so four of them leave 5
        // - 4 = 1 try.
        for (int i = 0; i < 4; i++) {
            draw(lock, 50, 50, 50, 250, 250, 250); // 1-4-7-8-9
        }
        assertEquals(1, SpUtil.getInstance().getInteger("act_error_count", 5));
        // The right pattern on that last try sets is_pass, finishes the screen, keeps the
        // auto-login and resets the counter to 5.
        draw(lock, 50, 50, 250, 50, 250, 250);
        assertTrue(SpUtil.getInstance().getBoolean("is_pass"));
        assertTrue(lock.isFinishing());
        assertTrue(LoginInfo.getInstance(app).isAutoLogin());
        assertEquals(5, SpUtil.getInstance().getInteger("act_error_count", 5));
    }

    /** Draws on the screen's 300 px gesture grid (node centres at 50, 150, 250) through the x, y points. */
    private static void draw(android.app.Activity screen, float... points) {
        View grid = screen.findViewById(R.id.lock_9_view);
        // The grid is measured and laid out at 300 by 300 px by hand, so the node centres fall at
        // 50, 150 and 250 whatever the screen size.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, 300, 300);
        for (int i = 0; i < points.length; i += 2) {
            // The first point is sent as ACTION_DOWN and the rest as ACTION_MOVE, and the UP below
            // repeats the last point: 50,50,250,50,250,250 gives DOWN(50,50), MOVE(250,50),
            // MOVE(250,250), UP(250,250).
            touch(grid, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, points[i], points[i + 1]);
        }
        touch(grid, MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1]);
        // Idling lets any work posted by the gesture view run before the caller checks SpUtil.
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now and the meta state is 0; the event goes straight
        // to onTouchEvent, bypassing dispatch.
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private ActivityController<MainActivity> launchMain() {
        Intent intent = new Intent(app, MainActivity.class).putExtra("from", "welcome");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // A fixed wait after setup gives the main screen's startup requests time to be answered.
        await(() -> null, 1500);
        return main;
    }

    private static View visibleStart(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View start = pager.getChildAt(i).findViewById(R.id.tv_guide_start);
            if (start.getVisibility() == View.VISIBLE) {
                return start;
            }
        }
        throw new AssertionError("no 立即体验 button");
    }

    private static String day(int offset) {
        // The offset counts whole days of 86400000 ms from now, e.g. -1 gives this time yesterday,
        // written in the ad's "yyyy-MM-dd HH:mm:ss" form.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }
}
