/*
 * Passes each onScrollChanged on to one listener, set through setCallbacks, after ScrollView's own
 * handling, with the new and old scroll offsets in pixels.
 */
package com.zy.zh.zyzh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll change to its Callbacks.
 */
public class CustomScrollView extends ScrollView {
    /**
     * Holds at most one listener; a later setCallbacks replaces it, and null turns the forwarding
     * off.
     */
    private Callbacks mCallbacks;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.mCallbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface Callbacks {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
