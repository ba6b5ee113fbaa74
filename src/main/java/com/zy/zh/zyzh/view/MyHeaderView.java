/*
 * Acts as a pull-to-refresh header by inflating its layout into itself and returning itself from
 * getView. onStateChanged is the only code that changes the title and picture during a pull. Each
 * call first cancels any running rotation animation before setting the new state's text and angle.
 * The public setters let callers swap the picture or restyle the texts.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zy.zh.zyzh.R;

/**
 * 下拉刷新头 (miyuan_refresh_head) of the refresh layouts: the progress picture, the state
 * ("下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成") and the last-update line. The picture
 * turns while refreshing.
 */
public class MyHeaderView extends LinearLayout implements RefreshHeader {
    private final ImageView mProgressView;
    private final TextView mLastUpdateText;
    private final TextView mTitleText;

    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this view makes the inflated views its children, so the findViewById calls
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.miyuan_refresh_head, this, true);
        mProgressView = findViewById(R.id.iv_show);
        mLastUpdateText = findViewById(R.id.mLastUpdateText);
        mTitleText = findViewById(R.id.txt);
        // CENTER leaves the picture unscaled, so rotating the view turns it in place.
        mProgressView.setScaleType(ImageView.ScaleType.CENTER);
        mLastUpdateText.setText(null);
        mTitleText.setText("下拉刷新");
    }

    public void setmProgressView(Drawable drawable) {
        mProgressView.setImageDrawable(drawable);
    }

    public void setLastUpdateText(String text) {
        mLastUpdateText.setText(text);
    }

    public void setLastUpdateTextColor(int color) {
        mLastUpdateText.setTextColor(color);
    }

    public void setmTitleTextColor(int color) {
        mTitleText.setTextColor(color);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, int state) {
        // Cancelling stops the long refreshing spin. The cases below then set a fixed angle,
        // except refreshing, which starts a new spin.
        mProgressView.animate().cancel();
        switch (state) {
            case STATE_PULL_DOWN:
                mTitleText.setText("下拉刷新");
                mProgressView.setRotation(0);
                break;
            case STATE_RELEASE_TO_REFRESH:
                mTitleText.setText("释放立即刷新");
                // The half turn signals that letting go will start the refresh.
                mProgressView.setRotation(180);
                break;
            case STATE_REFRESHING:
                mTitleText.setText("正在刷新...");
                // a turn a second, for at most 20 s (a refresh ends long before)
                mProgressView.animate().rotationBy(360 * 20).setDuration(1000 * 20).start();
                break;
            case STATE_REFRESH_FINISH:
                mTitleText.setText("刷新完成");
                mProgressView.setRotation(0);
                break;
            // Any other state gets the pull-down look back.
            default:
                mTitleText.setText("下拉刷新");
                mProgressView.setRotation(0);
                break;
        }
    }
}
