/*
 * Binds the activity_my_collect layout, exposing a TabLayout and a CustomViewPager beside the root
 * LinearLayout. Callers either inflate a fresh tree or pass an existing one to bind. Both routes
 * end in bind, which checks tablayout first and viewpager second, and throws NullPointerException
 * naming whichever is absent first.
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

public final class ActivityMyCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final TabLayout tablayout;

    public final CustomViewPager viewpager;

    /**
     * Only bind calls this, after both lookups returned non-null views.
     */
    private ActivityMyCollectBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
            @NonNull CustomViewPager viewpager) {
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
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed here even when attaching is wanted, because the addView call below does
        // the attaching; the parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCollectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tablayout;
            TabLayout tablayout = rootView.findViewById(id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            CustomViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityMyCollectBinding((LinearLayout) rootView, tablayout, viewpager);
        }
        // getResourceName turns the numeric ID left in id into its full resource name, so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
