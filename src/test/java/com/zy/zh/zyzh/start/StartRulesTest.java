/*
 * Drives the app's start screens under Robolectric and checks the rules each one keeps:
 * WelcomeActivity's session-key exchange and launch ad, GuideActivity's consent, MainActivity's
 * environment checks, update prompt, deep link, clipboard code and relogin notice, the splash ad's
 * countdown, and the push and lock branches. Most tests first seed stored values through SpUtil or
 * shape the StartHost backend's answers, then launch one screen and read what it left behind:
 * started intents, the latest dialog, stored values or the requests the backend received. Much of
 * the app's work finishes after the launch call returns, so results are read after a timed wait or
 * by polling with await.
 */
package com.zy.zh.zyzh.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.igexin.sdk.message.GTTransmitMessage;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Receiver.NotificationClickReceiver;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.GuideActivity;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.MyService;
import com.zy.zh.zyzh.activity.StartAdvertisingActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.WelcomeActivity;
import com.zy.zh.zyzh.activity.push.PushMessageService;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/** The rules the start rests on: the key exchange, the launch ad, MainActivity's checks and entries, push and lock branches. */
public class StartRulesTest extends StartHost {

    // ---- WelcomeActivity

    @Test
    public void loggedInLaunchExchangesTheSessionKeyAndReadsTheRealNameState() {
        // Signing in first sends the welcome screen down its logged-in path, the one that
        // exchanges the session key.
        signIn(PHONE);
        // Consent is stored as given; in StartWalkTest, where it is not, WelcomeActivity goes on
        // to GuideActivity instead.
        SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
        launchWelcome();
        // The key is stored later than the launch, so the stored "aes_key" is polled for up to
        // 3000 ms, with an empty string counted as not yet there; it must equal the key the
        // backend issued.
        assertEquals(backend.aesKey(), await(() -> {
            String key = SpUtil.getInstance().getString("aes_key");
            return key.isEmpty() ? null : key;
        }, 3000));
        // Only the request to IDENTITY_FACE_FIND is checked, not what the app does with the
        // answer.
        assertNotNull(backend.lastRequest(UrlUtils.IDENTITY_FACE_FIND));
    }

    @Test
    public void launchWithoutACachedAdGoesStraightToMainAndCachesTheServedAd() {
        // No "Advertising" entry is stored beforehand, so the welcome screen has no cached ad to
        // show.
        SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
        WelcomeActivity welcome = launchWelcome().get();
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The served ad is recognised in the cache by the updateTime value the backend sends with
        // it.
        assertTrue(SpUtil.getInstance().getString("Advertising").contains("\"updateTime\":\"2020-01-01 00:00:00\""));
    }

