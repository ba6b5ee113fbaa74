/*
 * Binds the activity_member_info layout: a LinearLayout root with an ImageView, a TextView and a
 * RecyclerView. inflate hands the new tree to bind. bind finds the three children in a fixed order
 * and builds an immutable binding, or throws with the name of the first missing id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final TextView memberName;

  /**
   * A RecyclerView from AndroidX, so the view with id recyclerview_member must be that class or a
   * subclass.
   */
  @NonNull
  public final RecyclerView recyclerviewMember;

  private ActivityMemberInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandIv,
      @NonNull TextView memberName, @NonNull RecyclerView recyclerviewMember) {
    this.rootView = rootView;
    this.expandIv = expandIv;
    this.memberName = memberName;
    this.recyclerviewMember = recyclerviewMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps root as the inflated layout; attaching happens below,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If expand_iv and member_name are both absent, only expand_iv is reported, because the
      // first null ends the lookups.
      id = R.id.expand_iv;
      ImageView expandIv = rootView.findViewById(id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.recyclerview_member;
      // The assignment casts to RecyclerView, so a mismatched view type with this id throws
      // ClassCastException, not the missing-view exception.
      RecyclerView recyclerviewMember = rootView.findViewById(id);
      if (recyclerviewMember == null) {
        break missingId;
      }

      return new ActivityMemberInfoBinding((LinearLayout) rootView, expandIv, memberName,
          recyclerviewMember);
    }
    // getResourceName maps the numeric id to a readable name, so the message names, for example,
    // id/recyclerview_member.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
