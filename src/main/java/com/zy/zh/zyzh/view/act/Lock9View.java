package com.zy.zh.zyzh.view.act;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势密码: nine nodes, numbered 1 to 9 row by row, joined by dragging a finger across
 * them. Each newly joined node is reported to onNodeConnected with all nodes so far; lifting
 * the finger reports the whole gesture to onGestureFinished. When that returns true (a wrong or
 * too short gesture) the gesture is drawn in red for a moment before it is cleared.
 * In setting mode (the default) the gesture stays on screen for that moment in lineColor; in
 * verifying mode (setSettingMode(false)) it is cleared at once unless it is wrong.
 */
public class Lock9View extends View {
    private static final int ERROR_COLOR = Color.parseColor("#F5475C");
    private static final long RESULT_SHOW_TIME = 600;

    /**
     * Colour of the nodes and lines while drawing; the setting screen shows the joined nodes in
     * the same colour in its small preview.
     */
    public int lineColor = Color.parseColor("#2D8CF0");

    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<Integer> connected = new ArrayList<>();
    private final float[] centerX = new float[9];
    private final float[] centerY = new float[9];
    private float nodeRadius;
    private float touchX, touchY;
    private boolean tracking;
    private boolean showError;
    private boolean settingMode = true;
    private GestureCallback callback;

    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            clear();
        }
    };

    public Lock9View(Context context) {
        this(context, null);
    }

    public Lock9View(Context context, AttributeSet attrs) {
        super(context, attrs);
        nodePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setGestureCallback(GestureCallback callback) {
        this.callback = callback;
    }

    /**
     * true: setting a new gesture; false: verifying one.
     */
    public void setSettingMode(boolean settingMode) {
        this.settingMode = settingMode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // square, as wide as allowed
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float side = Math.min(w, h);
        float cell = side / 3f;
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        for (int i = 0; i < 9; i++) {
            centerX[i] = left + cell * (i % 3) + cell / 2f;
            centerY[i] = top + cell * (i / 3) + cell / 2f;
        }
        nodeRadius = cell / 4f;
        nodePaint.setStrokeWidth(Math.max(2f, cell / 40f));
        linePaint.setStrokeWidth(Math.max(3f, cell / 20f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clearRunnable);
                clear();
                tracking = true;
                tryConnect(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    tryConnect(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    finishGesture();
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void tryConnect(float x, float y) {
        for (int i = 0; i < 9; i++) {
            int node = i + 1;
            if (connected.contains(node)) continue;
            float dx = x - centerX[i];
            float dy = y - centerY[i];
            if (dx * dx + dy * dy <= nodeRadius * nodeRadius * 1.5f) {
                // a node lying exactly between the last one and this one is joined on the way
                if (!connected.isEmpty()) {
                    int last = connected.get(connected.size() - 1) - 1;
                    int rows = last / 3 + i / 3;
                    int cols = last % 3 + i % 3;
                    if (rows % 2 == 0 && cols % 2 == 0) {
                        int middle = rows / 2 * 3 + cols / 2;
                        if (!connected.contains(middle + 1)) {
                            addNode(middle + 1);
                        }
                    }
                }
                addNode(node);
                break;
            }
        }
    }

    private void addNode(int node) {
        connected.add(node);
        if (callback != null) {
            callback.onNodeConnected(toArray());
        }
    }

    private void finishGesture() {
        if (connected.isEmpty()) {
            return;
        }
        boolean error = callback != null && callback.onGestureFinished(toArray());
        if (error) {
            showError = true;
            postDelayed(clearRunnable, RESULT_SHOW_TIME);
        } else if (settingMode) {
            postDelayed(clearRunnable, RESULT_SHOW_TIME);
        } else {
            clear();
        }
    }

    private int[] toArray() {
        int[] nodes = new int[connected.size()];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = connected.get(i);
        }
        return nodes;
    }

    private void clear() {
        connected.clear();
        showError = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = showError ? ERROR_COLOR : lineColor;
        for (int i = 0; i < 9; i++) {
            boolean on = connected.contains(i + 1);
            nodePaint.setColor(on ? color : Color.LTGRAY);
            canvas.drawCircle(centerX[i], centerY[i], nodeRadius, nodePaint);
            if (on) {
                nodePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX[i], centerY[i], nodeRadius / 3f, nodePaint);
                nodePaint.setStyle(Paint.Style.STROKE);
            }
        }
        if (connected.isEmpty()) {
            return;
        }
        path.reset();
        for (int i = 0; i < connected.size(); i++) {
            int index = connected.get(i) - 1;
            if (i == 0) {
                path.moveTo(centerX[index], centerY[index]);
            } else {
                path.lineTo(centerX[index], centerY[index]);
            }
        }
        if (tracking) {
            path.lineTo(touchX, touchY);
        }
        linePaint.setColor(color);
        canvas.drawPath(path, linePaint);
    }

    public interface GestureCallback {
        /**
         * A node was joined; connectedNodes holds all nodes joined so far, in order.
         */
        void onNodeConnected(int[] connectedNodes);

        /**
         * The finger was lifted. Return true to show the gesture as wrong.
         */
        boolean onGestureFinished(int[] connectedNodes);
    }
}
