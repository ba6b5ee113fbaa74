/*
 * Binds the bottom_payway_item layout, a RelativeLayout root holding two TextViews, a plain View
 * called mask, an ImageView and a CheckBox. inflate creates the tree and passes the root to bind.
 * bind looks up all five children in order and returns the binding, or throws naming the first one
 * missing. The public fields give callers direct access to each child, including the CheckBox's
 * checked state.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class BottomPaywayItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView accountStatus;

    /**
     * Typed as plain View, so the layout may use any view class for mask without making the lookup
     * fail.
     */
    @NonNull
    public final View mask;

    @NonNull
    public final ImageView paywayIv;

    /**
     * Exposed as a CheckBox, so its checked state can be read and changed directly through this
     * field.
     */
    @NonNull
    public final CheckBox paywaySelect;

    @NonNull
    public final TextView paywayTv;

    private BottomPaywayItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountStatus,
            @NonNull View mask, @NonNull ImageView paywayIv, @NonNull CheckBox paywaySelect,
            @NonNull TextView paywayTv) {
        this.rootView = rootView;
        this.accountStatus = accountStatus;
        this.mask = mask;
        this.paywayIv = paywayIv;
        this.paywaySelect = paywaySelect;
        this.paywayTv = paywayTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPaywayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPaywayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params. Attaching is done below so that the return value
        // stays the layout root.
        View root = inflater.inflate(R.layout.bottom_payway_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPaywayItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in the order account_status, mask, payway_iv, payway_select, payway_tv.
            // Only the first missing id is reported.
            TextView accountStatus = rootView.findViewById(R.id.account_status);
            if (accountStatus == null) {
                id = R.id.account_status;
                break missingId;
            }
            View mask = rootView.findViewById(R.id.mask);
            if (mask == null) {
                id = R.id.mask;
                break missingId;
            }
            ImageView paywayIv = rootView.findViewById(R.id.payway_iv);
            if (paywayIv == null) {
                id = R.id.payway_iv;
                break missingId;
            }
            // If the view found for payway_select is not a CheckBox, the assignment throws
            // ClassCastException instead of reaching the null check.
            CheckBox paywaySelect = rootView.findViewById(R.id.payway_select);
            if (paywaySelect == null) {
                id = R.id.payway_select;
                break missingId;
            }
            TextView paywayTv = rootView.findViewById(R.id.payway_tv);
            if (paywayTv == null) {
                id = R.id.payway_tv;
                break missingId;
            }
            // Reached only after all five lookups succeed. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new BottomPaywayItemBinding((RelativeLayout) rootView, accountStatus, mask, paywayIv, paywaySelect,
                    paywayTv);
        }
        // The id kept at the break is turned into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
