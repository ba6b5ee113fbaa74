/*
 * Binds the fever_symptoms_item row, a checkbox beside a name text under a RelativeLayout root.
 * bind looks up checkbox and then tv_name, and throws with the resource name of the first one
 * absent. A binding therefore exists only when both views were found.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class FeverSymptomsItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView tvName;

    private FeverSymptomsItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeverSymptomsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after a detached inflate, and it needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static FeverSymptomsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fever_symptoms_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeverSymptomsItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the last lookup tried, which is the failing one when the block is left
        // by a break.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new FeverSymptomsItemBinding((RelativeLayout) rootView, checkbox, tvName);
        }
        // Turns the failed id into its package:type/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
