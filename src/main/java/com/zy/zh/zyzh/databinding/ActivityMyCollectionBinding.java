/*
 * Binds the activity_my_collection layout, holding its root LinearLayout, a CustomViewPager under
 * ViewPagerLayout and a TabLayout under tab. It follows the same inflate-then-bind path as the
 * other bindings here. It looks up the pager before the tabs, so when both are missing the pager's
 * ID is the one reported.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.CustomViewPager;

public final class ActivityMyCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final CustomViewPager ViewPagerLayout;

    public final TabLayout tab;

    private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
            @NonNull CustomViewPager ViewPagerLayout, @NonNull TabLayout tab) {
        this.rootView = rootView;
        this.ViewPagerLayout = ViewPagerLayout;
        this.tab = tab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload for content views: no parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
        int id;
        // The label and the String declared after the block can both be named missingId, because
        // Java keeps labels and local variables in separate namespaces.
        missingId: {
            id = R.id.ViewPagerLayout;
            CustomViewPager ViewPagerLayout = rootView.findViewById(id);
            if (ViewPagerLayout == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; any other type throws ClassCastException here.
            return new ActivityMyCollectionBinding((LinearLayout) rootView, ViewPagerLayout, tab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
