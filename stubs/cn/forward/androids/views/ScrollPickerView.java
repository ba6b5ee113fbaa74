// Stand-in for cn.forward.androids (cn.forward.androids.views.ScrollPickerView): a vertical picker
// that shows its items in rows (3 visible), the selected one in the middle. Dragging moves the
// items row by row, a tap on a row above or below selects it; when the selection changed the
// OnSelectedListener hears it. Subclasses draw one item.
package cn.forward.androids.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract class ScrollPickerView<T> extends View {

    public interface OnSelectedListener {
        void onSelected(ScrollPickerView scrollPickerView, int position);
    }

    private static final int VISIBLE_ITEMS = 3;

    private List<? extends T> mData = new ArrayList<T>();
    private int mSelected;
    /** The drag offset of the rows, in px, within half a row either way. */
    private float mOffset;
    private OnSelectedListener mListener;
    private final int mTouchSlop;
    private float mDownY, mLastY;
    private int mSelectedAtDown;
    private boolean mMoved;

    public ScrollPickerView(Context context) {
        this(context, null);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(List<? extends T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mSelected = Math.max(0, Math.min(mSelected, mData.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public void setSelectedPosition(int position) {
        if (mData.isEmpty()) {
            return;
        }
        mSelected = Math.max(0, Math.min(position, mData.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public T getSelectedItem() {
        return mData.isEmpty() ? null : mData.get(mSelected);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    protected int getItemHeight() {
        return Math.max(1, getHeight() / VISIBLE_ITEMS);
    }

    /** Draws one item in the row whose top is at {@code top}; selected = the middle row. */
    protected abstract void drawItem(Canvas canvas, T item, boolean selected, float top, int itemHeight);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        float middleTop = (getHeight() - itemHeight) / 2f + mOffset;
        int around = VISIBLE_ITEMS / 2 + 1;
        for (int i = -around; i <= around; i++) {
            int position = mSelected + i;
            if (position >= 0 && position < mData.size()) {
                drawItem(canvas, mData.get(position), i == 0, middleTop + i * itemHeight, itemHeight);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                mSelectedAtDown = mSelected;
                mMoved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                while (mOffset > itemHeight / 2f && mSelected > 0) {
                    mSelected--;
                    mOffset -= itemHeight;
                }
                while (mOffset < -itemHeight / 2f && mSelected < mData.size() - 1) {
                    mSelected++;
                    mOffset += itemHeight;
                }
                mOffset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, mOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    // a tap on a row above or below the middle one selects that row
                    float middleTop = (getHeight() - itemHeight) / 2f;
                    int rows = (int) Math.floor((event.getY() - middleTop) / itemHeight);
                    mSelected = Math.max(0, Math.min(mSelected + rows, mData.size() - 1));
                    performClick();
                }
                // fall through: settle on the selected row
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                if (mSelected != mSelectedAtDown && mListener != null) {
                    mListener.onSelected(this, mSelected);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
