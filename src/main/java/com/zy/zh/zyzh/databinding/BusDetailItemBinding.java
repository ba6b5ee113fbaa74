/*
 * Binds the bus_detail_item layout, a LinearLayout root with one ImageView and two TextViews.
 * inflate creates the view tree and passes the root to bind. bind looks up the three children in
 * order and builds the binding, or throws naming the first id it could not find. The public fields
 * then give direct access without further lookups.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class BusDetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemBusIv;

    @NonNull
    public final TextView itemBusTv;

    @NonNull
    public final TextView itemBusTv2;

    /**
     * The constructor is private, so every instance comes from bind, and all three child fields
     * are non-null.
     */
    private BusDetailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemBusIv,
            @NonNull TextView itemBusTv, @NonNull TextView itemBusTv2) {
        this.rootView = rootView;
        this.itemBusIv = itemBusIv;
        this.itemBusTv = itemBusTv;
        this.itemBusTv2 = itemBusTv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. false keeps the returned view as the
        // LinearLayout root.
        View root = inflater.inflate(R.layout.bus_detail_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusDetailItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // If the view found for item_bus_iv is not an ImageView, the assignment throws
            // ClassCastException instead of taking the null path.
            ImageView itemBusIv = rootView.findViewById(R.id.item_bus_iv);
            if (itemBusIv == null) {
                id = R.id.item_bus_iv;
                break missingId;
            }
            TextView itemBusTv = rootView.findViewById(R.id.item_bus_tv);
            if (itemBusTv == null) {
                id = R.id.item_bus_tv;
                break missingId;
            }
            // item_bus_tv2 is checked last, so it is reported only when item_bus_iv and
            // item_bus_tv were both found.
            TextView itemBusTv2 = rootView.findViewById(R.id.item_bus_tv2);
            if (itemBusTv2 == null) {
                id = R.id.item_bus_tv2;
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new BusDetailItemBinding((LinearLayout) rootView, itemBusIv, itemBusTv, itemBusTv2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if item_bus_tv is absent, the break comes with id set to item_bus_tv. The
        // message names that view, and item_bus_tv2 is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
