// Stand-in for SlideAndDragListView (com.yydcdut.sdlv.MenuItem): one button of a row's slide menu:
// its width, the side it is on (DIRECTION_RIGHT: revealed by sliding the row to the left), and an
// icon and/or text.
package com.yydcdut.sdlv;

import android.graphics.drawable.Drawable;

public final class MenuItem {

    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = -1;

    final int width;
    final int direction;
    final Drawable icon;
    final String text;
    final int textColor;

    private MenuItem(Builder builder) {
        width = builder.width;
        direction = builder.direction;
        icon = builder.icon;
        text = builder.text;
        textColor = builder.textColor;
    }

    public static final class Builder {
        private int width;
        private int direction = DIRECTION_LEFT;
        private Drawable icon;
        private String text;
        private int textColor = 0xff000000;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public MenuItem build() {
            return new MenuItem(this);
        }
    }
}
