package com.garneren.business.ewallet.widget.round;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Draws a view's background as a rectangle with per-corner radii, in the view's background colour
 * (white when it has none). Every radius setter redraws at once.
 */
public class RoundViewDelegate {

    private final View view;
    private final int color;
    private float topLeft;
    private float topRight;
    private float bottomRight;
    private float bottomLeft;

    public RoundViewDelegate(View view) {
        this.view = view;
        Drawable background = view.getBackground();
        this.color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.WHITE;
        apply();
    }

    public void setTopLeftRadius(int radius) {
        topLeft = radius;
        apply();
    }

    public void setTopRightRadius(int radius) {
        topRight = radius;
        apply();
    }

    public void setBottomLeftRadius(int radius) {
        bottomLeft = radius;
        apply();
    }

    public void setBottomRightRadius(int radius) {
        bottomRight = radius;
        apply();
    }

    /**
     * The same radius on all four corners.
     */
    public void setSquareCorners(int radius) {
        topLeft = topRight = bottomRight = bottomLeft = radius;
        apply();
    }

    private void apply() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        view.setBackground(drawable);
    }
}
