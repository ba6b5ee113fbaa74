/*
 * Wraps a status row's root LinearLayout and its two TextViews so callers can use them without
 * repeated lookups. The two inflate overloads create the document_status_item layout, and every
 * path, including a caller passing an existing view, ends in bind. bind finds each child by id and
 * builds an instance only when all of them are present. Every field is final, so an instance never
 * changes after construction.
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

public final class DocumentStatusItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView timeTv;

    private DocumentStatusItemBinding(@NonNull LinearLayout rootView, @NonNull TextView statusTv,
            @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.statusTv = statusTv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentStatusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from the
        // parent without adding the view. Attaching is done by hand below, so parent must be
        // non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.document_status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentStatusItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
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

            return new DocumentStatusItemBinding((LinearLayout) rootView, statusTv, timeTv);
        }
        // getResourceName turns the int id into a readable resource name. For example, if
        // status_tv is found but time_tv is not, id still holds R.id.time_tv here, and the message
        // ends with the time_tv resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
