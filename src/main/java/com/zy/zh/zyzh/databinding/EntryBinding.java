/*
 * Wraps the root LinearLayout of the entry layout, which exposes no child views. Both inflate
 * overloads create the layout and pass it to bind, which only checks for null and casts. getRoot
 * is therefore the only way to reach the contents.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class EntryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private EntryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntryBinding bind(@NonNull View rootView) {
        // With no children to look up there is no missing-id path. The only check is this explicit
        // null test, whose message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a LinearLayout.
        return new EntryBinding((LinearLayout) rootView);
    }
}
