/*
 * Wraps the activity_payment_setting layout in an object whose public final fields point at seven
 * of its views, with the root kept private behind getRoot. Both inflate overloads build the
 * hierarchy and defer to bind, which resolves each view once and throws on the first missing one,
 * so a returned binding holds no null fields.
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

public final class ActivityPaymentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busLimitTv;

  @NonNull
  public final ImageView limitIv;

  @NonNull
  public final RelativeLayout limitRela;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final RelativeLayout payaccountRela;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView timeTv;

  private ActivityPaymentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView busLimitTv, @NonNull ImageView limitIv, @NonNull RelativeLayout limitRela,
      @NonNull TextView limitTv, @NonNull RelativeLayout payaccountRela,
      @NonNull TextView protocolTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.busLimitTv = busLimitTv;
    this.limitIv = limitIv;
    this.limitRela = limitRela;
    this.limitTv = limitTv;
    this.payaccountRela = payaccountRela;
    this.protocolTv = protocolTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root and not the parent; attaching
    // happens next, by hand.
    View root = inflater.inflate(R.layout.activity_payment_setting, parent, false);
    // With attachToParent true, parent may not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break here jumps straight to the throw with id set to the lookup that failed; the order
    // below decides which id is reported when several are absent.
    missingId: {
      id = R.id.bus_limit_tv;
      TextView busLimitTv = rootView.findViewById(id);
      if (busLimitTv == null) {
        break missingId;
      }

      id = R.id.limit_iv;
      // Assigning to ImageView casts the found view, so a different class under limit_iv throws
      // ClassCastException.
      ImageView limitIv = rootView.findViewById(id);
      if (limitIv == null) {
        break missingId;
      }

      id = R.id.limit_rela;
      RelativeLayout limitRela = rootView.findViewById(id);
      if (limitRela == null) {
        break missingId;
      }

      id = R.id.limit_tv;
      TextView limitTv = rootView.findViewById(id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.payaccount_rela;
      RelativeLayout payaccountRela = rootView.findViewById(id);
      if (payaccountRela == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = rootView.findViewById(id);
      if (protocolTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails only after all seven
      // views were found.
      return new ActivityPaymentSettingBinding((LinearLayout) rootView, busLimitTv, limitIv,
          limitRela, limitTv, payaccountRela, protocolTv, timeTv);
    }
    // The message shows the id's full resource name, package:type/entry, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
