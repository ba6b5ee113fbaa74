/*
 * Builds a PullToRefreshListView and a CustomViewPager in Robolectric activities and feeds them
 * synthesized touch events. The first test records refresh and last-row callbacks in one list, so
 * their order and count can be checked across a short drag, a long drag, a refresh started in code
 * and a scroll to the end. The second test checks that a pager with scanning turned off handles
 * neither interception nor touch. The drag helper sends one down, five moves and one up, then runs
 * the main looper so posted work is done before the next assertion.
 */
package com.zy.zh.zyzh.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.view.CustomViewPager;
import com.zy.zh.zyzh.view.PullToreFresh.PullToRefreshBase;
import com.zy.zh.zyzh.view.PullToreFresh.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The pull-to-refresh list the paged lists rest on, and the main tabs' pager. */
@Config(application = android.app.Application.class)
public class ListsAndPagersTest extends AppTestHost {

    @Test
    public void aFullPullRefreshesAShortOneSlidesBackAndTheLastRowPages() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        PullToRefreshListView ptr = new PullToRefreshListView(activity);
        activity.setContentView(ptr);
        ptr.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}));
        ptr.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        List<String> events = new ArrayList<>();
        ptr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                events.add("refresh " + refreshView.getCurrentMode());
            }
        });
        ptr.setOnLastItemVisibleListener(() -> events.add("last"));
        // Runs the main looper so queued layout work is done before the header count is read.
        ShadowLooper.idleMainLooper();
        assertEquals("the list carries its refreshing header", 1, ptr.getRefreshableView().getHeaderViewsCount());

        drag(ptr, 100, 115);      // a short pull
        assertFalse(ptr.isRefreshing());
        drag(ptr, 100, 900);      // far past the header
        assertTrue(ptr.isRefreshing());
        assertEquals("[refresh PULL_FROM_START]", events.toString());
        ptr.onRefreshComplete();
        assertFalse(ptr.isRefreshing());

        ptr.setRefreshing();      // shown while the owner loads: no listener call
        assertTrue(ptr.isRefreshing());
        assertEquals(1, events.size());
        ptr.onRefreshComplete();

        ListView list = ptr.getRefreshableView();
        // Arguments are first visible item 0, 4 visible, 4 in total, so the last item is on
        // screen: the 3 adapter rows plus the refreshing header make 4 items.
        ptr.onScroll(list, 0, 4, 4);
        // The last-item callback is expected when scrolling goes idle, so it is entry 1, after the
        // single refresh.
        ptr.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals("last", events.get(1));
    }

    @Test
    public void theTabsPagerIgnoresSwipesWhenTurnedOff() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        CustomViewPager pager = new CustomViewPager(activity);
        pager.setScanScroll(false);
        // A down at (10, 10); with scanning turned off, both the intercept and the touch handler
        // must return false.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            // The pull is split into five equal steps, so the last move reaches toY. For 100 to
            // 900 the moves land at 260, 420, 580, 740 and 900, each 160 px apart.
            float y = fromY + (toY - fromY) * i / 5;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        // The up comes 10 ms after the last move, which was at t + 50.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, toY, 0));
        ShadowLooper.idleMainLooper();
    }
}
