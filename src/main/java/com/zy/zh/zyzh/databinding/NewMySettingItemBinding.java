/*
 * Binds the new_my_setting_item layout, exposing its LinearLayout root and seven views found by id
 * as public final fields. inflate creates the tree and passes the root to bind. bind checks each
 * id in order and casts typed views to their declared classes. v_v1 and v_v2 are kept as plain
 * View, so they are only checked for presence. Construction happens only inside bind, and only
 * once every lookup has succeeded.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class NewMySettingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageNext;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvType;

    /**
     * Declared as View, so any widget type under v_v1 is accepted, and callers get only the
     * methods of View without casting themselves.
     */
    @NonNull
    public final View vV1;

    @NonNull
    public final View vV2;

    /**
     * Private; the order of arguments follows the lookups in bind one for one.
     */
    private NewMySettingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull ImageView imageNext, @NonNull RelativeLayout relative, @NonNull TextView text,
            @NonNull TextView tvType, @NonNull View vV1, @NonNull View vV2) {
        this.rootView = rootView;
        this.image = image;
        this.imageNext = imageNext;
        this.relative = relative;
        this.text = text;
        this.tvType = tvType;
        this.vV1 = vV1;
        this.vV2 = vV2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewMySettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewMySettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the method returns the layout root; parent, if given, only
        // supplies LayoutParams until the explicit addView. With attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.new_my_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewMySettingItemBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id.
        int id;
        // Lookups run in field order and stop at the first null; for example, if tv_type exists
        // but v_v1 does not, the break leaves id equal to R.id.v_v1.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_next;
            ImageView imageNext = (ImageView) rootView.findViewById(id);
            if (imageNext == null) {
                break missingId;
            }

            id = R.id.relative;
            RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
            if (relative == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = (TextView) rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // No cast here, so the only way this step fails is a null result; a view of any type
            // under v_v1 passes.
            id = R.id.v_v1;
            View vV1 = rootView.findViewById(id);
            if (vV1 == null) {
                break missingId;
            }

            id = R.id.v_v2;
            View vV2 = rootView.findViewById(id);
            if (vV2 == null) {
                break missingId;
            }

            // Every view is known to be non-null here; only the root cast can still fail, if
            // rootView is not a LinearLayout.
            return new NewMySettingItemBinding((LinearLayout) rootView, image, imageNext, relative,
                    text, tvType, vV1, vV2);
        }
        // The resource name of the id held at the break becomes part of the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
