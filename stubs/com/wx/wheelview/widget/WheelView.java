// Stand-in for wheelview (com.wx.wheelview.widget.WheelView): a ListView that shows wheelSize rows
// (odd), the selected item in the middle one; it starts and ends with blank rows so the first and
// the last item can reach the middle, and after a scroll it settles on the nearest row. The
// WheelViewStyle colours and sizes go to the texts of the rows (the selected row's differ); a
// style value of -1 leaves the row's own. Looping (setLoop(true)) is not done: the wheel stops at
// its ends.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {

    public static class WheelViewStyle {
        public int selectedTextColor = -1;
        public int textColor = -1;
        /** In sp. */
        public float selectedTextSize = -1;
        /** In sp. */
        public float textSize = -1;
    }

    private int mWheelSize = 3;
    private boolean mLoop;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private BaseWheelAdapter<T> mWheelAdapter;
    private List<T> mData;
    private int mItemHeight;
    private int mSelection;
    private final PaddedAdapter mPadded = new PaddedAdapter();
    private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;
    private boolean mSettling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setDividerHeight(0);
        setSelector(new ColorDrawable(0));
        setOverScrollMode(OVER_SCROLL_NEVER);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                mScrollState = scrollState;
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // while the user scrolls, the row nearest the middle is the selection
                View first = getChildAt(0);
                if (mScrollState != SCROLL_STATE_IDLE && first != null && mItemHeight > 0) {
                    select(firstVisibleItem + (-first.getTop() > mItemHeight / 2 ? 1 : 0));
                }
            }
        });
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style == null ? new WheelViewStyle() : style;
        mPadded.notifyDataSetChanged();
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    /** How many rows show (made odd, at least 1). */
    public void setWheelSize(int wheelSize) {
        // An even size is raised by one here, and a size below 1 becomes 1; the library's
        // WheelView instead throws a WheelViewException for an even wheel size.
        mWheelSize = Math.max(1, wheelSize % 2 == 0 ? wheelSize + 1 : wheelSize);
        mPadded.notifyDataSetChanged();
        requestLayout();
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        if (mData != null) {
            adapter.setData(mData);
        }
        mItemHeight = 0;
        super.setAdapter(mPadded);
    }

    public void setWheelData(List<T> data) {
        mData = data;
        mSelection = 0;
        mItemHeight = 0;
        if (mWheelAdapter != null) {
            mWheelAdapter.setData(data);
        }
        mPadded.notifyDataSetChanged();
        requestLayout();
    }

    /** Brings the item at this position of the data to the middle row. */
    @Override
    public void setSelection(int position) {
        select(position);
        setSelectionFromTop(mSelection, 0);
    }

    public T getSelectionItem() {
        return mData == null || mData.isEmpty() ? null : mData.get(mSelection);
    }

    private void select(int position) {
        int count = mData == null ? 0 : mData.size();
        int selection = Math.max(0, Math.min(position, count - 1));
        if (selection != mSelection) {
            mSelection = selection;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int dataPosition = getFirstVisiblePosition() + i - mWheelSize / 2;
                style(child, dataPosition == mSelection);
            }
        }
    }

    /** Puts the selected item exactly in the middle row. */
    private void settle() {
        View first = getChildAt(0);
        if (first != null && (first.getTop() != 0 || getFirstVisiblePosition() != mSelection)) {
            setSelectionFromTop(mSelection, 0);
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // ListView may lay the rows out from the top (e.g. after new data): bring the selection back
        if (mScrollState == OnScrollListener.SCROLL_STATE_IDLE && !mSettling) {
            View first = getChildAt(0);
            if (first != null && (first.getTop() != 0 || getFirstVisiblePosition() != mSelection)) {
                mSettling = true;
                setSelectionFromTop(mSelection, 0);
                super.layoutChildren();
                mSettling = false;
            }
        }
    }

    private int itemHeight() {
        if (mItemHeight == 0) {
            mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            if (mWheelAdapter != null && mWheelAdapter.getCount() > 0) {
                View row = mWheelAdapter.getView(0, null, this);
                row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                if (row.getMeasuredHeight() > 0) {
                    mItemHeight = row.getMeasuredHeight();
                }
            }
        }
        return mItemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight() * mWheelSize, MeasureSpec.EXACTLY));
    }

    private void style(View row, boolean selected) {
        if (row instanceof TextView) {
            TextView text = (TextView) row;
            int color = selected ? mStyle.selectedTextColor : mStyle.textColor;
            float size = selected ? mStyle.selectedTextSize : mStyle.textSize;
            if (color != -1) {
                text.setTextColor(color);
            }
            if (size > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        } else if (row instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) row;
            for (int i = 0; i < group.getChildCount(); i++) {
                style(group.getChildAt(i), selected);
            }
        }
    }

    /** The wheel adapter's rows with wheelSize / 2 blank rows before and after them, all one height. */
    private final class PaddedAdapter extends BaseAdapter {

        private int pad() {
            return mWheelSize / 2;
        }

        private int dataCount() {
            return mWheelAdapter == null ? 0 : mWheelAdapter.getCount();
        }

        @Override
        public int getCount() {
            return dataCount() == 0 ? 0 : dataCount() + 2 * pad();
        }

        private boolean isPad(int position) {
            return position < pad() || position >= pad() + dataCount();
        }

        @Override
        public Object getItem(int position) {
            return isPad(position) ? null : mWheelAdapter.getItem(position - pad());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return (mWheelAdapter == null ? 1 : mWheelAdapter.getViewTypeCount()) + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return isPad(position) ? getViewTypeCount() - 1 : mWheelAdapter.getItemViewType(position - pad());
        }

        @Override
        public boolean isEnabled(int position) {
            return !isPad(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = isPad(position) ? (convertView != null ? convertView : new View(parent.getContext()))
                    : mWheelAdapter.getView(position - pad(), convertView, parent);
            row.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight()));
            if (!isPad(position)) {
                style(row, position - pad() == mSelection);
            }
            return row;
        }
    }
}
