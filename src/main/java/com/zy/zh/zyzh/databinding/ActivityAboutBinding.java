/*
 * Binds the views of the activity_about layout to typed fields, so callers avoid repeated lookups.
 * inflate builds the view tree and hands it to bind. bind looks up each required id in a fixed
 * order and either returns a binding holding all of them or throws on the first one it cannot
 * find. The top_title child is an included actionbar layout, so it is wrapped in its own
 * ActivityActionbarBinding, whose bind applies the same missing-view check to that layout's ids.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imageRed;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final RelativeLayout relative4;

  /**
   * A nested binding for the included actionbar layout rather than a plain view. Reach its title
   * and buttons through this object's fields.
   */
  @NonNull
  public final ActivityActionbarBinding topTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTopCode;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull TextView bottomTv, @NonNull ImageView imageNext, @NonNull ImageView imageRed,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout relative2,
      @NonNull RelativeLayout relative3, @NonNull RelativeLayout relative4,
      @NonNull ActivityActionbarBinding topTitle, @NonNull TextView tvCode, @NonNull TextView tvPhone,
      @NonNull TextView tvTopCode) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.bottomTv = bottomTv;
    this.imageNext = imageNext;
    this.imageRed = imageRed;
    this.line1 = line1;
    this.line2 = line2;
    this.linear = linear;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.relative4 = relative4;
    this.topTitle = topTitle;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvTopCode = tvTopCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters while
    // attaching stays explicit. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names the view that was missing.
    int id;
    // A break leaves this labeled block, skips the return and reaches the throw below. The return
    // is the only normal exit.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = rootView.findViewById(id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.image_red;
      ImageView imageRed = rootView.findViewById(id);
      if (imageRed == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative2;
      RelativeLayout relative2 = rootView.findViewById(id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.relative3;
      RelativeLayout relative3 = rootView.findViewById(id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.relative4;
      RelativeLayout relative4 = rootView.findViewById(id);
      if (relative4 == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // The included view is passed to ActivityActionbarBinding.bind, which throws on its own if
      // one of that layout's ids is missing.
      ActivityActionbarBinding binding_topTitle = ActivityActionbarBinding.bind(topTitle);

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_top_code;
      TextView tvTopCode = rootView.findViewById(id);
      if (tvTopCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((RelativeLayout) rootView, appLogo, bottomTv, imageNext,
          imageRed, line1, line2, linear, relative1, relative2, relative3, relative4,
          binding_topTitle, tvCode, tvPhone, tvTopCode);
    }
    // getResourceName returns the id's full name in the form package:id/entry. For example, when
    // tv_phone is absent, the message ends with the tv_phone entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
