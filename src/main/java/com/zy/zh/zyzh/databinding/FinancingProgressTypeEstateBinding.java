/*
 * Binds the financing_progress_type_estate layout, with its LinearLayout root, to seven typed
 * children: three EditTexts, an ImageView and three TextViews. Both inflate overloads inflate the
 * tree and pass it to bind. bind is the only place the constructor is called, so any holder that
 * exists has all seven views found.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class FinancingProgressTypeEstateBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final EditText etInfo;

   @NonNull
   public final EditText etName;

   @NonNull
   public final EditText etNumber2;

   /**
    * Like the other children, image_close must be present; bind fails if it is absent.
    */
   @NonNull
   public final ImageView imageClose;

   @NonNull
   public final TextView tvInfo;

   @NonNull
   public final TextView tvName;

   @NonNull
   public final TextView tvNumber2;

   /**
    * Private; every argument has already been checked non-null by bind.
    */
   private FinancingProgressTypeEstateBinding(@NonNull LinearLayout rootView,
       @NonNull EditText etInfo, @NonNull EditText etName, @NonNull EditText etNumber2,
       @NonNull ImageView imageClose, @NonNull TextView tvInfo, @NonNull TextView tvName,
       @NonNull TextView tvNumber2) {
     this.rootView = rootView;
     this.etInfo = etInfo;
     this.etName = etName;
     this.etNumber2 = etNumber2;
     this.imageClose = imageClose;
     this.tvInfo = tvInfo;
     this.tvName = tvName;
     this.tvNumber2 = tvNumber2;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FinancingProgressTypeEstateBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent means the root is not attached and gets no layout params from a container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FinancingProgressTypeEstateBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated without attaching so that addView below decides placement. A null parent is
     // allowed only while attachToParent is false.
     View root = inflater.inflate(R.layout.financing_progress_type_estate, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FinancingProgressTypeEstateBinding bind(@NonNull View rootView) {
     // On the first missing view, id holds its resource id for the error message.
     int id;
     // Order of checks: et_info, et_name, et_number2, image_close, tv_info, tv_name, tv_number2.
     // If et_number2 and tv_info are both missing, the report names et_number2.
     missingId: {
       id = R.id.et_info;
       EditText etInfo = rootView.findViewById(id);
       if (etInfo == null) {
         break missingId;
       }

       id = R.id.et_name;
       EditText etName = rootView.findViewById(id);
       if (etName == null) {
         break missingId;
       }

       id = R.id.et_number2;
       EditText etNumber2 = rootView.findViewById(id);
       if (etNumber2 == null) {
         break missingId;
       }

       // Must be an ImageView or a subclass; any other class under this id throws
       // ClassCastException at the assignment.
       id = R.id.image_close;
       ImageView imageClose = rootView.findViewById(id);
       if (imageClose == null) {
         break missingId;
       }

       id = R.id.tv_info;
       TextView tvInfo = rootView.findViewById(id);
       if (tvInfo == null) {
         break missingId;
       }

       id = R.id.tv_name;
       TextView tvName = rootView.findViewById(id);
       if (tvName == null) {
         break missingId;
       }

       id = R.id.tv_number2;
       TextView tvNumber2 = rootView.findViewById(id);
       if (tvNumber2 == null) {
         break missingId;
       }

       // The cast needs the layout's root element to be a LinearLayout.
       return new FinancingProgressTypeEstateBinding((LinearLayout) rootView, etInfo, etName,
           etNumber2, imageClose, tvInfo, tvName, tvNumber2);
     }
     // Runs only after a break out of the block, using the id of the lookup that failed.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
