/*
 * Binds the fragment_financial_service_home2 layout to typed final fields: an ImageView, a
 * GridView and two TextViews under a LinearLayout root. Both inflate methods end in bind, and
 * callers can also call bind directly with a root view they already have. bind looks up each child
 * by id before the private constructor runs. The first child it cannot find stops the lookup and
 * is reported by resource name in a NullPointerException, so a returned instance never holds a
 * null field.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * 金融服务 fragment
 */
public final class FragmentFinancialServiceHome2Binding implements ViewBinding {
    /**
     * Root of the layout, set only in the constructor and returned by getRoot. It is never looked
     * up by id; bind takes it from its argument.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final GridView mGridView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tvStart;

    /**
     * Private, so instances come only from bind, after it has checked each view.
     */
    private FragmentFinancialServiceHome2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView image, @NonNull GridView mGridView, @NonNull TextView name,
            @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.image = image;
        this.mGridView = mGridView;
        this.name = name;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFinancialServiceHome2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFinancialServiceHome2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, and attaching is done below, so the inflater uses
        // parent only to build the root's layout params. If attachToParent is true while parent is
        // null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_financial_service_home2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached, so if a child is missing the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentFinancialServiceHome2Binding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it still holds the id that
        // failed. Lookups run in field order, and the first gap is the one reported.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.mGridView;
            GridView mGridView = (GridView) rootView.findViewById(id);
            if (mGridView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = (TextView) rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // every child was found.
            return new FragmentFinancialServiceHome2Binding((LinearLayout) rootView, image,
                    mGridView, name, tvStart);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so a missing tv_start gives a message ending in id/tv_start.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
