/*
 * Binds the activity_my_consultation_info layout, a LinearLayout holding seven TextViews. Callers
 * get it by inflating or by passing an existing root to bind. bind looks up the seven IDs in a
 * fixed order and builds the wrapper only when all are found. The fields are final and set once,
 * so the binding is a fixed snapshot of the views present at bind time.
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

public final class ActivityMyConsultationInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final TextView createDate;

    public final TextView tvComplainContent;

    public final TextView tvDeptName;

    public final TextView tvPhone;

    public final TextView tvReplyContent;

    public final TextView tvTitle;

    public final TextView tvUserName;

    /**
     * All seven TextViews arrive already checked for null by bind.
     */
    private ActivityMyConsultationInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView createDate,
            @NonNull TextView tvComplainContent, @NonNull TextView tvDeptName, @NonNull TextView tvPhone,
            @NonNull TextView tvReplyContent, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.createDate = createDate;
        this.tvComplainContent = tvComplainContent;
        this.tvDeptName = tvDeptName;
        this.tvPhone = tvPhone;
        this.tvReplyContent = tvReplyContent;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyConsultationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Suits a content view: the tree is built with no parent and left unattached for the
        // caller to install.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyConsultationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added as the last child of parent, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.activity_my_consultation_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyConsultationInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: createDate, tv_complain_content, tv_deptName, tv_phone,
        // tv_replyContent, tv_title, tv_userName. The first one that returns null stops the rest
        // and is the ID named in the exception.
        missingId: {
            id = R.id.createDate;
            TextView createDate = rootView.findViewById(id);
            if (createDate == null) {
                break missingId;
            }

            id = R.id.tv_complain_content;
            TextView tvComplainContent = rootView.findViewById(id);
            if (tvComplainContent == null) {
                break missingId;
            }

            id = R.id.tv_deptName;
            TextView tvDeptName = rootView.findViewById(id);
            if (tvDeptName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_replyContent;
            TextView tvReplyContent = rootView.findViewById(id);
            if (tvReplyContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_userName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast needs the root to be a
            // LinearLayout.
            return new ActivityMyConsultationInfoBinding((LinearLayout) rootView, createDate, tvComplainContent,
                    tvDeptName, tvPhone, tvReplyContent, tvTitle, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
