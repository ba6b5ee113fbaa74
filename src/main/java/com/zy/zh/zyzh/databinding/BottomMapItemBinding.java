/*
 * Binds the bottom_map_item layout, whose RelativeLayout root holds four TextViews and two
 * ImageViews. The root itself is also exposed as poiRela. inflate creates the tree and passes it
 * to bind. bind looks up each child in order and builds the binding, or throws naming the first id
 * it could not find. poiRela is taken from the root and not looked up, so it can never be the
 * missing view.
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

public final class BottomMapItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView poiDistance;

    @NonNull
    public final ImageView poiIv;

    @NonNull
    public final ImageView poiIv2;

    /**
     * This is the same object as rootView, so poiRela and getRoot return one and the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout poiRela;

    @NonNull
    public final TextView poiSnippet;

    @NonNull
    public final TextView poiTitle;

    @NonNull
    public final TextView poiTv;

    private BottomMapItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView poiDistance,
            @NonNull ImageView poiIv, @NonNull ImageView poiIv2, @NonNull RelativeLayout poiRela,
            @NonNull TextView poiSnippet, @NonNull TextView poiTitle, @NonNull TextView poiTv) {
        this.rootView = rootView;
        this.poiDistance = poiDistance;
        this.poiIv = poiIv;
        this.poiIv2 = poiIv2;
        this.poiRela = poiRela;
        this.poiSnippet = poiSnippet;
        this.poiTitle = poiTitle;
        this.poiTv = poiTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomMapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. false keeps the returned view as the
        // RelativeLayout root.
        View root = inflater.inflate(R.layout.bottom_map_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomMapItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in the order poi_distance, poi_iv, poi_iv2, poi_snippet, poi_title,
            // poi_tv. The first null ends the search.
            TextView poiDistance = rootView.findViewById(R.id.poi_distance);
            if (poiDistance == null) {
                id = R.id.poi_distance;
                break missingId;
            }
            ImageView poiIv = rootView.findViewById(R.id.poi_iv);
            if (poiIv == null) {
                id = R.id.poi_iv;
                break missingId;
            }
            ImageView poiIv2 = rootView.findViewById(R.id.poi_iv2);
            if (poiIv2 == null) {
                id = R.id.poi_iv2;
                break missingId;
            }
            // poiRela comes straight from the root, so it cannot be null here. It throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout poiRela = (RelativeLayout) rootView;
            TextView poiSnippet = rootView.findViewById(R.id.poi_snippet);
            if (poiSnippet == null) {
                id = R.id.poi_snippet;
                break missingId;
            }
            TextView poiTitle = rootView.findViewById(R.id.poi_title);
            if (poiTitle == null) {
                id = R.id.poi_title;
                break missingId;
            }
            TextView poiTv = rootView.findViewById(R.id.poi_tv);
            if (poiTv == null) {
                id = R.id.poi_tv;
                break missingId;
            }
            // Reached only when all six child lookups have succeeded. The root is cast again for
            // rootView and also passed as poiRela.
            return new BottomMapItemBinding((RelativeLayout) rootView, poiDistance, poiIv, poiIv2, poiRela,
                    poiSnippet, poiTitle, poiTv);
        }
        // Example: if poi_snippet is absent, the first three lookups succeed and the break comes
        // with id set to poi_snippet. poi_title and poi_tv are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
