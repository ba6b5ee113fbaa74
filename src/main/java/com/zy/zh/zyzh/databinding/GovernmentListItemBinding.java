/*
 * Resolves the four TextViews of R.layout.government_list_item under its LinearLayout root and
 * keeps them as final fields. Inflation and binding are separate steps: inflate produces the view
 * tree, optionally adds it to a parent, then delegates to bind. bind can also be called on a tree
 * inflated elsewhere, as long as that tree has the same IDs and root type.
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

public final class GovernmentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView declareTv;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView subscribeTv;

  private GovernmentListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView declareTv,
      @NonNull TextView departmentTv, @NonNull TextView nameTv, @NonNull TextView subscribeTv) {
    this.rootView = rootView;
    this.declareTv = declareTv;
    this.departmentTv = departmentTv;
    this.nameTv = nameTv;
    this.subscribeTv = subscribeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GovernmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GovernmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.government_list_item, parent, false);
    // The add happens before bind, so if bind then throws, the new row is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GovernmentListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each findViewById searches rootView and its descendants. On a miss, the break skips the
    // constructor and falls to the code that names the absent ID.
    missingId: {
      id = R.id.declare_tv;
      TextView declareTv = rootView.findViewById(id);
      if (declareTv == null) {
        break missingId;
      }

      id = R.id.department_tv;
      TextView departmentTv = rootView.findViewById(id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = rootView.findViewById(id);
      if (subscribeTv == null) {
        break missingId;
      }

      return new GovernmentListItemBinding((LinearLayout) rootView, declareTv, departmentTv, nameTv,
          subscribeTv);
    }
    // Throwing here means a caller never receives a binding with a null field, which matches the
    // @NonNull markings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
