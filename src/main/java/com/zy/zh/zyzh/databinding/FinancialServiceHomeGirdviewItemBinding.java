/*
 * Wraps the financial_service_home_girdview_item layout: a LinearLayout root holding one ImageView
 * and two TextViews. Inflation and binding are separate steps; inflate always ends in bind, and
 * bind can also be called on a tree the caller already has.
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

public final class FinancialServiceHomeGirdviewItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView image;

   @NonNull
   public final TextView tvName;

   @NonNull
   public final TextView tvTips;

   private FinancialServiceHomeGirdviewItemBinding(@NonNull LinearLayout rootView,
       @NonNull ImageView image, @NonNull TextView tvName, @NonNull TextView tvTips) {
     this.rootView = rootView;
     this.image = image;
     this.tvName = tvName;
     this.tvTips = tvTips;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FinancialServiceHomeGirdviewItemBinding inflate(
       @NonNull LayoutInflater inflater) {
     // Leaves the root unattached and without parent-derived layout params.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FinancialServiceHomeGirdviewItemBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated with attach set to false, then added by hand only when attachToParent is true.
     // That addView needs a non-null parent.
     View root = inflater.inflate(R.layout.financial_service_home_girdview_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FinancialServiceHomeGirdviewItemBinding bind(@NonNull View rootView) {
     // On the first missing view, id holds its resource id for the error message.
     int id;
     // Lookup runs image, tv_name, tv_tips in that order. The first one that returns null ends the
     // block and decides which id is reported.
     missingId: {
       id = R.id.image;
       ImageView image = rootView.findViewById(id);
       if (image == null) {
         break missingId;
       }

       id = R.id.tv_name;
       TextView tvName = rootView.findViewById(id);
       if (tvName == null) {
         break missingId;
       }

       id = R.id.tv_tips;
       TextView tvTips = rootView.findViewById(id);
       if (tvTips == null) {
         break missingId;
       }

       // The cast assumes the layout's root element is a LinearLayout.
       return new FinancialServiceHomeGirdviewItemBinding((LinearLayout) rootView, image, tvName,
           tvTips);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
