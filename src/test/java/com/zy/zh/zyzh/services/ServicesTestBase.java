package com.zy.zh.zyzh.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zy.zh.zyzh.AppTestHost;

import org.junit.Before;

/**
 * The services / government / finance screens against the stand-in backend (the charging service's
 * setting points there too): the user is signed in; a test gives the data, builds the screen with
 * its opener's intent, acts, and waits for the answers.
 */
public abstract class ServicesTestBase extends AppTestHost {

    @Before
    public void signedIn() {
        signIn(PHONE);
    }

    protected static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        return open(screen, new Intent().putExtras(extras));
    }

    /** A finger's tap (down and up on the view): unlike performClick, a view that is not clickable ignores it. */
    protected static void touch(View v) {
        later();
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    /** The fragment of that class the screen holds. */
    protected static <F extends Fragment> F fragment(Activity a, Class<F> c) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return c.cast(f);
            }
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    protected static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}
