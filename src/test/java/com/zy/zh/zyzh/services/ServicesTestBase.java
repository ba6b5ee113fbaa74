package com.zy.zh.zyzh.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.myUtils.LoginInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.Dispatcher;
import stubserver.StubBackend;

/**
 * The services / government / finance screens against the stand-in backend: the app's settings
 * point it (and the charging service) at the stand-in before anything reads UrlUtils; a test gives
 * the data, builds the screen with its opener's intent, acts, and waits for the answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServicesTestBase {
    protected static final String PHONE = "13800000000";
    protected StubBackend server;

    @Before
    public void pointTheAppAtTheStandIn() {
        server = StubBackend.shared();
        server.reset();
        SpUtil.getInstance().savaString("xx_root_url", server.url());
        SpUtil.getInstance().savaString("xx_url_h5", server.url());
        SpUtil.getInstance().savaString("xx_charge_url", server.url());
        LoginInfo.getInstance(MyApp.getApplication()).close();
        forgetTaps();
    }

    /** Leaves no taps behind for the next test class (Utils' map outlives the test, its clock does not). */
    @After
    public void forgetOurTaps() {
        forgetTaps();
    }

    /** Utils.isFastClick keeps its last taps for the JVM's life; the clock starts again each test. */
    private static void forgetTaps() {
        try {
            java.lang.reflect.Field f = Utils.class.getDeclaredField("lastClickTimes");
            f.setAccessible(true);
            ((java.util.Map<?, ?>) f.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the phone's user in the way the login screen leaves it: the user JSON, the account, the token. */
    protected void login() {
        String json = server.login(PHONE);
        LoginInfo.getInstance(MyApp.getApplication()).saveUserInfo(json, MyApp.getApplication());
        LoginInfo.getInstance(MyApp.getApplication()).saveLoginInfo(PHONE, null);
        SpUtil.getInstance().savaString("toke", new Gson().fromJson(json, UserItem.class).getToken());
    }

    protected <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(MyApp.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return c.get();
    }

    /** Runs the main looper until no request is in flight and nothing more is posted. */
    protected void settle() {
        Dispatcher d = OkHttp3Util.getInstance().dispatcher();
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (d.runningCallsCount() == 0 && d.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (d.runningCallsCount() == 0 && d.queuedCallsCount() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
        throw new AssertionError("requests still running");
    }

    protected void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** A tap a second after the last one (the screens drop taps closer than that). */
    protected void click(View v) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        v.performClick();
        settle();
    }

    /** A finger's tap (down and up on the view): unlike performClick, a view that is not clickable ignores it. */
    protected void touch(View v) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    /** Taps row position of a list or grid as the user does. */
    protected void tapRow(android.widget.AdapterView<?> list, int position) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle();
    }

    /** The row view of a RecyclerView, laid out as the screen would lay it out. */
    protected static View row(androidx.recyclerview.widget.RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of a RecyclerView. */
    protected void tapItem(androidx.recyclerview.widget.RecyclerView rv, int position) {
        click(row(rv, position));
    }

    /** The fragment of that class the screen holds. */
    protected static <F extends androidx.fragment.app.Fragment> F fragment(Activity a, Class<F> c) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return c.cast(f);
            }
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Builds the screen an intent names (the one the previous screen started). */
    protected <T extends Activity> T follow(Intent intent, Class<T> screen) {
        org.junit.Assert.assertNotNull("no screen started", intent);
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return a;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The last shown dialog of that class (the loading dialogs are shown too). */
    protected static <D extends android.app.Dialog> D dialog(Class<D> c) {
        D last = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (c.isInstance(d) && d.isShowing()) {
                last = c.cast(d);
            }
        }
        org.junit.Assert.assertNotNull("no " + c.getSimpleName() + " shown", last);
        return last;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen the activity started last, or null. */
    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    protected static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}
