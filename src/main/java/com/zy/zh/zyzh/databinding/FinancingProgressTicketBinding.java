/*
 * Holds typed references to fourteen views in the financing_progress_ticket layout under a
 * LinearLayout root: four EditTexts, three RelativeLayouts and seven TextViews. Both inflate
 * overloads inflate the tree detached, optionally add it to the parent, and then call bind. bind
 * finds every required id in a fixed order: EditTexts first, then RelativeLayouts, then TextViews.
 * It builds the holder only after all fourteen are found; otherwise it throws NullPointerException
 * naming the first id that is absent. Once built, the holder's fields are final and never change.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class FinancingProgressTicketBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final EditText etBank;

   @NonNull
   public final EditText etCode;

   @NonNull
   public final EditText etNumber1;

   @NonNull
   public final EditText etStrokeNumber1;

   /**
    * The three RelativeLayout fields are required in the same way as the input fields; bind fails
    * if any one of them is absent.
    */
   @NonNull
   public final RelativeLayout relativeEndTime;

   @NonNull
   public final RelativeLayout relativeStTime;

   @NonNull
   public final RelativeLayout relativeType;

   @NonNull
   public final TextView tvBank;

   @NonNull
   public final TextView tvCode;

   @NonNull
   public final TextView tvEndTime;

   @NonNull
   public final TextView tvNumber1;

   @NonNull
   public final TextView tvStTime;

   @NonNull
   public final TextView tvStrokeNumber1;

   @NonNull
   public final TextView tvType1;

   /**
    * Takes all fourteen views in the same order that bind finds them. Only bind calls it, so every
    * argument is non-null.
    */
   private FinancingProgressTicketBinding(@NonNull LinearLayout rootView, @NonNull EditText etBank,
       @NonNull EditText etCode, @NonNull EditText etNumber1, @NonNull EditText etStrokeNumber1,
       @NonNull RelativeLayout relativeEndTime, @NonNull RelativeLayout relativeStTime,
       @NonNull RelativeLayout relativeType, @NonNull TextView tvBank, @NonNull TextView tvCode,
       @NonNull TextView tvEndTime, @NonNull TextView tvNumber1, @NonNull TextView tvStTime,
       @NonNull TextView tvStrokeNumber1, @NonNull TextView tvType1) {
     this.rootView = rootView;
     this.etBank = etBank;
     this.etCode = etCode;
     this.etNumber1 = etNumber1;
     this.etStrokeNumber1 = etStrokeNumber1;
     this.relativeEndTime = relativeEndTime;
     this.relativeStTime = relativeStTime;
     this.relativeType = relativeType;
     this.tvBank = tvBank;
     this.tvCode = tvCode;
     this.tvEndTime = tvEndTime;
     this.tvNumber1 = tvNumber1;
     this.tvStTime = tvStTime;
     this.tvStrokeNumber1 = tvStrokeNumber1;
     this.tvType1 = tvType1;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FinancingProgressTicketBinding inflate(@NonNull LayoutInflater inflater) {
     // Creates the tree with no parent. The root is not attached, and the caller must add
     // getRoot() to a container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FinancingProgressTicketBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent, when given, only decides the type of layout params the root receives; attaching
     // happens separately below.
     View root = inflater.inflate(R.layout.financing_progress_ticket, parent, false);
     // A true attachToParent needs a non-null parent, because addView is called on it.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FinancingProgressTicketBinding bind(@NonNull View rootView) {
     // On the first missing view, id holds its resource id for the error message.
     int id;
     // Each id is set just before its lookup, so a break leaves the id of the view that failed.
     // The order matters for the report: if et_code, relative_type and tv_type1 are all missing,
     // the message names et_code alone. The views found before the failure are discarded.
     missingId: {
       id = R.id.et_bank;
       EditText etBank = rootView.findViewById(id);
       if (etBank == null) {
         break missingId;
       }

       id = R.id.et_code;
       EditText etCode = rootView.findViewById(id);
       if (etCode == null) {
         break missingId;
       }

       id = R.id.et_number1;
       EditText etNumber1 = rootView.findViewById(id);
       if (etNumber1 == null) {
         break missingId;
       }

       id = R.id.et_stroke_number1;
       EditText etStrokeNumber1 = rootView.findViewById(id);
       if (etStrokeNumber1 == null) {
         break missingId;
       }

       // Each lookup is typed by its local variable. A view under relative_end_time that is not a
       // RelativeLayout throws ClassCastException instead of being reported as missing.
       id = R.id.relative_end_time;
       RelativeLayout relativeEndTime = rootView.findViewById(id);
       if (relativeEndTime == null) {
         break missingId;
       }

       id = R.id.relative_st_time;
       RelativeLayout relativeStTime = rootView.findViewById(id);
       if (relativeStTime == null) {
         break missingId;
       }

       id = R.id.relative_type;
       RelativeLayout relativeType = rootView.findViewById(id);
       if (relativeType == null) {
         break missingId;
       }

       // EditText extends TextView, so a TextView lookup also accepts an EditText. An EditText
       // lookup, by contrast, rejects a plain TextView.
       id = R.id.tv_bank;
       TextView tvBank = rootView.findViewById(id);
       if (tvBank == null) {
         break missingId;
       }

       id = R.id.tv_code;
       TextView tvCode = rootView.findViewById(id);
       if (tvCode == null) {
         break missingId;
       }

       id = R.id.tv_end_time;
       TextView tvEndTime = rootView.findViewById(id);
       if (tvEndTime == null) {
         break missingId;
       }

       id = R.id.tv_number1;
       TextView tvNumber1 = rootView.findViewById(id);
       if (tvNumber1 == null) {
         break missingId;
       }

       id = R.id.tv_st_time;
       TextView tvStTime = rootView.findViewById(id);
       if (tvStTime == null) {
         break missingId;
       }

       id = R.id.tv_stroke_number1;
       TextView tvStrokeNumber1 = rootView.findViewById(id);
       if (tvStrokeNumber1 == null) {
         break missingId;
       }

       id = R.id.tv_type1;
       TextView tvType1 = rootView.findViewById(id);
       if (tvType1 == null) {
         break missingId;
       }

       // Reached only when all fourteen lookups returned non-null. The root must be a LinearLayout
       // for the cast.
       return new FinancingProgressTicketBinding((LinearLayout) rootView, etBank, etCode, etNumber1,
           etStrokeNumber1, relativeEndTime, relativeStTime, relativeType, tvBank, tvCode,
           tvEndTime, tvNumber1, tvStTime, tvStrokeNumber1, tvType1);
     }
     // Turns the numeric id into its package:type/entry name, so the message shows, for example,
     // the entry tv_st_time and not a raw integer.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
