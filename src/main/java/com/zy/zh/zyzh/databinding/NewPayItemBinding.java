/*
 * Binds the new_pay_item layout: a LinearLayout root, two ImageViews, a RelativeLayout and two
 * TextViews held in final fields. inflate builds the tree and passes the root to bind. bind
 * resolves the five child ids in sequence and constructs the binding only when all are found. A
 * missing id ends binding with a NullPointerException that names it.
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

public final class NewPayItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageNext;

    /**
     * Declared as RelativeLayout, so the relative_wx view in the layout must be one, or a
     * subclass.
     */
    @NonNull
    public final RelativeLayout relativeWx;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTips;

    /**
     * Private; bind passes the found views in the same order it looks them up.
     */
    private NewPayItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull ImageView imageNext, @NonNull RelativeLayout relativeWx,
            @NonNull TextView tvName, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.image = image;
        this.imageNext = imageNext;
        this.relativeWx = relativeWx;
        this.tvName = tvName;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewPayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root whose layout_ attributes were not applied against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewPayItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root as the result; attaching
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.new_pay_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewPayItemBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id.
        int id;
        // Each step sets id before searching, so at a break id names the failed view; with
        // relative_wx missing, the message names relative_wx and tv_name is not searched.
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

            id = R.id.relative_wx;
            RelativeLayout relativeWx = (RelativeLayout) rootView.findViewById(id);
            if (relativeWx == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Final lookup; this layout has no tv_tip lookup, so only tv_tips is required.
            id = R.id.tv_tips;
            TextView tvTips = (TextView) rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // Runs only when all five views were found; the root cast fails if the view passed in
            // is not a LinearLayout.
            return new NewPayItemBinding((LinearLayout) rootView, image, imageNext, relativeWx,
                    tvName, tvTips);
        }
        // Resolves the held id to its resource name so the exception states which layout id is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
