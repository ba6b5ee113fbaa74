/*
 * Binds the activity_financial_service_home layout to fields for a CustomViewPager and two groups
 * of ImageView, LinearLayout and TextView; its root is a RelativeLayout rather than a
 * LinearLayout. Both inflate overloads end in bind, which looks up the seven child IDs in order
 * and calls the private constructor only when none is missing. getRoot returns the same
 * RelativeLayout that bind was given.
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
import com.zy.zh.zyzh.view.CustomViewPager;

public final class ActivityFinancialServiceHomeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the getRoot override below; bind's cast enforces that the
   * root has this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager ViewPagerLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final TextView tvSecondTextView;

  private ActivityFinancialServiceHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager ViewPagerLayout, @NonNull ImageView firstImageView,
      @NonNull LinearLayout firstLinearLayout, @NonNull TextView firstTextView,
      @NonNull ImageView secondImageView, @NonNull LinearLayout secondLinearLayout,
      @NonNull TextView tvSecondTextView) {
    this.rootView = rootView;
    this.ViewPagerLayout = ViewPagerLayout;
    this.firstImageView = firstImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.firstTextView = firstTextView;
    this.secondImageView = secondImageView;
    this.secondLinearLayout = secondLinearLayout;
    this.tvSecondTextView = tvSecondTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancialServiceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left unattached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, the root is added by the next
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_financial_service_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialServiceHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven IDs are checked from ViewPagerLayout to tv_secondTextView, with each assignment to
    // id coming before its lookup. The first null exits the block with id still set to that ID.
    // For example, a layout lacking secondImageView gets through the first four lookups, stops
    // there and reports secondImageView without looking any further.
    missingId: {
      id = R.id.ViewPagerLayout;
      CustomViewPager ViewPagerLayout = rootView.findViewById(id);
      if (ViewPagerLayout == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      ImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.firstLinearLayout;
      LinearLayout firstLinearLayout = rootView.findViewById(id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.secondLinearLayout;
      LinearLayout secondLinearLayout = rootView.findViewById(id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_secondTextView;
      TextView tvSecondTextView = rootView.findViewById(id);
      if (tvSecondTextView == null) {
        break missingId;
      }

      // Cast to RelativeLayout here; a root of any other type fails with a ClassCastException
      // rather than the missing-view message.
      return new ActivityFinancialServiceHomeBinding((RelativeLayout) rootView, ViewPagerLayout,
          firstImageView, firstLinearLayout, firstTextView, secondImageView, secondLinearLayout,
          tvSecondTextView);
    }
    // Resolves the numeric ID to its resource name, so the NullPointerException text shows an ID
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
