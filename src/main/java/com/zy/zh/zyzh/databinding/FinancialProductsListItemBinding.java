/*
 * Binds the financial_products_list_item tree, whose root is a RelativeLayout, to typed fields: an
 * ImageView, a LinearLayout and five TextViews. Both inflate overloads inflate the tree without
 * attaching it and then hand the root to bind. bind checks seven ids in order and either builds
 * the holder or throws NullPointerException with the resource name of the first id that is
 * missing.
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

public final class FinancialProductsListItemBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView image;

   @NonNull
   public final LinearLayout linear;

   @NonNull
   public final TextView tvBank;

   @NonNull
   public final TextView tvData;

   @NonNull
   public final TextView tvInterest;

   @NonNull
   public final TextView tvNum;

   @NonNull
   public final TextView tvType;

   /**
    * Reachable only through bind, so every field is already known to be non-null when it is
    * stored.
    */
   private FinancialProductsListItemBinding(@NonNull RelativeLayout rootView,
       @NonNull ImageView image, @NonNull LinearLayout linear, @NonNull TextView tvBank,
       @NonNull TextView tvData, @NonNull TextView tvInterest, @NonNull TextView tvNum,
       @NonNull TextView tvType) {
     this.rootView = rootView;
     this.image = image;
     this.linear = linear;
     this.tvBank = tvBank;
     this.tvData = tvData;
     this.tvInterest = tvInterest;
     this.tvNum = tvNum;
     this.tvType = tvType;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FinancialProductsListItemBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FinancialProductsListItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing parent with attach set to false lets the root take layout params matching the
     // parent, while addView attaches it only when asked.
     View root = inflater.inflate(R.layout.financial_products_list_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FinancialProductsListItemBinding bind(@NonNull View rootView) {
     // On the first missing view, id holds its resource id for the error message.
     int id;
     // Each findViewById call is generic, so the type of the local variable fixes the cast. A view
     // with the right id but the wrong class, for example a TextView under image, throws
     // ClassCastException instead of breaking out. If both image and tv_num are missing, the error
     // names image, because it is checked first.
     missingId: {
       id = R.id.image;
       ImageView image = rootView.findViewById(id);
       if (image == null) {
         break missingId;
       }

       id = R.id.linear;
       LinearLayout linear = rootView.findViewById(id);
       if (linear == null) {
         break missingId;
       }

       id = R.id.tv_bank;
       TextView tvBank = rootView.findViewById(id);
       if (tvBank == null) {
         break missingId;
       }

       id = R.id.tv_data;
       TextView tvData = rootView.findViewById(id);
       if (tvData == null) {
         break missingId;
       }

       id = R.id.tv_interest;
       TextView tvInterest = rootView.findViewById(id);
       if (tvInterest == null) {
         break missingId;
       }

       id = R.id.tv_num;
       TextView tvNum = rootView.findViewById(id);
       if (tvNum == null) {
         break missingId;
       }

       id = R.id.tv_type;
       TextView tvType = rootView.findViewById(id);
       if (tvType == null) {
         break missingId;
       }

       // The root view itself must be a RelativeLayout for this cast to succeed.
       return new FinancialProductsListItemBinding((RelativeLayout) rootView, image, linear, tvBank,
           tvData, tvInterest, tvNum, tvType);
     }
     // getResourceName turns the int id into its full package:type/entry name, so the message
     // shows a readable id and not a number.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
