// Stand-in for SlideAndDragListView (com.yydcdut.sdlv.Menu): the slide menu of the list's rows, and
// the codes an OnMenuItemClickListener returns to say what happens to the row next.
package com.yydcdut.sdlv;

import java.util.ArrayList;
import java.util.List;

public final class Menu {

    /** The row stays as it is (its menu stays open). */
    public static final int ITEM_NOTHING = 0;
    /** The row folds away from bottom to top, then OnItemDeleteListener hears it. */
    public static final int ITEM_DELETE_FROM_BOTTOM_TO_TOP = 2;

    final boolean wannaOver;
    final int menuViewType;
    private final List<MenuItem> mItems = new ArrayList<>();

    /** @param wannaOver whether a row may be pulled past its menu's width while the finger is down */
    public Menu(boolean wannaOver) {
        this(wannaOver, 0);
    }

    public Menu(boolean wannaOver, int menuViewType) {
        this.wannaOver = wannaOver;
        this.menuViewType = menuViewType;
    }

    public void addItem(MenuItem item) {
        mItems.add(item);
    }

    List<MenuItem> items(int direction) {
        List<MenuItem> items = new ArrayList<>();
        for (MenuItem item : mItems) {
            if (item.direction == direction) {
                items.add(item);
            }
        }
        return items;
    }

    int width(int direction) {
        int width = 0;
        for (MenuItem item : items(direction)) {
            width += item.width;
        }
        return width;
    }
}
