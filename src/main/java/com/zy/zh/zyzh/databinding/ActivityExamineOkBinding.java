/*
 * Binds the activity_examine_ok layout, exposing three TextViews and the LinearLayout result_ll1
 * under a LinearLayout root. inflate creates the tree and delegates to bind. bind looks up
 * code_tv, name_tv, result_ll1 and status_tv in that order. It returns a holder of final
 * references, or throws at the first ID it could not find.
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

public final class ActivityExamineOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout resultLl1;

  @NonNull
  public final TextView statusTv;

  /**
   * Private constructor; bind is the only caller and passes only views it has checked to be
   * non-null.
   */
  private ActivityExamineOkBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTv,
      @NonNull TextView nameTv, @NonNull LinearLayout resultLl1, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.nameTv = nameTv;
    this.resultLl1 = resultLl1;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root, which bind expects; the
    // tree is attached only through addView below.
    View root = inflater.inflate(R.layout.activity_examine_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineOkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failing ID in id. For example, when
    // result_ll1 is absent, code_tv and name_tv resolve, and status_tv is skipped.
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.result_ll1;
      LinearLayout resultLl1 = rootView.findViewById(id);
      if (resultLl1 == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      return new ActivityExamineOkBinding((LinearLayout) rootView, codeTv, nameTv, resultLl1,
          statusTv);
    }
    // The error uses the ID's resource name rather than its integer value, so the message shows
    // which view in the layout was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
