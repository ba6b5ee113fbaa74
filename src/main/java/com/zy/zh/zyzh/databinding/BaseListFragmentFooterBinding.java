/*
 * Wraps the base_list_fragment_footer layout, whose root is itself a single TextView with no child
 * views to look up. inflate creates the view and bind casts it, so getRoot is the only way to
 * reach the text view.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

import java.util.Objects;

public final class BaseListFragmentFooterBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private BaseListFragmentFooterBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseListFragmentFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseListFragmentFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.base_list_fragment_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseListFragmentFooterBinding bind(@NonNull View rootView) {
        // A null root fails here, before the cast, with a NullPointerException whose message is
        // "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the inflated root is not a TextView.
        return new BaseListFragmentFooterBinding((TextView) rootView);
    }
}
