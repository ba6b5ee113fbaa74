/*
 * Gives typed access to the company_capital_item layout, a LinearLayout root with eight TextViews:
 * six content views and two holder views. The inflate overloads build the tree, optionally add it
 * to a parent, and hand it to bind. bind looks up contentTv1 through contentTv6 and then holderTv1
 * and holderTv2 in that fixed order, returning a binding only when all eight exist and otherwise
 * throwing with the resource name of the first absent one.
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

import com.zy.zh.zyzh.R;

public final class CompanyCapitalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv1;

  @NonNull
  public final TextView contentTv2;

  @NonNull
  public final TextView contentTv3;

  @NonNull
  public final TextView contentTv4;

  @NonNull
  public final TextView contentTv5;

  @NonNull
  public final TextView contentTv6;

  @NonNull
  public final TextView holderTv1;

  @NonNull
  public final TextView holderTv2;

  /**
   * Takes the eight views already checked by bind; argument order must match the field order,
   * since all share the type TextView and a swap would not be caught by the compiler.
   */
  private CompanyCapitalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv1,
      @NonNull TextView contentTv2, @NonNull TextView contentTv3, @NonNull TextView contentTv4,
      @NonNull TextView contentTv5, @NonNull TextView contentTv6, @NonNull TextView holderTv1,
      @NonNull TextView holderTv2) {
    this.rootView = rootView;
    this.contentTv1 = contentTv1;
    this.contentTv2 = contentTv2;
    this.contentTv3 = contentTv3;
    this.contentTv4 = contentTv4;
    this.contentTv5 = contentTv5;
    this.contentTv6 = contentTv6;
    this.holderTv1 = holderTv1;
    this.holderTv2 = holderTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCapitalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCapitalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the branch below adds the root once and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.company_capital_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCapitalItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id before searching, so after a break id names the failing view; for
    // example, with content_tv1 to content_tv5 present and content_tv6 absent, the holder views
    // are never searched and the message names content_tv6.
    missingId: {
      id = R.id.content_tv1;
      TextView contentTv1 = rootView.findViewById(id);
      if (contentTv1 == null) {
        break missingId;
      }

      id = R.id.content_tv2;
      TextView contentTv2 = rootView.findViewById(id);
      if (contentTv2 == null) {
        break missingId;
      }

      id = R.id.content_tv3;
      TextView contentTv3 = rootView.findViewById(id);
      if (contentTv3 == null) {
        break missingId;
      }

      id = R.id.content_tv4;
      TextView contentTv4 = rootView.findViewById(id);
      if (contentTv4 == null) {
        break missingId;
      }

      id = R.id.content_tv5;
      TextView contentTv5 = rootView.findViewById(id);
      if (contentTv5 == null) {
        break missingId;
      }

      id = R.id.content_tv6;
      TextView contentTv6 = rootView.findViewById(id);
      if (contentTv6 == null) {
        break missingId;
      }

      id = R.id.holder_tv1;
      TextView holderTv1 = rootView.findViewById(id);
      if (holderTv1 == null) {
        break missingId;
      }

      id = R.id.holder_tv2;
      TextView holderTv2 = rootView.findViewById(id);
      if (holderTv2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new CompanyCapitalItemBinding((LinearLayout) rootView, contentTv1, contentTv2,
          contentTv3, contentTv4, contentTv5, contentTv6, holderTv1, holderTv2);
    }
    // getResourceName converts the numeric ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
