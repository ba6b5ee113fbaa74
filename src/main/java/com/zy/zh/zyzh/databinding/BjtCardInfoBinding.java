/*
 * Binds the bjt_card_info layout, a RelativeLayout root with one RelativeLayout child,
 * pop_payment_close. Since bind makes only one lookup, it throws directly instead of tracking an
 * id through a labeled block. getRoot returns the outer RelativeLayout.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class BjtCardInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout popPaymentClose;

    private BjtCardInfoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout popPaymentClose) {
        this.rootView = rootView;
        this.popPaymentClose = popPaymentClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjtCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjtCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params. The root is attached below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bjt_card_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjtCardInfoBinding bind(@NonNull View rootView) {
        // Searches rootView and its descendants for pop_payment_close.
        RelativeLayout popPaymentClose = rootView.findViewById(R.id.pop_payment_close);
        if (popPaymentClose == null) {
            // The message joins the fixed prefix with the full resource name of pop_payment_close.
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pop_payment_close));
        }
        // The cast throws ClassCastException if the root is not a RelativeLayout.
        return new BjtCardInfoBinding((RelativeLayout) rootView, popPaymentClose);
    }
}
