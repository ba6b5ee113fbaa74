/*
 * An AppCompatTextView whose background belongs to its own RoundViewDelegate. Corner radii are
 * changed through getDelegate(), which redraws straight away.
 */
package com.garneren.business.ewallet.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose background corners are set through getDelegate().
 */
public class RoundTextView extends AppCompatTextView {

    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is created after super so the background from attrs exists. The delegate takes its
        // colour, or white when it is not a plain colour.
        delegate = new RoundViewDelegate(this);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
