package com.zy.zh.zyzh.start;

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

import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

import stubserver.StubBackend;

/**
 * What the start tests and the start command (StartApp) share: a Robolectric host that has what a
 * phone has, a fresh app state, the stand-in backend the app is pointed at, and waiting for the
 * app's network callbacks.
 */
final class StartHost {
    static final String PHONE = "13800000000";

    private StartHost() {
    }

    /**
     * The host as a phone: a real build fingerprint, a light sensor and a named Bluetooth adapter
     * (MainActivity's emulator check), no su binary and no HTTP proxy (its root and proxy checks),
     * and the app process in the foreground.
     */
    static void phone() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setFingerprint("google/oriole/oriole:13/TQ3A.230805.001/10316531:user/release-keys");
        ShadowBuild.setBrand("google");
        ShadowBuild.setDevice("oriole");
        ShadowBuild.setProduct("oriole");
        ShadowBuild.setModel("Pixel 6");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setHardware("oriole");
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        if (sensors.getDefaultSensor(Sensor.TYPE_LIGHT) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        }
        // shared storage, as a phone has (Environment.isExternalStorageManager looks at it)
        ShadowEnvironment.addExternalDir("emulated/0");
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter.getDefaultAdapter().setName("Pixel 6");
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        foreground(true);
    }

    /** The app's process as the system reports it: in the foreground or in the background. */
    static void foreground(boolean foreground) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.pid = android.os.Process.myPid();
        process.importance = foreground
                ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(process));
    }

    /**
     * A fresh install: the app's singletons that outlive a Robolectric test (the stored login, the
     * database helper bound to an earlier test's files, the double-tap guard's times) start over,
     * and the app is pointed at the stand-in backend, which answers from dataFile.
     */
    static StubBackend freshInstall(String dataFile) {
        LoginInfo.getInstance(RuntimeEnvironment.getApplication()).close();
        try {
            Field helper = DatabaseHelper.class.getDeclaredField("instance");
            helper.setAccessible(true);
            helper.set(null, null);
            Field taps = Utils.class.getDeclaredField("lastClickTimes");
            taps.setAccessible(true);
            ((Map<?, ?>) taps.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StubBackend backend = StubBackend.shared();
        backend.reset();
        backend.load(dataFile);
        SpUtil.getInstance().savaString("xx_root_url", backend.url());
        SpUtil.getInstance().savaString("xx_url_h5", backend.url());
        return backend;
    }

    /** Signed in as PHONE with a session the stand-in backend issued, not yet real-name verified. */
    static void signIn(StubBackend backend) {
        backend.setData(UrlUtils.IDENTITY_FACE_FIND, "{\"status\":0,\"sex\":0}");
        LoginInfo.getInstance(RuntimeEnvironment.getApplication())
                .saveUserInfo(backend.login(PHONE), RuntimeEnvironment.getApplication());
        LoginInfo.getInstance(RuntimeEnvironment.getApplication()).saveLoginInfo(PHONE, "");
    }

    /** The launcher's intent for WelcomeActivity. */
    static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(app, "com.zy.zh.zyzh.activity.WelcomeActivity");
        }
        return intent;
    }

    /**
     * Lets time pass on the main thread (the app's delayed steps, count-downs) while the app's
     * requests are answered on OkHttp's threads, until done gives a value or timeoutMs of the app's
     * time is over (then null).
     */
    static <T> T await(Supplier<T> done, long timeoutMs) {
        // counted in steps: the app's clock here is Robolectric's, which idleFor moves on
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

    /** The next activity that from started, waiting for it as await does. */
    static Intent nextStarted(Activity from, long timeoutMs) {
        return await(() -> shadowOf(from).getNextStartedActivity(), timeoutMs);
    }

    /** Idles the main thread after letting time pass, so taps pass the app's 1 s double-tap guard. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
