/*
 * A six-column GridView whose inner adapter serves six CellView squares. The shared filled count
 * decides which cells draw a dot. The constructors only set the column count, so nothing shows
 * until setAdapter(int) builds the adapter. notifyDataSetChangedPs before that only stores the
 * count, which is used once the cells are built.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * 验证码/密码格: a row of six square cells. setAdapter(width) builds the cells once the view's
 * width is known; notifyDataSetChangedPs(count) fills the first count cells with a dot.
 */
public class PsView extends GridView {
    private static final int CELLS = 6;
    /**
     * Set by setAdapter(int) and used as both the width and the height of each cell.
     */
    private int cellSize;
    /**
     * The number of dotted cells; zero or a negative value dots none.
     */
    private int filled;
    private CellAdapter cellAdapter;

    public PsView(Context context) {
        super(context);
        setNumColumns(CELLS);
    }

    public PsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(CELLS);
    }

    /**
     * Builds the six cells, each a sixth of width wide and as high as wide.
     */
    public void setAdapter(int width) {
        // Integer division: e.g. 1000 / 6 = 166, leaving 4 px unused at the right under
        // NO_STRETCH.
        cellSize = width / CELLS;
        setColumnWidth(cellSize);
        setStretchMode(NO_STRETCH);
        setHorizontalSpacing(0);
        setVerticalSpacing(0);
        cellAdapter = new CellAdapter();
        // This resolves to GridView's setAdapter(ListAdapter), not back to this method.
        setAdapter(cellAdapter);
    }

    /**
     * Shows a dot in the first count cells (count above six fills all).
     */
    public void notifyDataSetChangedPs(int count) {
        filled = count;
        // Before setAdapter(int) there is no adapter to refresh.
        if (cellAdapter != null) {
            cellAdapter.notifyDataSetChanged();
        }
    }

    private class CellAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return CELLS;
        }

        @Override
        public Object getItem(int position) {
            // Whether the cell at position shows a dot.
            return position < filled;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused; other view types are replaced.
            CellView cell = convertView instanceof CellView ? (CellView) convertView : new CellView(parent.getContext());
            // Fixed square size, so cells do not follow their content.
            cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            // The dot flag must be reset on every bind, because recycled cells keep their old
            // state.
            cell.dot = position < filled;
            cell.invalidate();
            return cell;
        }
    }

    private static class CellView extends View {
        private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean dot;

        CellView(Context context) {
            super(context);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(Color.parseColor("#CCCCCC"));
            border.setStrokeWidth(2);
            dotPaint.setColor(Color.BLACK);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Inset by 1 px so the 2 px stroke, centred on the rectangle edge, stays inside the
            // view.
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, border);
            if (dot) {
                // Radius is an eighth of the shorter side; e.g. a 166 px cell gives about 20.75.
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 8f, dotPaint);
            }
        }
    }
}
