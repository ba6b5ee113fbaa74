/*
 * Holds the inflated finance_loan_recommend_item tree, with one final field for each of its seven
 * required TextViews, so callers never look them up by id themselves. Both inflate overloads build
 * the tree and pass it to bind. bind finds the views in a fixed order and either returns the
 * finished holder or throws, naming the first id it could not find.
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

public final class FinanceLoanRecommendItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView tvBank;

   @NonNull
   public final TextView tvData;

   @NonNull
   public final TextView tvGuarantee;

   @NonNull
   public final TextView tvInterest;

   @NonNull
   public final TextView tvNum;

   @NonNull
   public final TextView tvRange;

   @NonNull
   public final TextView tvType;

   /**
    * Private, so an instance only comes from bind, after every lookup has returned non-null. The
    * fields are final and never change after this.
    */
   private FinanceLoanRecommendItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBank,
       @NonNull TextView tvData, @NonNull TextView tvGuarantee, @NonNull TextView tvInterest,
       @NonNull TextView tvNum, @NonNull TextView tvRange, @NonNull TextView tvType) {
     this.rootView = rootView;
     this.tvBank = tvBank;
     this.tvData = tvData;
     this.tvGuarantee = tvGuarantee;
     this.tvInterest = tvInterest;
     this.tvNum = tvNum;
     this.tvRange = tvRange;
     this.tvType = tvType;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FinanceLoanRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
     // With a null parent nothing is attached, and the inflater has no container from which to
     // build layout params for the root.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FinanceLoanRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed only so the inflater can give the root layout params of the parent's
     // type. Attaching is left to the addView below.
     View root = inflater.inflate(R.layout.finance_loan_recommend_item, parent, false);
     // When attachToParent is true, parent must be non-null because addView is called on it.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FinanceLoanRecommendItemBinding bind(@NonNull View rootView) {
     // On the first missing view, id holds its resource id for the error message.
     int id;
     // Any failed lookup breaks out of this block past the return, so the code after it runs only
     // when a view is missing. The lookup order decides the report: if tv_data and tv_type are
     // both absent, the message names tv_data.
     missingId: {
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

       id = R.id.tv_guarantee;
       TextView tvGuarantee = rootView.findViewById(id);
       if (tvGuarantee == null) {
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

       id = R.id.tv_range;
       TextView tvRange = rootView.findViewById(id);
       if (tvRange == null) {
         break missingId;
       }

       id = R.id.tv_type;
       TextView tvType = rootView.findViewById(id);
       if (tvType == null) {
         break missingId;
       }

       // The root must be a LinearLayout; any other root type makes this cast throw
       // ClassCastException.
       return new FinanceLoanRecommendItemBinding((LinearLayout) rootView, tvBank, tvData,
           tvGuarantee, tvInterest, tvNum, tvRange, tvType);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
