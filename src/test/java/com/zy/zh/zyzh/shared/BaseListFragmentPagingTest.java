/*
 * Exercises the paging of BaseListFragment with RowsFragment, a minimal subclass whose adapter
 * parses each page as a JSON array of strings and appends it. The backend answers are keyed by
 * PATH plus "?current=N": page 1 is full with 10 rows and page 2 short with 3. The tests follow
 * one load after another: the first page, the next page, the end of the list, then a refresh, and
 * check the request fields, the row count and the page counter. Further tests cover a refresh that
 * starts while page 2 is in flight, a page asked for twice, and an error answer.
 */
package com.zy.zh.zyzh.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;
import com.zy.zh.zyzh.beas.BaseListFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;

import stubserver.StubBackend;

/**
 * The paged list every list screen rests on: pages of 10 asked for with "current"/"length" (plus
 * the screen's params), appended until a short page, the over flag then stops further requests,
 * a refresh starts again at page 1.
 */
public class BaseListFragmentPagingTest extends AppTestHost {
    /**
     * Relative path; each test prefixes backend.url() to build the full list URL.
     */
    private static final String PATH = "/app-server/test/pagedList";

    /**
     * Each test sets listUrl before committing the fragment; initAdapter copies it into url.
     */
    public static class RowsFragment extends BaseListFragment {
        String listUrl;
        /**
         * Stays -1 until an item click reaches the fragment.
         */
        int clicked = -1;

        @Override
        public void initAdapter() {
            adapter = new BaseBaseAdapter<String>(getActivity()) {
                @Override
                public View getView(int position, View convertView) {
                    TextView tv = convertView == null ? new TextView(context) : (TextView) convertView;
                    tv.setText(getItem(position));
                    return tv;
                }

                @Override
                public void addResult(int page, String result) {
                    // The base call runs first; the rows are then read from the adapter's array
                    // field.
                    super.addResult(page, result);
                    List<String> rows = new Gson().fromJson(array, new TypeToken<List<String>>() {
                    }.getType());
                    // Rows are appended, so page 2 extends page 1: 10 + 3 gives 13.
                    addAll(rows);
                }
            };
            url = listUrl;
        }

        @Override
        public void onItemClick(int position) {
            clicked = position;
        }

        @Override
        public void setEmptyString() {
            emptyText = "暂无记录";
        }

        /**
         * The page the next getData asks for: 2 after a full first page, and still 1 after an
         * error.
         */
        int page() {
            return page;
        }

        BaseBaseAdapter<?> adapter() {
            return adapter;
        }
    }

    /**
     * For example, rows(11, 3) gives ["row11","row12","row13"].
     */
    private static String rows(int from, int count) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "" : ",").append("\"row").append(from + i).append('"');
        }
        return sb.append(']').toString();
    }

    @Before
    public void setUp() {
        backend.setData(PATH + "?current=1", rows(1, 10));
        backend.setData(PATH + "?current=2", rows(11, 3));
    }

    @Test
    public void pagesAppendUntilAShortPageAndRefreshStartsOver() throws Exception {
        FragmentActivity activity = open(FragmentActivity.class);
        RowsFragment fragment = new RowsFragment();
        fragment.listUrl = backend.url() + PATH;
        // Entries in params1 are sent with every page request, which is why "type" shows up next
        // to current and length.
        fragment.params1 = new HashMap<>();
        fragment.params1.put("type", "2");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        await(() -> fragment.adapter().getCount() == 10);
        assertEquals(10, fragment.adapter().getCount());
        assertEquals(2, fragment.page());
        assertFalse(fragment.adapter().isAddOver());
        StubBackend.Recorded first = backend.lastRequest(PATH);
        assertEquals("1", first.field("current"));
        assertEquals("10", first.field("length"));
        assertEquals("2", first.field("type"));

        // Asks for page 2, which holds only 3 rows.
        fragment.getData();
        await(() -> fragment.adapter().getCount() == 13);
        assertEquals("row13", fragment.adapter().getItem(12));
        assertTrue("a short page ends the list", fragment.adapter().isAddOver());
        assertEquals("2", backend.lastRequest(PATH).field("current"));

        // The request count is taken before the extra getData, so any request it sent would show
        // as a difference.
        int asked = backend.requests(PATH).size();
        fragment.getData();
        ShadowLooper.idleMainLooper();
        assertEquals("no request once the list is over", asked, backend.requests(PATH).size());

        // The list position includes the header views; the fragment must get 4 with the header
        // offset already removed.
        fragment.listView.performItemClick(null, fragment.listView.getHeaderViewsCount() + 4, 4);
        assertEquals(4, fragment.clicked);

        fragment.onRefreshStarted();
        // A refresh sends exactly one new request for page 1 and replaces the rows instead of
        // appending them, so the count is back to 10.
        await(() -> backend.requests(PATH).size() == asked + 1 && fragment.adapter().getCount() == 10);
        assertEquals(10, fragment.adapter().getCount());
        assertEquals("1", backend.lastRequest(PATH).field("current"));
    }

    @Test
    public void aNextPageAnsweredAfterARefreshBeganIsLeftOut() throws Exception {
        // Page 2 is full here, so the list is not over when the refresh begins.
        backend.setData(PATH + "?current=2", rows(11, 10));
        FragmentActivity activity = open(FragmentActivity.class);
        RowsFragment fragment = new RowsFragment();
        fragment.listUrl = backend.url() + PATH;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.adapter().getCount() == 10);

        fragment.getData();
        // page 2 is answered, its rows not yet on the screen, when the user pulls to refresh
        okhttp3.Dispatcher calls = com.zy.zh.zyzh.Util.OkHttp3Util.getInstance().dispatcher();
        // Polls for up to 500 × 10 ms = 5 s until page 2 has been asked for and no OkHttp call is
        // still running, so its answer has come back before the refresh.
        for (int i = 0; i < 500 && (backend.requests(PATH).size() < 2 || calls.runningCallsCount() > 0); i++) {
            Thread.sleep(10);
        }
        fragment.onRefreshStarted();
        settle();
        // The late page 2 rows are left out: the list holds only the refreshed page 1, starting at
        // row1.
        assertEquals(10, fragment.adapter().getCount());
        assertEquals("row1", fragment.adapter().getItem(0));
    }

    @Test
    public void theLastPageAskedForTwiceIsAddedOnce() throws Exception {
        FragmentActivity activity = open(FragmentActivity.class);
        RowsFragment fragment = new RowsFragment();
        fragment.listUrl = backend.url() + PATH;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.adapter().getCount() == 10);

        // the end of the list is reached again before the short last page is answered
        fragment.getData();
        // A second request for the short last page goes out before the first is answered, and its
        // rows still appear only once: 13 in all.
        fragment.getData();
        settle();
        assertEquals(13, fragment.adapter().getCount());
        assertEquals("row13", fragment.adapter().getItem(12));
    }

    @Test
    public void anErrorEnvelopeLeavesTheListEmpty() throws Exception {
        backend.setError(PATH + "?current=1", 10500, "列表暂不可用");
        FragmentActivity activity = open(FragmentActivity.class);
        RowsFragment fragment = new RowsFragment();
        fragment.listUrl = backend.url() + PATH;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits until the recorded request has a response, so the error answer has really been
        // delivered.
        await(() -> backend.lastRequest(PATH) != null && backend.lastRequest(PATH).response != null);
        settle();
        assertEquals(0, fragment.adapter().getCount());
        // The page counter does not advance on an error, so the next load asks for page 1 again.
        assertEquals(1, fragment.page());
    }
}
