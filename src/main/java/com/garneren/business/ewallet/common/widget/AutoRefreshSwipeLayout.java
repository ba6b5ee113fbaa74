package com.garneren.business.ewallet.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout whose spinner can be shown by code, for a refresh the page started itself.
 */
public class AutoRefreshSwipeLayout extends SwipeRefreshLayout {

    public AutoRefreshSwipeLayout(Context context) {
        super(context);
    }

    public AutoRefreshSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the spinner without calling the OnRefreshListener (the caller is already loading).
     */
    public void showRefreshing() {
        post(new Runnable() {
            @Override
            public void run() {
                setRefreshing(true);
            }
        });
    }
}
