/*
 * Stacks header, content (weight 1) and footer vertically. Negative padding equal to the header
 * and footer heights puts them just outside the visible area. A pull is shown by scrolling this
 * layout itself: negative y reveals the header and positive y the footer. onInterceptTouchEvent
 * decides when a vertical drag becomes a pull and takes over the events. onTouchEvent then maps
 * finger travel to scroll in pullEvent, and setState updates the layout chosen by mCurrentMode and
 * starts Scroller animations, which computeScroll applies frame by frame.
 */
package com.zy.zh.zyzh.view.PullToreFresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新/上拉加载: wraps a scrolling view (getRefreshableView). When the view is at its top
 * (Mode PULL_FROM_START) or its end (PULL_FROM_END) a further drag pulls the loading header or
 * footer into sight; let go once it is fully out, the list refreshes: the header stays shown and
 * the OnRefreshListener (onRefresh) or OnRefreshListener2 (onPullDownToRefresh /
 * onPullUpToRefresh) is called, until onRefreshComplete. Let go earlier, it slides back.
 * setRefreshing shows the refreshing header without calling the listener (the owner is already
 * loading).
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * BOTH allows either direction; DISABLED turns off both intercept and touch handling.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum State {
        /**
         * MANUAL_REFRESHING looks like REFRESHING but never calls the listener.
         */
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /**
     * The content moves a half of the finger's way.
     */
    private static final float FRICTION = 2.0f;
    /**
     * Length of the slide in and out, in milliseconds.
     */
    private static final int SMOOTH_SCROLL_DURATION = 250;

    private final T mRefreshableView;
    private final LoadingLayout mHeaderLayout;
    private final LoadingLayout mFooterLayout;
    /**
     * Finger travel, in pixels, that must be passed before a drag counts as a pull.
     */
    private final int mTouchSlop;
    private final Scroller mScroller;
    /**
     * mMode is the allowed directions; mCurrentMode is the direction of the active pull, which
     * decides between header and footer.
     */
    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private State mState = State.RESET;
    private boolean mIsBeingDragged;
    /**
     * Pull distance is mInitialMotionY minus mLastMotionY. Because the initial value is the
     * touch-down point, the slop travel counts toward the pull.
     */
    private float mInitialMotionY, mLastMotionY, mInitialMotionX;
    /**
     * At most one of the two listeners is set; each setter clears the other.
     */
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    /**
     * Header, footer and any layout added by addLoadingLayout; the proxy sends labels to all of
     * them.
     */
    private final List<LoadingLayout> mLoadingLayouts = new ArrayList<>();

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
        mHeaderLayout = new LoadingLayout(context, true);
        mFooterLayout = new LoadingLayout(context, false);
        mLoadingLayouts.add(mHeaderLayout);
        mLoadingLayouts.add(mFooterLayout);
        // Called during this constructor, before any subclass constructor body or field
        // initialiser has run, so the override must not depend on them.
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeaderLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero height with weight 1 gives the content all the height left by header and footer.
        addView(mRefreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mFooterLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * The view shows its first row at its top: a downward drag may pull the header.
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * The view shows its last row at its bottom: an upward drag may pull the footer.
     */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    /**
     * The direction of the pull that started the current (or last) refresh.
     */
    public final Mode getCurrentMode() {
        return mCurrentMode;
    }

    public final boolean isRefreshing() {
        return mState == State.REFRESHING || mState == State.MANUAL_REFRESHING;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /**
     * Changes header and footer together.
     */
    public final ILoadingLayout getLoadingLayoutProxy() {
        // A new object on each call, but it walks the live list, so later additions get labels
        // too.
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                for (LoadingLayout layout : mLoadingLayouts) {
                    layout.setLastUpdatedLabel(label);
                }
            }
        };
    }

    /**
     * Ends the refresh: the header (or footer) slides away.
     */
    public final void onRefreshComplete() {
        // Does nothing when no refresh is running.
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    /**
     * Shows the refreshing header, as if pulled down.
     */
    public final void setRefreshing() {
        // Ignored while refreshing; a manual refresh always uses the header.
        if (!isRefreshing()) {
            mCurrentMode = Mode.PULL_FROM_START;
            setState(State.MANUAL_REFRESHING);
        }
    }

    /**
     * A further loading layout (e.g. one inside the list) that takes the last-updated line too.
     */
    protected final void addLoadingLayout(LoadingLayout layout) {
        mLoadingLayouts.add(layout);
    }

    protected void setState(State state) {
        // Stored before the effects run, so a listener called from onRefreshing already sees
        // isRefreshing true.
        mState = state;
        switch (state) {
            case RESET:
                onReset();
                break;
            case PULL_TO_REFRESH:
                currentLayout().pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                currentLayout().releaseToRefresh();
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                onRefreshing(state == State.REFRESHING);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the refreshing header or footer, and calls the listener when the user pulled.
     */
    protected void onRefreshing(boolean fromPull) {
        LoadingLayout layout = currentLayout();
        layout.refreshing();
        // Scrolls to exactly the layout's height, so the whole header (negative) or footer
        // (positive) stays in sight while refreshing.
        smoothScrollTo(mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout.getHeight() : -mHeaderLayout.getHeight());
        if (fromPull) {
            // Only a refresh started by a pull reaches the listener; setRefreshing does not.
            callRefreshListener();
        }
    }

    protected void onReset() {
        mIsBeingDragged = false;
        mHeaderLayout.reset();
        mFooterLayout.reset();
        // Slides back so the content fills the view again.
        smoothScrollTo(0);
    }

    protected final LoadingLayout currentLayout() {
        return mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
    }

    protected final void callRefreshListener() {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mCurrentMode == Mode.PULL_FROM_END) {
                mOnRefreshListener2.onPullUpToRefresh(this);
            } else {
                mOnRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // header above and footer below the visible area
        final int top = -mHeaderLayout.getMeasuredHeight();
        final int bottom = -mFooterLayout.getMeasuredHeight();
        if (getPaddingTop() != top || getPaddingBottom() != bottom) {
            // Posted, so the padding change and the layout it requests happen after the current
            // layout pass.
            post(new Runnable() {
                @Override
                public void run() {
                    setPadding(getPaddingLeft(), top, getPaddingRight(), bottom);
                }
            });
        }
    }

    /**
     * True if either allowed direction is at its edge.
     */
    private boolean isReadyForPull() {
        return (mMode.permitsPullFromStart() && isReadyForPullStart())
                || (mMode.permitsPullFromEnd() && isReadyForPullEnd());
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED) {
            return false;
        }
        final int action = event.getAction();
        // The gesture has ended, so the drag is cleared and the child keeps the event.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        // Once a pull has started, the rest of the gesture goes to onTouchEvent.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    // Start points are recorded only when a pull is possible; otherwise the older
                    // values stay.
                    mLastMotionY = mInitialMotionY = event.getY();
                    mInitialMotionX = event.getX();
                    mIsBeingDragged = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // No new pull can start during a refresh, or when the content is away from both
                // allowed edges.
                if (isRefreshing() || !isReadyForPull()) {
                    break;
                }
                final float y = event.getY();
                final float diff = y - mLastMotionY;
                final float absDiff = Math.abs(diff);
                // The move must pass the slop and be more vertical than horizontal; e.g. with slop
                // 24, dy 30 and dx 10 start a pull, while dx 40 does not.
                if (absDiff > mTouchSlop && absDiff > Math.abs(event.getX() - mInitialMotionX)) {
                    // A downward move (positive diff) at the top pulls the header; an upward one
                    // at the end pulls the footer.
                    if (mMode.permitsPullFromStart() && diff >= 1f && isReadyForPullStart()) {
                        mLastMotionY = y;
                        mIsBeingDragged = true;
                        mCurrentMode = Mode.PULL_FROM_START;
                    } else if (mMode.permitsPullFromEnd() && diff <= -1f && isReadyForPullEnd()) {
                        mLastMotionY = y;
                        mIsBeingDragged = true;
                        mCurrentMode = Mode.PULL_FROM_END;
                    }
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // During a refresh touches are not handled, so the header holds still until
        // onRefreshComplete.
        if (mMode == Mode.DISABLED || isRefreshing()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    // Returns true to keep receiving this gesture when the touch lands on this
                    // layout itself.
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Released past the layout's full height, the pull starts a refresh with the
                    // listener; otherwise the view slides back.
                    if (mState == State.RELEASE_TO_REFRESH) {
                        setState(State.REFRESHING);
                    } else {
                        setState(State.RESET);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void pullEvent() {
        final int newScrollValue;
        final int itemDimension;
        if (mCurrentMode == Mode.PULL_FROM_END) {
            // Footer: upward travel is positive, clamped at 0 and halved; e.g. from 800 up to 600
            // gives 200 / 2 = 100.
            newScrollValue = Math.round(Math.max(mInitialMotionY - mLastMotionY, 0) / FRICTION);
            itemDimension = mFooterLayout.getHeight();
        } else {
            // Header: downward travel is negative; e.g. from 300 down to 500 gives -200 / 2 =
            // -100.
            newScrollValue = Math.round(Math.min(mInitialMotionY - mLastMotionY, 0) / FRICTION);
            itemDimension = mHeaderLayout.getHeight();
        }
        // Stops any running slide so it does not fight the finger.
        mScroller.forceFinished(true);
        scrollTo(0, newScrollValue);
        // Before layout the height is 0, so no scale or state change is made.
        if (newScrollValue != 0 && itemDimension > 0) {
            // E.g. a scroll of 100 over a 60 px header gives a scale of about 1.67, which turns
            // the arrow about 150°.
            float scale = Math.abs(newScrollValue) / (float) itemDimension;
            currentLayout().onPull(scale);
            // fully out: let go to refresh
            if (mState != State.PULL_TO_REFRESH && itemDimension >= Math.abs(newScrollValue)) {
                setState(State.PULL_TO_REFRESH);
            } else if (mState != State.RELEASE_TO_REFRESH && itemDimension < Math.abs(newScrollValue)) {
                setState(State.RELEASE_TO_REFRESH);
            }
        }
    }

    protected final void smoothScrollTo(int y) {
        mScroller.forceFinished(true);
        int dy = y - getScrollY();
        // Already there, so no animation starts.
        if (dy == 0) {
            return;
        }
        // The Scroller only computes positions; computeScroll applies them.
        mScroller.startScroll(0, getScrollY(), 0, dy, SMOOTH_SCROLL_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // One step per frame, repeated until the Scroller finishes.
            scrollTo(0, mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
