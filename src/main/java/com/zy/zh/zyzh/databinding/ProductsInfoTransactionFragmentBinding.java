/*
 * Binds the products_info_transaction_fragment layout, exposing the FrameLayout found under id
 * fragment_container beside its RelativeLayout root. Inflating always leads to bind, which throws
 * if that one view is absent and otherwise builds the instance.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ProductsInfoTransactionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ProductsInfoTransactionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsInfoTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and carries no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsInfoTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so LayoutParams match the parent. The later addView does the
    // attaching, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.products_info_transaction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsInfoTransactionFragmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Both conditions must hold: a FrameLayout under fragment_container and a root that is a
      // RelativeLayout, or the cast throws.
      return new ProductsInfoTransactionFragmentBinding((RelativeLayout) rootView,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
