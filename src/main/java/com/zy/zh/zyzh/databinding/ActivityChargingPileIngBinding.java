/*
 * Binds the activity_charging_pile_ing layout, whose one required child is the LinearLayout with
 * id linear. inflate builds the view tree and bind finds that child, then casts the root to
 * LinearLayout for the private constructor. If linear is absent, a NullPointerException names it
 * and no binding is created.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityChargingPileIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  private ActivityChargingPileIngBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingPileIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingPileIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. That keeps the inflated root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_charging_pile_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingPileIngBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear;
      // findViewById checks rootView first, so a root with id linear would be matched itself.
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      return new ActivityChargingPileIngBinding((LinearLayout) rootView, linear);
    }
    // Runs only after the break, with id still equal to R.id.linear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
