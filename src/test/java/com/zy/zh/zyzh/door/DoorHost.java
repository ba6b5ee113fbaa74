package com.zy.zh.zyzh.door;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.myUtils.LoginInfo;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.Supplier;

import stubserver.StubBackend;

/**
 * What the door, video and CA tests share: the app pointed at the stand-in backend, a signed-in
 * user, and waiting for the app's network callbacks.
 */
final class DoorHost {
    static final String PHONE = "13800000000";

    private DoorHost() {
    }

    /**
     * The stand-in backend, emptied, with the app pointed at it; nobody signed in; the app's
     * double-tap guard forgets earlier tests' taps (their clock ran further than this test's).
     */
    static StubBackend backend() {
        LoginInfo.getInstance(RuntimeEnvironment.getApplication()).close();
        try {
            Field taps = Utils.class.getDeclaredField("lastClickTimes");
            taps.setAccessible(true);
            ((Map<?, ?>) taps.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StubBackend backend = StubBackend.shared();
        backend.reset();
        SpUtil.getInstance().savaString("xx_root_url", backend.url());
        SpUtil.getInstance().savaString("xx_url_h5", backend.url());
        return backend;
    }

    /** Signed in as PHONE with a session the stand-in backend issued. */
    static void signIn(StubBackend backend) {
        LoginInfo.getInstance(RuntimeEnvironment.getApplication())
                .saveUserInfo(backend.login(PHONE), RuntimeEnvironment.getApplication());
        LoginInfo.getInstance(RuntimeEnvironment.getApplication()).saveLoginInfo(PHONE, "");
    }

    /**
     * Lets the app's time pass on the main thread while its requests are answered on OkHttp's
     * threads, until done gives a value (or null after timeoutMs of the app's time).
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

    /** The next activity that from started, waiting for it as await does. */
    static Intent nextStarted(Activity from) {
        return await(() -> shadowOf(from).getNextStartedActivity(), 5000);
    }

    /** The request of the stand-in backend to path once it came in. */
    static StubBackend.Recorded request(StubBackend backend, String path) {
        return await(() -> backend.lastRequest(path), 5000);
    }

    /** Lets a second pass so a tap gets past the app's double-tap guards. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
