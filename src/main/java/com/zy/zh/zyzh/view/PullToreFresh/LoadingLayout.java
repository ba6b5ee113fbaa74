/*
 * Inflates pull_to_refresh_header_vertical into this vertical LinearLayout and keeps its arrow,
 * spinner and two texts. PullToRefreshBase drives it through onPull, pullToRefresh,
 * releaseToRefresh, refreshing and reset as a pull moves through its states. The three state
 * labels are fixed in the constructor by start. The last-updated line is shown only while it has
 * text.
 */
package com.zy.zh.zyzh.view.PullToreFresh;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

/**
 * The header (or footer) of a pull-to-refresh list (pull_to_refresh_header_vertical): an arrow that
 * turns as the list is pulled, a spinner while refreshing, the state text and the last-updated
 * line.
 */
public class LoadingLayout extends LinearLayout implements ILoadingLayout {
    private final ImageView mHeaderImage;
    private final ProgressBar mHeaderProgress;
    private final TextView mHeaderText;
    private final TextView mSubHeaderText;
    private final String mPullLabel;
    private final String mRefreshingLabel;
    private final String mReleaseLabel;

    /**
     * start: the header above the list (pull down); else the footer below it (pull up).
     */
    public LoadingLayout(Context context, boolean start) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // 10 dp in pixels; e.g. density 3 gives 30 px of padding above and below.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_vertical, this);
        mHeaderImage = findViewById(R.id.pull_to_refresh_image);
        mHeaderProgress = findViewById(R.id.pull_to_refresh_progress);
        mHeaderText = findViewById(R.id.pull_to_refresh_text);
        mSubHeaderText = findViewById(R.id.pull_to_refresh_sub_text);
        mHeaderImage.setImageResource(R.mipmap.default_ptr_rotate);
        mHeaderImage.setScaleType(ImageView.ScaleType.CENTER);
        mHeaderText.setGravity(Gravity.CENTER);
        mSubHeaderText.setGravity(Gravity.CENTER);
        // Starts empty, so reset hides the line until a label is set.
        mSubHeaderText.setText(null);
        mPullLabel = start ? "下拉刷新" : "上拉加载更多";
        mRefreshingLabel = start ? "正在刷新..." : "正在加载...";
        mReleaseLabel = start ? "松开刷新" : "松开加载";
        // Starts in the idle look: the pull label and the unturned arrow, with no spinner.
        reset();
    }

    /**
     * scale: how far the pull has gone, 1 = far enough to refresh.
     */
    public final void onPull(float scale) {
        // The angle is not clamped: scale 1 turns the arrow 90°, scale 2 turns it 180°.
        mHeaderImage.setRotation(scale * 90f);
    }

    public final void pullToRefresh() {
        mHeaderText.setText(mPullLabel);
    }

    public final void releaseToRefresh() {
        mHeaderText.setText(mReleaseLabel);
    }

    public final void refreshing() {
        mHeaderText.setText(mRefreshingLabel);
        // The arrow is swapped for the spinner until reset swaps it back.
        mHeaderImage.setVisibility(View.GONE);
        mHeaderProgress.setVisibility(View.VISIBLE);
    }

    public final void reset() {
        mHeaderText.setText(mPullLabel);
        mHeaderImage.setVisibility(View.VISIBLE);
        // Back to 0° so the next pull turns the arrow from the start.
        mHeaderImage.setRotation(0);
        mHeaderProgress.setVisibility(View.GONE);
        // Keeps any last-updated label set earlier visible across resets.
        mSubHeaderText.setVisibility(TextUtils.isEmpty(mSubHeaderText.getText()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        mSubHeaderText.setText(label);
        // A null or empty label hides the line.
        mSubHeaderText.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }
}
