/*
 * Binds the activity_my_cy_item layout, whose root is a RelativeLayout rather than a LinearLayout,
 * so getRoot, the constructor and the cast in bind all use that type. It exposes two ImageViews, a
 * RelativeLayout and a TextView. bind looks them up in the order image, image_right, relative,
 * tv_name and throws a NullPointerException naming the first missing ID.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityMyCyItemBinding implements ViewBinding {
    /**
     * getRoot returns this as a RelativeLayout, a narrower type than the View declared by the
     * ViewBinding interface, which Java allows as a covariant return.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final ImageView image;

    public final ImageView imageRight;

    public final RelativeLayout relative;

    public final TextView tvName;

    private ActivityMyCyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull ImageView imageRight, @NonNull RelativeLayout relative, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.image = image;
        this.imageRight = imageRight;
        this.relative = relative;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters; the addView call below does the attaching
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_cy_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCyItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_right;
            ImageView imageRight = rootView.findViewById(id);
            if (imageRight == null) {
                break missingId;
            }

            id = R.id.relative;
            RelativeLayout relative = rootView.findViewById(id);
            if (relative == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new ActivityMyCyItemBinding((RelativeLayout) rootView, image, imageRight, relative, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
