/*
 * Binds the occupation_list_item layout, whose RelativeLayout root holds one TextView. inflate
 * creates the tree and bind finds tv_name in it, storing both views in final fields. If tv_name is
 * absent, bind throws with the id's name instead of returning a binding.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * The root is a RelativeLayout, so getRoot returns that type and bind casts to it.
 */
public final class OccupationListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Private; bind is the only caller and passes tv_name only after checking it is not null.
     */
    private OccupationListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OccupationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the row without a parent, so its root layout attributes produce no LayoutParams
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OccupationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always returned rather than parent, since attachToRoot is false; addView
        // then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.occupation_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OccupationListItemBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id.
        int id;
        // A single lookup: if tv_name is missing, id already equals R.id.tv_name when the block is
        // left.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new OccupationListItemBinding((RelativeLayout) rootView, tvName);
        }
        // The resource name of tv_name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
