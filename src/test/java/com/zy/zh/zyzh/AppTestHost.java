package com.zy.zh.zyzh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.garneren.business.ewallet.core.EWalletManager;
import com.google.gson.Gson;
import com.inuker.bluetooth.library.BluetoothClient;
import com.panku.pksdk.api.PKSDK;
import com.pingan.ai.face.manager.PaFaceDetectorManager;
import com.videogo.openapi.EZOpenSDK;
import com.yalantis.ucrop.UCropActivity;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.MyService;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubBackend;

/**
 * What every test starts from: a phone, the app as a new process has it, the stand-in backend
 * (stubs/stubserver, one per sandbox) emptied and named by the app's settings; and the user's moves:
 * open a screen with its opener's intent, tap, type, wait for a request, a screen, a toast, a dialog.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestHost {
    public static final String PHONE = "13800000000";
    protected static Application app;
    protected static StubBackend backend;

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = StubBackend.shared();
        backend.reset();
        // the app's singletons outlive a test as they outlive a screen; each test's clock, files and settings start again
        ((Map<?, ?>) field(Utils.class, "lastClickTimes").get(null)).clear();
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear(); // roots of an earlier test's folders
        field(HomePageClickUtil.class, "lastClick").set(null, 0L);
        field(LoginInfo.class, "loginInfo").set(null, null);
        field(LoginInfo.class, "userItem").set(null, null);
        field(DatabaseHelper.class, "instance").set(null, null);
        field(EventBus.class, "defaultInstance").set(null, null);
        MyService.isPause = MyService.isShow = false;
        MyService.currentSecond = 0;
        // what the stand-ins of unserved libraries were fed
        OCR.setIDCardResult("front", null);
        OCR.setIDCardResult("back", null);
        EZOpenSDK.setDeviceList(null);
        PKSDK.setIssueResult(null);
        BluetoothClient.clearDevices();
        PaFaceDetectorManager.setFaceImage(null);
        app.getSharedPreferences(EWalletManager.SETTINGS, 0).edit()
                .putString(EWalletManager.KEY_HOST_URL, backend.url() + "/purse-gateway/").commit();
        if (app instanceof MyApp) { // (a test of a library or widget runs in a plain Application)
            // what the last test left in flight ends first: a call cancelled here fails into callbacks that loop forever
            for (int i = 0; i < 100 && live(OkHttp3Util.getInstance().dispatcher()) > 0; i++) {
                sleep(20);
            }
            OkHttp3Util.getInstance().dispatcher().cancelAll();
            OkHttp3Util.decryptBytes = null;
            OkHttp3Util.mDialog = null;
            OkHttp3Util.pd = null;
            for (String setting : new String[]{"xx_root_url", "xx_url_h5", "xx_charge_url"}) {
                SpUtil.getInstance().savaString(setting, backend.url());
            }
            SpUtil.getInstance().savaString("ca_host_url", backend.url() + "/");
            assertTrue("UrlUtils was read before the stand-in was set: " + UrlUtils.ROOT_URL,
                    UrlUtils.ROOT_URL.startsWith(backend.url()));
        }
        phone();
    }

    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * A phone: a real build fingerprint, a light sensor and a named Bluetooth adapter (MainActivity's
     * emulator check), shared storage, no HTTP proxy, camera and storage granted, the app in front.
     */
    static void phone() {
        ShadowBuild.setFingerprint("google/oriole/oriole:13/TQ3A.230805.001/10316531:user/release-keys");
        ShadowBuild.setBrand("google");
        ShadowBuild.setDevice("oriole");
        ShadowBuild.setProduct("oriole");
        ShadowBuild.setModel("Pixel 6");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setHardware("oriole");
        SensorManager sensors = app.getSystemService(SensorManager.class);
        if (sensors.getDefaultSensor(Sensor.TYPE_LIGHT) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        }
        ShadowEnvironment.addExternalDir("emulated/0");
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BluetoothAdapter.getDefaultAdapter().setName("Pixel 6");
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        foreground(true);
    }

    /** The app's process as the system reports it: in the foreground or cached in the background. */
    public static void foreground(boolean foreground) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.pid = android.os.Process.myPid();
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
    }

    /** Signed in as the login screens leave it: the user the backend issued, the account, the token; gives the user id. */
    public static String signIn(String phone) {
        String json = backend.login(phone);
        LoginInfo.getInstance(app).saveUserInfo(json, app);
        LoginInfo.getInstance(app).saveLoginInfo(phone, "");
        UserItem user = new Gson().fromJson(json, UserItem.class);
        SpUtil.getInstance().savaString("toke", user.getToken());
        return user.getSysUserId();
    }

    /** The RSA/AES key exchange (ACCOUNT_SET_RSA_KEY) the start screen makes for a signed-in user. */
    public static void keyExchange() {
        com.zy.zh.zyzh.Util.CryptUtil.rsaInitBank(app);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(UrlUtils.ACCOUNT_SET_RSA_KEY)
                .header("token", SpUtil.getInstance().getString("toke"))
                .post(new FormBody.Builder().add("rsaPublicKey", SpUtil.getInstance().getString("mPublicKeyStringBank")).build())
                .build()).execute()) {
            SpUtil.getInstance().savaString("account_set_rsa_key", new org.json.JSONObject(response.body().string()).getString("data"));
            SpUtil.getInstance().savaString("aes_key", backend.aesKey());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The screen cls created and shown with the intent its opener built (the one it started), its first answers in. */
    public static <A extends Activity> A open(Class<A> cls, Intent intent) {
        assertNotNull("no " + cls.getSimpleName() + " started", intent);
        if (intent.getComponent() != null) {
            assertEquals(cls.getName(), intent.getComponent().getClassName());
        }
        A activity = Robolectric.buildActivity(cls, intent.setComponent(new ComponentName(app, cls))).setup().get();
        settle();
        return activity;
    }

    public static <A extends Activity> A open(Class<A> cls) {
        return open(cls, new Intent());
    }

    /** The screen cls the app has just started (other screens it started meanwhile passed over). */
    public static <A extends Activity> A follow(Class<A> cls) {
        return open(cls, started(cls));
    }

    /** A started service that bindService hands to the app, as the system would. */
    public static <S extends Service> ServiceController<S> bindable(Class<S> cls) {
        ServiceController<S> controller = Robolectric.buildService(cls).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, cls),
                controller.get().onBind(new Intent(app, cls)));
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's double-tap guards (up to 2.5 s) pass: the user's taps are that far apart. */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Runs the main looper until the app's requests are answered and nothing more is posted. */
    public static void settle() {
        if (!(app instanceof MyApp)) {
            idle();
            return;
        }
        Dispatcher d = OkHttp3Util.getInstance().dispatcher();
        for (int i = 0; i < 1000; i++) {
            idle();
            if (live(d) == 0) {
                idle();
                if (live(d) == 0) {
                    return;
                }
            }
            sleep(5);
        }
        StringBuilder stuck = new StringBuilder();
        for (okhttp3.Call c : d.runningCalls()) {
            stuck.append(c.request().url()).append(' ');
        }
        throw new AssertionError("requests still running: " + stuck);
    }

    /** The app's requests not yet answered, leaving out those cancelled when a test began. */
    private static int live(Dispatcher d) {
        int n = 0;
        for (okhttp3.Call c : d.runningCalls()) {
            n += c.isCanceled() ? 0 : 1;
        }
        for (okhttp3.Call c : d.queuedCalls()) {
            n += c.isCanceled() ? 0 : 1;
        }
        return n;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static void tap(View view) {
        later();
        view.performClick();
        settle();
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps row position of a list or grid as the user does. */
    public static void tapRow(AdapterView<?> list, int position) {
        later();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle();
    }

    /** The row view of a RecyclerView, laid out as the screen lays it out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The first list inside root (a list fragment's list), or null. */
    public static ListView listIn(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types digits on the safe keyboard (com.garneren.lib.keyboard) inside root. */
    public static void typeOnKeyboard(View root, String digits) {
        GridView keys = root.findViewById(R.id.pasc_keyboard_kb_num_view);
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, position, position);
        }
        idle();
    }

    /**
     * Lets the app's time pass on the main thread while its requests are answered on other threads,
     * until done gives a value other than null or false (null once timeoutMs of the app's time is over).
     */
    public static <T> T await(Supplier<T> done, long timeoutMs) {
        for (long step = 0; step <= timeoutMs / 50; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = done.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            sleep(20);
        }
        return null;
    }

    public static <T> T await(Supplier<T> done) {
        return await(done, 5000);
    }

    public static void waitUntil(String what, Supplier<Boolean> done) {
        assertNotNull("timed out waiting for: " + what + "; requests: " + backend.requests(), await(done));
    }

    /** The request the backend had at path (a UrlUtils constant), once it came. */
    public static StubBackend.Recorded request(String path) {
        StubBackend.Recorded r = await(() -> backend.lastRequest(path));
        assertNotNull("no request to " + path + "; requests: " + backend.requests(), r);
        return r;
    }

    /** The next screen the app starts (run-time permission requests passed over), or null. */
    public static Intent started() {
        return await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                next = shadowOf(app).getNextStartedActivity();
            }
            return next;
        });
    }

    /** The next screen of class cls the app starts (others it started meanwhile passed over), or null. */
    public static Intent started(Class<? extends Activity> cls) {
        return await(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            return null;
        });
    }

    /** The latest toast's text. */
    public static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest toast once it is want (else the latest toast's text). */
    public static String toast(String want) {
        String got = await(() -> want.equals(ShadowToast.getTextOfLatestToast()) ? want : null);
        return got != null ? got : ShadowToast.getTextOfLatestToast();
    }

    /** The text of the view once it is want (else its last text). */
    public static String textOnce(View root, int id, String want) {
        String got = await(() -> want.equals(((TextView) root.findViewById(id)).getText().toString()) ? want : null);
        return got != null ? got : ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String textOnce(Activity a, int id, String want) {
        return textOnce(a.getWindow().getDecorView(), id, want);
    }

    /** The last dialog shown that is still showing, once there is one. */
    public static Dialog dialog() {
        Dialog shown = await(() -> {
            Dialog last = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                last = d.isShowing() ? d : last;
            }
            return last;
        });
        assertNotNull("no dialog", shown);
        return shown;
    }

    /** The app may manage all files (the camera permission check asks first, on Android 11 and later). */
    public static void allFilesAccess(Activity screen) {
        String pkg = screen.getPackageName();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(screen.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), pkg);
        shadowOf(screen.getSystemService(android.app.AppOpsManager.class)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), pkg,
                android.app.AppOpsManager.MODE_ALLOWED);
    }

    /**
     * The user taps opener, picks picture in the photo sheet's album and takes the crop screen's
     * frame; the crop screen's answer goes back to screen.
     */
    public static void albumAndCrop(Activity screen, View opener, java.io.File picture) {
        allFilesAccess(screen);
        tap(opener);
        ViewGroup sheet = (ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
        tap(sheet.getChildAt(1)); // 从相册选择
        shadowOf(screen).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        UCropActivity crop = open(UCropActivity.class, started());
        shadowOf(screen).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        settle();
    }

    /** The object a web screen hands its pages as "android" (the JavaScript bridge). */
    public static Object bridge(Activity web) {
        View x5 = web.findViewById(R.id.webview);
        return shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) x5).getView()).getJavascriptInterface("android");
    }

    /** A page calls android.method(args...) (String arguments, as JavaScript passes them). */
    public static Object js(Object bridge, String method, String... args) {
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        try {
            Method m = bridge.getClass().getMethod(method, types);
            assertNotNull(method + " is not offered to pages", m.getAnnotation(android.webkit.JavascriptInterface.class));
            Object result = m.invoke(bridge, (Object[]) args);
            idle();
            return result;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
