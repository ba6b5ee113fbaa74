/*
 * Wraps a LinearLayout item with one image and one text view, exposed as final typed fields. The
 * inflate overloads create epidemic_item and pass it to bind; bind can also be called directly on
 * a view inflated elsewhere. bind looks up data_iv, then data_tv, and builds the instance only if
 * both exist, throwing with the missing id otherwise.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class EpidemicItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dataIv;

    @NonNull
    public final TextView dataTv;

    private EpidemicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dataIv,
            @NonNull TextView dataTv) {
        this.rootView = rootView;
        this.dataIv = dataIv;
        this.dataTv = dataTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpidemicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the row keeps no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpidemicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached only through the explicit addView, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.epidemic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpidemicItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.data_iv;
            // The generic findViewById result is cast on assignment; a data_iv that is not an
            // ImageView fails with ClassCastException before the null check.
            ImageView dataIv = rootView.findViewById(id);
            if (dataIv == null) {
                break missingId;
            }

            id = R.id.data_tv;
            TextView dataTv = rootView.findViewById(id);
            if (dataTv == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a LinearLayout for the
            // cast.
            return new EpidemicItemBinding((LinearLayout) rootView, dataIv, dataTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, with data_iv present and data_tv absent, id holds R.id.data_tv and the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
