/*
 * Binds a RelativeLayout result row with an info TextView, an ImageView and a time TextView. The
 * inflate overloads create express_result_item and route it to bind, which also binds views the
 * caller already holds. bind resolves item_info, item_iv and item_time in that order and
 * constructs the instance only after all three are found. Any missing view stops the bind with a
 * NullPointerException naming the first missing id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ExpressResultItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemInfo;

    @NonNull
    public final ImageView itemIv;

    @NonNull
    public final TextView itemTime;

    private ExpressResultItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemInfo,
            @NonNull ImageView itemIv, @NonNull TextView itemTime) {
        this.rootView = rootView;
        this.itemInfo = itemInfo;
        this.itemIv = itemIv;
        this.itemTime = itemTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the row without a parent, so it is neither attached nor given parent-based
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; adding happens below and needs parent to be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.express_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressResultItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.item_info;
            // If both item_info and item_time are missing, the exception names only item_info,
            // since the block is left at the first failure.
            TextView itemInfo = rootView.findViewById(id);
            if (itemInfo == null) {
                break missingId;
            }

            id = R.id.item_iv;
            // Assignment casts the generic lookup result; a non-ImageView at item_iv throws
            // ClassCastException.
            ImageView itemIv = rootView.findViewById(id);
            if (itemIv == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView itemTime = rootView.findViewById(id);
            if (itemTime == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new ExpressResultItemBinding((RelativeLayout) rootView, itemInfo, itemIv,
                    itemTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
