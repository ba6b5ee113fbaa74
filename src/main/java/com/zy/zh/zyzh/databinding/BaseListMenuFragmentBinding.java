/*
 * Binds the base_list_menu_fragment layout: a LinearLayout root holding a TextView and a
 * PullToRefreshMenuListView. inflate creates the view tree and passes it to bind. bind finds both
 * children by id and returns the binding, or throws naming the first one that is missing. The two
 * public fields and getRoot then give direct access without further lookups.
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
import com.zy.zh.zyzh.view.PullToreFresh.PullToRefreshMenuListView;

public final class BaseListMenuFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView baseListEmpty;

    @NonNull
    public final PullToRefreshMenuListView pullRefreshList;

    private BaseListMenuFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView baseListEmpty,
            @NonNull PullToRefreshMenuListView pullRefreshList) {
        this.rootView = rootView;
        this.baseListEmpty = baseListEmpty;
        this.pullRefreshList = pullRefreshList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseListMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseListMenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params. Attaching is done separately, so the inflater
        // returns the layout root.
        View root = inflater.inflate(R.layout.base_list_menu_fragment, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseListMenuFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // findViewById searches rootView and all of its descendants, the root included.
            TextView baseListEmpty = rootView.findViewById(R.id.base_list_empty);
            if (baseListEmpty == null) {
                // id is recorded only on failure, so after a break it names exactly the view that
                // was not found.
                id = R.id.base_list_empty;
                break missingId;
            }
            PullToRefreshMenuListView pullRefreshList = rootView.findViewById(R.id.pull_refresh_list);
            if (pullRefreshList == null) {
                id = R.id.pull_refresh_list;
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new BaseListMenuFragmentBinding((LinearLayout) rootView, baseListEmpty, pullRefreshList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if only pull_refresh_list is absent, the first lookup succeeds and the second
        // one breaks. The message then ends with the resource name of R.id.pull_refresh_list.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
