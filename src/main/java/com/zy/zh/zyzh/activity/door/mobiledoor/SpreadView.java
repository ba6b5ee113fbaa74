/*
 * Draws a pulsing ripple: rings in the spread colour grow outward from the centre while fading,
 * and a fixed icon is drawn on top at the centre. Each onDraw grows and fades every ring by
 * distance. It starts a new ring once the newest one passes maxRadius and drops the oldest when
 * there are three. It then schedules the next frame after delayMilliseconds, so the view keeps
 * animating while it is drawn. Sizes and colours come from the SpreadView attributes, with the
 * defaults below.
 */
package com.zy.zh.zyzh.activity.door.mobiledoor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zy.zh.zyzh.R;

import java.util.ArrayList;
import java.util.List;

public class SpreadView extends View {
    private final Paint centerPaint;
    private final Paint spreadPaint;
    private float centerX;
    private float centerY;
    /**
     * Inner radius added to every ring's own growth when it is drawn.
     */
    private int radius = 50;
    /**
     * Step per frame for both a ring's radius growth and its alpha drop.
     */
    private int distance = 3;
    private int maxRadius = 75;
    private int delayMilliseconds = 40;
    /**
     * Parallel lists: index i in both describes one ring.
     */
    private List<Integer> spreadRadius = new ArrayList();
    private List<Integer> alphas = new ArrayList();

    public SpreadView(Context context) {
        this(context, null);
    }

    public SpreadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpreadView, defStyleAttr, 0);
        // Attributes are read by position in the styleable array, so the order there must match
        // these indexes.
        this.radius = ta.getInt(4, this.radius);
        this.maxRadius = ta.getInt(3, this.maxRadius);
        int centerColor = ta.getColor(0, ContextCompat.getColor(context, R.color.colorAccent));
        int spreadColor = ta.getColor(5, ContextCompat.getColor(context, R.color.colorAccent));
        this.distance = ta.getInt(2, this.distance);
        ta.recycle();
        this.centerPaint = new Paint();
        this.centerPaint.setColor(centerColor);
        this.centerPaint.setAntiAlias(true);
        // Starts with one opaque ring of radius 0; onDraw reads the last ring, so the lists must
        // never be empty.
        this.alphas.add(255);
        this.spreadRadius.add(0);
        this.spreadPaint = new Paint();
        this.spreadPaint.setAntiAlias(true);
        this.spreadPaint.setAlpha(255);
        this.spreadPaint.setColor(spreadColor);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division happens first, so a width of 201 gives a centre of 100.0.
        this.centerX = (float)(w / 2);
        this.centerY = (float)(h / 2);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for(int i = 0; i < this.spreadRadius.size(); ++i) {
            int alpha = this.alphas.get(i);
            this.spreadPaint.setAlpha(alpha);
            int radius = this.spreadRadius.get(i);
            canvas.drawCircle(this.centerX, this.centerY, this.radius+radius, this.spreadPaint);
            // Alpha bottoms out at 1, not 0, so a ring keeps growing until its radius reaches 160.
            if (alpha > 0 && radius < 160) {
                this.alphas.set(i, alpha - this.distance <= 0 ? 1 : alpha - this.distance);
                this.spreadRadius.set(i, radius + this.distance);
            }
        }

        // With the defaults (maxRadius 75, step 3), the newest ring passes 75 after 26 frames at
        // radius 78, and a fresh ring starts.
        if(this.spreadRadius.get(this.spreadRadius.size() - 1) > this.maxRadius) {
            this.spreadRadius.add(0);
            this.alphas.add(255);
        }

        // Adding a third ring drops the oldest, which leaves two. With the defaults the oldest is
        // dropped at radius 156 and alpha 99.
        if (this.spreadRadius.size() >= 3) {
            this.alphas.remove(0);
            this.spreadRadius.remove(0);
        }

        //绘制底图
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_spread2);

        // The icon is drawn after the rings so it sits on top, centred by subtracting half its
        // width and height.
        canvas.drawBitmap(bitmap, centerX-(bitmap.getWidth()/2.0f), centerY-(bitmap.getHeight()/2.0f), this.centerPaint);

        // Asks for another frame 40 ms later by default, about 25 frames a second.
        this.postInvalidateDelayed((long)this.delayMilliseconds);
    }
}
