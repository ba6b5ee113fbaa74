/*
 * Binds the enterprise-info layout, whose root is a LinearLayout, to an ImageView, a LinearLayout
 * and a RelativeLayout, two EditTexts, the root itself, and a TextView. inflate creates the tree
 * and passes it to bind. bind looks up six ids in order; the linear field is taken from the root
 * without a lookup. A missing view makes bind throw a NullPointerException naming that id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityEnterpriseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authenticationFrontIv;

  @NonNull
  public final LinearLayout authenticationLl1;

  @NonNull
  public final RelativeLayout authenticationRela1;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvSend;

  /**
   * rootView and linear receive the same object from bind, so both refer to the top-level layout.
   */
  private ActivityEnterpriseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authenticationFrontIv, @NonNull LinearLayout authenticationLl1,
      @NonNull RelativeLayout authenticationRela1, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull LinearLayout linear, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.authenticationFrontIv = authenticationFrontIv;
    this.authenticationLl1 = authenticationLl1;
    this.authenticationRela1 = authenticationRela1;
    this.etCode = etCode;
    this.etName = etName;
    this.linear = linear;
    this.tvSend = tvSend;
  }

  /**
   * Returns the same object as the linear field, because bind takes both from rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the whole tree under the root, so these views may be nested at any
      // depth.
      id = R.id.authentication_front_iv;
      ImageView authenticationFrontIv = (ImageView) rootView.findViewById(id);
      if (authenticationFrontIv == null) {
        break missingId;
      }

      id = R.id.authentication_ll1;
      LinearLayout authenticationLl1 = (LinearLayout) rootView.findViewById(id);
      if (authenticationLl1 == null) {
        break missingId;
      }

      id = R.id.authentication_rela1;
      RelativeLayout authenticationRela1 = (RelativeLayout) rootView.findViewById(id);
      if (authenticationRela1 == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // The "linear" view is the root layout itself.
      LinearLayout linear = (LinearLayout) rootView;

      // The root has already been cast by this point. A root that is not a LinearLayout throws
      // ClassCastException before tv_send is checked, and a missing tv_send is reported only for a
      // LinearLayout root.
      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached when all six looked-up views exist. Since linear is not looked up, its id can
      // never be the one reported as missing.
      return new ActivityEnterpriseInfoBinding((LinearLayout) rootView, authenticationFrontIv,
          authenticationLl1, authenticationRela1, etCode, etName, linear, tvSend);
    }
    // For example, if et_code is missing, the three authentication views resolve first, and the
    // message then names et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
