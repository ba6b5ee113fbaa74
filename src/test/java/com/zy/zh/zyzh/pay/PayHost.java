package com.zy.zh.zyzh.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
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
 * What the payment part's tests share: the app pointed at the stand-in backend, a signed-in user
 * with an e-account (member number) and the key exchange done, as the start and login screens and
 * ACCOUNT_INFO leave them; waiting for the app's network callbacks while the main looper runs.
 */
final class PayHost {
    static final String PHONE = "13800000000";
    static final String MEMBER_NO = "M0001";

    private PayHost() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The stand-in backend, emptied, with the app's settings pointing at it and the tap guards reset. */
    static StubBackend backend() {
        LoginInfo.getInstance(app()).close();
        clearStatic(com.zy.zh.zyzh.Util.Utils.class, "lastClickTimes");
        try {
            java.lang.reflect.Field last = com.zy.zh.zyzh.Util.HomePageClickUtil.class.getDeclaredField("lastClick");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StubBackend backend = StubBackend.shared();
        backend.reset();
        SpUtil.getInstance().savaString("xx_root_url", backend.url());
        SpUtil.getInstance().savaString("xx_url_h5", backend.url());
        return backend;
    }

    private static void clearStatic(Class<?> cls, String field) {
        try {
            java.lang.reflect.Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            ((java.util.Map<?, ?>) f.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signed in as PHONE with a session the backend issued, the key exchange done and the
     * e-account ACCOUNT_INFO gave (member number, opened, pay password set).
     */
    static void signIn(StubBackend backend) throws Exception {
        String json = backend.login(PHONE);
        LoginInfo.getInstance(app()).saveUserInfo(json, app());
        LoginInfo.getInstance(app()).saveLoginInfo(PHONE, "");
        SpUtil.getInstance().savaString("toke", new Gson().fromJson(json, UserItem.class).getToken());
        keyExchange(backend);
        SpUtil.getInstance().savaString("account_memberNo", MEMBER_NO);
        SpUtil.getInstance().savaBoolean("account_Status3", true);
        SpUtil.getInstance().savaString("account_setPayPwd", "1");
    }

    /** The RSA/AES key exchange the start screen makes for a signed-in user (for doPostkey calls). */
    private static void keyExchange(StubBackend backend) throws Exception {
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

    /** Builds, starts and shows the screen an opener's intent names. */
    static <A extends Activity> A open(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper while the app's requests are answered, until done gives a value (null after timeoutMs). */
    static <T> T await(Supplier<T> done, long timeoutMs) {
        for (long step = 0; step <= timeoutMs / 50; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = done.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(10);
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

    /** The text of a view once it equals want (else its last text). */
    static String textOnce(View root, int id, String want) {
        String got = await(() -> {
            String t = ((TextView) root.findViewById(id)).getText().toString();
            return t.equals(want) ? t : null;
        });
        return got != null ? got : ((TextView) root.findViewById(id)).getText().toString();
    }

    static String textOnce(Activity activity, int id, String want) {
        return textOnce(activity.getWindow().getDecorView(), id, want);
    }

    /** The request the backend recorded at path, once it came. */
    static StubBackend.Recorded request(StubBackend backend, String path) {
        return await(() -> backend.lastRequest(path));
    }

    /** The next activity the screen starts (run-time permission requests passed over). */
    static Intent started(Activity from) {
        return await(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                next = shadowOf(from).getNextStartedActivity();
            }
            return next;
        });
    }

    /** The latest toast once one with want is shown (else the latest toast text). */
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

    /** Clicks the button of the shown dialog whose text is want (a CommomDialog's submit/cancel ...). */
    static void dialogButton(int id, String want) {
        Dialog d = dialog();
        if (d == null) {
            throw new AssertionError("no dialog");
        }
        TextView button = d.findViewById(id);
        if (!want.equals(button.getText().toString())) {
            throw new AssertionError("dialog button reads " + button.getText());
        }
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types digits on the safe keyboard (com.garneren.lib.keyboard) inside root. */
    static void typeOnKeyboard(View root, String digits) {
        android.widget.GridView keys = root.findViewById(com.zy.zh.zyzh.R.id.pasc_keyboard_kb_num_view);
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, position, position);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's double-tap guards (1 s) pass, then clicks. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
