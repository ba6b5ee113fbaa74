// Stand-in for SlideAndDragListView (com.yydcdut.sdlv.SlideAndDragListView): a ListView whose rows
// slide sideways to show the buttons of the Menu set with setMenu, and whose rows can be dragged to
// a new place after startDrag(position).
// - Slide: a sideways swipe on a row moves it; let go past half the menu's width it stays open
//   (OnSlideListener.onSlideOpen), else it closes (onSlideClose). A tap on a menu button asks
//   OnMenuItemClickListener what to do (Menu.ITEM_...); ITEM_DELETE_FROM_BOTTOM_TO_TOP folds the
//   row away (250 ms) and then calls OnItemDeleteListener.onItemDeleteAnimationFinished. Row
//   positions there count the header views, as ListView's do.
// - Drag: after startDrag(position) (adapter position) the finger's moves over other rows report
//   onDragDropViewMoved(from, to) (the app moves its data; the list redraws) and lifting it
//   onDragViewDown(position).
package com.yydcdut.sdlv;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class SlideAndDragListView extends ListView {

    public interface OnDragDropListener {
        void onDragViewStart(int beginPosition);

        void onDragDropViewMoved(int fromPosition, int toPosition);

        void onDragViewDown(int finalPosition);
    }

    public interface OnSlideListener {
        void onSlideOpen(View view, View parentView, int position, int direction);

        void onSlideClose(View view, View parentView, int position, int direction);
    }

    public interface OnMenuItemClickListener {
        /** @return what happens to the row next: Menu.ITEM_NOTHING or Menu.ITEM_DELETE_FROM_BOTTOM_TO_TOP */
        int onMenuItemClick(View v, int itemPosition, int buttonPosition, int direction);
    }

    public interface OnItemDeleteListener {
        void onItemDeleteAnimationFinished(View view, int position);
    }

    private static final long DELETE_DURATION = 250;

    private Menu mMenu;
    private WrapperAdapter mWrapper;
    private OnDragDropListener mDragDropListener;
    private OnSlideListener mSlideListener;
    private OnMenuItemClickListener mMenuItemClickListener;
    private OnItemDeleteListener mItemDeleteListener;

    private final int mTouchSlop;
    private float mDownX, mDownY;
    private Row mTouchedRow;
    private Row mOpenRow;
    private boolean mSliding;
    private float mSlideStartTranslation;
    private int mDragPosition = INVALID_POSITION;

    public SlideAndDragListView(Context context) {
        this(context, null);
    }

    public SlideAndDragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenu(Menu menu) {
        mMenu = menu;
        if (mWrapper != null) {
            mWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mWrapper = adapter == null ? null : new WrapperAdapter(adapter);
        super.setAdapter(mWrapper);
    }

    public void setOnDragDropListener(OnDragDropListener listener) {
        mDragDropListener = listener;
    }

    public void setOnSlideListener(OnSlideListener listener) {
        mSlideListener = listener;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mMenuItemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        mItemDeleteListener = listener;
    }

    /** Starts dragging the row at this adapter position; the current touch then moves it. */
    public void startDrag(int position) {
        if (mWrapper == null || position < 0 || position >= mWrapper.getCount()) {
            return;
        }
        closeOpenRow();
        mDragPosition = position;
        if (mDragDropListener != null) {
            mDragDropListener.onDragViewStart(position);
        }
    }

    // ---- touch ----

    private Row rowAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) {
            return null;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof Row ? (Row) child : null;
    }

    private boolean shouldStartSlide(MotionEvent ev) {
        if (mDragPosition != INVALID_POSITION || mMenu == null || mTouchedRow == null) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) <= mTouchSlop || Math.abs(dx) <= 2 * Math.abs(dy)) {
            return false;
        }
        float translation = mTouchedRow.content == null ? 0 : mTouchedRow.content.getTranslationX();
        return translation != 0 || mMenu.width(dx < 0 ? MenuItem.DIRECTION_RIGHT : MenuItem.DIRECTION_LEFT) > 0;
    }

    private void beginSlide() {
        mSliding = true;
        mSlideStartTranslation = mTouchedRow.content.getTranslationX();
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mDragPosition != INVALID_POSITION) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSliding = false;
                mTouchedRow = rowAt(mDownX, mDownY);
                if (mOpenRow != null && mOpenRow != mTouchedRow) {
                    closeOpenRow();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (shouldStartSlide(ev)) {
                    beginSlide();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragPosition != INVALID_POSITION) {
            drag(ev);
            return true;
        }
        if (!mSliding && ev.getActionMasked() == MotionEvent.ACTION_MOVE && shouldStartSlide(ev)) {
            beginSlide();
            // the list itself stops scrolling/pressing
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (mSliding) {
            slide(ev);
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private void slide(MotionEvent ev) {
        Row row = mTouchedRow;
        int left = mMenu.width(MenuItem.DIRECTION_LEFT);
        int right = mMenu.width(MenuItem.DIRECTION_RIGHT);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float t = mSlideStartTranslation + ev.getX() - mDownX;
                float over = mMenu.wannaOver ? getWidth() / 3f : 0;
                row.setTranslation(Math.max(-right - over, Math.min(left + over, t)));
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mSliding = false;
                float t = row.content.getTranslationX();
                boolean wasOpen = mOpenRow == row;
                int position = getPositionForView(row);
                if (right > 0 && t < -right / 2f) {
                    openRow(row, -right, MenuItem.DIRECTION_RIGHT, position);
                } else if (left > 0 && t > left / 2f) {
                    openRow(row, left, MenuItem.DIRECTION_LEFT, position);
                } else {
                    int direction = t < 0 || (wasOpen && mOpenRowDirection == MenuItem.DIRECTION_RIGHT)
                            ? MenuItem.DIRECTION_RIGHT : MenuItem.DIRECTION_LEFT;
                    row.setTranslation(0);
                    if (wasOpen) {
                        mOpenRow = null;
                        if (mSlideListener != null) {
                            mSlideListener.onSlideClose(row.content, row, position, direction);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    private int mOpenRowDirection;

    private void openRow(Row row, int translation, int direction, int position) {
        row.setTranslation(translation);
        boolean already = mOpenRow == row && mOpenRowDirection == direction;
        mOpenRow = row;
        mOpenRowDirection = direction;
        if (!already && mSlideListener != null) {
            mSlideListener.onSlideOpen(row.content, row, position, direction);
        }
    }

    private void closeOpenRow() {
        Row row = mOpenRow;
        if (row == null) {
            return;
        }
        mOpenRow = null;
        row.setTranslation(0);
        if (mSlideListener != null) {
            mSlideListener.onSlideClose(row.content, row, getPositionForView(row), mOpenRowDirection);
        }
    }

    private void drag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (position == INVALID_POSITION) {
                    break;
                }
                int to = position - getHeaderViewsCount();
                if (to >= 0 && to < mWrapper.getCount() && to != mDragPosition) {
                    int from = mDragPosition;
                    mDragPosition = to;
                    if (mDragDropListener != null) {
                        mDragDropListener.onDragDropViewMoved(from, to);
                    }
                    mWrapper.notifyDataSetChanged();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int position = mDragPosition;
                mDragPosition = INVALID_POSITION;
                if (mDragDropListener != null) {
                    mDragDropListener.onDragViewDown(position);
                }
                mWrapper.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
    }

    // ---- menu buttons ----

    private void onMenuButtonClick(final Row row, View button, int buttonPosition, int direction) {
        final int position = getPositionForView(row);
        if (position == INVALID_POSITION) {
            return;
        }
        int code = mMenuItemClickListener == null ? Menu.ITEM_NOTHING
                : mMenuItemClickListener.onMenuItemClick(button, position, buttonPosition, direction);
        // Any other returned code leaves the row as it is in this stub, open menu included. The
        // library also has Menu.ITEM_SCROLL_BACK, which slides the row closed.
        if (code != Menu.ITEM_DELETE_FROM_BOTTOM_TO_TOP) {
            return;
        }
        if (mOpenRow == row) {
            mOpenRow = null;
        }
        final int height = row.getHeight();
        final ViewGroup.LayoutParams lp = row.getLayoutParams();
        final int oldHeight = lp.height;
        ValueAnimator fold = ValueAnimator.ofInt(height, 0).setDuration(DELETE_DURATION);
        fold.addUpdateListener(animation -> {
            lp.height = Math.max(1, (Integer) animation.getAnimatedValue());
            row.setLayoutParams(lp);
        });
        fold.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lp.height = oldHeight;
                row.setLayoutParams(lp);
                row.setTranslation(0);
                if (mItemDeleteListener != null) {
                    mItemDeleteListener.onItemDeleteAnimationFinished(row.content, position);
                }
            }
        });
        fold.start();
    }

    /** A row: the app's view over the menu buttons of either side. */
    private final class Row extends FrameLayout {
        final LinearLayout leftMenu;
        final LinearLayout rightMenu;
        View content;
        private Menu boundMenu;

        Row(Context context) {
            super(context);
            leftMenu = new LinearLayout(context);
            rightMenu = new LinearLayout(context);
            addView(leftMenu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
            addView(rightMenu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        }

        void bind(View view) {
            if (view != content) {
                if (content != null) {
                    removeView(content);
                }
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                content = view;
                ViewGroup.LayoutParams vlp = view.getLayoutParams();
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT,
                        vlp == null ? LayoutParams.WRAP_CONTENT : vlp.height));
            }
            if (boundMenu != mMenu) {
                boundMenu = mMenu;
                fill(leftMenu, MenuItem.DIRECTION_LEFT);
                fill(rightMenu, MenuItem.DIRECTION_RIGHT);
            }
            if (mOpenRow == this) {
                mOpenRow = null;
            }
            setTranslation(0);
        }

        private void fill(LinearLayout side, final int direction) {
            side.removeAllViews();
            if (mMenu == null) {
                return;
            }
            List<MenuItem> items = mMenu.items(direction);
            for (int i = 0; i < items.size(); i++) {
                MenuItem item = items.get(i);
                View button;
                if (item.text != null) {
                    TextView text = new TextView(getContext());
                    text.setText(item.text);
                    text.setTextColor(item.textColor);
                    text.setGravity(Gravity.CENTER);
                    if (item.icon != null) {
                        text.setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null);
                    }
                    button = text;
                } else {
                    ImageView image = new ImageView(getContext());
                    image.setScaleType(ImageView.ScaleType.CENTER);
                    image.setImageDrawable(item.icon);
                    button = image;
                }
                final int buttonPosition = i;
                button.setOnClickListener(v -> onMenuButtonClick(Row.this, v, buttonPosition, direction));
                side.addView(button, new LinearLayout.LayoutParams(item.width, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }

        void setTranslation(float translation) {
            if (content != null) {
                content.setTranslationX(translation);
            }
            leftMenu.setVisibility(translation > 0 ? VISIBLE : INVISIBLE);
            rightMenu.setVisibility(translation < 0 ? VISIBLE : INVISIBLE);
        }
    }

    /** Puts each of the app's row views into a Row. */
    private final class WrapperAdapter extends BaseAdapter {
        private final ListAdapter inner;

        WrapperAdapter(ListAdapter inner) {
            this.inner = inner;
            inner.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return inner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return inner.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            return inner.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public boolean isEnabled(int position) {
            return inner.isEnabled(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return inner.areAllItemsEnabled();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView instanceof Row ? (Row) convertView : new Row(parent.getContext());
            row.bind(inner.getView(position, row.content, row));
            return row;
        }
    }
}
