/*
 * Gives typed access to the activity_logout_detect layout: a LinearLayout root with three
 * RelativeLayouts and one TextView. The inflate paths build the tree and pass its root to bind,
 * which fetches the four ids in order. A complete set yields the binding; the first id not found
 * makes bind throw with that id's resource name.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityLogoutDetectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three RelativeLayout fields differ only by the suffix taken from their ids; the binding
   * attaches no behaviour to any of them.
   */
  @NonNull
  public final RelativeLayout rlLogoutDetectGongzufang;

  @NonNull
  public final RelativeLayout rlLogoutDetectPutonghua;

  @NonNull
  public final RelativeLayout rlLogoutDetectYimiao;

  @NonNull
  public final TextView tvLogoutDetectSure;

  /**
   * Private and reached only from bind, after each argument was checked for null.
   */
  private ActivityLogoutDetectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlLogoutDetectGongzufang,
      @NonNull RelativeLayout rlLogoutDetectPutonghua,
      @NonNull RelativeLayout rlLogoutDetectYimiao, @NonNull TextView tvLogoutDetectSure) {
    this.rootView = rootView;
    this.rlLogoutDetectGongzufang = rlLogoutDetectGongzufang;
    this.rlLogoutDetectPutonghua = rlLogoutDetectPutonghua;
    this.rlLogoutDetectYimiao = rlLogoutDetectYimiao;
    this.tvLogoutDetectSure = tvLogoutDetectSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, provides layout params; attachToParent true with a null parent fails
   * on addView.
   */
  @NonNull
  public static ActivityLogoutDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the returned view is the layout root, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_logout_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutDetectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If rl_logout_detect_putonghua is missing, the lookups after it are skipped and its name is
      // the one reported.
      id = R.id.rl_logout_detect_gongzufang;
      RelativeLayout rlLogoutDetectGongzufang = rootView.findViewById(id);
      if (rlLogoutDetectGongzufang == null) {
        break missingId;
      }

      id = R.id.rl_logout_detect_putonghua;
      RelativeLayout rlLogoutDetectPutonghua = rootView.findViewById(id);
      if (rlLogoutDetectPutonghua == null) {
        break missingId;
      }

      id = R.id.rl_logout_detect_yimiao;
      RelativeLayout rlLogoutDetectYimiao = rootView.findViewById(id);
      if (rlLogoutDetectYimiao == null) {
        break missingId;
      }

      id = R.id.tv_logout_detect_sure;
      TextView tvLogoutDetectSure = rootView.findViewById(id);
      if (tvLogoutDetectSure == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivityLogoutDetectBinding((LinearLayout) rootView, rlLogoutDetectGongzufang,
          rlLogoutDetectPutonghua, rlLogoutDetectYimiao, tvLogoutDetectSure);
    }
    // Turns the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
