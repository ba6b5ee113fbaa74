/*
 * Binds the fragment_handle_page layout to typed fields: a RelativeLayout root holding a
 * LinearLayout at linear_text_loading and the app's CustomWebView at webview. Both inflate methods
 * end in bind. bind finds the two children by id and throws a NullPointerException naming the
 * first one that is missing, so a returned binding never holds null.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.CustomWebView;

/**
 * 去处理的网页
 */
public final class FragmentHandlePageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearTextLoading;

    @NonNull
    public final CustomWebView webview;

    /**
     * Private; only bind calls it, after both children were found.
     */
    private FragmentHandlePageBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout linearTextLoading, @NonNull CustomWebView webview) {
        this.rootView = rootView;
        this.linearTextLoading = linearTextLoading;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHandlePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHandlePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed and attaching is done below, so parent only supplies layout
        // params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_handle_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHandlePageBinding bind(@NonNull View rootView) {
        // id holds whichever lookup ran last. If linear_text_loading is missing, the message names
        // it and webview is never searched.
        int id;
        missingId: {
            id = R.id.linear_text_loading;
            LinearLayout linearTextLoading = (LinearLayout) rootView.findViewById(id);
            if (linearTextLoading == null) {
                break missingId;
            }

            id = R.id.webview;
            CustomWebView webview = (CustomWebView) rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root class throws ClassCastException
            // here, after both children were found.
            return new FragmentHandlePageBinding((RelativeLayout) rootView, linearTextLoading,
                    webview);
        }
        // Reached only through a break. The failed id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
