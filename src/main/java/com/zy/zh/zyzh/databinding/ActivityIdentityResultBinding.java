/*
 * Binds the activity_identity_result layout: a root LinearLayout containing six text views and
 * three nested LinearLayouts, each exposed as a final field. inflate builds the tree and passes it
 * to bind, which looks up all nine ids and only then builds the binding, so callers never see a
 * partly filled one. getRoot gives the view to attach or show.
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

public final class ActivityIdentityResultBinding implements ViewBinding {
  /**
   * Only getRoot reads this field; the nested layouts are separate public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView resultBtn;

  @NonNull
  public final TextView resultBtn2;

  @NonNull
  public final TextView resultBtn3;

  @NonNull
  public final LinearLayout resultLl1;

  @NonNull
  public final LinearLayout resultLl2;

  @NonNull
  public final LinearLayout resultTitle;

  @NonNull
  public final TextView statusTv;

  /**
   * Called only from bind, with views already checked for null, in the same order they are looked
   * up.
   */
  private ActivityIdentityResultBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTv,
      @NonNull TextView nameTv, @NonNull TextView resultBtn, @NonNull TextView resultBtn2,
      @NonNull TextView resultBtn3, @NonNull LinearLayout resultLl1,
      @NonNull LinearLayout resultLl2, @NonNull LinearLayout resultTitle,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.nameTv = nameTv;
    this.resultBtn = resultBtn;
    this.resultBtn2 = resultBtn2;
    this.resultBtn3 = resultBtn3;
    this.resultLl1 = resultLl1;
    this.resultLl2 = resultLl2;
    this.resultTitle = resultTitle;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root has no container layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_identity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in field order. The first null result breaks out of the labelled block, and
      // the later ids are never searched.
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

      id = R.id.result_btn;
      TextView resultBtn = rootView.findViewById(id);
      if (resultBtn == null) {
        break missingId;
      }

      id = R.id.result_btn2;
      TextView resultBtn2 = rootView.findViewById(id);
      if (resultBtn2 == null) {
        break missingId;
      }

      id = R.id.result_btn3;
      TextView resultBtn3 = rootView.findViewById(id);
      if (resultBtn3 == null) {
        break missingId;
      }

      id = R.id.result_ll1;
      LinearLayout resultLl1 = rootView.findViewById(id);
      if (resultLl1 == null) {
        break missingId;
      }

      id = R.id.result_ll2;
      LinearLayout resultLl2 = rootView.findViewById(id);
      if (resultLl2 == null) {
        break missingId;
      }

      // result_title is bound as a LinearLayout; if the layout puts a different view class under
      // that id, this line throws ClassCastException.
      id = R.id.result_title;
      LinearLayout resultTitle = rootView.findViewById(id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a LinearLayout still fails
      // on this cast.
      return new ActivityIdentityResultBinding((LinearLayout) rootView, codeTv, nameTv, resultBtn,
          resultBtn2, resultBtn3, resultLl1, resultLl2, resultTitle, statusTv);
    }
    // Entered only through a break. If code_tv through result_btn3 exist but result_ll1 does not,
    // id is R.id.result_ll1 and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
