/*
 * Keeps one lit flag per node, indices 0 to 8 for nodes 1 to 9, and one shared colour; autoLinkage
 * and clearLinkage change the flags and ask for a redraw, and onDraw paints a 3 x 3 grid of
 * circles from them. Flags add up across autoLinkage calls until clearLinkage, and the latest
 * call's colour applies to every lit node.
 */
package com.zy.zh.zyzh.view.act;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small preview of the nine gesture nodes above the gesture pad: autoLinkage lights the joined
 * nodes in the pad's colour, clearLinkage turns them all off again.
 */
public class LinkageGroup extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean[] lit = new boolean[9];
    private int litColor = Color.BLUE;

    public LinkageGroup(Context context) {
        this(context, null);
    }

    public LinkageGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lights the nodes (1 to 9) in nodes, in color.
     */
    public void autoLinkage(int[] nodes, int color) {
        litColor = color;
        for (int node : nodes) {
            // Numbers outside 1 to 9 are skipped, so they never index past the array.
            if (node >= 1 && node <= 9) {
                lit[node - 1] = true;
            }
        }
        invalidate();
    }

    public void clearLinkage() {
        for (int i = 0; i < lit.length; i++) {
            lit[i] = false;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 40dp is the wanted size; resolveSize keeps it within what the parent allows, or takes
        // the exact size given.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The grid is a centred square of the shorter side; a 120 x 90 view uses side 90, cells of
        // 30, a left margin of 15 and circles of radius 7.5.
        float side = Math.min(getWidth(), getHeight());
        float cell = side / 3f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        float radius = cell / 4f;
        for (int i = 0; i < 9; i++) {
            // i % 3 gives the column and i / 3 the row, so node 1 is top left and node 9 bottom
            // right.
            float cx = left + cell * (i % 3) + cell / 2f;
            float cy = top + cell * (i / 3) + cell / 2f;
            if (lit[i]) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(litColor);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2);
                // Unlit nodes are grey outlines; the style is set on each pass because lit nodes
                // switch the shared paint to fill.
                paint.setColor(Color.LTGRAY);
            }
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
