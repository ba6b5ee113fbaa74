/*
 * Binds the family_member_list_item layout: a checkbox, an image and a name text under a
 * RelativeLayout root. Both inflate paths end in bind. bind looks the ids up in the order
 * checkbox, image, tv_name, stops at the first one absent, and throws with its resource name. Only
 * a full set yields a binding, and its fields never change after that.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FamilyMemberListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final CircleImageView image;

    @NonNull
    public final TextView tvName;

    private FamilyMemberListItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
            @NonNull CircleImageView image, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.image = image;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. The view is added before bind runs, so a
     * failed bind can leave the row attached.
     */
    @NonNull
    public static FamilyMemberListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_member_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilyMemberListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records its id before searching. For example, with image absent, id still
        // equals R.id.image when the break jumps past the return.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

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

            return new FamilyMemberListItemBinding((RelativeLayout) rootView, checkbox, image, tvName);
        }
        // getResourceName resolves against the root's resources, turning the recorded id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
