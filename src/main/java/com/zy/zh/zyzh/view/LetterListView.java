/*
 * Draws 27 labels in equal vertical slots and maps the touch Y position to a slot index.
 * onTouchEvent sets choose and touching, then invalidates. onDraw reads them to shade the bar and
 * highlight one letter.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条: the letters of the city list ("#" and A to Z) drawn top to bottom; the letter under
 * the finger is highlighted while it touches the bar.
 */
public class LetterListView extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into LETTERS of the highlighted letter; -1 means none.
     */
    private int choose = -1;
    private boolean touching;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touching) {
            canvas.drawColor(Color.parseColor("#40000000"));
        }
        int height = getHeight();
        int width = getWidth();
        float singleHeight = height / (float) LETTERS.length;
        // Text is 80% of a slot, capped at 12 sp. Example: height 540 gives a 20 px slot and 16 px
        // text. On scaledDensity 3 the cap is 36 px, so 16 px is used.
        paint.setTextSize(Math.min(singleHeight * 0.8f, 12 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // ascent is negative, so subtracting half of (descent + ascent) from the slot centre
            // puts the glyphs' vertical middle there.
            float y = singleHeight * i + singleHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], width / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 540 and y 100 give 100 / 540 * 27 = 5, which is "E". Dragging above or
        // below the bar gives an index outside 0 to 26.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                // An out-of-range index keeps the previous choice, so dragging past either end
                // leaves the last letter highlighted.
                choose = index >= 0 && index < LETTERS.length ? index : choose;
                break;
            default:
                // UP, CANCEL and any other action clear both the shade and the highlight.
                touching = false;
                choose = -1;
                break;
        }
        invalidate();
        // Returning true claims the gesture, so MOVE and UP events keep arriving here.
        return true;
    }
}
