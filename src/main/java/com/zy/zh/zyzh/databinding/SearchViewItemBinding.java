/*
 * Wraps search_view_item, a RelativeLayout root holding one TextView found by tv_name. The inflate
 * overloads inflate the layout and pass it to bind, which either returns a binding with both views
 * set or throws when tv_name cannot be found under the root.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * Auto-generated ViewBinding class for search_view_item.xml layout.
 */
public final class SearchViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  private SearchViewItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true this calls addView on parent, so parent must not be null. With
    // false, the parent only shapes the root's LayoutParams.
    final View inflatedView = inflater.inflate(R.layout.search_view_item, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return bind(inflatedView);
  }

  @NonNull
  public static SearchViewItemBinding bind(@NonNull View rootView) {
    int id;
    // When tv_name is missing, the break leaves this block with id still set to R.id.tv_name and
    // reaches the throw below. When the view is found, the method returns from inside the block.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new SearchViewItemBinding((RelativeLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
