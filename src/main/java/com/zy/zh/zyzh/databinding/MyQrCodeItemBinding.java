/*
 * Holds direct references to the seventeen id-bearing views of the my_qr_code_item layout, plus
 * its LinearLayout root. inflate creates the tree from the layout and forwards the root to bind.
 * bind looks up every id in a fixed order, casts each result to the type its field declares, and
 * builds the instance only when all are present. A missing id ends the lookup at once with a
 * NullPointerException naming it, so a partly filled binding never exists. The fields are final
 * and public, and are set once in the private constructor.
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

/**
 * getRoot returns the very view handed to bind, so the binding and the view tree stay paired for
 * the binding's whole life.
 */
public final class MyQrCodeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageOr;

    @NonNull
    public final ImageView imgEmr;

    /**
     * Typed as LinearLayout despite the img prefix, so the layout must put a LinearLayout, or a
     * subclass, under img_explain.
     */
    @NonNull
    public final LinearLayout imgExplain;

    @NonNull
    public final ImageView imgHealthRecord;

    /**
     * Also a LinearLayout, not an ImageView; any view type set on it in code must match this
     * declared type.
     */
    @NonNull
    public final LinearLayout imgRefreshCode;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llPaymentInfo;

    @NonNull
    public final LinearLayout llTvShow;

    @NonNull
    public final RelativeLayout rlEmr;

    @NonNull
    public final RelativeLayout rlHealthRecord;

    /**
     * A RelativeLayout, so code that treats it as a list or other widget type would not compile
     * against this field.
     */
    @NonNull
    public final RelativeLayout rvCode;

    @NonNull
    public final TextView tvEmr;

    @NonNull
    public final TextView tvMName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTip;

    /**
     * Parameter order matches the argument order in bind; adding a view means changing the field,
     * this signature and that call together.
     */
    private MyQrCodeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOr,
            @NonNull ImageView imgEmr, @NonNull LinearLayout imgExplain,
            @NonNull ImageView imgHealthRecord, @NonNull LinearLayout imgRefreshCode,
            @NonNull LinearLayout llName, @NonNull LinearLayout llPaymentInfo,
            @NonNull LinearLayout llTvShow, @NonNull RelativeLayout rlEmr,
            @NonNull RelativeLayout rlHealthRecord, @NonNull RelativeLayout rvCode,
            @NonNull TextView tvEmr, @NonNull TextView tvMName, @NonNull TextView tvName,
            @NonNull TextView tvPhone, @NonNull TextView tvTime, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.imageOr = imageOr;
        this.imgEmr = imgEmr;
        this.imgExplain = imgExplain;
        this.imgHealthRecord = imgHealthRecord;
        this.imgRefreshCode = imgRefreshCode;
        this.llName = llName;
        this.llPaymentInfo = llPaymentInfo;
        this.llTvShow = llTvShow;
        this.rlEmr = rlEmr;
        this.rlHealthRecord = rlHealthRecord;
        this.rvCode = rvCode;
        this.tvEmr = tvEmr;
        this.tvMName = tvMName;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyQrCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is left unattached, and its layout_ width and height attributes
        // are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyQrCodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the return value is the layout root, not parent;
        // attaching is done separately below. When attachToParent is true, parent must not be
        // null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.my_qr_code_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyQrCodeItemBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id.
        int id;
        // Reports only the first missing view in this order; if both tv_phone and tv_tip were
        // absent, the message would name tv_phone, and tv_tip would surface only after that is
        // fixed.
        missingId: {
            id = R.id.image_or;
            ImageView imageOr = (ImageView) rootView.findViewById(id);
            if (imageOr == null) {
                break missingId;
            }

            id = R.id.img_emr;
            ImageView imgEmr = (ImageView) rootView.findViewById(id);
            if (imgEmr == null) {
                break missingId;
            }

            id = R.id.img_explain;
            // The cast throws ClassCastException, not the missing-view exception, if img_explain
            // exists but is not a LinearLayout.
            LinearLayout imgExplain = (LinearLayout) rootView.findViewById(id);
            if (imgExplain == null) {
                break missingId;
            }

            id = R.id.img_health_record;
            ImageView imgHealthRecord = (ImageView) rootView.findViewById(id);
            if (imgHealthRecord == null) {
                break missingId;
            }

            id = R.id.img_refresh_code;
            // Same rule as img_explain: the id must belong to a LinearLayout or this cast fails.
            LinearLayout imgRefreshCode = (LinearLayout) rootView.findViewById(id);
            if (imgRefreshCode == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = (LinearLayout) rootView.findViewById(id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_payment_info;
            LinearLayout llPaymentInfo = (LinearLayout) rootView.findViewById(id);
            if (llPaymentInfo == null) {
                break missingId;
            }

            id = R.id.ll_tv_show;
            LinearLayout llTvShow = (LinearLayout) rootView.findViewById(id);
            if (llTvShow == null) {
                break missingId;
            }

            id = R.id.rl_emr;
            RelativeLayout rlEmr = (RelativeLayout) rootView.findViewById(id);
            if (rlEmr == null) {
                break missingId;
            }

            id = R.id.rl_health_record;
            RelativeLayout rlHealthRecord = (RelativeLayout) rootView.findViewById(id);
            if (rlHealthRecord == null) {
                break missingId;
            }

            id = R.id.rv_code;
            // rv_code must resolve to a RelativeLayout; a different layout type under this id
            // fails at the cast.
            RelativeLayout rvCode = (RelativeLayout) rootView.findViewById(id);
            if (rvCode == null) {
                break missingId;
            }

            id = R.id.tv_emr;
            TextView tvEmr = (TextView) rootView.findViewById(id);
            if (tvEmr == null) {
                break missingId;
            }

            id = R.id.tv_mName;
            TextView tvMName = (TextView) rootView.findViewById(id);
            if (tvMName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Example: with tv_phone absent, id equals R.id.tv_phone when the break runs, and the
            // message reads "Missing required view with ID: " followed by that id's resource name.
            id = R.id.tv_phone;
            TextView tvPhone = (TextView) rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed; the root cast throws
            // ClassCastException if bind is given a view that is not a LinearLayout.
            return new MyQrCodeItemBinding((LinearLayout) rootView, imageOr, imgEmr, imgExplain,
                    imgHealthRecord, imgRefreshCode, llName, llPaymentInfo, llTvShow, rlEmr,
                    rlHealthRecord, rvCode, tvEmr, tvMName, tvName, tvPhone, tvTime, tvTip);
        }
        // getResourceName gives the package, type and entry name, which points to the exact layout
        // id more clearly than the raw int would.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
