package com.zy.zh.zyzh.view.PullToreFresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Pull-to-refresh ListView. While it refreshes from the top the loading header is shown as the
 * list's first row (its one header view), so the rows stay in place and can still be scrolled.
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {
    private LoadingLayout mListHeaderLoading;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout frame = new FrameLayout(context);
        mListHeaderLoading = new LoadingLayout(context, true);
        mListHeaderLoading.setVisibility(View.GONE);
        frame.addView(mListHeaderLoading, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        getRefreshableView().addHeaderView(frame, null, false);
        addLoadingLayout(mListHeaderLoading);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        // the layout's id belongs to this view, not to the list inside
        listView.setId(android.R.id.list);
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    @Override
    protected void onRefreshing(boolean fromPull) {
        if (getCurrentMode() == Mode.PULL_FROM_END) {
            super.onRefreshing(fromPull);
            return;
        }
        // the pulled header hands over to the one in the list
        scrollTo(0, 0);
        mListHeaderLoading.setVisibility(View.VISIBLE);
        mListHeaderLoading.refreshing();
        getRefreshableView().setSelection(0);
        if (fromPull) {
            callRefreshListener();
        }
    }

    @Override
    protected void onReset() {
        mListHeaderLoading.setVisibility(View.GONE);
        mListHeaderLoading.reset();
        super.onReset();
    }
}
