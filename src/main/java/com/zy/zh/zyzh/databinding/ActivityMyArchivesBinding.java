/*
 * Holds typed references to the views of the activity_my_archives layout, so callers need not look
 * them up again. A caller either inflates the layout through one of the inflate methods, which
 * both end in bind, or calls bind on a tree that is already inflated. bind looks up all 30 child
 * views by id in a fixed order and throws an exception naming the first one that is absent. The
 * resulting object keeps the root LinearLayout and each child in final fields that never change
 * after construction.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is final and implements ViewBinding, whose one method is getRoot. Every field below is
 * assigned once in the private constructor, and that constructor is reached only through bind.
 */
public final class ActivityMyArchivesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseListEmpty;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linearTop;

  /**
   * MyListView comes from the app's own view package. bind requires it under the mylistView id
   * just as it requires the platform widgets.
   */
  @NonNull
  public final MyListView mylistView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddresslift;

  @NonNull
  public final TextView tvBirthTime;

  @NonNull
  public final TextView tvBloodaboType;

  @NonNull
  public final TextView tvBloodrhType;

  @NonNull
  public final TextView tvCertNo;

  @NonNull
  public final TextView tvEducationType;

  @NonNull
  public final TextView tvHouseRegister;

  @NonNull
  public final TextView tvHouseRegisterLift;

  @NonNull
  public final TextView tvMaritalState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNl;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondPhone;

  @NonNull
  public final TextView tvWorkType;

  @NonNull
  public final TextView tvWorkUnit;

  @NonNull
  public final TextView tvWorkUnitlift;

  @NonNull
  public final TextView tvXb;

  /**
   * Takes the root and the 30 child views in the same order that bind passes them. It does no
   * checking of its own, so its non-null guarantees rest entirely on bind.
   */
  private ActivityMyArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseListEmpty, @NonNull CircleImageView image, @NonNull LinearLayout linear,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linearTop, @NonNull MyListView mylistView,
      @NonNull RelativeLayout relative, @NonNull ScrollView scrollView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddresslift, @NonNull TextView tvBirthTime,
      @NonNull TextView tvBloodaboType, @NonNull TextView tvBloodrhType,
      @NonNull TextView tvCertNo, @NonNull TextView tvEducationType,
      @NonNull TextView tvHouseRegister, @NonNull TextView tvHouseRegisterLift,
      @NonNull TextView tvMaritalState, @NonNull TextView tvName, @NonNull TextView tvNation,
      @NonNull TextView tvNl, @NonNull TextView tvPay, @NonNull TextView tvPhone,
      @NonNull TextView tvQh, @NonNull TextView tvSecondName, @NonNull TextView tvSecondPhone,
      @NonNull TextView tvWorkType, @NonNull TextView tvWorkUnit,
      @NonNull TextView tvWorkUnitlift, @NonNull TextView tvXb) {
    this.rootView = rootView;
    this.baseListEmpty = baseListEmpty;
    this.image = image;
    this.linear = linear;
    this.linear1 = linear1;
    this.linearTop = linearTop;
    this.mylistView = mylistView;
    this.relative = relative;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvAddresslift = tvAddresslift;
    this.tvBirthTime = tvBirthTime;
    this.tvBloodaboType = tvBloodaboType;
    this.tvBloodrhType = tvBloodrhType;
    this.tvCertNo = tvCertNo;
    this.tvEducationType = tvEducationType;
    this.tvHouseRegister = tvHouseRegister;
    this.tvHouseRegisterLift = tvHouseRegisterLift;
    this.tvMaritalState = tvMaritalState;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvNl = tvNl;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvQh = tvQh;
    this.tvSecondName = tvSecondName;
    this.tvSecondPhone = tvSecondPhone;
    this.tvWorkType = tvWorkType;
    this.tvWorkUnit = tvWorkUnit;
    this.tvWorkUnitlift = tvWorkUnitlift;
    this.tvXb = tvXb;
  }

  /**
   * Returns the same root instance on every call, so the whole layout can be handed on as one view
   * after inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityMyArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is then called on it.
   * When it is false the parent is used only during inflation.
   */
  @NonNull
  public static ActivityMyArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets LayoutInflater build layout params
    // from parent, while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_my_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflate time
    // rather than later, when a field is used.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView with findViewById, which searches the root and its
   * descendants. It stops at the first null result.
   */
  @NonNull
  public static ActivityMyArchivesBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when the labeled block is left early, it still holds
    // the id that failed.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw below.
    // Normal completion always returns from inside the block.
    missingId: {
      id = R.id.base_list_empty;
      TextView baseListEmpty = rootView.findViewById(id);
      if (baseListEmpty == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.mylistView;
      MyListView mylistView = rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_addresslift;
      TextView tvAddresslift = rootView.findViewById(id);
      if (tvAddresslift == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_birthTime, the ten lookups above succeed, id is left at
      // R.id.tv_birthTime, and the exception names that resource.
      id = R.id.tv_birthTime;
      TextView tvBirthTime = rootView.findViewById(id);
      if (tvBirthTime == null) {
        break missingId;
      }

      id = R.id.tv_bloodaboType;
      TextView tvBloodaboType = rootView.findViewById(id);
      if (tvBloodaboType == null) {
        break missingId;
      }

      id = R.id.tv_bloodrhType;
      TextView tvBloodrhType = rootView.findViewById(id);
      if (tvBloodrhType == null) {
        break missingId;
      }

      id = R.id.tv_certNo;
      TextView tvCertNo = rootView.findViewById(id);
      if (tvCertNo == null) {
        break missingId;
      }

      id = R.id.tv_educationType;
      TextView tvEducationType = rootView.findViewById(id);
      if (tvEducationType == null) {
        break missingId;
      }

      id = R.id.tv_houseRegister;
      TextView tvHouseRegister = rootView.findViewById(id);
      if (tvHouseRegister == null) {
        break missingId;
      }

      id = R.id.tv_houseRegister_lift;
      TextView tvHouseRegisterLift = rootView.findViewById(id);
      if (tvHouseRegisterLift == null) {
        break missingId;
      }

      id = R.id.tv_maritalState;
      TextView tvMaritalState = rootView.findViewById(id);
      if (tvMaritalState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_nl;
      TextView tvNl = rootView.findViewById(id);
      if (tvNl == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qh;
      TextView tvQh = rootView.findViewById(id);
      if (tvQh == null) {
        break missingId;
      }

      id = R.id.tv_secondName;
      TextView tvSecondName = rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tv_secondPhone;
      TextView tvSecondPhone = rootView.findViewById(id);
      if (tvSecondPhone == null) {
        break missingId;
      }

      id = R.id.tv_workType;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      id = R.id.tv_workUnit;
      TextView tvWorkUnit = rootView.findViewById(id);
      if (tvWorkUnit == null) {
        break missingId;
      }

      id = R.id.tv_workUnitlift;
      TextView tvWorkUnitlift = rootView.findViewById(id);
      if (tvWorkUnitlift == null) {
        break missingId;
      }

      id = R.id.tv_xb;
      TextView tvXb = rootView.findViewById(id);
      if (tvXb == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type raises
      // ClassCastException here, after all the lookups have passed.
      return new ActivityMyArchivesBinding((LinearLayout) rootView, baseListEmpty, image, linear,
          linear1, linearTop, mylistView, relative, scrollView, tvAddress, tvAddresslift,
          tvBirthTime, tvBloodaboType, tvBloodrhType, tvCertNo, tvEducationType, tvHouseRegister,
          tvHouseRegisterLift, tvMaritalState, tvName, tvNation, tvNl, tvPay, tvPhone, tvQh,
          tvSecondName, tvSecondPhone, tvWorkType, tvWorkUnit, tvWorkUnitlift, tvXb);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its package,
    // type and entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message travels in a NullPointerException. No partial binding is ever built, so a caller
    // cannot get back the views that were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
