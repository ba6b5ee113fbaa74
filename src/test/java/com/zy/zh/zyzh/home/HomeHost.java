package com.zy.zh.zyzh.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonParser;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.myUtils.LoginInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.function.Supplier;

import stubserver.StubBackend;

/**
 * The home part's tests: a Robolectric host that has what a phone has, a fresh app pointed at the
 * stand-in backend, signing in, opening the screens the app starts, and waiting for the app's
 * network callbacks.
 */
final class HomeHost {
    static final String PHONE = "13800000000";

    private HomeHost() {
    }

    /**
     * A phone: a real build fingerprint, a light sensor and a named Bluetooth adapter (MainActivity's
     * emulator check), no proxy, camera and storage granted, the app in the foreground.
     */
    static void phone() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setFingerprint("google/oriole/oriole:13/TQ3A.230805.001/10316531:user/release-keys");
        ShadowBuild.setBrand("google");
        ShadowBuild.setModel("Pixel 6");
        ShadowBuild.setManufacturer("Google");
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        if (sensors.getDefaultSensor(Sensor.TYPE_LIGHT) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        }
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BluetoothAdapter.getDefaultAdapter().setName("Pixel 6");
        System.clearProperty("http.proxyHost");
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.pid = android.os.Process.myPid();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    /** A fresh install pointed at the stand-in backend, which answers from its example data. */
    static StubBackend freshInstall() {
        LoginInfo.getInstance(RuntimeEnvironment.getApplication()).close();
        try {
            Field helper = DatabaseHelper.class.getDeclaredField("instance");
            helper.setAccessible(true);
            helper.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        try {
            // the double-tap guards are process-wide; a new test starts its clock again
            Field lastClick = com.zy.zh.zyzh.Util.HomePageClickUtil.class.getDeclaredField("lastClick");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0L);
            Field fastClicks = com.zy.zh.zyzh.Util.Utils.class.getDeclaredField("lastClickTimes");
            fastClicks.setAccessible(true);
            ((java.util.Map<?, ?>) fastClicks.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StubBackend backend = StubBackend.shared();
        backend.reset();
        backend.load(StubBackend.EXAMPLE_DATA);
        backend.setData("/app-server/certification/findUserIdentityFace", "{\"status\":0}");
        SpUtil.getInstance().savaString("xx_root_url", backend.url());
        SpUtil.getInstance().savaString("xx_url_h5", backend.url());
        return backend;
    }

    /** Signed in as PHONE with a session the backend issued; returns the user's sysUserId. */
    static String signIn(StubBackend backend) {
        String user = backend.login(PHONE);
        LoginInfo.getInstance(RuntimeEnvironment.getApplication()).saveUserInfo(user, RuntimeEnvironment.getApplication());
        LoginInfo.getInstance(RuntimeEnvironment.getApplication()).saveLoginInfo(PHONE, "");
        return JsonParser.parseString(user).getAsJsonObject().get("sysUserId").getAsString();
    }

    /**
     * The home tab (MainActivity as WelcomeActivity opens it) once its grid shows the ordinary menus
     * HOMEPAGE_INFO gives (a JSON array), not the ones an earlier run cached.
     */
    static com.zy.zh.zyzh.activity.MainActivity home(StubBackend backend, String ordinaryMenus) {
        backend.setData("/app-server/homePageInfo/V2/allInfo", "{\"menuVo\":{\"fixedAppMenu\":[],\"ordinaryAppMenus\":"
                + ordinaryMenus + "},\"banner\":{\"bannerList\":[],\"appActivityMenuGroupVoList\":[]},\"recommendMenuGroupVos\":[]}");
        int before = backend.requests("/app-server/homePageInfo/V2/allInfo").size();
        com.zy.zh.zyzh.activity.MainActivity main = open(com.zy.zh.zyzh.activity.MainActivity.class,
                new Intent().putExtra("from", "welcome"));
        android.widget.GridView grid = main.findViewById(R.id.mygridView);
        if (await(() -> backend.requests("/app-server/homePageInfo/V2/allInfo").size() > before
                && backend.lastRequest("/app-server/homePageInfo/V2/allInfo").response != null ? grid : null, 5000) == null) {
            throw new AssertionError("the home page did not ask for HOMEPAGE_INFO");
        }
        await(() -> null, 300);
        if (grid.getAdapter() == null || grid.getAdapter().getCount() == 0) {
            throw new AssertionError("the home grid is empty");
        }
        return main;
    }

    /** The screen an intent names, created and shown as the system would. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A open(Intent intent) {
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            A activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <A extends Activity> A open(Class<A> cls, Intent extras) {
        Intent intent = extras == null ? new Intent() : extras;
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return open(intent);
    }

    /**
     * Lets time pass on the main thread while the app's requests are answered on OkHttp's threads,
     * until done gives a value or timeoutMs is over (then null).
     */
    static <T> T await(Supplier<T> done, long timeoutMs) {
        for (long step = 0; step <= timeoutMs / 50; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = done.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** The next activity from started of class cls (others it started meanwhile are skipped). */
    static Intent started(Activity from, Class<?> cls, long timeoutMs) {
        return await(() -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            return null;
        }, timeoutMs);
    }

    /** The request the backend recorded for path, waiting for it. */
    static StubBackend.Recorded request(StubBackend backend, String path, long timeoutMs) {
        return await(() -> backend.lastRequest(path), timeoutMs);
    }

    /** The text of the latest toast, waiting for one that contains part. */
    static String toast(String part, long timeoutMs) {
        return await(() -> {
            String text = ShadowToast.getTextOfLatestToast();
            return text != null && text.contains(part) ? text : null;
        }, timeoutMs);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Time passes past the app's double-tap guards (1 s), then a tap on v. */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        v.performClick();
        idle();
    }

    /** Time passes past the double-tap guards, then a tap on the list or grid row at position. */
    static void tapItem(android.widget.AdapterView<?> list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The first list inside root (a list fragment's list), or null. */
    static android.widget.ListView listIn(View root) {
        if (root instanceof android.widget.ListView) {
            return (android.widget.ListView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.ListView found = listIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The system WebView inside the screen's X5 WebView (R.id.webview). */
    static android.webkit.WebView page(Activity a) {
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) a.findViewById(R.id.webview)).getView();
    }
}
