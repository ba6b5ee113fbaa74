/*
 * Binds the two views of the family_list_item layout, an image and a name text, under a
 * RelativeLayout root. inflate creates the tree, and bind looks up image and then tv_name. bind
 * builds the binding only when both exist; otherwise it throws with the missing id's resource
 * name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FamilyListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView image;

    @NonNull
    public final TextView tvName;

    private FamilyListItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView image,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.image = image;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached, so the parent only shapes layout params. Attaching is a separate addView
     * call that needs a non-null parent.
     */
    @NonNull
    public static FamilyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilyListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A miss on image breaks out before tv_name is searched, so only image is named even if
        // both are absent.
        missingId: {
            id = R.id.image;
            CircleImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast is unchecked until this point. A root that is not a RelativeLayout
            // fails with ClassCastException after both ids were found.
            return new FamilyListItemBinding((RelativeLayout) rootView, image, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
