/*
 * Binds the activity_my_document_process layout, giving typed references to four TextViews, a
 * RelativeLayout, an ImageView and a RecyclerView under its LinearLayout root. Either inflate
 * overload builds the tree and passes it to bind. bind walks the seven IDs in a fixed order and
 * builds the wrapper only if every one resolves; otherwise it throws NullPointerException naming
 * the first absent ID. The RecyclerView is bound as a plain view: nothing here sets its adapter or
 * layout manager.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityMyDocumentProcessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final TextView departTv;

    public final RelativeLayout detailRela;

    public final ImageView imageNext;

    public final TextView nameTv;

    public final TextView noTv;

    public final RecyclerView recyclerview;

    public final TextView serviceTv;

    /**
     * Private; bind is the only caller and ensures every argument is non-null.
     */
    private ActivityMyDocumentProcessBinding(@NonNull LinearLayout rootView, @NonNull TextView departTv,
            @NonNull RelativeLayout detailRela, @NonNull ImageView imageNext, @NonNull TextView nameTv,
            @NonNull TextView noTv, @NonNull RecyclerView recyclerview, @NonNull TextView serviceTv) {
        this.rootView = rootView;
        this.departTv = departTv;
        this.detailRela = detailRela;
        this.imageNext = imageNext;
        this.nameTv = nameTv;
        this.noTv = noTv;
        this.recyclerview = recyclerview;
        this.serviceTv = serviceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDocumentProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so the root gets no parent layout parameters and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDocumentProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and attaching below means the value returned is the inflated root
        // itself, not the parent.
        View root = inflater.inflate(R.layout.activity_my_document_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDocumentProcessBinding bind(@NonNull View rootView) {
        int id;
        // Order: depart_tv, detail_rela, image_next, name_tv, no_tv, recyclerview, service_tv. If
        // recyclerview is missing, five lookups succeed, id is set to recyclerview, its search
        // returns null, service_tv is never looked up, and the message names recyclerview.
        missingId: {
            id = R.id.depart_tv;
            TextView departTv = rootView.findViewById(id);
            if (departTv == null) {
                break missingId;
            }

            id = R.id.detail_rela;
            RelativeLayout detailRela = rootView.findViewById(id);
            if (detailRela == null) {
                break missingId;
            }

            id = R.id.image_next;
            ImageView imageNext = rootView.findViewById(id);
            if (imageNext == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.no_tv;
            TextView noTv = rootView.findViewById(id);
            if (noTv == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.service_tv;
            TextView serviceTv = rootView.findViewById(id);
            if (serviceTv == null) {
                break missingId;
            }

            return new ActivityMyDocumentProcessBinding((LinearLayout) rootView, departTv, detailRela, imageNext,
                    nameTv, noTv, recyclerview, serviceTv);
        }
        // Reached only by a break, so id names the missing view; the error thrown is a plain
        // NullPointerException, not a custom type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
