/*
 * Custom view that draws a trolley bitmap riding along a horizontal track at the current progress
 * fraction. onSizeChanged builds the track as a straight path inset 30px from each side. onDraw
 * places the bitmap at the point that lies that fraction of the path's length from its start.
 * setProgress stores the fraction and redraws, and setProgressWithAnim animates it through that
 * same setter over one second.
 */
package com.zy.zh.zyzh.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.zy.zh.base.R;

public class BubbleProgressView extends View {
    private Paint mPaintProgress;
    private int mColorProgress;
    private int mColorProgressBg;

    private int mColorProgressStr = Color.WHITE;
    /**
     * Stroke width of the track paint; it also lifts the track 2× this value above the view's
     * bottom edge.
     */
    private float mProgressHeight = 5;
    private float mProgress = 0;

    private PathMeasure mPathMeasure;
    private Path mPathSrc, mPathDst;
    private Paint mPaintProgressStr;
    private Paint.FontMetricsInt mFontMetricsInt;
    private float mBubbleTriangleHeight = 5;
    private float mBubbleRectRound = 5;
    private String mProgressStr = "0%";
    private float mTextSize = 20;
    private float mProgressStrMargin = 15;//满值文字和气泡间隔

    public BubbleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public BubbleProgressView(Context context) {
        this(context, null);
        this.context=context;
    }

    public BubbleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context=context;
    }

    /**
     * Above API 21 the resource is drawn into an ARGB_8888 bitmap at its intrinsic size, which
     * also renders vector drawables. Otherwise it is decoded directly as a bitmap resource.
     */
    private static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap = null;
        if (Build.VERSION.SDK_INT > 21) {
            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }

    private void init() {
        mPaintProgress = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintProgress.setStrokeCap(Paint.Cap.ROUND);
        mPaintProgress.setStyle(Paint.Style.STROKE);
        mPaintProgress.setStrokeWidth(mProgressHeight);

        mPaintProgressStr = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintProgressStr.setStrokeWidth(1);
        mPaintProgressStr.setStyle(Paint.Style.STROKE);
        mPaintProgressStr.setColor(mColorProgressStr);
        mPaintProgressStr.setTextSize(mTextSize);
        mPaintProgressStr.setTextAlign(Paint.Align.CENTER);

        mPathSrc = new Path();
        mPathDst = new Path();
        mPathMeasure = new PathMeasure();
        mColorProgressBg = Color.GRAY;
        mColorProgress = getResources().getColor(R.color.colorAccent);
        mFontMetricsInt = mPaintProgressStr.getFontMetricsInt();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPathSrc.reset();
        // The track runs from x=30 to x=w-30 at y=h-10 for the default height of 5, so w=300 gives
        // a 240px path.
        mPathSrc.moveTo(30, (h - mProgressHeight * 2));
        mPathSrc.lineTo((w - 30), (h - mProgressHeight * 2));
        // PathMeasure measures the path at this call, so it has to be set again whenever mPathSrc
        // changes.
        mPathMeasure.setPath(mPathSrc, false);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBubble(canvas);
    }

    float x;
    float y;
    private Context context;

    /**
     * 在当前进度位置画图标
     *
     * @param canvas
     */
    private void drawBubble(Canvas canvas) {
        float[] pos = new float[2];//坐标点
        float[] tan = new float[2];//切线的坐标点
        // mProgress is a fraction: 0.5 on the 240px track gives dis=120 and pos=(150, h-10).
        float dis = mPathMeasure.getLength() * mProgress;
        mPathMeasure.getPosTan(dis, pos, tan);//获取该长度对应的坐标
        Bitmap bitmap = getBitmap(context, R.mipmap.charging_pile_trolley);
        // The rect spans x from pos[0]-2w to pos[0]+w and has zero height at pos[1]-h, so its
        // centre is (pos[0]-w/2, pos[1]-h). drawBitmap takes those as left and top, which centres
        // the image horizontally on the point with its bottom edge resting on the track.
        x = pos[0] - (bitmap.getWidth()) - bitmap.getWidth();
        y = pos[1] - (bitmap.getHeight());
        RectF rectF = new RectF(x, y, pos[0] + bitmap.getWidth(), pos[1] - bitmap.getHeight());
        canvas.drawBitmap(bitmap, rectF.centerX(), rectF.centerY(), mPaintProgressStr);
    }

    /**
     * 画进度条
     *
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        mPathDst.reset();

        //画底色
        mPaintProgress.setColor(mColorProgressBg);
        canvas.drawPath(mPathSrc, mPaintProgress);

        //截取 dis 长度的 path
        float dis = mPathMeasure.getLength() * mProgress;
        // getSegment copies the first dis pixels of the track into mPathDst. startWithMoveTo=true
        // starts a separate subpath, and the reset above stops segments from piling up across
        // draws.
        mPathMeasure.getSegment(0, dis, mPathDst, true);

        //截取的部分path 画进度
        mPaintProgress.setColor(mColorProgress);
        canvas.drawPath(mPathDst, mPaintProgress);

    }

    public void setProgress(float progress) {
        mProgress = progress;
        // Truncates toward zero, so 0.456 becomes "45%".
        mProgressStr = (int) (progress * 100) + "%";
        invalidate();
    }

    /**
     * 开始动画
     */
    public void setProgressWithAnim(float progress) {
        // ObjectAnimator finds setProgress by the property name "progress" and calls it on each
        // frame, starting from the current value.
        ObjectAnimator.ofFloat(this, "progress", mProgress, progress)
                .setDuration(1000)
                .start();
    }

}
