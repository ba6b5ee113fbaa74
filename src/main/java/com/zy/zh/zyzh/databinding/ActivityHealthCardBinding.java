/*
 * Binds the activity_health_card layout, giving typed access to one ImageView and five text views
 * through public final fields. inflate builds the tree and passes the root to bind. bind is the
 * only caller of the private constructor and throws when any of the six views is missing.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityHealthCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCId;

  @NonNull
  public final TextView tvGoWeb;

  @NonNull
  public final TextView tvHealthCardR;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowCode;

  /**
   * Reached only from bind, with six views that were each checked for null.
   */
  private ActivityHealthCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull TextView tvCId, @NonNull TextView tvGoWeb, @NonNull TextView tvHealthCardR,
      @NonNull TextView tvName, @NonNull TextView tvShowCode) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.tvCId = tvCId;
    this.tvGoWeb = tvGoWeb;
    this.tvHealthCardR = tvHealthCardR;
    this.tvName = tvName;
    this.tvShowCode = tvShowCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so the returned view is the layout root; a given parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_health_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_code;
      // A view with this id that is not an ImageView throws ClassCastException on assignment
      // rather than taking the missing-view path.
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_cId;
      TextView tvCId = rootView.findViewById(id);
      if (tvCId == null) {
        break missingId;
      }

      id = R.id.tv_goWeb;
      TextView tvGoWeb = rootView.findViewById(id);
      if (tvGoWeb == null) {
        break missingId;
      }

      id = R.id.tv_healthCard_r;
      TextView tvHealthCardR = rootView.findViewById(id);
      if (tvHealthCardR == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_showCode;
      TextView tvShowCode = rootView.findViewById(id);
      if (tvShowCode == null) {
        break missingId;
      }

      return new ActivityHealthCardBinding((LinearLayout) rootView, ivCode, tvCId, tvGoWeb,
          tvHealthCardR, tvName, tvShowCode);
    }
    // If tv_goWeb is the first absent view, iv_code and tv_cId were found and the message ends in
    // id/tv_goWeb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
