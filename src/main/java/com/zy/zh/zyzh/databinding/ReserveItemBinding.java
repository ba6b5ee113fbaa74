/*
 * Wraps the reserve_item layout, whose root is a LinearLayout, and exposes its eight TextViews as
 * final fields. Both inflate overloads end in bind, and callers can also pass an already inflated
 * view straight to bind. bind looks up each child by ID in a fixed order and builds the object
 * only when every lookup succeeds, so a returned instance never holds a null view. The first
 * missing ID stops the lookup with a NullPointerException that names that resource.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * Auto-generated ViewBinding class for reserve_item.xml layout.
 */
public final class ReserveItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other type
     * fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView departmentTv;

    @NonNull
    public final TextView matterTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView reserveTimeTv;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    /**
     * Only bind calls this, and only after every view has been found, which keeps the NonNull
     * fields truly non-null.
     */
    private ReserveItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView departmentTv,
            @NonNull TextView matterTv,
            @NonNull TextView nameTv,
            @NonNull TextView reserveTimeTv,
            @NonNull TextView statusTv,
            @NonNull TextView timeTv,
            @NonNull TextView tvName,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.departmentTv = departmentTv;
        this.matterTv = matterTv;
        this.nameTv = nameTv;
        this.reserveTimeTv = reserveTimeTv;
        this.statusTv = statusTv;
        this.timeTv = timeTv;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReserveItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes produce no LayoutParams until
        // some container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReserveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams suited to it. Attaching is left
        // to the addView call below, so attachToParent set to true needs a non-null parent.
        final View inflatedView = inflater.inflate(R.layout.reserve_item, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static ReserveItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before the lookup, so after a break id still holds the one that
        // failed. If department_tv and matter_tv are found but name_tv is not, the error names
        // name_tv and the remaining five IDs are never searched.
        missingId: {
            id = R.id.department_tv;
            TextView departmentTv = rootView.findViewById(id);
            if (departmentTv == null) {
                break missingId;
            }

            id = R.id.matter_tv;
            TextView matterTv = rootView.findViewById(id);
            if (matterTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.reserve_time_tv;
            TextView reserveTimeTv = rootView.findViewById(id);
            if (reserveTimeTv == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            return new ReserveItemBinding((LinearLayout) rootView, departmentTv, matterTv, nameTv, reserveTimeTv,
                    statusTv, timeTv, tvName, tvStatus);
        }
        // getResourceName turns the integer into the full package:type/entry name, so the error
        // reads as a layout ID rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
