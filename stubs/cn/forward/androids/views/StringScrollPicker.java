// Stand-in for cn.forward.androids (cn.forward.androids.views.StringScrollPicker): a ScrollPickerView
// of texts, the selected one larger and in the selected colour.
package cn.forward.androids.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class StringScrollPicker extends ScrollPickerView<CharSequence> {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelectedColor = 0xff000000;
    private int mNormalColor = 0xff999999;

    public StringScrollPicker(Context context) {
        this(context, null);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The colours of the selected text and of the others. */
    public void setColor(int selectedColor, int normalColor) {
        mSelectedColor = selectedColor;
        mNormalColor = normalColor;
        invalidate();
    }

    @Override
    protected void drawItem(Canvas canvas, CharSequence item, boolean selected, float top, int itemHeight) {
        float sp = getResources().getDisplayMetrics().scaledDensity;
        // The selected row jumps straight to the larger size and the selected colour, while the
        // library's picker shades text size and colour with the distance from the middle.
        mPaint.setColor(selected ? mSelectedColor : mNormalColor);
        mPaint.setTextSize((selected ? 20 : 16) * sp);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = top + itemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(String.valueOf(item), getWidth() / 2f, baseline, mPaint);
    }
}
