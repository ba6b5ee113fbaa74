/*
 * Lets the user zoom and pan an ImageView's picture through the matrix the view draws with. A base
 * matrix fits the drawable, centred, into the padded view, and a supplementary matrix holds the
 * user's zoom and pan. The view shows the product of the two. Both detectors get their events from
 * onTouch and change only the supplementary matrix, then call checkAndDisplayMatrix, which shifts
 * it to close edge gaps and pushes the result to the view. A change of view size, or a call to
 * update, resets both matrices. getScale reads the zoom from the supplementary matrix alone, so 1
 * means fitted.
 */
package com.zy.zh.zyzh.view;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * Makes an ImageView's picture zoomable: it is fitted into the view (centred), pinched between
 * 1x and 3x, dragged while zoomed (a pager around it keeps still meanwhile), and a double tap
 * zooms to 2x at the tapped point or back to fit. A single tap on the picture is reported with
 * the tap's place as fractions (0..1) of the picture's width and height. Call update after the
 * ImageView gets a new picture.
 */
public class PhotoViewAttacher implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Zoom bounds are relative to the fitted picture, because they are compared with the
     * supplementary matrix's scale only.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private final ImageView mImageView;
    /**
     * The base matrix maps the drawable's intrinsic size into the padded view, centred.
     */
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * Holds the user's zoom and pan, in view coordinates, applied after the base matrix.
     */
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Reused product matrix: getDrawMatrix overwrites it on every call, so a returned reference
     * changes with later calls.
     */
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Reused result of getDisplayRect, overwritten on each call.
     */
    private final RectF mDisplayRect = new RectF();
    private final float[] mValues = new float[9];
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private OnPhotoTapListener mPhotoTapListener;
    /**
     * The last view size seen, so onGlobalLayout refits (and drops the zoom) only when the size
     * really changes.
     */
    private int mLastWidth, mLastHeight;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        // setImageMatrix only affects drawing in MATRIX scale type.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Skips the step when already at 3x and still spreading, or at 1x and still
                // pinching; moving back toward the range is always allowed.
                if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                    // Clamps the factor so scale times factor stays in 1..3; e.g. scale 2.5 and
                    // factor 1.5 gives min(3/2.5 = 1.2, 1.5) = 1.2, ending at exactly 3x.
                    factor = Math.max(MIN_SCALE / scale, Math.min(MAX_SCALE / scale, factor));
                    // Scaling about the pinch focus keeps the point between the fingers still on
                    // screen.
                    mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    checkAndDisplayMatrix();
                }
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // No panning during a pinch or at fitted size; returning false leaves the drag
                // unused.
                if (mScaleDetector.isInProgress() || getScale() <= MIN_SCALE) {
                    return false;
                }
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                checkAndDisplayMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                // Taps in the empty bands beside a fitted picture are not reported.
                if (mPhotoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    mPhotoTapListener.onPhotoTap(mImageView,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x goes to 2x; at 2x or above, back to fitted.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                // A factor relative to the current zoom lands exactly on the target; e.g. at 1.4x,
                // 2 / 1.4 ≈ 1.43.
                float factor = target / getScale();
                // Pivoting at the tap zooms toward that point; checkAndDisplayMatrix then
                // recentres a picture that has become smaller than the view.
                mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
                checkAndDisplayMatrix();
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    /**
     * Fits the current picture into the view again, unzoomed.
     */
    public void update() {
        updateBaseMatrix(mImageView.getDrawable());
    }

    @Override
    public void onGlobalLayout() {
        // Global layout callbacks arrive for any layout in the tree, so only a size change
        // triggers a refit.
        if (mImageView.getWidth() != mLastWidth || mImageView.getHeight() != mLastHeight) {
            mLastWidth = mImageView.getWidth();
            mLastHeight = mImageView.getHeight();
            update();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Without a picture the touch is not consumed and goes on to other handlers.
        if (mImageView.getDrawable() == null) {
            return false;
        }
        ViewParent parent = v.getParent();
        // Decided once per gesture at the first touch, from the zoom at that moment.
        if (event.getAction() == MotionEvent.ACTION_DOWN && parent != null) {
            // while zoomed, drags move the picture, not the pager
            parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true;
    }

    private float getScale() {
        mSuppMatrix.getValues(mValues);
        // postScale always uses one factor for both axes, and translations leave this entry alone,
        // so the x scale is the zoom.
        return mValues[Matrix.MSCALE_X];
    }

    private void updateBaseMatrix(Drawable d) {
        // Both are reset, so any zoom and pan are lost.
        mSuppMatrix.reset();
        mBaseMatrix.reset();
        // The fit uses the area inside the padding.
        int viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        // If the view is not laid out yet, or the drawable has no intrinsic size, the base stays
        // identity and the picture is drawn unscaled.
        if (d != null && viewWidth > 0 && viewHeight > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER keeps the aspect ratio and centres the result; e.g. 2000x1000 in 1000x1000
            // scales by 0.5 to 1000x500, offset 250 from the top.
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        mImageView.setImageMatrix(getDrawMatrix());
    }

    private Matrix getDrawMatrix() {
        // The base is applied first, then the supplementary matrix, so zoom pivots are taken in
        // view coordinates.
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    private RectF getDisplayRect() {
        Drawable d = mImageView.getDrawable();
        if (d == null) {
            return null;
        }
        // Maps the drawable's intrinsic bounds to where they are drawn now.
        mDisplayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(mDisplayRect);
        return mDisplayRect;
    }

    /**
     * Keeps the picture from leaving gaps at the edges: smaller than the view it is centred, larger
     * it covers the view.
     */
    private void checkAndDisplayMatrix() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        int viewWidth = mImageView.getWidth();
        int viewHeight = mImageView.getHeight();
        float dx = 0, dy = 0;
        // If it fits vertically it is centred; e.g. view 1000, height 500, top 100 gives dy = 250
        // - 100 = 150. Otherwise a gap at the top pulls it up, or a gap at the bottom pushes it
        // down.
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        // Horizontally the same rule applies as vertically.
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        // The correction goes into the supplementary matrix, so the next gesture starts from the
        // corrected place.
        mSuppMatrix.postTranslate(dx, dy);
        mImageView.setImageMatrix(getDrawMatrix());
    }
}
