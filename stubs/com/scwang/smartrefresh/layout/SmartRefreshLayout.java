// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout
// that shows one content child; pulling the content down past the header's height and letting go
// refreshes (OnRefreshListener), pulling it up at its end loads more (OnLoadMoreListener) until
// finishLoadMoreWithNoMoreData. A child that is a RefreshHeader is the header, otherwise a
// ClassicsHeader is used; the footer is a line of text.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /**
     * Only three states are kept here; the library tracks many more through its RefreshState
     * values.
     */
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private static final float DRAG_RATE = 0.5f;

    private RefreshHeader mHeader;
    private View mHeaderView;
    /**
     * The footer is a bare TextView whose text this class sets itself, where the library holds a
     * RefreshFooter view that shows its own states.
     */
    private final TextView mFooter;
    private int mState = IDLE;
    /** How far the content is pulled while dragging: above 0 down (header), below 0 up (footer). */
    private int mSpinner;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;

    private final int mTouchSlop;
    private final int mMinTrigger;
    private float mDownY;
    private boolean mDragging;
    private boolean mDraggingDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMinTrigger = dp(40);
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setPadding(0, dp(15), 0, dp(15));
        mFooter.setTextColor(0xff666666);
        mFooter.setText("上拉加载更多");
        addView(mFooter);
        addView(new ClassicsHeader(context), 0);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A header from the layout file (or added later) takes the place of the default one.
        if (child instanceof RefreshHeader && child != mHeaderView) {
            View old = mHeaderView;
            mHeader = (RefreshHeader) child;
            mHeaderView = child;
            if (old != null) {
                removeView(old);
            }
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth();
        int height = getSuggestedMinimumHeight();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = Math.max(width, content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + padH);
            height = Math.max(height, content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + padV);
        }
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        int edgeWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - padH), MeasureSpec.EXACTLY);
        int edgeHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeaderView.measure(edgeWidth, edgeHeight);
        mFooter.measure(edgeWidth, edgeHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        int offset = offset();
        View content = content();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int ct = top + lp.topMargin + offset;
            int cl = left + lp.leftMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        int headerBottom = top + Math.max(offset, 0);
        mHeaderView.layout(left, headerBottom - mHeaderView.getMeasuredHeight(), right, headerBottom);
        int footerTop = bottom + Math.min(offset, 0);
        mFooter.layout(left, footerTop, right, footerTop + mFooter.getMeasuredHeight());
    }

    /** The content's offset: the header's height while refreshing, minus the footer's while loading, else the drag. */
    private int offset() {
        if (mState == REFRESHING) {
            return mHeaderView.getMeasuredHeight();
        } else if (mState == LOADING) {
            return -mFooter.getMeasuredHeight();
        }
        return mSpinner;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- touch ----

    private boolean canPullDown() {
        View content = content();
        return mState == IDLE && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        return mState == IDLE && mLoadMoreListener != null && !mNoMoreData
                && (content == null || !content.canScrollVertically(1));
    }

    /** Starts a drag once the finger has moved past the touch slop in a direction the content can't scroll. */
    private boolean startDragIfPulled(float y) {
        float dy = y - mDownY;
        if (dy > mTouchSlop && canPullDown()) {
            mDraggingDown = true;
        } else if (dy < -mTouchSlop && canPullUp()) {
            mDraggingDown = false;
        } else {
            return false;
        }
        mDragging = true;
        mDownY = y;
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragging || startDragIfPulled(ev.getY());
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !startDragIfPulled(ev.getY())) {
                    return true;
                }
                float dy = (ev.getY() - mDownY) * DRAG_RATE;
                moveSpinner(mDraggingDown ? (int) Math.max(0, dy) : (int) Math.min(0, dy), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mSpinner > 0 && mSpinner >= triggerHeight(mHeaderView)) {
                        startRefresh();
                    } else if (mSpinner < 0 && -mSpinner >= triggerHeight(mFooter)) {
                        startLoadMore();
                    } else {
                        // Letting go short of the trigger puts the content back at once through a
                        // relayout, where the library animates it back.
                        moveSpinner(0, false);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private int triggerHeight(View edge) {
        return Math.max(edge.getMeasuredHeight(), mMinTrigger);
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (spinner >= 0) {
            int headerHeight = mHeaderView.getMeasuredHeight();
            mHeader.onStateChanged(this, spinner == 0 ? RefreshHeader.STATE_NONE
                    : spinner >= triggerHeight(mHeaderView) ? RefreshHeader.STATE_RELEASE_TO_REFRESH : RefreshHeader.STATE_PULL_DOWN);
            if (mMultiPurposeListener != null) {
                float percent = headerHeight == 0 ? 0 : spinner / (float) headerHeight;
                mMultiPurposeListener.onHeaderMoving(mHeader, dragging, percent, spinner, headerHeight, headerHeight);
            }
        } else {
            mFooter.setText(-spinner >= triggerHeight(mFooter) ? "释放立即加载" : "上拉加载更多");
        }
        requestLayout();
    }

    // ---- refresh and load more ----

    private void startRefresh() {
        mState = REFRESHING;
        mSpinner = 0;
        mNoMoreData = false;
        mFooter.setText("上拉加载更多");
        mHeader.onStateChanged(this, RefreshHeader.STATE_REFRESHING);
        if (mMultiPurposeListener != null) {
            int headerHeight = mHeaderView.getMeasuredHeight();
            mMultiPurposeListener.onHeaderMoving(mHeader, false, 1f, headerHeight, headerHeight, headerHeight);
        }
        // The header jumps straight to its full height here, where the library animates it open.
        requestLayout();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
        if (mRefreshListener == null && mMultiPurposeListener == null) {
            // nobody refreshes anything: close the header again
            post(this::finishRefresh);
        }
    }

    private void startLoadMore() {
        mState = LOADING;
        mSpinner = 0;
        mFooter.setText("正在加载...");
        requestLayout();
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (mState != IDLE) {
            return false;
        }
        // like a pull by the user, the refresh starts after the current call returns
        post(() -> {
            if (mState == IDLE) {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == REFRESHING) {
            mState = IDLE;
            mSpinner = 0;
            mHeader.onStateChanged(this, RefreshHeader.STATE_REFRESH_FINISH);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderMoving(mHeader, false, 0f, 0, mHeaderView.getMeasuredHeight(), mHeaderView.getMeasuredHeight());
            }
            requestLayout();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == LOADING) {
            mState = IDLE;
            mSpinner = 0;
            requestLayout();
        }
        mFooter.setText(mNoMoreData ? "没有更多数据了" : "上拉加载更多");
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        finishLoadMore();
        if (!success) {
            mFooter.setText("加载失败");
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore();
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }
}
