/*
 * Gives typed access to the four TextViews of the financial_project_find_item layout, tv_bil,
 * tv_hangye, tv_money and tv_type, under a LinearLayout root. The inflate overloads create the
 * tree and delegate to bind, which resolves the ids one by one and builds the holder only when all
 * four are present.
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

public final class FinancialProjectFindItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView tvBil;

   @NonNull
   public final TextView tvHangye;

   @NonNull
   public final TextView tvMoney;

   @NonNull
   public final TextView tvType;

   private FinancialProjectFindItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBil,
       @NonNull TextView tvHangye, @NonNull TextView tvMoney, @NonNull TextView tvType) {
     this.rootView = rootView;
     this.tvBil = tvBil;
     this.tvHangye = tvHangye;
     this.tvMoney = tvMoney;
     this.tvType = tvType;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FinancialProjectFindItemBinding inflate(@NonNull LayoutInflater inflater) {
     // Convenience form: no parent and no attaching, so the caller must add getRoot() to a
     // container itself.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FinancialProjectFindItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates detached even when a parent is given; the parent only shapes the root's layout
     // params.
     View root = inflater.inflate(R.layout.financial_project_find_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FinancialProjectFindItemBinding bind(@NonNull View rootView) {
     // On the first missing view, id holds its resource id for the error message.
     int id;
     // Checks stop at the first absent id. With tv_hangye and tv_money both missing, only
     // tv_hangye reaches the error message.
     missingId: {
       id = R.id.tv_bil;
       TextView tvBil = rootView.findViewById(id);
       if (tvBil == null) {
         break missingId;
       }

       id = R.id.tv_hangye;
       TextView tvHangye = rootView.findViewById(id);
       if (tvHangye == null) {
         break missingId;
       }

       id = R.id.tv_money;
       TextView tvMoney = rootView.findViewById(id);
       if (tvMoney == null) {
         break missingId;
       }

       id = R.id.tv_type;
       TextView tvType = rootView.findViewById(id);
       if (tvType == null) {
         break missingId;
       }

       // The casts and the constructor run only after all four lookups succeed, so no field is
       // ever null.
       return new FinancialProjectFindItemBinding((LinearLayout) rootView, tvBil, tvHangye, tvMoney,
           tvType);
     }
     // The id here is the one set just before the lookup that failed.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
