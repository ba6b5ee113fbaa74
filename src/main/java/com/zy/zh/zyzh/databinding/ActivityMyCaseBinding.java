/*
 * Wraps the activity_my_case layout so callers get typed, non-null references to its root
 * LinearLayout and seven child views instead of calling findViewById themselves. Both inflate
 * overloads end in bind. bind looks up each child once in a fixed order, then either builds the
 * wrapper through the private constructor or throws, naming the first ID it could not find. An
 * instance holds nothing but these view references, so it only reflects the view tree it was built
 * from.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyCaseBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, as the ViewBinding contract requires; it is the
     * same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    public final FrameLayout commanFragment;

    public final CircleImageView image;

    public final RelativeLayout relative;

    public final TextView tvName;

    public final TextView tvNl;

    public final TextView tvQh;

    public final TextView tvXb;

    /**
     * Private, so the only way to get an instance is bind, which has already checked that every
     * argument is non-null.
     */
    private ActivityMyCaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout commanFragment,
            @NonNull CircleImageView image, @NonNull RelativeLayout relative, @NonNull TextView tvName,
            @NonNull TextView tvNl, @NonNull TextView tvQh, @NonNull TextView tvXb) {
        this.rootView = rootView;
        this.commanFragment = commanFragment;
        this.image = image;
        this.relative = relative;
        this.tvName = tvName;
        this.tvNl = tvNl;
        this.tvQh = tvQh;
        this.tvXb = tvXb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is built without parent layout parameters
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only so the root gets layout parameters that fit it.
        // Attaching is left to the addView call below, so a true attachToParent with a null parent
        // fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_my_case, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCaseBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this labeled block
        // leaves id on the view that was absent. For example, with tv_qh missing, the five earlier
        // lookups succeed, tv_xb is never searched, and the message names tv_qh.
        missingId: {
            id = R.id.comman_fragment;
            FrameLayout commanFragment = rootView.findViewById(id);
            if (commanFragment == null) {
                break missingId;
            }

            id = R.id.image;
            CircleImageView image = rootView.findViewById(id);
            if (image == null) {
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

            id = R.id.tv_nl;
            TextView tvNl = rootView.findViewById(id);
            if (tvNl == null) {
                break missingId;
            }

            id = R.id.tv_qh;
            TextView tvQh = rootView.findViewById(id);
            if (tvQh == null) {
                break missingId;
            }

            id = R.id.tv_xb;
            TextView tvXb = rootView.findViewById(id);
            if (tvXb == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new ActivityMyCaseBinding((LinearLayout) rootView, commanFragment, image, relative, tvName, tvNl,
                    tvQh, tvXb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
