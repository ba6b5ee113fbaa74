/*
 * Collects the views of the banner_custom layout into one object, with a typed public field for
 * each child view. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each child by id and builds the instance only when all eight are found. Otherwise it
 * throws, naming the first id it could not find. The root itself serves as bannerContainer, so
 * that field and getRoot return the same object.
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

import com.youth.banner.view.BannerViewPager;
import com.zy.zh.zyzh.R;

public final class BannerCustomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bannerContainer;

    @NonNull
    public final ImageView bannerDefaultImage;

    @NonNull
    public final TextView bannerTitle;

    @NonNull
    public final BannerViewPager bannerViewPager;

    @NonNull
    public final LinearLayout circleIndicator;

    @NonNull
    public final LinearLayout indicatorInside;

    @NonNull
    public final TextView numIndicator;

    @NonNull
    public final TextView numIndicatorInside;

    @NonNull
    public final LinearLayout titleView;

    private BannerCustomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bannerContainer,
            @NonNull ImageView bannerDefaultImage, @NonNull TextView bannerTitle,
            @NonNull BannerViewPager bannerViewPager, @NonNull LinearLayout circleIndicator,
            @NonNull LinearLayout indicatorInside, @NonNull TextView numIndicator,
            @NonNull TextView numIndicatorInside, @NonNull LinearLayout titleView) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerDefaultImage = bannerDefaultImage;
        this.bannerTitle = bannerTitle;
        this.bannerViewPager = bannerViewPager;
        this.circleIndicator = circleIndicator;
        this.indicatorInside = indicatorInside;
        this.numIndicator = numIndicator;
        this.numIndicatorInside = numIndicatorInside;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params, and
        // attachToRoot is always false. Attaching is done by hand below, so the value returned is
        // the layout root and not the parent.
        View root = inflater.inflate(R.layout.banner_custom, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerCustomBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The cast throws ClassCastException if rootView is not a RelativeLayout. No lookup is
            // needed here because the root is the container.
            RelativeLayout bannerContainer = (RelativeLayout) rootView;
            // id is set before each lookup, so at any break it already holds the id that was just
            // searched for and not found.
            id = R.id.bannerDefaultImage;
            ImageView bannerDefaultImage = rootView.findViewById(R.id.bannerDefaultImage);
            if (bannerDefaultImage == null) {
                break missingId;
            }
            id = R.id.bannerTitle;
            TextView bannerTitle = rootView.findViewById(R.id.bannerTitle);
            if (bannerTitle == null) {
                break missingId;
            }
            id = R.id.bannerViewPager;
            BannerViewPager bannerViewPager = rootView.findViewById(R.id.bannerViewPager);
            if (bannerViewPager == null) {
                break missingId;
            }
            id = R.id.circleIndicator;
            LinearLayout circleIndicator = rootView.findViewById(R.id.circleIndicator);
            if (circleIndicator == null) {
                break missingId;
            }
            id = R.id.indicatorInside;
            LinearLayout indicatorInside = rootView.findViewById(R.id.indicatorInside);
            if (indicatorInside == null) {
                break missingId;
            }
            id = R.id.numIndicator;
            TextView numIndicator = rootView.findViewById(R.id.numIndicator);
            if (numIndicator == null) {
                break missingId;
            }
            id = R.id.numIndicatorInside;
            TextView numIndicatorInside = rootView.findViewById(R.id.numIndicatorInside);
            if (numIndicatorInside == null) {
                break missingId;
            }
            id = R.id.titleView;
            LinearLayout titleView = rootView.findViewById(R.id.titleView);
            if (titleView == null) {
                break missingId;
            }
            // This line is reached only when all eight lookups returned non-null. rootView is cast
            // once more and is also passed in as bannerContainer.
            return new BannerCustomBinding((RelativeLayout) rootView, bannerContainer, bannerDefaultImage,
                    bannerTitle, bannerViewPager, circleIndicator, indicatorInside, numIndicator, numIndicatorInside,
                    titleView);
        }
        // Turns the numeric id into its full resource name, so the message names the view instead
        // of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is thrown as a NullPointerException, so a handler for that type also catches a
        // layout that is missing a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
