/*
 * Binds the bottom_banner_item layout, a LinearLayout root with one ImageView and two placeholder
 * views. inflate creates the tree and passes the root to bind. bind finds each child by id and
 * builds the binding, or throws for the first one missing. The placeholders are typed as plain
 * View, so any view class in the layout satisfies them.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class BottomBannerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bannerItemIv;

    /**
     * Typed as plain View, so the layout may use any view class for this id without making the
     * lookup fail.
     */
    @NonNull
    public final View bannerPlacehold1;

    @NonNull
    public final View bannerPlacehold2;

    private BottomBannerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerItemIv,
            @NonNull View bannerPlacehold1, @NonNull View bannerPlacehold2) {
        this.rootView = rootView;
        this.bannerItemIv = bannerItemIv;
        this.bannerPlacehold1 = bannerPlacehold1;
        this.bannerPlacehold2 = bannerPlacehold2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params. Attaching is done by hand so that the return value
        // stays the layout root.
        View root = inflater.inflate(R.layout.bottom_banner_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomBannerItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // If the view found for banner_item_iv is not an ImageView, the assignment throws
            // ClassCastException instead of taking the null path.
            ImageView bannerItemIv = rootView.findViewById(R.id.banner_item_iv);
            if (bannerItemIv == null) {
                id = R.id.banner_item_iv;
                break missingId;
            }
            // Because the target type is plain View, the only way these two placeholder lookups
            // can fail is by returning null. A cast cannot fail here.
            View bannerPlacehold1 = rootView.findViewById(R.id.banner_placehold1);
            if (bannerPlacehold1 == null) {
                id = R.id.banner_placehold1;
                break missingId;
            }
            View bannerPlacehold2 = rootView.findViewById(R.id.banner_placehold2);
            if (bannerPlacehold2 == null) {
                id = R.id.banner_placehold2;
                break missingId;
            }
            // Reached only after all three lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new BottomBannerItemBinding((LinearLayout) rootView, bannerItemIv, bannerPlacehold1,
                    bannerPlacehold2);
        }
        // The id left from the failed lookup becomes its full resource name in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
