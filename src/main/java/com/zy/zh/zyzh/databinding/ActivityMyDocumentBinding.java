/*
 * Binds the activity_my_document layout: a LinearLayout root holding a TabLayout and a standard
 * ViewPager. inflate and bind work as in the other bindings. bind searches tablayout, then
 * viewpager, and throws NullPointerException with the missing ID's name if either is absent.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zy.zh.zyzh.R;

public final class ActivityMyDocumentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final TabLayout tablayout;

    /**
     * Typed as the androidx ViewPager; if the layout puts some other class under viewpager, the
     * assignment in bind fails with ClassCastException.
     */
    public final ViewPager viewpager;

    private ActivityMyDocumentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_document, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDocumentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tablayout;
            TabLayout tablayout = rootView.findViewById(id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityMyDocumentBinding((LinearLayout) rootView, tablayout, viewpager);
        }
        // id still holds the ID whose lookup returned null, because it was set just before that
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
