/*
 * Binds an employment list row, a LinearLayout with six TextViews for company name, company scale,
 * duty, wage level, listed status and years of working. Either inflate overload creates
 * employment_list_item and returns the result of bind, and bind also accepts views inflated
 * elsewhere. bind resolves the six ids one after another and constructs the instance only after
 * the last succeeds. A missing id ends the process early with a NullPointerException naming it.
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
 * All view fields are final and set once in the private constructor, so instances come only from
 * bind.
 */
public final class EmploymentListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanyScale;

    @NonNull
    public final TextView tvDuty;

    @NonNull
    public final TextView tvWageLevel;

    @NonNull
    public final TextView tvWhetherTheListed;

    @NonNull
    public final TextView tvYearsOfWorking;

    private EmploymentListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyScale,
            @NonNull TextView tvDuty, @NonNull TextView tvWageLevel,
            @NonNull TextView tvWhetherTheListed, @NonNull TextView tvYearsOfWorking) {
        this.rootView = rootView;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyScale = tvCompanyScale;
        this.tvDuty = tvDuty;
        this.tvWageLevel = tvWageLevel;
        this.tvWhetherTheListed = tvWhetherTheListed;
        this.tvYearsOfWorking = tvYearsOfWorking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmploymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller is responsible for adding
        // getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmploymentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives correct layout params; attachToParent
        // true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.employment_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmploymentListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Ids mix camelCase and underscores, as in tv_companyName; R.id names are
            // case-sensitive and must match the layout exactly, or the lookup returns null and
            // this bind throws.
            id = R.id.tv_companyName;
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_companyScale;
            TextView tvCompanyScale = rootView.findViewById(id);
            if (tvCompanyScale == null) {
                break missingId;
            }

            id = R.id.tv_duty;
            TextView tvDuty = rootView.findViewById(id);
            if (tvDuty == null) {
                break missingId;
            }

            // id is reassigned before each lookup so the value left behind when the block is
            // exited is the one that failed. For example, a missing tv_wageLevel leaves id equal
            // to R.id.tv_wageLevel, and the later ids are never checked.
            id = R.id.tv_wageLevel;
            TextView tvWageLevel = rootView.findViewById(id);
            if (tvWageLevel == null) {
                break missingId;
            }

            id = R.id.tv_whetherTheListed;
            TextView tvWhetherTheListed = rootView.findViewById(id);
            if (tvWhetherTheListed == null) {
                break missingId;
            }

            id = R.id.tv_yearsOfWorking;
            TextView tvYearsOfWorking = rootView.findViewById(id);
            if (tvYearsOfWorking == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, otherwise ClassCastException is
            // thrown.
            return new EmploymentListItemBinding((LinearLayout) rootView, tvCompanyName,
                    tvCompanyScale, tvDuty, tvWageLevel, tvWhetherTheListed, tvYearsOfWorking);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
