/*
 * Wraps the hierarchy inflated from R.layout.my_case_item in an object that holds its LinearLayout
 * root and seven TextView children as fields, so callers need no findViewById calls of their own.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor. An
 * instance therefore exists only after all seven views were found; otherwise bind throws and
 * nothing is returned.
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

public final class MyCaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvOrgKs;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final TextView tvVisitType;

  @NonNull
  public final TextView tvYy;

  private MyCaseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJg,
      @NonNull TextView tvOrg, @NonNull TextView tvOrgKs, @NonNull TextView tvOrgName,
      @NonNull TextView tvVisitTime, @NonNull TextView tvVisitType, @NonNull TextView tvYy) {
    this.rootView = rootView;
    this.tvJg = tvJg;
    this.tvOrg = tvOrg;
    this.tvOrgKs = tvOrgKs;
    this.tvOrgName = tvOrgName;
    this.tvVisitTime = tvVisitTime;
    this.tvVisitType = tvVisitType;
    this.tvYy = tvYy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here because LayoutInflater.inflate with true returns the
    // parent, not the new root that bind needs. parent is still passed so its layout parameters
    // apply, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.my_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCaseItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Each break leaves this block with id still naming the view that was not found. Example: if
    // tv_jg exists but tv_org does not, id is R.id.tv_org at the break, and the thrown message
    // names tv_org.
    missingId: {
      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_org_ks;
      TextView tvOrgKs = rootView.findViewById(id);
      if (tvOrgKs == null) {
        break missingId;
      }

      id = R.id.tv_orgName;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_visitTime;
      TextView tvVisitTime = rootView.findViewById(id);
      if (tvVisitTime == null) {
        break missingId;
      }

      id = R.id.tv_visitType;
      TextView tvVisitType = rootView.findViewById(id);
      if (tvVisitType == null) {
        break missingId;
      }

      id = R.id.tv_yy;
      TextView tvYy = rootView.findViewById(id);
      if (tvYy == null) {
        break missingId;
      }

      return new MyCaseItemBinding((LinearLayout) rootView, tvJg, tvOrg, tvOrgKs, tvOrgName,
          tvVisitTime, tvVisitType, tvYy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
