/*
 * Binds the activity_my_consultation layout: two EditTexts, an ImageView, a RelativeLayout and
 * four TextViews under a LinearLayout root. inflate builds the tree from the layout resource. bind
 * finds all eight children by ID in declaration order and stops at the first lookup that returns
 * null. A successful bind passes every reference to the private constructor, so a caller with an
 * instance can use each public field without null checks; a failed bind throws
 * NullPointerException and yields no instance.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityMyConsultationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final EditText edit;

    public final EditText etEdit;

    public final ImageView imageNext;

    public final RelativeLayout relative;

    public final TextView tvBm;

    public final TextView tvName;

    public final TextView tvNum;

    public final TextView tvPhone;

    /**
     * Parameters follow the alphabetical order of the field names, which is also the order bind
     * looks them up.
     */
    private ActivityMyConsultationBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
            @NonNull EditText etEdit, @NonNull ImageView imageNext, @NonNull RelativeLayout relative,
            @NonNull TextView tvBm, @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.edit = edit;
        this.etEdit = etEdit;
        this.imageNext = imageNext;
        this.relative = relative;
        this.tvBm = tvBm;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the returned view equal to
        // the layout's own top view. Had the inflater attached it, inflate would return the parent
        // instead.
        View root = inflater.inflate(R.layout.activity_my_consultation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyConsultationBinding bind(@NonNull View rootView) {
        int id;
        // Example: if et_edit is absent, edit is found, id is set to et_edit, and its lookup
        // returns null. Control then jumps past the return to the throw with id still equal to
        // et_edit, and the later IDs are never searched.
        missingId: {
            id = R.id.edit;
            EditText edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.et_edit;
            EditText etEdit = rootView.findViewById(id);
            if (etEdit == null) {
                break missingId;
            }

            id = R.id.image_next;
            ImageView imageNext = rootView.findViewById(id);
            if (imageNext == null) {
                break missingId;
            }

            id = R.id.relative;
            RelativeLayout relative = rootView.findViewById(id);
            if (relative == null) {
                break missingId;
            }

            id = R.id.tv_bm;
            TextView tvBm = rootView.findViewById(id);
            if (tvBm == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            return new ActivityMyConsultationBinding((LinearLayout) rootView, edit, etEdit, imageNext, relative, tvBm,
                    tvName, tvNum, tvPhone);
        }
        // Reached only by a break; the success path returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
