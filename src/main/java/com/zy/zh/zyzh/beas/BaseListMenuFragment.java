/*
 * Shows a paged list in a pull-to-refresh SlideAndDragListView whose rows have swipe menus and can
 * be deleted. A pull-down resets page to START_PAGE and fetches again. A pull-up fetches the next
 * page unless the adapter reports everything loaded or isPaging is false. getData POSTs params1
 * plus current and length 10 to url, then on the UI thread hands the body to the subclass's
 * adapter, advances page and sets the all-loaded flag. refreshComplete ends the refresh animation,
 * appends cached rows once per cleared list when n is 1, and shows the empty footer when nothing
 * was loaded. Subclasses supply the adapter in initAdapter and must set url before
 * onActivityCreated.
 */
package com.zy.zh.zyzh.beas;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yydcdut.sdlv.SlideAndDragListView;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.interfaces.UpOrDownListener;
import com.zy.zh.zyzh.view.PullToreFresh.PullToRefreshBase;
import com.zy.zh.zyzh.view.PullToreFresh.PullToRefreshMenuListView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class BaseListMenuFragment extends BaseFragment {
    public static final int START_PAGE = 1;
    public SlideAndDragListView listView;
    public int value;
    protected BaseBaseAdapter<?> adapter;
    protected String url;
    protected boolean isHavePage = true;
    protected String emptyText = "暂无数据";
    /**
     * When false, a pull-up never loads another page and only ends the refresh.
     */
    protected boolean isPaging = true;
    /**
     * 为1时刷新完成后追加本地缓存的insurelist数据
     */
    protected int n;
    /**
     * Set once the cached rows are appended; a first-page response that empties the list clears
     * it, so the cache is appended again afterwards.
     */
    private boolean cacheAppended = false;
    /**
     * Extra POST fields copied into every request; the current and length values written after
     * them override keys with the same name.
     */
    protected Map<String, String> params1;
    OnResultListener resultListener;
    UpOrDownListener upOrDownListener;
    private ProgressBar progressBar;
    private TextView tvEmpty;
    private int lastVisibleIndex;
    private boolean isUp = false;
    /**
     * 0为未刷新出数据
     * 1为已经刷新出数据  true
     */
    private int mNetState = 0;
    /**
     * 新式写法上拉刷新
     */
    private PullToRefreshMenuListView mPullRefreshListView;
    /**
     * Page the next request asks for; it advances only after a response fills it to 10 rows per
     * page.
     */
    protected int page;
    /**
     * Empty-state footer holding tvEmpty; refreshComplete attaches it only when the adapter is
     * empty, and each getData detaches it first.
     */
    private LinearLayout footer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_list_menu_fragment, container, false);
        mPullRefreshListView = (PullToRefreshMenuListView) view.findViewById(R.id.pull_refresh_list);
        listView = mPullRefreshListView.getRefreshableView();
        footer = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_plugin_footer, null);
        tvEmpty = (TextView) footer.findViewById(R.id.base_list_empty);
        initListView();
        setDivider();
        return view;
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("no_internet")) {
                // refreshComplete touches views, so it runs through the activity's UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshComplete();
                    }
                });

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
        //设置支持下拉刷新 即下拉头可用
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // BOTH mode sends pull-down and pull-up to separate callbacks; the last-item listener
        // below does nothing, so scrolling to the end alone never loads a page.
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<SlideAndDragListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<SlideAndDragListView> refreshView) {
                // page is set here and again by onRefreshStarted; either way the reload asks for
                // page 1.
                page = 1;
                onRefreshStarted();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<SlideAndDragListView> refreshView) {
                // A pull-up loads the next page only while more rows remain and paging is on;
                // otherwise FreshCompleteTask shows the toast and ends the pull-up after 200 ms.
                if (!adapter.isAddOver() && isPaging) {
                    getData();
                } else {
                    new FreshCompleteTask().execute();
                }
            }
        });
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        initReceiver();
        listView.setAdapter(adapter);
        listView.setOnCreateContextMenuListener(this);
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int row, long id) {
                // The row index includes header views, so subtracting them gives the data index;
                // header rows and an empty list are ignored.
                int position = row - listView.getHeaderViewsCount();
                if (position >= 0) {
                    if (adapter.getList() != null && adapter.getList().size() > 0) {
                        BaseListMenuFragment.this.onItemClick(position);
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
                        BaseListMenuFragment.this.onItemLongClick(position1);
                    }
                }
                // Returning false leaves the long click unconsumed, so the context menu registered
                // above can still open.
                return false;
            }
        });
        listView.setOnSlideListener(new SlideAndDragListView.OnSlideListener() {

            @Override
            public void onSlideOpen(View view, View parentView, int position, int direction) {

            }

            @Override
            public void onSlideClose(View view, View parentView, int position, int direction) {

            }
        });
        listView.setOnMenuItemClickListener(new SlideAndDragListView.OnMenuItemClickListener() {
            @Override
            public int onMenuItemClick(View v, int itemPosition, int buttonPosition, int direction) {
                // Only button 0 in direction -1 returns 2; every other button returns 0, and the
                // value goes back to the list view.
                if (direction != -1 || buttonPosition != 0) {
                    return 0;
                }
                return 2;
            }
        });
        listView.setOnItemDeleteListener(new SlideAndDragListView.OnItemDeleteListener() {
            @Override
            public void onItemDeleteAnimationFinished(View view, int position) {
                // Runs when the delete animation ends; the header-adjusted index goes to the
                // subclass's onItemDelete, which can pass it to deleteItemAt. Nothing is forwarded
                // while the list is empty.
                int position1 = position - listView.getHeaderViewsCount();
                if (position1 >= 0) {
                    if (adapter.getList() != null && adapter.getList().size() > 0) {
                        BaseListMenuFragment.this.onItemDelete(position1);
                    }
                }
            }
        });
        // Without a url no request is sent; the empty text is still prepared below.
        if (url != null) {
            page = 1;
            getData();
        }
        setEmptyString();
        tvEmpty.setText(emptyText);
    }

    public abstract void initAdapter();

    public abstract void onItemDelete(final int position);

    public void onItemLongClick(final int position) {
    }

    public abstract void onItemClick(final int position);

    public abstract void setEmptyString();

    public void onMenuItemClick(int position1) {

    }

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
        mNetState = 0;
        // The delayed refreshing header is scheduled for every load, pull-up included; it appears
        // only if no response has finished within 200 ms.
        new GetDataTask().execute();
        if (page == 1) {
            adapter.setIsAddOver(false);
        }
        // Past the first page with everything loaded, no request is sent and only the toast is
        // shown.
        if (page != START_PAGE && adapter.isAddOver()) {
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
        // The page this request asked for; if page has changed by the time the response arrives,
        // another reload or page load happened in between and this response is dropped.
        final int reqPage = page;
        OkHttp3Util.doPost(getActivity(), url, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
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
                            if (reqPage != page) {
                                return;
                            }
                            if (JSONUtil.isStatus(result)) {
                                // A first-page result replaces the list, and clearing
                                // cacheAppended lets refreshComplete add the cached rows again
                                // after it.
                                if (page == START_PAGE && adapter != null) {
                                    adapter.clear();
                                    cacheAppended = false;
                                }
                                int c = adapter.getCount();
                                adapter.addResult(page, result);
                                // page advances only once the total reaches 10 rows per page.
                                // Example: page 1 brings 10 rows, so page becomes 2; page 2 brings
                                // 4 rows, and since 14 is less than 20, page stays 2.
                                if (adapter.getCount() >= 10 * page) {
                                    page++;
                                }
                                int c1 = adapter.getCount() - c;
                                // Fewer than 10 new rows means no more data. In the example c1 is
                                // 4, so the flag is set and the toast shows because 14 is more
                                // than 10.
                                if (c1 >= 10) {
                                    adapter.setIsAddOver(false);
                                } else {
                                    if (adapter.getCount() > 10) {
                                        showToast("数据已加载完毕");
                                    }
                                    adapter.setIsAddOver(true);
                                }
                            }
                            // Also runs for non-success statuses, which here show no message and
                            // leave the adapter unchanged.
                            refreshComplete();
                        }
                    });
                } catch (Exception e) {
                    // If posting through the activity fails, a second attempt still tries to end
                    // the refresh; a further failure is swallowed.
                    try {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshComplete();
                            }
                        });
                    } catch (Exception e1) {

                    }
                }
            }
        });
    }

    public SlideAndDragListView getListView() {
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
        // With fewer than 10 rows and the fragment visible, a progressBar footer is removed when
        // one exists.
        if (adapter.getCount() < 10 && isVisible() && listView != null && progressBar != null) {
            listView.removeFooterView(progressBar);
        }
        // When n is 1, rows cached under "insurelist" are appended once per cleared list,
        // including after failed and non-success requests. They are passed with the current page number.
        if (n == 1 && !cacheAppended) {
            // The cached string is parsed by the same addResult as a server body and lands after
            // the server rows, without changing page or the all-loaded flag.
            adapter.addResult(page, SpUtil.getInstance().getString("insurelist"));
            cacheAppended = true;
        }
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
        // Every message goes to DialogUtil, including empty ones.
        DialogUtil.getInstance().showToast(getActivity(), msg);
    }

    public void setOnResultListener(OnResultListener l) {
        this.resultListener = l;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * Sleeps off the UI thread and runs onPostExecute on it, giving the request 200 ms before the
     * refreshing header appears.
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
     * Ends a pull-up that has nothing to fetch, with a toast and refreshComplete after the same
     * 200 ms delay.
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
            showToast("数据已加载完毕");
            refreshComplete();
        }

    }
}
