// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader): the
// plain text header ("下拉可以刷新" / "释放立即刷新" / "正在刷新..." / "刷新完成").
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    /**
     * Shows a text title only; the library's ClassicsHeader also has an arrow, a progress image
     * and a last-update time line.
     */
    private final TextView mTitle;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        mTitle = new TextView(context);
        mTitle.setTextColor(0xff666666);
        mTitle.setText("下拉可以刷新");
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, int state) {
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                mTitle.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                mTitle.setText("正在刷新...");
                break;
            case STATE_REFRESH_FINISH:
                mTitle.setText("刷新完成");
                break;
            default:
                mTitle.setText("下拉可以刷新");
                break;
        }
    }
}
