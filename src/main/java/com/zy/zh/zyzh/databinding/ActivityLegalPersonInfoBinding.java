/*
 * Holds the views of the activity_legal_person_info layout as twelve typed, final fields. The
 * fields come in numbered sets of three images, three LinearLayouts and three RelativeLayouts,
 * plus three text views. Both inflate overloads build the layout and pass its root to bind. bind
 * resolves each ID in turn and only reaches the constructor once all have been found, otherwise it
 * throws with the resource name of the first view it could not find.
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

public final class ActivityLegalPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authenticationFrontIv;

  @NonNull
  public final ImageView authenticationFrontIv2;

  @NonNull
  public final ImageView authenticationFrontIv3;

  @NonNull
  public final LinearLayout authenticationLl1;

  @NonNull
  public final LinearLayout authenticationLl2;

  @NonNull
  public final LinearLayout authenticationLl3;

  @NonNull
  public final RelativeLayout authenticationRela1;

  @NonNull
  public final RelativeLayout authenticationRela2;

  @NonNull
  public final RelativeLayout authenticationRela3;

  /**
   * Declared as TextView, so a TextView subclass placed under this ID still binds, but through
   * this field callers see only TextView methods.
   */
  @NonNull
  public final TextView etCode;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView tvSend;

  /**
   * Reachable only from bind, which has checked every argument for null before the call, so the
   * fields marked NonNull hold that promise for the life of the object.
   */
  private ActivityLegalPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authenticationFrontIv, @NonNull ImageView authenticationFrontIv2,
      @NonNull ImageView authenticationFrontIv3, @NonNull LinearLayout authenticationLl1,
      @NonNull LinearLayout authenticationLl2, @NonNull LinearLayout authenticationLl3,
      @NonNull RelativeLayout authenticationRela1, @NonNull RelativeLayout authenticationRela2,
      @NonNull RelativeLayout authenticationRela3, @NonNull TextView etCode,
      @NonNull TextView etName, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.authenticationFrontIv = authenticationFrontIv;
    this.authenticationFrontIv2 = authenticationFrontIv2;
    this.authenticationFrontIv3 = authenticationFrontIv3;
    this.authenticationLl1 = authenticationLl1;
    this.authenticationLl2 = authenticationLl2;
    this.authenticationLl3 = authenticationLl3;
    this.authenticationRela1 = authenticationRela1;
    this.authenticationRela2 = authenticationRela2;
    this.authenticationRela3 = authenticationRela3;
    this.etCode = etCode;
    this.etName = etName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attachToRoot yields layout params built for that
    // parent without adding the view yet; addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.activity_legal_person_info, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this branch needs it; attachToParent true with a
      // null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so leaving the block early keeps the ID that failed.
    // For example, if authentication_ll2 is absent, ll1 and the three images are found, the search
    // stops there, and the message names authentication_ll2 while the later IDs are never
    // searched.
    missingId: {
      id = R.id.authentication_front_iv;
      ImageView authenticationFrontIv = rootView.findViewById(id);
      if (authenticationFrontIv == null) {
        break missingId;
      }

      id = R.id.authentication_front_iv2;
      ImageView authenticationFrontIv2 = rootView.findViewById(id);
      if (authenticationFrontIv2 == null) {
        break missingId;
      }

      id = R.id.authentication_front_iv3;
      ImageView authenticationFrontIv3 = rootView.findViewById(id);
      if (authenticationFrontIv3 == null) {
        break missingId;
      }

      id = R.id.authentication_ll1;
      LinearLayout authenticationLl1 = rootView.findViewById(id);
      if (authenticationLl1 == null) {
        break missingId;
      }

      id = R.id.authentication_ll2;
      LinearLayout authenticationLl2 = rootView.findViewById(id);
      if (authenticationLl2 == null) {
        break missingId;
      }

      id = R.id.authentication_ll3;
      LinearLayout authenticationLl3 = rootView.findViewById(id);
      if (authenticationLl3 == null) {
        break missingId;
      }

      id = R.id.authentication_rela1;
      RelativeLayout authenticationRela1 = rootView.findViewById(id);
      if (authenticationRela1 == null) {
        break missingId;
      }

      id = R.id.authentication_rela2;
      RelativeLayout authenticationRela2 = rootView.findViewById(id);
      if (authenticationRela2 == null) {
        break missingId;
      }

      id = R.id.authentication_rela3;
      RelativeLayout authenticationRela3 = rootView.findViewById(id);
      if (authenticationRela3 == null) {
        break missingId;
      }

      id = R.id.et_code;
      TextView etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The unchecked cast means bind accepts only a root that is a LinearLayout; passing a child
      // view or another layout type throws ClassCastException.
      return new ActivityLegalPersonInfoBinding((LinearLayout) rootView, authenticationFrontIv,
          authenticationFrontIv2, authenticationFrontIv3, authenticationLl1, authenticationLl2,
          authenticationLl3, authenticationRela1, authenticationRela2, authenticationRela3, etCode,
          etName, tvSend);
    }
    // Looks up the readable name of the ID that failed, so the exception tells which entry the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