    @Test
    public void tappingTheLaunchAdOpensItsPage() {
        SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
        // The cached ad is a one-entry array: enabled, with a start and end window wide enough to
        // include the current time, an empty androidUrl and an androidAddress on the backend, so
        // clickType 1 opens that address.
        SpUtil.getInstance().savaString("Advertising", "[{\"status\":1,\"data\":{\"id\":\"9\",\"enable\":1,"
                + "\"startTime\":\"2000-01-01 00:00:00\",\"endTime\":\"2999-01-01 00:00:00\",\"updateTime\":\"x\","
                + "\"androidUrl\":\"\",\"androidAddress\":\"" + backend.url() + "/ad\",\"clickType\":1}}]");
        WelcomeActivity welcome = launchWelcome().get();
        // The 300 ms wait gives the ad view time to appear before it is clicked.
        await(() -> null, 300);
        welcome.findViewById(R.id.iv_advertising).performClick();
        Intent page = shadowOf(welcome).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.url() + "/ad", page.getStringExtra("url"));
        // The welcome screen finishes as it opens the ad page.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void tappingALocationLaunchAdOpensItsPageOnceLocationIsAllowed() {
        // Both location permissions are granted up front, since this address carries
        // action=location and the page is opened only once location is allowed.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        SpUtil.getInstance().savaBoolean("isAllowProtocol", true);
        SpUtil.getInstance().savaString("Advertising", "[{\"status\":1,\"data\":{\"id\":\"9\",\"enable\":1,"
                + "\"startTime\":\"2000-01-01 00:00:00\",\"endTime\":\"2999-01-01 00:00:00\",\"updateTime\":\"x\","
                + "\"androidUrl\":\"\",\"androidAddress\":\"" + backend.url() + "/ad?action=location\",\"clickType\":1}}]");
        WelcomeActivity welcome = launchWelcome().get();
        await(() -> null, 300);
        welcome.findViewById(R.id.iv_advertising).performClick();
        Intent page = shadowOf(welcome).getNextStartedActivity();
        // A message here turns a missing page into a clear failure instead of a
        // NullPointerException on the next line.
        assertNotNull("no page opened", page);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.url() + "/ad?action=location", page.getStringExtra("url"));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void refusingTheConsentLeavesTheGuide() {
        // setup() creates, starts and resumes the guide, which shows the consent dialog; the test
        // reaches it as the latest dialog.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_guide_protocol_disagree).performClick();
        assertTrue(guide.isFinishing());
        assertFalse(SpUtil.getInstance().getBoolean("isAllowProtocol"));
    }

    // ---- MainActivity's checks and entries

    @Test
    public void anEmulatorIsToldTheAppDoesNotRunThereAndConfirmCloses() {
        // A build fingerprint shaped like an emulator's is what MainActivity's emulator check
        // sees.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        MainActivity main = launchMain(new Intent(app, MainActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.content)).getText().toString();
        // Only the ending of the message is matched, and the full text is the failure message so a
        // mismatch shows what was shown.
        assertTrue(text, text.endsWith("不支持在模拟器上运行"));
        // later() lets the app's double-tap guard pass, as StartWalkTest's touch relies on, so the
        // confirm click is not dropped.
        later();
        dialog.findViewById(R.id.submit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aProxyIsWarnedAndMayBeIgnored() {
        // JVM system properties for an HTTP proxy are what MainActivity's proxy check reads here.
        System.setProperty("http.proxyHost", "10.0.0.2");
        System.setProperty("http.proxyPort", "8888");
        MainActivity main = launchMain(new Intent(app, MainActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.content)).getText().toString().startsWith("监测到您的网络环境存在安全风险"));
        later();
        // Cancel is the ignore choice: the warning goes and MainActivity stays open.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(main.isFinishing());
    }

    @Test
    public void aForcedUpdateCannotBePutOff() {
        // The backend reports a newer version with verForceUpdate "1", the forced case.
        backend.setData(UrlUtils.VERSION_LAST, "{\"verNumber\":\"2.0.0\",\"verUrl\":\"" + backend.url()
                + "/app.apk\",\"verForceUpdate\":\"1\",\"verDescribed\":\"重要更新\"}");
        launchMain(new Intent(app, MainActivity.class));
        // The update dialog appears only after the version request returns, so the latest dialog
        // is polled for up to 3000 ms until it is showing.
        Dialog update = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        }, 3000);
        // In the forced case tv_queding is GONE and the dialog is not cancelable, so Back cannot
        // dismiss it either.
        assertEquals(android.view.View.GONE, update.findViewById(R.id.tv_queding).getVisibility());
        assertFalse(shadowOf(update).isCancelable());
    }

    @Test
    public void theAccountDeepLinkOpensTheLifeTab() {
        // classId=account with an empty id selects page index 3, the fourth page of the main
        // ViewPager.
        MainActivity main = launchMain(new Intent(app, MainActivity.class).setData(Uri.parse("zyzh://main?classId=account&id=")));
        assertEquals(3, ((ViewPager) main.findViewById(R.id.ViewPagerLayout)).getCurrentItem());
    }

    @Test
    public void aPromoterCodeOnTheClipboardIsReported() {
        // all-files access granted, as the settings screen MainActivity opens for it would
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The reward request answers with data null; the test checks only what was sent.
        backend.setData(UrlUtils.PROMOTION_REWARD, "null");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds other text before the code; only the marked part, with its $* and *$
        // marks, is sent.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "来自推广员 $*AB12*$"));
        launchMain(new Intent(app, MainActivity.class));
        // The report is sent after launch, so the backend is polled for up to 3000 ms and
        // qrcodeIndex is read from the request found.
        assertEquals("$*AB12*$", await(() -> backend.lastRequest(UrlUtils.PROMOTION_REWARD), 3000).field("qrcodeIndex"));
        await(() -> null, 300);
        // Once reported, the clipboard holds an empty text in place of the code.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aReloginNoticeLogsOutAndOffersLogin() {
        signIn(PHONE);
        // A "from" of "json" with a "content" extra is the relogin case: the content is shown
        // verbatim and auto-login is switched off.
        launchMain(new Intent(app, MainActivity.class).putExtra("from", "json").putExtra("content", "您的账号已在其他设备登录"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的账号已在其他设备登录", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        assertFalse(com.zy.zh.zyzh.myUtils.LoginInfo.getInstance(app).isAutoLogin());
    }

    // ---- StartAdvertisingActivity

    @Test
    public void theSplashAdCountdownOpensTheMainScreenOnceAndCloses() {
        // launchSplash caches an ad with no addresses, so nothing but the countdown leads on from
        // the splash.
        StartAdvertisingActivity splash = launchSplash().get();
        await(() -> null, 5000);
        // Exactly one MainActivity start: the end of the countdown must not start a second.
        assertEquals(1, mainScreensStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skippingTheSplashAdOpensTheMainScreenOnce() {
        StartAdvertisingActivity splash = launchSplash().get();
        await(() -> null, 1000);
        // The skip is clicked one second in; the 5000 ms wait after it gives a countdown still
        // running time to start a second main screen, which the count of 1 rules out.
        splash.findViewById(R.id.ll_advertisingTime).performClick();
        await(() -> null, 5000);
        assertEquals(1, mainScreensStarted());
    }

    @Test
    public void leavingTheSplashAdWithBackOpensNothing() {
        ActivityController<StartAdvertisingActivity> splash = launchSplash();
        await(() -> null, 1000);
        // finish() followed by pause, stop and destroy is how leaving with Back is played out; any
        // timer that still fired after destroy would show up in the count.
        splash.get().finish();
        splash.pause().stop().destroy();
        await(() -> null, 5000);
        assertEquals(0, mainScreensStarted());
    }

    // ---- push and lock

    @Test
    public void aLoggedInElsewhereMessageIsNotShownButSentToTheNotificationReceiver() {
        // MainActivity is launched first so its latest dialog can serve as the baseline.
        launchMain(new Intent(app, MainActivity.class));
        Dialog before = ShadowDialog.getLatestDialog();
        PushMessageService push = Robolectric.buildService(PushMessageService.class).create().get();
        // The payload is a logged-in-elsewhere notice of messageType "5" with a messageId in
        // param.
        String payload = "{\"id\":8,\"messageType\":\"5\",\"title\":\"下线通知\",\"text\":\"您的账号在其他设备登录\","
                + "\"styleCode\":\"default\",\"param\":{\"messageId\":\"m8\"}}";
        push.onReceiveMessageData(push, new GTTransmitMessage("appid", "task", "m8", app.getPackageName(), "cid",
                payload.getBytes(StandardCharsets.UTF_8)));
        // Idling the main looper runs whatever the service posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is still the baseline, so the message raised no dialog.
        assertEquals(before, ShadowDialog.getLatestDialog());
        Intent logout = null;
        // Every broadcast sent is scanned and the last one with the logout action kept; if none
        // was sent, logout stays null and the next line fails.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("zkt_action_getui_push_loginout".equals(sent.getAction())) {
                logout = sent;
            }
        }
        // The broadcast must be explicit, addressed to NotificationClickReceiver.
        assertEquals(NotificationClickReceiver.class.getName(), logout.getComponent().getClassName());
    }

    @Test
    public void aShortStayInTheBackgroundDoesNotLock() throws Exception {
        signIn(PHONE);
        // is_act_password switches on the lock that the service's ticks check.
        SpUtil.getInstance().savaBoolean("is_act_password", true);
        // The service is created by hand and its Handler driven tick by tick through the StartHost
        // helpers rather than by the clock.
        Handler ticks = ticks(Robolectric.buildService(MyService.class).create().get());
        tick(ticks, 1);
        // Whatever the first tick started is drained, so the final check sees only starts made
        // after the return.
        shadowOf(app).getNextStartedActivity();
        foreground(false);
        // Thirty ticks in the background is the short stay under test.
        tick(ticks, 30);
        foreground(true);
        tick(ticks, 1);
        // No screen at all is started on return, so no lock screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private ActivityController<WelcomeActivity> launchWelcome() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup();
        // The welcome screen is also told its window gained focus before it is handed back.
        welcome.windowFocusChanged(true);
        return welcome;
    }

    private static ActivityController<StartAdvertisingActivity> launchSplash() {
        // This cached ad is a single object rather than an array, with empty androidUrl and
        // androidAddress.
        SpUtil.getInstance().savaString("Advertising", "{\"status\":1,\"data\":{\"id\":\"9\",\"enable\":1,"
                + "\"androidUrl\":\"\",\"androidAddress\":\"\",\"clickType\":1}}");
        return Robolectric.buildActivity(StartAdvertisingActivity.class).setup();
    }

    /**
     * Counts MainActivity starts only; getNextStartedActivity removes each intent it returns, so
     * the count also empties the queue and a later call starts from zero.
     */
    private static int mainScreensStarted() {
        int n = 0;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            n += MainActivity.class.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
        }
        return n;
    }

    private static MainActivity launchMain(Intent intent) {
        // The 1500 ms wait after setup lets the startup work run, so callers see its dialogs and
        // state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await(() -> null, 1500);
        return main;
    }
}
