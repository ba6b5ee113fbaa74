/*
 * Provides typed access to the activity_financia_products layout: two TextViews, an
 * EditTextWithDel, another TextView and a ViewPager beneath a LinearLayout root. bind is the
 * single place where the views are looked up and the private constructor is called. inflate only
 * creates the tree, attaches it on request and delegates to bind.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityFinanciaProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGr;

  @NonNull
  public final TextView tvGs;

  @NonNull
  public final EditTextWithDel tvSs;

  /**
   * Bound to the layout element tv_ss_, which is a separate ID from tv_ss (the one that fills
   * tvSs).
   */
  @NonNull
  public final TextView tvSs1;

  @NonNull
  public final ViewPager viewpager;

  private ActivityFinanciaProductsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGr,
      @NonNull TextView tvGs, @NonNull EditTextWithDel tvSs, @NonNull TextView tvSs1,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tvGr = tvGr;
    this.tvGs = tvGs;
    this.tvSs = tvSs;
    this.tvSs1 = tvSs1;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanciaProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanciaProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters at this step; attaching is done
    // separately, so the same code serves both attachToParent values.
    View root = inflater.inflate(R.layout.activity_financia_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanciaProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in a fixed order, each resetting id first, and on the first null the block
    // ends early with id naming that view. So with viewpager absent, the other four are found and
    // the error reports viewpager.
    missingId: {
      id = R.id.tv_gr;
      TextView tvGr = rootView.findViewById(id);
      if (tvGr == null) {
        break missingId;
      }

      id = R.id.tv_gs;
      TextView tvGs = rootView.findViewById(id);
      if (tvGs == null) {
        break missingId;
      }

      id = R.id.tv_ss;
      EditTextWithDel tvSs = rootView.findViewById(id);
      if (tvSs == null) {
        break missingId;
      }

      id = R.id.tv_ss_;
      TextView tvSs1 = rootView.findViewById(id);
      if (tvSs1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityFinanciaProductsBinding((LinearLayout) rootView, tvGr, tvGs, tvSs, tvSs1,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
