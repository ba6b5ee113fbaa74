/*
 * Binds the new_pay_item1 layout, giving its LinearLayout root and six child views as final
 * fields: two ImageViews, a RelativeLayout and three TextViews. inflate creates the view tree from
 * the layout, and bind collects the children by id in a fixed order. An instance exists only after
 * all six are found. If one is missing, bind throws with that id's name. tv_tip and tv_tips are
 * separate ids, and each must be present.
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

public final class NewPayItem1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageNext;

    /**
     * relative_wx must be a RelativeLayout; the cast in bind enforces this.
     */
    @NonNull
    public final RelativeLayout relativeWx;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTips;

    /**
     * Private, so every instance comes from bind with all six views non-null.
     */
    private NewPayItem1Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull ImageView imageNext, @NonNull RelativeLayout relativeWx,
            @NonNull TextView tvName, @NonNull TextView tvTip, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.image = image;
        this.imageNext = imageNext;
        this.relativeWx = relativeWx;
        this.tvName = tvName;
        this.tvTip = tvTip;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewPayItem1Binding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent; the caller adds getRoot to a container when ready.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewPayItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root passed to bind; a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.new_pay_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewPayItem1Binding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id.
        int id;
        // Stops at the first absent view in order; if tv_name is missing, the later tv_tip and
        // tv_tips are never looked up.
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

            id = R.id.tv_tip;
            TextView tvTip = (TextView) rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // A separate lookup from tv_tip; both ids must exist, so dropping either one from the
            // layout makes bind throw.
            id = R.id.tv_tips;
            TextView tvTips = (TextView) rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, even after all child
            // lookups succeed.
            return new NewPayItem1Binding((LinearLayout) rootView, image, imageNext, relativeWx,
                    tvName, tvTip, tvTips);
        }
        // The id saved at the break is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
