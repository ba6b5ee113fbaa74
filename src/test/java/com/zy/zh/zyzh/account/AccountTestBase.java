package com.zy.zh.zyzh.account;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.zy.zh.zyzh.Util.CryptUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.RSAUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubBackend;

/**
 * The account tests' setting: the stand-in backend with the example data, the app pointed at it,
 * and the user's moves (start a screen with its opener's intent, type, click, wait for the answer).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AccountTestBase {

    static final String PHONE = "13812345678";
    static final String PASSWORD = "abcd1234";

    StubBackend backend;
    Application app;

    @Before
    public void startBackend() {
        app = RuntimeEnvironment.getApplication();
        freshProcess();
        backend = StubBackend.shared();
        backend.reset();
        backend.load(StubBackend.EXAMPLE_DATA);
        // no real-name record yet (the example's "sex": "" is no number for the app's int field)
        backend.setData("/app-server/certification/findUserIdentityFace", "{\"status\":0}");
        SpUtil.getInstance().savaString("xx_root_url", backend.url());
        SpUtil.getInstance().savaString("xx_url_h5", backend.url());
        assertTrue("UrlUtils was read before the stand-in was set: " + UrlUtils.ROOT_URL,
                UrlUtils.ROOT_URL.startsWith(backend.url()));
    }

    /**
     * The app's singletons as a new process has them (they outlive a test as they outlive a
     * screen, but each test's clock starts again): the cached login (LoginInfo) is read again from
     * the settings, and no view id has a last tap time (Utils.isFastClick).
     */
    @org.junit.After
    public void freshProcess() {
        LoginInfo.getInstance(RuntimeEnvironment.getApplication()).close();
        try {
            java.lang.reflect.Field taps = com.zy.zh.zyzh.Util.Utils.class.getDeclaredField("lastClickTimes");
            taps.setAccessible(true);
            ((java.util.Map<?, ?>) taps.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts (creates, resumes, shows) a screen with the intent its opener builds. */
    <T extends Activity> T start(Class<T> screen, Intent intent) {
        intent.setComponent(new ComponentName(app, screen));
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return c.get();
    }

    /** Starts the screen a started-activity intent names (the one the app just opened). */
    <T extends Activity> T follow(Class<T> screen) {
        return start(screen, started(screen));
    }

    /** Waits for the app to open the screen and gives its intent. */
    Intent started(Class<? extends Activity> screen) {
        final Intent[] found = new Intent[1];
        waitUntil(screen.getSimpleName() + " opened", () -> {
            Intent i;
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue("no view " + a.getResources().getResourceEntryName(id), v != null);
        // the screens drop a second tap within a second or two of the last one (OnMultiClickListener,
        // Utils.isFastClick): the user's taps are that far apart
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        v.performClick();
        idle();
    }

    /** Row position of the list (RecyclerView) with the given id, laid out. */
    View row(Activity a, int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    void clickRow(Activity a, int listId, int position) {
        View row = row(a, listId, position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        row.performClick();
        idle();
    }

    /** Taps a button of the dialog on screen (e.g. R.id.submit / R.id.cancel of CommomDialog). */
    void clickDialog(int id) {
        waitUntil("a dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        d.findViewById(id).performClick();
        idle();
    }

    String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of the last toast, after the app has had time to show it. */
    String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits (the backend answers on OkHttp's threads, the app goes on on the main looper). */
    void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for: " + what + "; requests: " + backend.requests());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the backend to have answered a request to path (a UrlUtils constant). */
    StubBackend.Recorded request(String path) {
        waitUntil("a request to " + path, () -> backend.lastRequest(path) != null);
        idle();
        return backend.lastRequest(path);
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logged in as the phone's user (as a login screen leaves it), with the session's AES key. */
    void loggedIn(String phone) {
        String user = backend.login(phone);
        LoginInfo info = LoginInfo.getInstance(app);
        info.saveUserInfo(user, app);
        info.saveLoginInfo(phone, "");
        SpUtil.getInstance().savaString("toke", JSONUtil.getToken(user));
        exchangeKey();
    }

    /** The RSA/AES key exchange the app makes (ACCOUNT_SET_RSA_KEY), done directly. */
    void exchangeKey() {
        CryptUtil.rsaInitBank(app);
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(UrlUtils.ACCOUNT_SET_RSA_KEY)
                .header("token", SpUtil.getInstance().getString("toke"))
                .post(new FormBody.Builder().add("rsaPublicKey", SpUtil.getInstance().getString("mPublicKeyStringBank")).build())
                .build()).execute()) {
            String data = JSONUtil.getData(response.body().string());
            byte[] key = CryptUtil.rsaDecrypt(Base64.decode(data, Base64.NO_WRAP),
                    RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")));
            SpUtil.getInstance().savaString("aes_key", new String(key, "UTF-8"));
            SpUtil.getInstance().savaString("account_set_rsa_key", data);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
