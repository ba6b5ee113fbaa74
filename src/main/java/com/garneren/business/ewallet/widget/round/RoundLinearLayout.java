/*
 * A LinearLayout whose background is owned by one RoundViewDelegate per view. Callers set corner
 * radii through getDelegate(), and each setter redraws the background.
 */
package com.garneren.business.ewallet.widget.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose background corners are set through getDelegate().
 */
public class RoundLinearLayout extends LinearLayout {

    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super, so the XML background is already set. The delegate reads its
        // colour once and swaps it for a rounded drawable.
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
