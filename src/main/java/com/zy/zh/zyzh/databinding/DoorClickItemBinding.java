/*
 * Wraps a RelativeLayout row holding a door button text, an image and a label, and exposes them as
 * typed final fields. Both inflate overloads create door_click_item and pass the result to bind.
 * bind looks up the three children by id and either returns a complete instance or throws, naming
 * the missing id. A caller with an existing view calls bind directly and skips inflation.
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

public final class DoorClickItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView doorBtn;

    @NonNull
    public final ImageView doorIv;

    @NonNull
    public final TextView doorTv;

    private DoorClickItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView doorBtn,
            @NonNull ImageView doorIv, @NonNull TextView doorTv) {
        this.rootView = rootView;
        this.doorBtn = doorBtn;
        this.doorIv = doorIv;
        this.doorTv = doorTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoorClickItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent: the view gets no parent-derived layout params and
        // is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoorClickItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is added to only through the explicit
        // addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.door_click_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoorClickItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in the order door_btn, door_iv, door_tv, so when several are missing the
            // exception names only the first. findViewById also searches the root itself, not just
            // its descendants.
            id = R.id.door_btn;
            TextView doorBtn = rootView.findViewById(id);
            if (doorBtn == null) {
                break missingId;
            }

            id = R.id.door_iv;
            // The generic findViewById result is cast to the declared type on assignment, so a
            // door_iv view that is not an ImageView throws ClassCastException rather than reaching
            // the null check.
            ImageView doorIv = rootView.findViewById(id);
            if (doorIv == null) {
                break missingId;
            }

            id = R.id.door_tv;
            TextView doorTv = rootView.findViewById(id);
            if (doorTv == null) {
                break missingId;
            }

            // The cast needs the passed root to be a RelativeLayout; with any other root type this
            // throws ClassCastException even though all three children were found.
            return new DoorClickItemBinding((RelativeLayout) rootView, doorBtn, doorIv, doorTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
