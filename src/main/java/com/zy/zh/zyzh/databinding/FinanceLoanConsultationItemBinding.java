/*
 * Binds finance_loan_consultation_item, four text views for content, time, title and year, under a
 * RelativeLayout root. inflate builds the tree, and bind looks up tv_content, tv_time, tv_title
 * and tv_year in that order. bind returns the binding only when all four exist; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class FinanceLoanConsultationItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYear;

    private FinanceLoanConsultationItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FinanceLoanConsultationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * after a detached inflate.
     */
    @NonNull
    public static FinanceLoanConsultationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.finance_loan_consultation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinanceLoanConsultationItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If, for example, tv_time and tv_year are both absent, the block breaks at tv_time, and
        // that is the only name reported.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = rootView.findViewById(id);
            if (tvYear == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException for any other root type, and it
            // happens only after all four lookups succeeded.
            return new FinanceLoanConsultationItemBinding((RelativeLayout) rootView, tvContent, tvTime, tvTitle,
                    tvYear);
        }
        // getResourceName maps the stored id back to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
