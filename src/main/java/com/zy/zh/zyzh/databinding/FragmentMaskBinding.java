/*
 * Binds the fragment_mask layout, a LinearLayout root with one TextView, to a typed field. Both
 * inflate methods end in bind. With only one child, bind checks that single lookup directly
 * instead of using a labelled block.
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

public final class FragmentMaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    private FragmentMaskBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root to parent by hand. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMaskBinding bind(@NonNull View rootView) {
        // null means no view with the id text exists under the root. A view of another class at
        // that id throws ClassCastException instead.
        TextView text = (TextView) rootView.findViewById(R.id.text);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(R.id.text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new FragmentMaskBinding((LinearLayout) rootView, text);
    }
}
