/*
 * Binds a LinearLayout list row with five TextViews: account number, name, pay type, status and a
 * top label. The inflate overloads create eastate_order_info_list_item and hand the view to bind,
 * which also serves callers that already hold an inflated row. bind resolves every child by id in
 * a fixed order and only constructs the object once all five are found. Any gap aborts the whole
 * bind with a NullPointerException naming the first missing id, so no instance ever holds a null
 * view.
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

public final class EastateOrderInfoListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAccountNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTop;

    private EastateOrderInfoListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAccountNum, @NonNull TextView tvName, @NonNull TextView tvPayType,
            @NonNull TextView tvStatus, @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.tvAccountNum = tvAccountNum;
        this.tvName = tvName;
        this.tvPayType = tvPayType;
        this.tvStatus = tvStatus;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EastateOrderInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params from the row's own root are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EastateOrderInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the view goes through bind before being added; the
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.eastate_order_info_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EastateOrderInfoListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order here decides which id is reported. If both tv_name and tv_status are
            // absent, id is left at R.id.tv_name and the message reports that one.
            id = R.id.tv_account_num;
            TextView tvAccountNum = rootView.findViewById(id);
            if (tvAccountNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pay_type;
            TextView tvPayType = rootView.findViewById(id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = rootView.findViewById(id);
            if (tvTop == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast fails with ClassCastException otherwise,
            // after all five lookups have already succeeded.
            return new EastateOrderInfoListItemBinding((LinearLayout) rootView, tvAccountNum, tvName,
                    tvPayType, tvStatus, tvTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name from getResourceName,
        // so it identifies the view by its layout id rather than by the field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
