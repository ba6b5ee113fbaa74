/*
 * Binds the basic_info_view layout, a LinearLayout root holding eight TextViews, each exposed as a
 * public field. inflate builds the view tree and hands it to bind. bind looks up the TextViews in
 * a fixed order and returns a binding holding all of them, or throws for the first one that is
 * absent. Because bind checks every lookup, no field of a constructed instance is null.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class BasicInfoViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All eight TextView fields are final and set only in the constructor, so they keep pointing
     * at the same views for the life of the binding.
     */
    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvEducation;

    @NonNull
    public final TextView tvFolk;

    @NonNull
    public final TextView tvIdcartnum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvUserAddress;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument against null.
     */
    private BasicInfoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBirthday,
            @NonNull TextView tvEducation, @NonNull TextView tvFolk, @NonNull TextView tvIdcartnum,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSex,
            @NonNull TextView tvUserAddress) {
        this.rootView = rootView;
        this.tvBirthday = tvBirthday;
        this.tvEducation = tvEducation;
        this.tvFolk = tvFolk;
        this.tvIdcartnum = tvIdcartnum;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSex = tvSex;
        this.tvUserAddress = tvUserAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasicInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasicInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params. Passing false keeps the return value as
        // the LinearLayout root.
        View root = inflater.inflate(R.layout.basic_info_view, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here, because addView is called on the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasicInfoViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order from tv_birthday to tv_userAddress. If several views are
            // missing, only the first one in this order is reported.
            TextView tvBirthday = rootView.findViewById(R.id.tv_birthday);
            if (tvBirthday == null) {
                id = R.id.tv_birthday;
                break missingId;
            }
            TextView tvEducation = rootView.findViewById(R.id.tv_education);
            if (tvEducation == null) {
                id = R.id.tv_education;
                break missingId;
            }
            TextView tvFolk = rootView.findViewById(R.id.tv_folk);
            if (tvFolk == null) {
                id = R.id.tv_folk;
                break missingId;
            }
            // This id must match the layout resource exactly. If it is renamed there and not here,
            // R.id.tv_idcartnum no longer exists and this class no longer compiles.
            TextView tvIdcartnum = rootView.findViewById(R.id.tv_idcartnum);
            if (tvIdcartnum == null) {
                id = R.id.tv_idcartnum;
                break missingId;
            }
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                id = R.id.tv_name;
                break missingId;
            }
            TextView tvPhone = rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                id = R.id.tv_phone;
                break missingId;
            }
            TextView tvSex = rootView.findViewById(R.id.tv_sex);
            if (tvSex == null) {
                id = R.id.tv_sex;
                break missingId;
            }
            TextView tvUserAddress = rootView.findViewById(R.id.tv_userAddress);
            if (tvUserAddress == null) {
                id = R.id.tv_userAddress;
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new BasicInfoViewBinding((LinearLayout) rootView, tvBirthday, tvEducation, tvFolk, tvIdcartnum,
                    tvName, tvPhone, tvSex, tvUserAddress);
        }
        // The id kept from the failed lookup is turned into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
