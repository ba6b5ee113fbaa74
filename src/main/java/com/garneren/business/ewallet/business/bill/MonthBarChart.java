/*
 * Draws a bar chart of amounts for a run of consecutive months, with one bar per MonthEntry.
 * setData or setMonths rebuilds the entry list for a window of visibleCount months and calls
 * invalidate. onSizeChanged stores the view size and grid spacing that onDraw relies on. Each
 * onDraw first recomputes bar ratios and the year-label and divider flags through
 * updateLabelFlags, then calls drawBar for each entry, which places the amount above the bar and
 * the month, and sometimes the year, below it. The last entry is drawn in the highlight colors.
 */
package com.garneren.business.ewallet.business.bill;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.business.helper.DateUtils2;
import com.garneren.business.ewallet.common.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class MonthBarChart extends View {

    private float   paddingHorizontal = 30;
    private float   paddingVertical   = 40;
    /**
     * Minimum bar height in pixels, so a zero amount still shows a short stub.
     */
    private float   minBarGap         = 10;
    /**
     * Multiplier applied to every ratio; at 1 the largest amount reaches the full drawable height.
     */
    private float   barScale          = 1f;

    private float   strokeWidth    = 2;
    private Paint   barPaint;
    private Paint   textPaint;
    private Paint   gridPaint;
    private Paint   linePaint;
    private float   gridSpacing;
    /**
     * Width of one slot, recomputed in every onDraw; bars sit in odd-numbered slots with an empty
     * slot between them.
     */
    private float   barSlot;
    private int     gridLineCount  = 4;
    private int     backgroundColor;
    private int     gridColor;
    private int     barColor;
    private int     highlightColor;
    private float   textSize       = 24;
    private int     lightTextColor;
    private int     darkTextColor;

    /**
     * A single rect reused for the background and every bar, so its fields are overwritten before
     * each draw.
     */
    private RectF   barRect        = new RectF();

    private int     height;
    private int     width;

    /**
     * When true, bars are placed from the left padding by index; otherwise they are placed from
     * the right edge by their distance from the end.
     */
    private boolean alignLeft      = true;
    /**
     * Number of months each window holds, and also the minimum number of bars the slot width is
     * computed for.
     */
    private int     visibleCount   = 6;
    private List<MonthEntry> entries = new ArrayList<>();

    public MonthBarChart(Context context) {
        this(context, null);
    }

    public MonthBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.backgroundColor = Color.parseColor("#FFFFFF");
        this.gridColor = Color.parseColor("#E8E8E8");
        this.barColor = Color.parseColor("#90E3EB");
        this.highlightColor = Color.parseColor("#22C8D8");
        this.lightTextColor = Color.parseColor("#999999");
        this.darkTextColor = Color.parseColor("#333333");
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        textSize = spToPx(context, 10);
        paddingVertical = dpToPx(context, 20);

        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setTextSize(textSize);
        barPaint.setStrokeWidth(strokeWidth);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStrokeWidth(strokeWidth);
        gridPaint.setColor(gridColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(gridColor);

        // The resource colors replace the bar and highlight colors parsed above.
        barColor = context.getResources().getColor(R.color.ewallet_dark_theme_color);
        highlightColor = context.getResources().getColor(R.color.ewallet_theme_color);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.height = h;
        this.width = w;
        // Splits the height above the baseline into gridLineCount bands; for example, h=200 and
        // paddingVertical=20 give (200-40)/4 = 40.
        gridSpacing = (height - paddingVertical * 2) / gridLineCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getVisibility() == View.GONE) return;
        // Width and height stay 0 until onSizeChanged has run, so nothing is drawn before layout.
        if (width == 0 || height == 0) return;
        int size = entries.size();
        if (size == 0) return;

        barRect.left = 0;
        barRect.right = width;
        barRect.top = 0;
        barRect.bottom = height;

        //background
        barPaint.setColor(backgroundColor);
        canvas.drawRect(barRect, barPaint);

        //grid
        if (size > visibleCount) {
            // A count of n bars needs 2n+1 slots (gaps on both sides); for example, width 450,
            // padding 30 and 6 bars give 390/13 = 30 px per slot.
            barSlot = (width - paddingHorizontal * 2) / (size * 2 + 1);
        } else {
            barSlot = (width - paddingHorizontal * 2) / (visibleCount * 2 + 1);
        }
        for (int i = 0; i < gridLineCount; i++) {
            // Dashed lines run from the first bar's left edge to the last bar's right edge, at y =
            // 2, 42, 82 and 122 for a spacing of 40.
            canvas.drawLine(paddingHorizontal + barSlot, i * gridSpacing + strokeWidth,
                    width - paddingHorizontal - barSlot, i * gridSpacing + strokeWidth, gridPaint);
        }
        // Must run before the bar loop, because drawBar reads the ratios and flags it sets.
        updateLabelFlags();
        // The solid baseline sits at the bars' bottom edge and leaves 2*paddingVertical below it
        // for the month and year rows.
        canvas.drawLine(paddingHorizontal + barSlot, height - paddingVertical * 2 + strokeWidth / 2,
                width - paddingHorizontal - barSlot, height - paddingVertical * 2 + strokeWidth / 2, linePaint);


        //bars
        for (int i = 0; i < size; i++) {
            MonthEntry entry = entries.get(i);
            drawBar(canvas, entry, i, size);
        }


    }

    private void drawBar(Canvas canvas, MonthEntry entry, int index, int size) {
        float x0 = 0;
        float x1 = 0;
        int indexFromEnd = size - index;
        boolean lastEntry = indexFromEnd == 1;
        // bar top: the chart area's baseline minus the ratio scaled to (height - 3 * paddingVertical)
        float y0 = (float) (height - paddingVertical * 2 - entry.getRatio() * (height - 3 * paddingVertical));
        float y1 = height - paddingVertical * 2;
        // Stretches short or zero bars upward to minBarGap; with y1=160, y0 becomes 150.
        if (y1 - y0 <= minBarGap) {
            y0 = y1 - minBarGap;
        }
        if (alignLeft) {
            // With a slot of 30 and padding of 30, index 0 spans 60 to 90 and index 5 spans 360 to
            // 390.
            x0 = paddingHorizontal + barSlot * (2 * index + 1);
            x1 = x0 + barSlot;
        } else {
            // When size equals visibleCount this gives the same positions as left alignment; for
            // example, the last bar starts at 450-60-30 = 360.
            x0 = width - barSlot * indexFromEnd * 2 - paddingHorizontal;
            x1 = x0 + barSlot;
        }
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Offset that puts the text's vertical center on the y value it is added to.
        float fontBaseLine = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        // Centers the amount label paddingVertical/2 above the bar top.
        float bottomTextBaseLine = y0 - paddingVertical / 2 + fontBaseLine;
        String amountLabel = entry.getAmountLabel();
        float amountWidth = textPaint.measureText(amountLabel);
        float amountLabelX = (x1 - x0) / 2 + x0 - amountWidth / 2;
        // The newest month, which is last in the list, gets the highlight color for both its
        // amount and its bar.
        if (lastEntry) {
            textPaint.setColor(highlightColor);
            barPaint.setColor(highlightColor);
        } else {
            textPaint.setColor(barColor);
            barPaint.setColor(barColor);
        }

        canvas.drawText(amountLabel, amountLabelX, bottomTextBaseLine, textPaint);
        barRect.left = x0;
        barRect.right = x1;
        barRect.top = y0;
        barRect.bottom = y1;
        canvas.drawRoundRect(barRect, 5, 5, barPaint);


        String monthLabel = entry.getMonthLabel();
        if (!isEmpty(monthLabel)) {
            float monthWidth = barPaint.measureText(monthLabel);
            float monthLabelX = (x1 - x0) / 2 + x0 - monthWidth / 2;
            float monthLabelY = y1 + paddingVertical / 2 + fontBaseLine;
            if (lastEntry) {
                barPaint.setColor(darkTextColor);
            } else {
                barPaint.setColor(lightTextColor);
            }
            canvas.drawText(monthLabel, monthLabelX, monthLabelY, barPaint);
        }

        // Set by updateLabelFlags around a year change, or on the first entry when no change is
        // found; the year is drawn one paddingVertical below the month row.
        if (entry.hasYearLabel) {
            String yearLabel = entry.getYearLabel();
            if (!isEmpty(yearLabel)) {
                float yearWidth = barPaint.measureText(yearLabel);
                float yearLabelX = (x1 - x0) / 2 + x0 - yearWidth / 2;
                float yearLabelY = y1 + paddingVertical + paddingVertical / 2 + fontBaseLine;
                if (lastEntry) {
                    barPaint.setColor(darkTextColor);
                } else {
                    barPaint.setColor(lightTextColor);
                }
                canvas.drawText(yearLabel, yearLabelX, yearLabelY, barPaint);
            }
        }

        if (entry.showDivider) {
            // Bars have a one-slot gap between them, so half a slot to the left is the midpoint
            // between this bar and the previous one; the line runs from the baseline to the bottom
            // of the view.
            x0 = x0 - barSlot / 2;
            canvas.drawLine(x0, y1, x0, height, linePaint);
        }
    }

    /**
     * Recomputes all per-draw state, so flags left over from an earlier data set are cleared
     * first.
     */
    private void updateLabelFlags() {
        double maxAmount = 0;
        for (MonthEntry entry : entries) {
            entry.reset();
            if (entry.amount > maxAmount) {
                maxAmount = entry.amount;
            }
        }
        for (MonthEntry entry : entries) {
            // If no amount is above zero, every ratio stays 0 and each bar falls back to the
            // minBarGap stub.
            if (maxAmount == 0) {
                entry.setRatio(0);
            } else {
                // For example, amounts 50 and 200 give ratios 0.25 and 1.0 at barScale 1.
                entry.setRatio(entry.amount / maxAmount * barScale);
            }
        }
        MonthEntry lastEntry = null;
        boolean dividerHandled = false;
        // Marks only the first year change: the last entry of the old year and the first of the
        // new year both get a year label, and a divider goes before the new year's bar.
        for (MonthEntry entry : entries) {
            if (lastEntry == null || lastEntry.year == entry.year) {
                lastEntry = entry;
                continue;
            } else {
                lastEntry.hasYearLabel = true;
                entry.hasYearLabel = true;
                entry.showDivider = true;
                dividerHandled = true;
                break;
            }
        }
        // With a single year, the first entry carries the year label.
        if (!dividerHandled && entries.size() > 0) {
            MonthEntry monthEntry = entries.get(0);
            monthEntry.hasYearLabel = true;
            monthEntry.showDivider = false;
        }
    }

    private boolean isEmpty(String text) {
        return text == null || text.length() == 9;
    }

    private int spToPx(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Rounds to the nearest pixel; for example, 10sp at scaledDensity 2.75 gives
        // (int)(27.5+0.5) = 28.
        return (int) (sp * scale + 0.5f);
    }

    private int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Builds a window of visibleCount months ending at year and month, each starting at amount 0,
     * then copies amounts from data entries that share the same year and month; data outside the
     * window is ignored, and if several match, the last one wins.
     */
    public void setData(int year, int month, List<MonthEntry> data) {
        entries.clear();
        List<String> months = DateUtils2.listMonths(year, month, -(visibleCount - 1), "yyyy-MM");
        // Entries are added in the reverse of the order listMonths returns.
        for (int i = months.size() - 1; i >= 0; i--) {
            entries.add(new MonthEntry(months.get(i), 0));
        }
        for (MonthEntry entry : entries) {
            for (MonthEntry monthEntry : data) {
                if (entry.equals(monthEntry)) {
                    entry.copyAmountFrom(monthEntry);
                }
            }
        }
        invalidate();
    }

    /**
     * Like setData but leaves every amount at 0.
     */
    public void setMonths(int year, int month) {
        entries.clear();
        List<String> months = DateUtils2.listMonths(year, month, -(visibleCount - 1), "yyyy-MM");
        for (int i = months.size() - 1; i >= 0; i--) {
            entries.add(new MonthEntry(months.get(i), 0));
        }
        invalidate();
    }

    /**
     * One bar's data; its ratio and flags are overwritten on every draw by updateLabelFlags.
     */
    public static class MonthEntry {
        public int  year;
        public int  month;
        public String monthKey;
        public double amount;
        private double ratio;
        public boolean hasYearLabel = false;
        public boolean showDivider  = false;

        public MonthEntry(int year, int month, float amount, float ratio) {
            this.year = year;
            this.month = month;
            this.amount = amount;
            this.ratio = ratio;
            // The key is built without zero padding, so March 2023 gives "2023-3".
            this.monthKey = year + "-" + month;
        }

        public MonthEntry(String monthKey, double amount) {
            // parseYearMonth returns the year at index 0 and the month at index 1.
            int[] yearMonth = DateUtils2.parseYearMonth(monthKey);
            this.year = yearMonth[0];
            this.month = yearMonth[1];
            this.monthKey = monthKey;
            this.amount = amount;
        }

        public void reset() {
            hasYearLabel = false;
            showDivider = false;
        }

        public String getYearLabel() {
            return year + "年";
        }

        public void copyAmountFrom(MonthEntry entry) {
            this.amount = entry.amount;
        }

        /**
         * Equality is by year and month only, which is how setData matches incoming data to the
         * window's entries.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof MonthEntry) {
                MonthEntry entry = (MonthEntry) obj;
                return entry.year == this.year && entry.month == this.month;
            } else {
                return super.equals(obj);
            }
        }

        public String getMonthLabel() {
            // Pads single-digit months, so 3 gives "03月" and 12 gives "12月".
            return (month > 9 ? "" : "0") + month + "月";
        }

        public String getAmountLabel() {
            return "¥" + Util.stringPoint(amount, 2);
        }

        public double getRatio() {
            return ratio;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }
    }
}
