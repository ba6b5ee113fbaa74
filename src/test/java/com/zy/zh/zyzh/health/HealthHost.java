package com.zy.zh.zyzh.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.Util.CryptUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.myUtils.LoginInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Supplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubBackend;

/**
 * What the part's tests share: the app pointed at the stand-in backend, a signed-in user with the
 * key exchange done (as the start and login screens leave them), and waiting for the app's network
 * callbacks while the main looper runs.
 */
final class HealthHost {
    static final String PHONE = "13800000000";

    private HealthHost() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The stand-in backend, emptied, with the app's settings pointing at it. */
    static StubBackend backend() {
        LoginInfo.getInstance(app()).close();
        // the app's tap guard keeps its last taps in a static map: a new test starts the clock anew
        try {
            java.lang.reflect.Field taps = com.zy.zh.zyzh.Util.Utils.class.getDeclaredField("lastClickTimes");
            taps.setAccessible(true);
            ((java.util.Map<?, ?>) taps.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StubBackend backend = StubBackend.shared();
        backend.reset();
        SpUtil.getInstance().savaString("xx_root_url", backend.url());
        SpUtil.getInstance().savaString("xx_url_h5", backend.url());
        return backend;
    }

    /** Signed in as PHONE with a session the backend issued; returns the user id. */
    static String signIn(StubBackend backend) {
        String json = backend.login(PHONE);
        LoginInfo.getInstance(app()).saveUserInfo(json, app());
        LoginInfo.getInstance(app()).saveLoginInfo(PHONE, "");
        UserItem user = new Gson().fromJson(json, UserItem.class);
        SpUtil.getInstance().savaString("toke", user.getToken());
        return user.getSysUserId();
    }

    /** The RSA/AES key exchange the start screen makes for a signed-in user (for doPostkey calls). */
    static void keyExchange(StubBackend backend) throws Exception {
        CryptUtil.rsaInitBank(app());
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(backend.url() + "/app-server/rsa/setRsaKey")
                .header("token", SpUtil.getInstance().getString("toke"))
                .post(new FormBody.Builder().add("rsaPublicKey", SpUtil.getInstance().getString("mPublicKeyStringBank")).build())
                .build()).execute()) {
            String data = new org.json.JSONObject(response.body().string()).getString("data");
            SpUtil.getInstance().savaString("account_set_rsa_key", data);
            SpUtil.getInstance().savaString("aes_key", backend.aesKey());
        }
    }

    /** A started service that bindService hands to the app, as the system would. */
    static <S extends android.app.Service> S bindable(Class<S> cls) {
        ServiceController<S> controller = Robolectric.buildService(cls).create();
        S service = controller.get();
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), cls), service.onBind(new Intent(app(), cls)));
        return service;
    }

    /**
     * Runs the main looper while the app's requests are answered on other threads, until done gives
     * a value (or timeoutMs of the app's time is over: null).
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

    static <T> T await(Supplier<T> done) {
        return await(done, 5000);
    }

    /** The text of a view once it equals want (or its last text). */
    static String textOnce(Activity activity, int id, String want) {
        String got = await(() -> {
            String t = ((TextView) activity.findViewById(id)).getText().toString();
            return t.equals(want) ? t : null;
        });
        return got != null ? got : ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next activity the screen starts. */
    static Intent started(Activity from) {
        return await(() -> shadowOf(from).getNextStartedActivity());
    }

    /** The latest toast once one with want is shown (or the latest toast text). */
    static String toast(String want) {
        String got = await(() -> want.equals(ShadowToast.getTextOfLatestToast()) ? want : null);
        return got != null ? got : ShadowToast.getTextOfLatestToast();
    }

    /** The latest dialog once one is shown. */
    static Dialog dialog() {
        return await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
    }

    /** Lets the app's double-tap guards (1 s) pass. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** Lets the app's double-tap guard pass, then clicks. */
    static void tap(View view) {
        later();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** My health code as its menu opens it, with the pay function in the given state ("0"/"1" closed, "2"/"3" open). */
    static com.zy.zh.zyzh.healthCode.activity.MyHealthCodeActivity myCode(StubBackend backend, String enablePayQr) {
        backend.setData(com.zy.zh.zyzh.myUtils.UrlUtils.IS_OPEN_HEALTH_PAY_FUNCTION, "{\"enablePayQr\":\"" + enablePayQr + "\"}");
        backend.setData(com.zy.zh.zyzh.myUtils.UrlUtils.HEALTH_PAYMENT_BOUND_CARD_LIST, "{\"enablePayQr\":true,\"supportForThirdAcc\":true,"
                + "\"payModeVOList\":[{\"payModeDesc\":\"电子账户\",\"balance\":\"100.00\"}]}");
        backend.setData(com.zy.zh.zyzh.myUtils.UrlUtils.MY_QR_CODE, "{\"healthCode\":\"HC-0001\",\"name\":\"张三\",\"sex\":\"1\"}");
        backend.setData(com.zy.zh.zyzh.myUtils.UrlUtils.MY_QR_CODE_COLOR, "{\"qrCodeColor\":2}");
        Intent intent = new Intent(app(), com.zy.zh.zyzh.healthCode.activity.MyHealthCodeActivity.class).putExtra("title", "电子健康码");
        return Robolectric.buildActivity(com.zy.zh.zyzh.healthCode.activity.MyHealthCodeActivity.class, intent).setup().get();
    }
}
