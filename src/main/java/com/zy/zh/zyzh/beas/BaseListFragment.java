/*
 * Shows a paged list in a pull-to-refresh ListView, filled by POSTs to url that carry the params1
 * fields plus current (the page number) and length 10. A pull-down resets page to START_PAGE and
 * fetches again. Reaching the last row fetches the next page unless the adapter reports everything
 * loaded or isPaging is false. getData sends the request, then on the UI thread hands the body to
 * the subclass's adapter, advances page and sets the all-loaded flag. refreshComplete ends the
 * refresh animation and shows the empty footer when nothing was loaded. Subclasses supply the
 * adapter in initAdapter and must set url before onActivityCreated for the first load to start.
 */
package com.zy.zh.zyzh.beas;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.interfaces.UpOrDownListener;
import com.zy.zh.zyzh.view.PullToreFresh.PullToRefreshBase;
import com.zy.zh.zyzh.view.PullToreFresh.PullToRefreshListView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class BaseListFragment extends BaseFragment {
    /**
     * Pages are numbered from 1; a pull-down reload sends this value as current.
     */
    public static final int START_PAGE = 1;
    public ListView listView;
    public int value;
    protected BaseBaseAdapter<?> adapter;
    protected String url;
    /**
     * page is the page the next request asks for; it advances only after a response fills it to 10
     * rows per page.
     */
    protected int page,n;
    /**
     * Text of the empty-state footer; setEmptyString may change it, and it is copied to tvEmpty
     * right after that call.
     */
    protected String emptyText = "暂无数据";
    /**
     * When false, reaching the last row never loads another page and only ends the refresh.
     */
    protected boolean isPaging = true;
    /**
     * Extra POST fields copied into every request; current and length are written after them and
     * so override keys with the same name.
     */
    public Map<String, String> params1;
    OnResultListener resultListener;
    UpOrDownListener upOrDownListener;
    private TextView tvEmpty;
    private int lastVisibleIndex;
    private boolean isUp = false;
    /**
     * Incremented for each request sent; a response whose number is no longer the latest is
     * dropped, so an older page load cannot overwrite a newer reload.
     */
    private int requestSeq;

    /**
     * 0为未刷新出数据
     * 1为已经刷新出数据  true
     */
    private int mNetState = 0;

    /**
     * 新式写法上拉刷新
     */
    private PullToRefreshListView mPullRefreshListView;

    /**
     * Load-more footer: added once in initListView and afterwards only shown or hidden.
     */
    private View footer_btn;

    /**
     * Empty-state footer holding tvEmpty; refreshComplete attaches it only when the adapter is
     * empty, and each getData detaches it first.
     */
    private LinearLayout footer;

    /**
     * 上拉刷新还是下拉刷新
     */
    private boolean isPullDown = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_list_fragment, container, false);
        mPullRefreshListView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
        listView = mPullRefreshListView.getRefreshableView();
        footer = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_plugin_footer, null);
        footer_btn = inflater.inflate(R.layout.base_list_fragment_footer, null, false);
        footer_btn.setVisibility(View.GONE);
        tvEmpty = (TextView) footer.findViewById(R.id.base_list_empty);
        initListView();
        setDivider();
        return view;
    }


    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A "no_internet" broadcast ends the refresh animation without waiting for the
            // request's callback.
            if (intent.getAction().equals("no_internet")) {
                refreshComplete();
            }
        }
    };

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("no_internet");
        // Registered from onActivityCreated; onDestroy unregisters it.
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * 设置上拉刷新属性及监听器
     */

    private void initListView() {
        // footer_btn is added here, before onActivityCreated sets the adapter.
        mPullRefreshListView.getRefreshableView().addFooterView(footer_btn);
        //设置支持下拉刷新 即下拉头可用
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Mode is PULL_FROM_START, so this listener only handles pull-down; page loads while
        // scrolling come from the last-item listener below.
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                try {
                    // The last-updated label is best effort; any exception is swallowed so the
                    // reload still starts.
                    String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                } catch (Exception e) {

                }

                if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    // Clearing the all-loaded flag lets paging resume after the reload, and
                    // isPullDown makes getData schedule the delayed refreshing header.
                    adapter.setIsAddOver(false);
                    isPullDown = true;
                    onRefreshStarted();
                }
            }
        });
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // isPullDown is cleared so getData skips the refreshing header for a page load and
                // shows footer_btn instead.
                isPullDown = false;
                if (!adapter.isAddOver() && isPaging) {
                    footer_btn.setVisibility(View.VISIBLE);
                    getData();
                } else {
                    // Nothing more to load: after 200 ms the task hides the footer, shows the
                    // all-loaded toast and calls refreshComplete.
                    new FreshCompleteTask().execute();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initAdapter must assign adapter before it is set on the list and before getData uses it.
        initAdapter();
        initReceiver();
        listView.setAdapter(adapter);
        listView.setOnCreateContextMenuListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int row, long id) {
                // ListView rows include header views, so subtracting them gives the data index;
                // header rows give a negative index and are ignored, as are clicks on an empty
                // list.
                int position = row - listView.getHeaderViewsCount();
                if (position >= 0) {
                    if (adapter.getList() != null && adapter.getList().size() > 0) {
                        BaseListFragment.this.onItemClick(position);
                    }
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                int position1 = position - listView.getHeaderViewsCount();
                if (position1 >= 0) {
                    if (adapter.getList() != null && adapter.getList().size() > 0) {
                        BaseListFragment.this.onItemLongClick(position1);
                    }
                }
                // Returning false leaves the long click unconsumed, so the context menu registered
                // above can still open.
                return false;
            }
        });
        // Without a url no request is sent and the list stays empty; the empty text is still
        // prepared below.
        if (url != null) {
            page = 1;
            getData();
        }
        setEmptyString();
        tvEmpty.setText(emptyText);
    }

    public abstract void initAdapter();

    public void onItemLongClick(final int position) {
    }

    public abstract void onItemClick(final int position);

    public abstract void setEmptyString();

    /**
     * 删除Item
     *
     * @param position
     */
    public void deleteItemAt(final int position) {
        // position is a data index with headers already subtracted; an index outside the list
        // throws from remove.
        adapter.list.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * 默认有page分页，若没有page分页，则重写该方法
     */
    public void getData() {
        //总是先移除footer再添加，防止多次添加视图
        listView.removeFooterView(footer);
        // Marks the request as pending; refreshComplete sets the value back to 1.
        mNetState = 0;
        if (isPullDown) {
            // GetDataTask waits 200 ms and shows the refreshing header only if no response has
            // finished by then, so fast responses never flash it.
            new GetDataTask().execute();
        }
        // A first-page load hides the load-more footer and clears the all-loaded flag; later pages
        // show the footer while they load.
        if (page == 1) {
            footer_btn.setVisibility(View.GONE);
            adapter.setIsAddOver(false);
        } else {
            footer_btn.setVisibility(View.VISIBLE);
        }
        // Past page 1 with everything loaded, no request is sent and only the toast is shown.
        if (page != 1 && adapter.isAddOver()) {
            footer_btn.setVisibility(View.GONE);
            showToast("数据已加载完毕");
            return;
        }
        Map<String, String> map = new HashMap<>();
        if (params1 != null && params1.size() > 0) {
            for (String key : params1.keySet()) {
                map.put(key, params1.get(key));
            }
        }
        map.put("current", page + "");
        map.put("length", "10");
        // seq identifies this request; any later getData call raises requestSeq and makes this
        // response stale.
        final int seq = ++requestSeq;
        OkHttp3Util.doPost(getActivity(), url, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getActivity() returns null once the fragment is detached; the resulting
                // exception is swallowed and the callback does nothing.
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            footer_btn.setVisibility(View.GONE);
                            refreshComplete();
                        }
                    });
                } catch (Exception e1) {

                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result;
                try {
                    // Reading the body can fail after the headers arrived; that case goes to
                    // onFailure so the refresh still ends.
                    result = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A stale response is dropped without touching the adapter or the
                            // refresh state; the newer request settles both.
                            if (seq != requestSeq) {
                                return;
                            }
                            if (JSONUtil.isStatus(result)) {
                                if (page == 1 && adapter != null) {
                                    // A first-page result replaces the list instead of being
                                    // appended to it.
                                    adapter.clear();
                                }
                                int c = adapter.getCount();
                                adapter.addResult(page, result);
                                // page advances only once the total reaches 10 rows per page.
                                // Example: page 1 brings 10 rows, and since the count of 10 is at
                                // least 10, page becomes 2; page 2 brings 4 rows, and since 14 is
                                // less than 20, page stays 2.
                                if (adapter.getCount() >= 10 * page) {
                                    page++;
                                }
                                int c1 = adapter.getCount() - c;
                                // Fewer than 10 new rows means no more data. Continuing the
                                // example, c1 is 4, so the all-loaded flag is set and, with 14
                                // rows (more than 10), the toast shows; a first page of under 10
                                // rows sets the flag silently.
                                if (c1 >= 10) {
                                    adapter.setIsAddOver(false);
                                } else {
                                    if (adapter.getCount() > 10) {
                                        showToast("数据已加载完毕");
                                    }
                                    adapter.setIsAddOver(true);
                                }
                            } else {
                                // A non-success status hides the footer and shows the server's
                                // message; the adapter is left as it was.
                                footer_btn.setVisibility(View.GONE);
                                showToast(JSONUtil.getMessage(result));
                            }
                            refreshComplete();
                        }
                    });
                } catch (Exception e) {
                    // If posting through the activity fails, the main looper still runs
                    // refreshComplete so the animation stops.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            refreshComplete();
                        }
                    });
                }
            }
        });
    }


    public ListView getListView() {
        return listView;
    }

    /**
     * 刷新完成，取消刷新
     */
    protected void refreshComplete() {
        // Marks the request finished so a pending GetDataTask will not show the refreshing header.
        mNetState = 1;
        // 结束刷新
        mPullRefreshListView.onRefreshComplete();
        if (adapter.getCount() == 0) {
            // The empty footer is attached only when the list has exactly one header view.
            if (listView != null && listView.getHeaderViewsCount() == 1) {
                //先移除再添加，防止重复添加
                listView.removeFooterView(footer);
                listView.addFooterView(footer);
            }
        }
    }

    /**
     * 刚进入activity时，有数据显示，上拉刷新下拉刷新，此方法在onRefresh里调的。
     */
    public void onRefreshStarted() {
        // A pull-down reload restarts from START_PAGE; the list is cleared when that page's
        // response arrives.
        page = START_PAGE;
        getData();
    }

    public void setDivider() {
    }

    public void setUpOrDownListener(UpOrDownListener up) {
        this.upOrDownListener = up;
    }

    public interface OnResultListener {
        public void setResult(String yue);
    }

    @Override
    public void showToast(String msg) {
        // Empty messages, such as a missing server message, are not shown.
        if (!StringUtil.isEmpty(msg)) {
            DialogUtil.getInstance().showToast(getActivity(), msg);
        }
    }

    public void setOnResultListener(OnResultListener l) {
        this.resultListener = l;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * AsyncTask sleeps off the UI thread and runs onPostExecute on it, which gives getData a 200
     * ms grace period before the header appears.
     */
    private class GetDataTask extends AsyncTask<Void, Void, String[]> {

        @Override
        protected String[] doInBackground(Void... params) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            super.onPostExecute(result);
            if (mNetState == 0) {
                mPullRefreshListView.setRefreshing();
            }
        }

    }

    /**
     * Ends a load-more attempt that has nothing to fetch, after the same 200 ms delay.
     */
    private class FreshCompleteTask extends AsyncTask<Void, Void, String[]> {

        @Override
        protected String[] doInBackground(Void... params) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            super.onPostExecute(result);
            footer_btn.setVisibility(View.GONE);
            showToast("数据已加载完毕");
            refreshComplete();
        }

    }
}
