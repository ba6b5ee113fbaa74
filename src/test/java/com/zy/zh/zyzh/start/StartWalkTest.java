/*
 * Walks the app by touch from a cold start through the guide, the main tabs and the login screen
 * to the settings screen, on a phone of 360 x 740 dp at xxhdpi (1080 px wide). On each screen
 * reached, controls() walks the view tree and checks that every shown view with a click listener
 * has a size and, unless a scrolling container holds it, lies inside the window. touch() first
 * uses reachable() and hit() to check that a tap at the control's centre would land on the control
 * or one of its children, then dispatches a down and an up event to the root view, so the click
 * runs the same way a finger's would. Screens opened by a tap are picked up with open() and
 * follow() from the StartHost base.
 */
package com.zy.zh.zyzh.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.GuideActivity;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.WelcomeActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.MySettingActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in from the start on a phone of 360 x 740 dp, by touch: each control on the screens it passes is more than
 * 0 px and, outside a list or scrolling pane, on the screen; each touch lands on the control it aims at.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class StartWalkTest extends StartHost {

    @Test
    public void eachTouchFromTheStartReachesItsControl() {
        // Consent is not stored, so the welcome screen starts GuideActivity, which is opened from
        // the recorded intent.
        Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup().windowFocusChanged(true);
        GuideActivity guide = open(GuideActivity.class, started());
        // The consent dialog's decor view is checked like a screen before its agree control is
        // tapped.
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        controls(consent);
        touch(consent.findViewById(R.id.tv_guide_protocol_agree));
        ViewPager pager = guide.findViewById(R.id.guide_ViewPager);
        // Jumping straight to the last page without animation; idle() then lets the pager lay that
        // page out.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        idle();
        // The pager's child order need not follow page order, so the children are searched for the
        // one whose tv_guide_start is visible; if none is, getChildAt runs past the end and the
        // walk fails.
        View start = pager.getChildAt(0).findViewById(R.id.tv_guide_start);
        for (int i = 1; start.getVisibility() != View.VISIBLE; i++) {
            start = pager.getChildAt(i).findViewById(R.id.tv_guide_start);
        }
        touch(start);

        MainActivity main = open(MainActivity.class, started(MainActivity.class));
        await(() -> null, 1500);
        // Three tabs are touched and checked while signed out.
        for (int tab : new int[]{R.id.firstLinearLayout, R.id.newsLinearLayout, R.id.threeLinearLayout}) {
            touch(main.findViewById(tab));
            controls(main);
        }
        // The second tab, touched while signed out, opens NewLoginActivity, which the walk follows
        // and closes.
        touch(main.findViewById(R.id.secondLinearLayout));
        NewLoginActivity login = follow(NewLoginActivity.class);
        controls(login);
        touch(login.findViewById(R.id.image_close));
        assertTrue(login.isFinishing());

        signIn(PHONE);
        // After signing in, the refresh-login broadcast lets MainActivity take up the new state;
        // the wait gives it 1500 ms.
        main.sendBroadcast(new Intent("zkt_action_refresh_login"));
        await(() -> null, 1500);
        touch(main.findViewById(R.id.fourLinearLayout));
        controls(main);
        touch(main.findViewById(R.id.image_mysetting));
        MySettingActivity setting = follow(MySettingActivity.class);
        controls(setting);
        touch(setting.findViewById(R.id.image_back));
        assertTrue(setting.isFinishing());
    }

    /** Each control the screen shows is more than 0 px and, outside a list or scrolling pane, on the screen. */
    private static void controls(Activity screen) {
        controls(screen.getWindow().getDecorView());
    }

    /**
     * A hidden view skips its whole subtree. In a ViewPager only the child whose left edge equals
     * the pager's scrollX, the current page, is walked: with 1080 px pages on item 2, scrollX is
     * 2160 and only the child at left 2160 is checked, since the other pages lie outside the
     * window.
     */
    private static void controls(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view.hasOnClickListeners()) {
            shown(view, !scrolls(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!(view instanceof ViewPager) || group.getChildAt(i).getLeft() == view.getScrollX()) {
                    controls(group.getChildAt(i));
                }
            }
        }
    }

    /**
     * Climbs the parents until one is not a View (the window root), and answers true as soon as
     * any of them is a scroll view or a list.
     */
    private static boolean scrolls(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof AbsListView || p instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /**
     * With fixed false only the size is checked. With fixed true the view's rectangle must also
     * lie inside the root view: at x 1000 a 100 px wide view ends at 1100, past a 1080 px window,
     * and fails.
     */
    private static void shown(View view, boolean fixed) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        assertTrue(name(view) + " is " + view.getWidth() + " x " + view.getHeight() + " px",
                view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name(view) + " lies off the screen at " + at[0] + "," + at[1], !fixed || at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }

    /** The control is on the screen and a touch at its centre lands on it. */
    private static void reachable(View view) {
        shown(view, true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap point is the view's centre in window coordinates, using integer halves.
        View hit = hit(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        // Climbs from the view hit up to the target; if the hit is null, or the climb passes the
        // root without meeting the target, the touch would go elsewhere and the assertion fails.
        // When hit is the target itself the loop does not run.
        for (View v = hit; v != view; v = (View) v.getParent()) {
            assertTrue("a touch on " + name(view) + " lands on " + hit, v != null && v.getParent() instanceof View);
        }
    }

    private static String name(View view) {
        // Views without an id are named by toString(), since they have no resource entry name.
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    /** The view a touch at x, y in the window goes to: the topmost one that takes taps. */
    private static View hit(View view, int x, int y) {
        // Only views that are VISIBLE and whose window rectangle holds the point take part.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, as later children are drawn on top, and the
            // deepest match wins.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A view that is neither clickable nor long-clickable passes the touch back, so its parent
        // is tried next.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** A finger's tap at the control's centre, after the app's double-tap guards have passed. */
    private static void touch(View view) {
        reachable(view);
        // later() runs only after reachable() has passed and before the events are sent.
        later();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is taken with float halves, so odd sizes land on the half pixel.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        // The down event must be consumed by the window; if no view takes it, the up event would
        // bring no click.
        assertEquals(true, window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0)));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // settle() follows the up event, before the next step reads the screen.
        settle();
    }
}
