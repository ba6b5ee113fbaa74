/*
 * init runs from every constructor. It removes the EditText's own background and cursor, caps
 * input at six characters and sets up the paints. onDraw paints the cells from getText() and does
 * not call the parent, and onSelectionChanged keeps the caret at the end, so characters can only
 * be added or deleted there. A TextWatcher connects each change to the listener and to a redraw.
 */
package com.zy.zh.zyzh.NewAccount.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import com.zy.zh.zyzh.R;

/**
 * 验证码输入框: six cells drawn side by side, one character in each. The typed text lives in the
 * EditText itself; every change is reported through afterTextChanged, and once all six cells are
 * filled the whole code goes to input(). setIsCode(true) shows the digits, false shows a dot in
 * each filled cell (a password).
 */
public class CodeEditView extends AppCompatEditText {

    /** 验证码位数 */
    private static final int COUNT = 6;

    /**
     * Grey outlines the cells, blue outlines the next cell to fill while the view has focus, and
     * black draws the digits and dots.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint focusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();
    /**
     * Starts true, so digits show until setIsCode(false) is called.
     */
    private boolean isCode = true;
    /**
     * Null until setOnInputEndCallBack is called; until then a change only triggers a redraw.
     */
    private inputEndListener listener;

    public interface inputEndListener {
        /** 输入满六位 */
        void input(String content);

        /** 每次输入变化 */
        void afterTextChanged(String content);
    }

    public CodeEditView(Context context) {
        super(context);
        init();
    }

    public CodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With no background, cursor, long-press or text selection, the only thing visible is what
        // onDraw paints.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setGravity(Gravity.CENTER);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The LengthFilter rejects input past COUNT, so the text length never goes above six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        // 48dp keeps the cells from collapsing when the layout gives no height; onDraw draws
        // nothing while the width or height is zero.
        setMinHeight(dp(48));

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp(1));
        borderPaint.setColor(getResources().getColor(R.color.gray));
        focusPaint.setStyle(Paint.Style.STROKE);
        focusPaint.setStrokeWidth(dp(1));
        focusPaint.setColor(getResources().getColor(R.color.blue_deep));
        textPaint.setColor(getResources().getColor(R.color.black));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is set in sp so it follows the user's font scale; every other measure goes
        // through dp().
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22,
                getResources().getDisplayMetrics()));

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (listener != null) {
                    listener.afterTextChanged(content);
                    // afterTextChanged fires on every change, and input fires only when exactly
                    // six characters are present. Deleting one and typing it again calls input a
                    // second time.
                    if (content.length() == COUNT) {
                        listener.input(content);
                    }
                }
                // A redraw is needed because the cells are painted from getText() in onDraw rather
                // than by the parent.
                invalidate();
            }
        });
    }

    /** true: 显示验证码数字; false: 以圆点显示 */
    public void setIsCode(boolean isCode) {
        this.isCode = isCode;
        // Redraws so the characters already entered switch between digits and dots at once.
        invalidate();
    }

    public void setOnInputEndCallBack(inputEndListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // 光标始终在末尾
        CharSequence text = getText();
        // Any move of the caret away from the end is undone by setSelection, which calls this
        // method again with the end position and then reaches super; the early return keeps the
        // unwanted position from being reported.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The EditText's own text and cursor are not drawn: the cells show the content.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float gap = dp(8);
        // The cell side is the smaller of each cell's share of the width and the height. Example:
        // 400px wide, 40px high, 24px gap: (400 - 24*5)/6 = 46.7, so cells are 40px.
        float size = Math.min((width - gap * (COUNT - 1)) / COUNT, height);
        // Centres the row horizontally in the leftover width. Continuing the example: (400 - 40*6
        // - 24*5)/2 = 20px in from the left padding.
        float left = getPaddingLeft() + (width - size * COUNT - gap * (COUNT - 1)) / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < COUNT; i++) {
            float x = left + i * (size + gap);
            cell.set(x, top, x + size, top + size);
            // The focus outline goes on the cell at index length, the next one to fill. With six
            // characters no index matches, so every cell keeps the grey border.
            canvas.drawRoundRect(cell, dp(4), dp(4), i == length && isFocused() ? focusPaint : borderPaint);
            if (i < length) {
                float cx = cell.centerX();
                float cy = cell.centerY();
                if (isCode) {
                    // Ascent is negative, so subtracting the mean of ascent and descent moves the
                    // baseline down until the glyph is centred vertically on cy.
                    canvas.drawText(String.valueOf(text.charAt(i)), cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
                } else {
                    // Password mode draws a dot of radius size/8, a quarter of the cell wide, in
                    // place of the character.
                    canvas.drawCircle(cx, cy, size / 8f, textPaint);
                }
            }
        }
    }

    /**
     * The cast truncates, so fractions round down: 1dp at density 2.625 gives 2px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
