/*
 * Sets an activity content child's height to the bottom of the visible window frame whenever a
 * global layout pass changes that value. This keeps the page clear of a navigation bar that
 * appears or hides. Each instance lives only through the listener it registers.
 * checkDeviceHasNavigationBar stands apart and reads a platform boolean resource.
 */
package com.zy.zh.zyzh.App;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps the page clear of a software navigation bar (devices whose bar can be shown and hidden):
 * the content view's height follows the visible window area.
 */
public class AndroidWorkaround {
    private final View mChildOfContent;
    /**
     * Last height applied. It starts at 0, so the first positive measurement always resizes.
     */
    private int usableHeightPrevious;
    private final FrameLayout.LayoutParams frameLayoutParams;

    public static void assistActivity(View content) {
        // Any other view, or a FrameLayout with no child, gets no listener.
        if (content instanceof FrameLayout && ((FrameLayout) content).getChildCount() > 0) {
            new AndroidWorkaround(content);
        }
    }

    private AndroidWorkaround(View content) {
        mChildOfContent = ((FrameLayout) content).getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Skipping an unchanged height keeps requestLayout from setting off endless layout passes.
        // For example, a bottom of 1920 followed by 1794 resizes once, and a further 1794 does
        // nothing.
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious && frameLayoutParams != null) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge, not the frame height, is used, so the area above r.top is counted in.
        return r.bottom;
    }

    /**
     * Whether the device draws a software navigation bar (the system's config_showNavigationBar).
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        try {
            Resources rs = context.getResources();
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            // A missing resource gives id 0. That, or any lookup failure, yields false.
            return id > 0 && rs.getBoolean(id);
        } catch (Exception e) {
            return false;
        }
    }
}
