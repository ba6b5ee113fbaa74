/*
 * Stacks three full-size children in one FrameLayout: a spinner with a caption, an image with a
 * caption, and a tappable error caption. A single private show(View) makes one of them visible, or
 * none for null, and every public state method goes through it. Showing a state also makes this
 * view visible and hides the content view, while showContent and hideAll hide this view instead.
 * The content view is only held by reference, and only its visibility is changed.
 */
package com.garneren.business.ewallet.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading / empty / error states of a page, shown in place of its content view (set with
 * setContentView; the two are siblings in the page layout). showContent() shows the content and
 * hides this view; the other states hide the content and show one state here. Tapping the error
 * state calls the RetryListener.
 */
public class StatusView extends FrameLayout {

    /**
     * This is null until setContentView is called, and until then every state method skips the
     * content side.
     */
    private View contentView;
    private final LinearLayout loadingView;
    private final LinearLayout emptyView;
    private final ImageView emptyImage;
    private final TextView emptyText;
    private final TextView errorView;
    private RetryListener retryListener;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new LinearLayout(context);
        loadingView.setOrientation(LinearLayout.VERTICAL);
        loadingView.setGravity(Gravity.CENTER);
        loadingView.addView(new ProgressBar(context));
        loadingView.addView(label(context, "加载中…"));
        // The three states each fill the whole frame, and show keeps at most one of them visible
        // at a time.
        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        emptyImage = new ImageView(context);
        emptyView.addView(emptyImage);
        emptyText = label(context, "暂无数据");
        emptyView.addView(emptyText);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        errorView = label(context, "加载失败，点击重试");
        errorView.setGravity(Gravity.CENTER);
        // Only the error state responds to taps, and with no RetryListener set a tap does nothing.
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This starts with every state hidden, but the view itself keeps its visibility until a
        // public show method runs.
        show(null);
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#999999"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setTryListener(RetryListener listener) {
        this.retryListener = listener;
    }

    public void setEmptyInfo(int drawableRes, String text) {
        emptyImage.setImageResource(drawableRes);
        emptyText.setText(text);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void showContent() {
        show(null);
        // show(null) leaves this view's own visibility unchanged, so it is hidden here before the
        // content is shown.
        setVisibility(GONE);
        if (contentView != null) {
            contentView.setVisibility(VISIBLE);
        }
    }

    /**
     * Neither the content nor any state is shown.
     */
    public void hideAll() {
        show(null);
        setVisibility(GONE);
        if (contentView != null) {
            // The content is hidden as well, so the page area stays blank.
            contentView.setVisibility(GONE);
        }
    }

    private void show(View state) {
        loadingView.setVisibility(state == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(state == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(state == errorView ? VISIBLE : GONE);
        // For a null state only the three children are hidden, and the caller decides the
        // visibility of this view and of the content.
        if (state != null) {
            setVisibility(VISIBLE);
            if (contentView != null) {
                contentView.setVisibility(GONE);
            }
        }
    }
}
