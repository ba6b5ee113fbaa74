/*
 * Binds the activity_appear_record_detail layout, which has one required view, a ListView under
 * listveiw. inflate builds the tree and calls bind, which either returns the root with that list
 * or throws a NullPointerException naming the id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityAppearRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listveiw;

  private ActivityAppearRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listveiw) {
    this.rootView = rootView;
    this.listveiw = listveiw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppearRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppearRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent true leads to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_appear_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppearRecordDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the list may sit at any depth.
      // With a single lookup, R.id.listveiw is the only id the exception can report.
      id = R.id.listveiw;
      ListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      return new ActivityAppearRecordDetailBinding((LinearLayout) rootView, listveiw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
