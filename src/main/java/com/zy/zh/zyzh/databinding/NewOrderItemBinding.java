/*
 * Binds the new_order_item layout: a LinearLayout root, two plain View dividers, a logo ImageView,
 * an inner LinearLayout and seven TextViews, all as public final fields. inflate builds the tree
 * and gives its root to bind. bind runs eleven id lookups in a fixed sequence and passes the
 * results to the private constructor. The first lookup that returns null stops the sequence and
 * raises a NullPointerException carrying that id's resource name, so a binding never holds a null
 * field. The root itself is not looked up; it is the view passed in, cast to LinearLayout.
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

public final class NewOrderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A plain View, so divider may be any widget type in the layout; only its presence is checked.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    /**
     * Must be an ImageView in the layout, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView imgBusinessLogo;

    /**
     * An inner LinearLayout separate from the root; callers can change its children or visibility
     * independently of the root.
     */
    @NonNull
    public final LinearLayout llOrderInfo;

    @NonNull
    public final TextView tvBusinessType;

    @NonNull
    public final TextView tvCreateOrderTime;

    @NonNull
    public final TextView tvGoodsIntroduction;

    @NonNull
    public final TextView tvLookDetail;

    @NonNull
    public final TextView tvPayChildStatus;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Reached only from bind; parameters follow the same order as the lookups there, from divider
     * through tvTotalPrice.
     */
    private NewOrderItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull View divider2, @NonNull ImageView imgBusinessLogo,
            @NonNull LinearLayout llOrderInfo, @NonNull TextView tvBusinessType,
            @NonNull TextView tvCreateOrderTime, @NonNull TextView tvGoodsIntroduction,
            @NonNull TextView tvLookDetail, @NonNull TextView tvPayChildStatus,
            @NonNull TextView tvPayStatus, @NonNull TextView tvTotalPrice) {
        this.rootView = rootView;
        this.divider = divider;
        this.divider2 = divider2;
        this.imgBusinessLogo = imgBusinessLogo;
        this.llOrderInfo = llOrderInfo;
        this.tvBusinessType = tvBusinessType;
        this.tvCreateOrderTime = tvCreateOrderTime;
        this.tvGoodsIntroduction = tvGoodsIntroduction;
        this.tvLookDetail = tvLookDetail;
        this.tvPayChildStatus = tvPayChildStatus;
        this.tvPayStatus = tvPayStatus;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the returned root is detached and gets no LayoutParams from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root's layout_ attributes become
        // LayoutParams for parent while the call still returns the root itself, which bind needs.
        // addView then attaches it; this needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.new_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewOrderItemBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below without
        // repeating the throw eleven times.
        missingId: {
            // Divider ids are checked first, so a layout missing both divider and tv_total_price
            // reports divider.
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.img_business_logo;
            ImageView imgBusinessLogo = (ImageView) rootView.findViewById(id);
            if (imgBusinessLogo == null) {
                break missingId;
            }

            // ll_order_info must be a LinearLayout; a view of another type under this id fails
            // with ClassCastException rather than the missing-view message.
            id = R.id.ll_order_info;
            LinearLayout llOrderInfo = (LinearLayout) rootView.findViewById(id);
            if (llOrderInfo == null) {
                break missingId;
            }

            id = R.id.tv_business_type;
            TextView tvBusinessType = (TextView) rootView.findViewById(id);
            if (tvBusinessType == null) {
                break missingId;
            }

            id = R.id.tv_create_order_time;
            TextView tvCreateOrderTime = (TextView) rootView.findViewById(id);
            if (tvCreateOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_goods_introduction;
            TextView tvGoodsIntroduction = (TextView) rootView.findViewById(id);
            if (tvGoodsIntroduction == null) {
                break missingId;
            }

            id = R.id.tv_look_detail;
            TextView tvLookDetail = (TextView) rootView.findViewById(id);
            if (tvLookDetail == null) {
                break missingId;
            }

            id = R.id.tv_pay_child_status;
            TextView tvPayChildStatus = (TextView) rootView.findViewById(id);
            if (tvPayChildStatus == null) {
                break missingId;
            }

            id = R.id.tv_pay_status;
            TextView tvPayStatus = (TextView) rootView.findViewById(id);
            if (tvPayStatus == null) {
                break missingId;
            }

            // Last lookup; if it fails, id holds R.id.tv_total_price when control reaches the
            // throw.
            id = R.id.tv_total_price;
            TextView tvTotalPrice = (TextView) rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the root cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new NewOrderItemBinding((LinearLayout) rootView, divider, divider2,
                    imgBusinessLogo, llOrderInfo, tvBusinessType, tvCreateOrderTime,
                    tvGoodsIntroduction, tvLookDetail, tvPayChildStatus, tvPayStatus, tvTotalPrice);
        }
        // Example: with tv_look_detail absent, the lookups stop after tv_goods_introduction
        // succeeds, and the message is the prefix followed by tv_look_detail's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
