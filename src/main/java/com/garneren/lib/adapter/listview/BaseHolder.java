package com.garneren.lib.adapter.listview;

import android.view.View;

/**
 * Row holder for ListBaseAdapter; kept in the row view's tag so a recycled row is bound without
 * looking its views up again.
 */
public class BaseHolder {

    public final View itemView;

    public BaseHolder(View itemView) {
        this.itemView = itemView;
    }
}
