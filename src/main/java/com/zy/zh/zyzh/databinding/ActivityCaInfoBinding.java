/*
 * Builds or wraps the CA info view tree and keeps typed references to its seven required children
 * under a LinearLayout root. These are two ImageViews, a TextView, two LinearLayouts and two
 * RelativeLayouts. inflate creates the tree and passes it to bind. bind checks each id in order
 * and builds the instance only when all are found, so every field is non-null. If an id is renamed
 * or removed in the layout, bind throws a NullPointerException naming that id.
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

public final class ActivityCaInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authenticationBackIv;

  /**
   * Typed as TextView, so any TextView subclass, such as a Button, also satisfies the lookup for
   * authentication_btn.
   */
  @NonNull
  public final TextView authenticationBtn;

  @NonNull
  public final ImageView authenticationFrontIv;

  @NonNull
  public final LinearLayout authenticationLl1;

  @NonNull
  public final LinearLayout authenticationLl2;

  @NonNull
  public final RelativeLayout authenticationRela1;

  @NonNull
  public final RelativeLayout authenticationRela2;

  /**
   * Private, so bind is the only caller, and it runs this only after all seven lookups succeed.
   */
  private ActivityCaInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authenticationBackIv, @NonNull TextView authenticationBtn,
      @NonNull ImageView authenticationFrontIv, @NonNull LinearLayout authenticationLl1,
      @NonNull LinearLayout authenticationLl2, @NonNull RelativeLayout authenticationRela1,
      @NonNull RelativeLayout authenticationRela2) {
    this.rootView = rootView;
    this.authenticationBackIv = authenticationBackIv;
    this.authenticationBtn = authenticationBtn;
    this.authenticationFrontIv = authenticationFrontIv;
    this.authenticationLl1 = authenticationLl1;
    this.authenticationLl2 = authenticationLl2;
    this.authenticationRela1 = authenticationRela1;
    this.authenticationRela2 = authenticationRela2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the single addView attaches the root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ca_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The back image is checked before the front one. If both are absent, the exception names
      // authentication_back_iv.
      id = R.id.authentication_back_iv;
      ImageView authenticationBackIv = rootView.findViewById(id);
      if (authenticationBackIv == null) {
        break missingId;
      }

      id = R.id.authentication_btn;
      TextView authenticationBtn = rootView.findViewById(id);
      if (authenticationBtn == null) {
        break missingId;
      }

      id = R.id.authentication_front_iv;
      ImageView authenticationFrontIv = rootView.findViewById(id);
      if (authenticationFrontIv == null) {
        break missingId;
      }

      // Like the other lookups, the generic findViewById casts to the declared type, so a child
      // under authentication_ll1 that is not a LinearLayout throws ClassCastException here.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new ActivityCaInfoBinding((LinearLayout) rootView, authenticationBackIv,
          authenticationBtn, authenticationFrontIv, authenticationLl1, authenticationLl2,
          authenticationRela1, authenticationRela2);
    }
    // Only a break leads here, so id is the first lookup that returned null, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
